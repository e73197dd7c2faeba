package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.RepeatReminderCustomActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.generated.callback.ClickListener;

import com.followal.base.widget.CustomViewPager;
import com.followal.base.widget.DTextView;

/**
 * Binds the custom repeat screen to its activity. Flag bit 2 comes from setActivity and bit 4 from
 * invalidateAll(); five repeat-rule rows forward their clicks to the activity.
 */
public class RepeatReminderCustomBinding extends RepeatReminderBindingBase implements ClickListener.ClickHandler {
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray sViewsWithIds;
	public InverseBindingListener intervalTypeSync;
	public long mDirtyFlags;
	public final LinearLayout rootLayout;
	public final View.OnClickListener onWeekIntervalClick;
	public final View.OnClickListener onCustomClick;
	public final View.OnClickListener onMonthIntervalClick;
	public final View.OnClickListener onDailyClick;
	public final View.OnClickListener onYearIntervalClick;

	static {
		includes = new ViewDataBinding.IncludedLayouts(17);
		// The 7 here must match bindings[7], which the constructor casts to ToolbarBinding.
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

	public RepeatReminderCustomBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 1, (ToolbarBinding) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[14], (TableLayout) bindings[15], (LinearLayout) bindings[12], (LinearLayout) bindings[5], (TableLayout) bindings[13], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (DTextView) bindings[8], (DTextView) bindings[10], (DTextView) bindings[2], (DTextView) bindings[9], (DTextView) bindings[11], (CustomViewPager) bindings[16]);
		// Writes the edited header text back into the activity (two-way binding).
		this.intervalTypeSync = new InverseBindingListener() {
			@Override
			public void onChange() {
				String text = TextViewBindingAdapter.getTextString(RepeatReminderCustomBinding.this.txtHeader3);
				RepeatReminderCustomActivity activity = RepeatReminderCustomBinding.this.activity;
				// With no activity the edited text is dropped rather than stored.
				if (activity != null) {

					activity.intervalType = text;
				}
			}
		};
		// Overwritten with 4 by the invalidateAll() call at the end of this constructor.
		this.mDirtyFlags = -1L;
		this.llCustom.setTag(null);
		this.llDaily.setTag(null);
		this.llMonthInterval.setTag(null);
		this.llWeekInterval.setTag(null);
		this.llYearInterval.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.txtHeader3.setTag(null);
		this.setRootTag(view);
		this.onWeekIntervalClick = new ClickListener(this, 3);
		this.onCustomClick = new ClickListener(this, 1);
		this.onMonthIntervalClick = new ClickListener(this, 4);
		this.onDailyClick = new ClickListener(this, 2);
		this.onYearIntervalClick = new ClickListener(this, 5);
		this.invalidateAll();
	}

	public RepeatReminderCustomBinding(DataBindingComponent bindingComponent, View view) {
		// The constructor reads bindings[0] through bindings[16], so this count of 17 must grow with
		// any new index.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includes, sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		long headerFlags = 0L;
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		CharSequence intervalType = null;
		RepeatReminderCustomActivity activity = this.activity;
		// Either bit 2 or bit 4 pushes intervalType into txtHeader3; with no activity the value
		// pushed is null.
		if ((dirtyFlags & 6L) != 0L) {
			headerFlags = dirtyFlags;
			intervalType = activity != null ? activity.intervalType : null;
		}
		// Flag 4 is only set by a full invalidation, so listeners are attached once.
		if ((4L & dirtyFlags) != 0L) {

			this.llCustom.setOnClickListener(this.onCustomClick);
			this.llDaily.setOnClickListener(this.onDailyClick);
			this.llMonthInterval.setOnClickListener(this.onMonthIntervalClick);
			this.llWeekInterval.setOnClickListener(this.onWeekIntervalClick);
			this.llYearInterval.setOnClickListener(this.onYearIntervalClick);
			TextViewBindingAdapter.setTextWatcher(this.txtHeader3, null, null, null, this.intervalTypeSync);
		}

		if (headerFlags != 0L) {
			TextViewBindingAdapter.setText(this.txtHeader3, intervalType);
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
	public final void onClick(int sourceId, View view) {
		RepeatReminderCustomActivity activity;
		// Every id reaches the same activity.onClick(view), so the activity tells the rule rows apart
		// by view. An unknown id or a null activity does nothing.
		switch (sourceId) {
			default:
				return;
			case 5: {
				activity = this.activity;
				if (activity == null) {
					return;
				}
				break;
			}
			case 4: {
				activity = this.activity;
				if (activity == null) {
					return;
				}
				break;
			}
			case 3: {
				activity = this.activity;
				if (activity == null) {
					return;
				}
				break;
			}
			case 2: {
				activity = this.activity;
				if (activity == null) {
					return;
				}
				break;
			}
			case 1: {
				activity = this.activity;
				if (activity == null) {
					return;
				}
				break;
			}
		}
		activity.onClick(view);
	}

	@Override
	public void setActivity(RepeatReminderCustomActivity activity) {
		this.activity = activity;
		synchronized (this) {
			// ORed so a pending bit 4 from invalidateAll() survives until executeBindings() next runs.
			this.mDirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(1);
		super.requestRebind();
	}
}
