package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.RepeatReminderCustomActivity;

import app.ui.generated.callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.CustomViewPager;
import com.followal.base.widget.DTextView;

/**
 * Binds the custom repeat screen to its activity. Flag bit 2 comes from setActivity and bit 4 from
 * invalidateAll(); five day rows forward their clicks to the activity.
 */
public class RepeatReminderCustomBinding extends RepeatReminderBindingBase implements ClickListener.ClickHandler {
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray sViewsWithIds;
	public InverseBindingListener RepeatReminderCustomActivitytxtHeader;
	public long mDirtyFlags;
	public final LinearLayout rootLayout;
	public final View.OnClickListener clickListener3;
	public final View.OnClickListener clickListener1;
	public final View.OnClickListener clickListener4;
	public final View.OnClickListener clickListener2;
	public final View.OnClickListener clickListener5;

	static {
		includes = new ViewDataBinding.IncludedLayouts(17);
		// The 7 here must match objects[7], which the constructor casts to ToolbarBinding.
		includes.setIncludes(0, new String[]{"toolbar"}, new int[]{7}, new int[]{alarmclock.alarm.myclockfree.reminder.R.layout.toolbar});
		sViewsWithIds = new SparseIntArray();
		// Ids map to indices 8 to 16, after the tagged views 0 to 6 and the toolbar at 7.
		sViewsWithIds.put(alarmclock.alarm.myclockfree.reminder.R.id.txtDaily, 8);
		sViewsWithIds.put(alarmclock.alarm.myclockfree.reminder.R.id.txtWeekInterval, 9);
		sViewsWithIds.put(alarmclock.alarm.myclockfree.reminder.R.id.txtMonthInterval, 10);
		sViewsWithIds.put(alarmclock.alarm.myclockfree.reminder.R.id.txtYearInterval, 11);
		sViewsWithIds.put(alarmclock.alarm.myclockfree.reminder.R.id.llMonth, 12);
		sViewsWithIds.put(alarmclock.alarm.myclockfree.reminder.R.id.llMothView, 13);
		sViewsWithIds.put(alarmclock.alarm.myclockfree.reminder.R.id.llDays, 14);
		sViewsWithIds.put(alarmclock.alarm.myclockfree.reminder.R.id.llDaysView, 15);
		sViewsWithIds.put(alarmclock.alarm.myclockfree.reminder.R.id.vpAdView, 16);
	}

	public RepeatReminderCustomBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
		super(bindingComponent, view, 1, (ToolbarBinding) objects[7], (LinearLayout) objects[1], (LinearLayout) objects[3], (LinearLayout) objects[14], (TableLayout) objects[15], (LinearLayout) objects[12], (LinearLayout) objects[5], (TableLayout) objects[13], (LinearLayout) objects[4], (LinearLayout) objects[6], (DTextView) objects[8], (DTextView) objects[10], (DTextView) objects[2], (DTextView) objects[9], (DTextView) objects[11], (CustomViewPager) objects[16]);
		// Writes the edited header text back into the activity (two-way binding).
		this.RepeatReminderCustomActivitytxtHeader = new InverseBindingListener() {
			@Override
			public void onChange() {
				String text = TextViewBindingAdapter.getTextString(RepeatReminderCustomBinding.this.txtHeader3);
				RepeatReminderCustomActivity repeatReminderCustomActivity = RepeatReminderCustomBinding.this.activity;
				// With no activity the edited text is dropped rather than stored.
				if (repeatReminderCustomActivity != null && 1 != 0) {

					repeatReminderCustomActivity.intervalType = text;
				}
			}
		};
		// Overwritten with 4 by the invalidateAll() call at the end of this constructor.
		this.mDirtyFlags = -1L;
		this.llSunday.setTag(null);
		this.llMonday.setTag(null);
		this.llThursday.setTag(null);
		this.llFriday.setTag(null);
		this.llSaturday.setTag(null);
		this.rootLayout = (LinearLayout) objects[0];
		this.rootLayout.setTag(null);
		this.txtHeader3.setTag(null);
		this.setRootTag(view);
		this.clickListener3 = new ClickListener(this, 3);
		this.clickListener1 = new ClickListener(this, 1);
		this.clickListener4 = new ClickListener(this, 4);
		this.clickListener2 = new ClickListener(this, 2);
		this.clickListener5 = new ClickListener(this, 5);
		this.invalidateAll();
	}

	public RepeatReminderCustomBinding(DataBindingComponent bindingComponent, View view) {
		// The constructor reads objects[0] through objects[16], so this count of 17 must grow with
		// any new index.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includes, sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		long l = 0L;
		long l2 = 0L;
		long l3;
		synchronized (this) {
			l3 = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		CharSequence charSequence = null;
		RepeatReminderCustomActivity repeatReminderCustomActivity = this.activity;
		// Either bit 2 or bit 4 pushes intervalType into txtHeader3; with no activity the value
		// pushed is null.
		if ((l3 & 6L) != l) {
			l2 = l3;
			charSequence = repeatReminderCustomActivity != null ? repeatReminderCustomActivity.intervalType : null;
		}
		// Flag 4 is only set by a full invalidation, so listeners are attached once.
		if ((4L & l3) != l) {

			this.llSunday.setOnClickListener(this.clickListener1);
			this.llMonday.setOnClickListener(this.clickListener2);
			this.llThursday.setOnClickListener(this.clickListener4);
			this.llFriday.setOnClickListener(this.clickListener3);
			this.llSaturday.setOnClickListener(this.clickListener5);
			TextViewBindingAdapter.setTextWatcher(this.txtHeader3, null, null, null, this.RepeatReminderCustomActivitytxtHeader);
		}

		if (l2 != l) {
			TextViewBindingAdapter.setText(this.txtHeader3, charSequence);
		}
		ViewDataBinding.executeBindingsOn(this.toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// The toolbar is asked too, so pending work there keeps this binding pending.
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned, not ORed: an earlier bit 2 is dropped, but bit 4 already covers everything
			// bit 2 does in executeBindings().
			this.mDirtyFlags = 4L;
		}
		this.toolbar.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final void onClick(int n, View view) {
		RepeatReminderCustomActivity repeatReminderCustomActivity;
		// Every id reaches the same activity.onClick(view), so the activity tells the days apart
		// by view. An unknown id or a null activity does nothing.
		switch (n) {
			default:
				return;
			case 5: {
				repeatReminderCustomActivity = this.activity;
				if (repeatReminderCustomActivity == null) {
					return;
				}
				break;
			}
			case 4: {
				repeatReminderCustomActivity = this.activity;
				if (repeatReminderCustomActivity == null) {
					return;
				}
				break;
			}
			case 3: {
				repeatReminderCustomActivity = this.activity;
				if (repeatReminderCustomActivity == null) {
					return;
				}
				break;
			}
			case 2: {
				repeatReminderCustomActivity = this.activity;
				if (repeatReminderCustomActivity == null) {
					return;
				}
				break;
			}
			case 1: {
				repeatReminderCustomActivity = this.activity;
				if (repeatReminderCustomActivity == null) {
					return;
				}
				break;
			}
		}
		repeatReminderCustomActivity.onClick(view);
	}

	@Override
	public void setActivity(RepeatReminderCustomActivity repeatReminderCustomActivity) {
		this.activity = repeatReminderCustomActivity;
		synchronized (this) {
			// ORed so a pending bit 4 from invalidateAll() survives until executeBindings() next runs.
			this.mDirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(1);
		super.requestRebind();
	}
}
