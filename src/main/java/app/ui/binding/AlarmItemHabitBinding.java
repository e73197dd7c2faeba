package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.HabitData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.realm.RealmList;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.followal.base.roundedimageview.RoundedImageView;
import com.followal.base.widget.DTextView;
import com.suke.widget.SwitchButton;

/**
 * Binds one habit alarm card. Bit 1 comes from setAlarm and bit 2 from invalidateAll(); executeBindings() writes the views
 * only when either is set.
 */
public class AlarmItemHabitBinding extends AlarmSwitchItemBindingBase {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray sViewsWithIds;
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
		// Indices 12 to 22 follow the tagged views 0 to 11 that the constructor casts directly.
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
		// The constructor reads objects[0] through objects[22], which is why 23 is passed.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, includes, sViewsWithIds));
	}

	public AlarmItemHabitBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
		super(bindingComponent, view, 0, (DTextView) objects[21], (DTextView) objects[19], (View) objects[14], (RoundedImageView) objects[15], (ImageView) objects[12], (LinearLayout) objects[17], (LinearLayout) objects[20], (LinearLayout) objects[18], (LinearLayout) objects[13], (SwitchCompat) objects[2], (SwitchButton) objects[3], (View) objects[22], (View) objects[16]);

		// Replaced with 2 when invalidateAll() runs at the end of the constructor.
		this.mDirtyFlags = -1L;
		this.cardView = (CardView) objects[0];
		this.cardView.setTag(null);
		this.txtAlarmTime = (DTextView) objects[1];
		this.txtAlarmTime.setTag(null);
		this.txtCategory = (DTextView) objects[10];
		this.txtCategory.setTag(null);

		this.txtAlarmLabel = (DTextView) objects[11];
		this.txtAlarmLabel.setTag(null);
		this.llIntervalContainer = (LinearLayout) objects[4];
		this.llIntervalContainer.setTag(null);
		this.txtStartTime = (DTextView) objects[5];
		this.txtStartTime.setTag(null);
		this.txtEndTime = (DTextView) objects[6];
		this.txtEndTime.setTag(null);
		this.txtInterval = (DTextView) objects[7];
		this.txtInterval.setTag(null);

		this.txtManualTime = (DTextView) objects[8];
		this.txtManualTime.setTag(null);
		this.txtRepeatTitle = (DTextView) objects[9];
		this.txtRepeatTitle.setTag(null);
		this.swActive.setTag(null);

		this.swButton.setTag(null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long l;
		synchronized (this) {
			l = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		AlarmData alarmData = this.alarm;
		long l1 = l & 3L;
		RealmList<String> arrayList = null;
		CharSequence category = null;
		CharSequence alarmTime;
		CharSequence alarmLabel;
		CharSequence repeatTitle;
		CharSequence startTime;
		CharSequence endTime;
		CharSequence daily;
		CharSequence manualTime;
		int n;
		int n2;
		boolean isActive;
		if (l1 != 0L) {
			HabitData habitData;
			// A null alarm leaves every alarm text null and isActive false.
			if (alarmData != null) {
				repeatTitle = alarmData.getRepeatTitle();
				isActive = alarmData.isIsActive();
				alarmLabel = alarmData.getAlarmLabel();
				alarmTime = alarmData.getAlarmTime();
				habitData = alarmData.getHabitData();
			} else {
				habitData = null;
				repeatTitle = null;
				alarmLabel = null;
				alarmTime = null;
				isActive = false;
			}

			long lHabity;
			// No habit data gives type 0, which hides both the interval row and the manual times.
			if (habitData != null) {
				arrayList = habitData.getManualTime();
				daily = habitData.getIntervalText();
				category = habitData.getCategoryText();
				startTime = habitData.getStartTime();
				lHabity = habitData.getHabitType();
				endTime = habitData.getEndTime();
			} else {
				lHabity = 0L;
				endTime = null;
				daily = null;
				category = null;
				startTime = null;
			}
			// Manual times are shown comma separated; for example, "08:00" and "20:00" become
			// "08:00, 20:00". No list leaves the text null.
			manualTime = arrayList != null ? TextUtils.join(", ", arrayList) : null;
			// Habit type 2 shows the interval row, type 1 the manual times.
			int n3 = 0;
			if (lHabity == 2L) {
				n3 = 1;
			}
			int n4 = 0;
			if (lHabity == 1L) {
				n4 = 1;
			}
			if (l1 != 0L) {
				l |= n3 != 0 ? 8L : 4L;
			}
			if ((l & 3L) != 0L) {
				l |= n4 != 0 ? 32L : 16L;
			}
			// 0 is View.VISIBLE and 8 is View.GONE. Types 1 and 2 are exclusive, so at most one of
			// the two rows is visible.
			n = n3 != 0 ? 0 : 8;
			n2 = n4 != 0 ? 0 : 8;
		} else {
			startTime = null;
			endTime = null;
			daily = null;
			manualTime = null;
			alarmLabel = null;
			alarmTime = null;
			repeatTitle = null;
			n = 0;
			n2 = 0;
			isActive = false;
		}
		if ((l & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.txtAlarmTime, alarmTime);
			TextViewBindingAdapter.setText(this.txtCategory, category);

			TextViewBindingAdapter.setText(this.txtAlarmLabel, alarmLabel);
			this.llIntervalContainer.setVisibility(n);
			TextViewBindingAdapter.setText(this.txtStartTime, startTime);
			TextViewBindingAdapter.setText(this.txtEndTime, endTime);
			TextViewBindingAdapter.setText(this.txtInterval, daily);
			TextViewBindingAdapter.setText(this.txtManualTime, manualTime);
			this.txtManualTime.setVisibility(n2);
			TextViewBindingAdapter.setText(this.txtRepeatTitle, repeatTitle);
			// Both switches are driven from the same isActive value.
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swActive, isActive);
			this.swButton.setChecked(isActive);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// There are no included bindings here, so only this binding's own flags count.
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public void setAlarm(AlarmData alarmData) {
		this.alarm = alarmData;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(2);
		super.requestRebind();
	}
}
