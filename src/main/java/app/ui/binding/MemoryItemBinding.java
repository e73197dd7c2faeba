/*
 * Fills a memory card from an AlarmData and its Memory: the label, the birth date followed by the
 * age, the days left and the active switch. setAlarm() stores the alarm and sets bit 1,
 * invalidateAll() resets the flags to bit 2, and each then requests a rebind. executeBindings()
 * takes and clears the flags under the lock and rewrites all four views when either bit was set.
 * Views without expressions reach the base class through the sViewsWithIds slots.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.Memory;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.followal.base.roundedimageview.RoundedImageView;
import com.followal.base.widget.DTextView;

/**
 * Binds a memory card: label, birth date with age, days left and the active switch. Bit 1 comes
 * from setAlarm and bit 2 from invalidateAll().
 */
public class MemoryItemBinding extends MemoryItemBindingBase {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Only slots 5 to 14 come from ids; slots 0 to 4 are found by tag, and each number must match
	 * a cast in the constructor.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final CardView cardView;
	public final DTextView txtAlarmLabel;
	public final DTextView txtBirthDateAge;
	public final DTextView txtDayLeft;
	/**
	 * Set again in the constructor, then replaced with 2 when invalidateAll() runs.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.llMain, 5);
		sViewsWithIds.put(R.id.halfView, 6);
		sViewsWithIds.put(R.id.imgProfile, 7);
		sViewsWithIds.put(R.id.vButtonTop, 8);
		sViewsWithIds.put(R.id.llButtonContainer, 9);
		sViewsWithIds.put(R.id.llEdit, 10);
		sViewsWithIds.put(R.id.btnEdit, 11);
		sViewsWithIds.put(R.id.llDelete, 12);
		sViewsWithIds.put(R.id.btnDelete, 13);
		sViewsWithIds.put(R.id.vButton, 14);
	}

	public MemoryItemBinding(DataBindingComponent bindingComponent, View view) {
		// The constructor reads bindings[0] through bindings[14], hence 15.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includes, sViewsWithIds));
	}

	public MemoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slot 2 goes to the base class as switchActive, while slots 1, 3 and 4 become this
		// class's text views.
		super(bindingComponent, view, 0, (DTextView) bindings[13], (DTextView) bindings[11], (View) bindings[6], (RoundedImageView) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[10], (LinearLayout) bindings[5], (SwitchCompat) bindings[2], (View) bindings[14], (View) bindings[8]);

		this.mDirtyFlags = -1L;
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.txtAlarmLabel = (DTextView) bindings[1];
		this.txtAlarmLabel.setTag(null);
		this.txtBirthDateAge = (DTextView) bindings[3];
		this.txtBirthDateAge.setTag(null);
		this.txtDayLeft = (DTextView) bindings[4];
		this.txtDayLeft.setTag(null);
		this.switchActive.setTag(null);

		this.setRootTag(view);
		// Runs last so every view field is assigned before the first rebind is requested.
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		AlarmData alarm = this.alarm;

		boolean isActive = false;
		String dayLeft = null;
		String birthDateFormat = null;
		String alarmLabel = null;
		// A null alarm or a null Memory leaves the label, days left and switch at their defaults
		// of null text and unchecked.
		if ((dirtyFlags & 3L) != 0L) {
			Memory memory = null;
			if (alarm != null) {
				isActive = alarm.isIsActive();
				alarmLabel = alarm.getAlarmLabel();
				memory = alarm.getMemory();
			}
			String age = null;
			if (memory != null) {
				birthDateFormat = memory.getBirthDateFormat();
				age = memory.getAge();
				dayLeft = memory.getDayLeft();
			}
			// The age is appended directly after the formatted date, so any spacing between them
			// must come from one of the two strings.
			birthDateFormat = birthDateFormat + age;
		}

		// All four views are written whenever bit 1 or 2 is set, so a new alarm replaces every old
		// value at once.
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.txtAlarmLabel, alarmLabel);
			TextViewBindingAdapter.setText(this.txtBirthDateAge, birthDateFormat);
			TextViewBindingAdapter.setText(this.txtDayLeft, dayLeft);
			CompoundButtonBindingAdapter.setChecked(this.switchActive, isActive);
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
			// Assigned rather than ORed: a pending bit 1 is dropped, which is harmless because bit
			// 2 rewrites the same views.
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public void setAlarm(AlarmData alarm) {
		// The field is stored before its bit is set, so a pass that sees bit 1 reads the new
		// alarm; the OR keeps a pending bit 2.
		this.alarm = alarm;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(2);
		super.requestRebind();
	}
}
