/*
 * Fills one habit alarm card from an AlarmData and its HabitData: time, label, category, repeat
 * title, either an interval row or a manual-times row, and two switches that both show the active
 * state. setAlarm() stores the alarm and invalidateAll() resets the flags, and each then requests
 * a rebind. executeBindings() takes and clears the flags under the lock, reads the model and
 * writes every view in one pass. Views without expressions are found through sViewsWithIds and
 * handed to the base class, which owns the buttons and both switches.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.HabitData;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.followal.base.roundedimageview.RoundedImageView;
import com.followal.base.widget.DTextView;
import com.suke.widget.SwitchButton;

import io.realm.RealmList;

/**
 * Binds one habit alarm card. Bit 1 comes from setAlarm and bit 2 from invalidateAll(); executeBindings() writes the views
 * only when either is set.
 */
public class AlarmItemHabitBinding extends AlarmSwitchItemBindingBase {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Maps the ids of views that have no expressions to slots 12 to 22 of the bindings array;
	 * slots 0 to 11 are found by tag, and each number must match the index the constructor casts.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Pending-change bits, read and cleared together under the binding's lock so that a bit set
	 * during a rebind is kept for the next one.
	 */
	public long mDirtyFlags;
	public final CardView cardView;
	public final DTextView txtAlarmTime;
	public final DTextView txtCategory;
	public final DTextView txtAlarmLabel;
	public final LinearLayout llIntervalContainer;
	public final DTextView txtStartTime;
	public final DTextView txtEndTime;
	public final DTextView txtInterval;
	public final DTextView txtManualTime;
	public final DTextView txtRepeatTitle;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imgbackground, 12);
		sViewsWithIds.put(R.id.llMain, 13);
		sViewsWithIds.put(R.id.halfView, 14);
		sViewsWithIds.put(R.id.imgProfile, 15);
		sViewsWithIds.put(R.id.vButtonTop, 16);
		sViewsWithIds.put(R.id.llButtonContainer, 17);
		sViewsWithIds.put(R.id.llEdit, 18);
		sViewsWithIds.put(R.id.btnEdit, 19);
		sViewsWithIds.put(R.id.llDelete, 20);
		sViewsWithIds.put(R.id.btnDelete, 21);
		sViewsWithIds.put(R.id.vButton, 22);
	}

	public AlarmItemHabitBinding(DataBindingComponent bindingComponent, View view) {
		// The constructor reads bindings[0] through bindings[22], which is why 23 is passed.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, includes, sViewsWithIds));
	}

	public AlarmItemHabitBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The base class receives the shared card views plus the two switches at slots 2 and 3,
		// which executeBindings() sets from the same active flag.
		super(bindingComponent, view, 0, (DTextView) bindings[21], (DTextView) bindings[19], (View) bindings[14], (RoundedImageView) bindings[15], (ImageView) bindings[12], (LinearLayout) bindings[17], (LinearLayout) bindings[20], (LinearLayout) bindings[18], (LinearLayout) bindings[13], (SwitchCompat) bindings[2], (SwitchButton) bindings[3], (View) bindings[22], (View) bindings[16]);

		// Replaced with 2 when invalidateAll() runs at the end of the constructor.
		this.mDirtyFlags = -1L;
		this.cardView = (CardView) bindings[0];
		// Each tag is cleared once its view is mapped, since mapBindings located the view by that
		// tag.
		this.cardView.setTag(null);
		this.txtAlarmTime = (DTextView) bindings[1];
		this.txtAlarmTime.setTag(null);
		this.txtCategory = (DTextView) bindings[10];
		this.txtCategory.setTag(null);

		this.txtAlarmLabel = (DTextView) bindings[11];
		this.txtAlarmLabel.setTag(null);
		this.llIntervalContainer = (LinearLayout) bindings[4];
		this.llIntervalContainer.setTag(null);
		this.txtStartTime = (DTextView) bindings[5];
		this.txtStartTime.setTag(null);
		this.txtEndTime = (DTextView) bindings[6];
		this.txtEndTime.setTag(null);
		this.txtInterval = (DTextView) bindings[7];
		this.txtInterval.setTag(null);

		this.txtManualTime = (DTextView) bindings[8];
		this.txtManualTime.setTag(null);
		this.txtRepeatTitle = (DTextView) bindings[9];
		this.txtRepeatTitle.setTag(null);
		this.swActive.setTag(null);

		this.swButton.setTag(null);
		this.setRootTag(view);
		// Runs last so every field above is assigned before the first rebind is requested.
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and zeroed in one locked step; a setter that runs after this
			// sets its bit again and so schedules another pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		AlarmData alarm = this.alarm;
		// Bits 1 and 2 both mean the alarm must be re-read, so either one recomputes every value
		// below.
		long alarmDirty = dirtyFlags & 3L;
		RealmList<String> manualTimes = null;
		CharSequence category = null;
		CharSequence alarmTime;
		CharSequence alarmLabel;
		CharSequence repeatTitle;
		CharSequence startTime;
		CharSequence endTime;
		CharSequence intervalText;
		CharSequence manualTime;
		int intervalVisibility;
		int manualTimeVisibility;
		boolean isActive;
		if (alarmDirty != 0L) {
			HabitData habitData;
			// A null alarm gives null texts, an unchecked state and, through habit type 0, both
			// rows hidden.
			if (alarm != null) {
				repeatTitle = alarm.getRepeatTitle();
				isActive = alarm.isIsActive();
				alarmLabel = alarm.getAlarmLabel();
				alarmTime = alarm.getAlarmTime();
				habitData = alarm.getHabitData();
			} else {
				habitData = null;
				repeatTitle = null;
				alarmLabel = null;
				alarmTime = null;
				isActive = false;
			}

			long habitType;
			// Without HabitData the habit type is 0, which matches neither row, and manualTimes
			// stays null.
			if (habitData != null) {
				manualTimes = habitData.getManualTime();
				intervalText = habitData.getIntervalText();
				category = habitData.getCategoryText();
				startTime = habitData.getStartTime();
				habitType = habitData.getHabitType();
				endTime = habitData.getEndTime();
			} else {
				habitType = 0L;
				endTime = null;
				intervalText = null;
				category = null;
				startTime = null;
			}
			// Manual times are shown comma separated; for example, "08:00" and "20:00" become
			// "08:00, 20:00". No list leaves the text null.
			manualTime = manualTimes != null ? TextUtils.join(", ", manualTimes) : null;
			// Habit type 2 shows the interval row, type 1 the manual times.
			int isIntervalType = 0;
			if (habitType == 2L) {
				isIntervalType = 1;
			}
			int isManualType = 0;
			if (habitType == 1L) {
				isManualType = 1;
			}
			if (alarmDirty != 0L) {
				dirtyFlags |= isIntervalType != 0 ? 8L : 4L;
			}
			if ((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= isManualType != 0 ? 32L : 16L;
			}
			// Types 1 and 2 are exclusive, so at most one of the two rows is visible.
			intervalVisibility = isIntervalType != 0 ? View.VISIBLE : View.GONE;
			manualTimeVisibility = isManualType != 0 ? View.VISIBLE : View.GONE;
		} else {
			startTime = null;
			endTime = null;
			intervalText = null;
			manualTime = null;
			alarmLabel = null;
			alarmTime = null;
			repeatTitle = null;
			// These defaults are never written, because the view block below tests the same bits
			// that were zero here.
			intervalVisibility = View.VISIBLE;
			manualTimeVisibility = View.VISIBLE;
			isActive = false;
		}
		// Writing every view in one pass means a new alarm replaces all old texts, with null where
		// a value is missing.
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.txtAlarmTime, alarmTime);
			TextViewBindingAdapter.setText(this.txtCategory, category);

			TextViewBindingAdapter.setText(this.txtAlarmLabel, alarmLabel);
			this.llIntervalContainer.setVisibility(intervalVisibility);
			TextViewBindingAdapter.setText(this.txtStartTime, startTime);
			TextViewBindingAdapter.setText(this.txtEndTime, endTime);
			TextViewBindingAdapter.setText(this.txtInterval, intervalText);
			TextViewBindingAdapter.setText(this.txtManualTime, manualTime);
			this.txtManualTime.setVisibility(manualTimeVisibility);
			TextViewBindingAdapter.setText(this.txtRepeatTitle, repeatTitle);
			CompoundButtonBindingAdapter.setChecked(this.swActive, isActive);
			// swActive goes through the adapter, which only calls setChecked when the state
			// differs; swButton is set directly each time.
			this.swButton.setChecked(isActive);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction until the first executeBindings(), since the constructor
			// leaves bit 2 set.
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned rather than ORed: a pending bit 1 is dropped, which loses nothing because
			// bit 2 causes the same full rewrite.
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public void setAlarm(AlarmData alarm) {
		// The field is stored before its bit is set, so any pass that sees bit 1 reads the new
		// alarm; the OR keeps a pending bit 2.
		this.alarm = alarm;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(2);
		super.requestRebind();
	}
}
