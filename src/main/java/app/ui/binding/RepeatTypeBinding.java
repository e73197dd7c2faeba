/*
 * Binds the repeat type screen: the start row gets one click listener that forwards each click to
 * the bound activity, and the included toolbar binding is rebound along with this one.
 * invalidateAll() sets bit 4 and invalidates the toolbar, while setActivity() ORs in bit 2.
 * executeBindings() clears the flags, attaches the listener only when bit 4 was set, and then runs
 * the toolbar's pending bindings.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.ui.activities.RepeatReminderActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.generated.callback.ClickListener;

import com.followal.base.widget.CustomViewPager;

public class RepeatTypeBinding extends RepeatReminderActivityBinding implements ClickListener.ClickHandler {
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;
	public final LinearLayout rootLayout;
	/**
	 * Created once in the constructor with source id 1; onClick() ignores the id because there is
	 * a single clickable row.
	 */
	public final View.OnClickListener clickListener;

	static {
		includes = new ViewDataBinding.IncludedLayouts(5);
		// The 2 must match bindings[2], which the constructor casts to ToolbarBinding.
		includes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
		sViewsWithIds = new SparseIntArray();
		// Slots 3 and 4 come from ids, slot 2 from the include, and slots 0 and 1 from tags.
		sViewsWithIds.put(R.id.llRepeatType, 3);
		sViewsWithIds.put(R.id.vpAdView, 4);
	}

	public RepeatTypeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 1, (ToolbarBinding) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (CustomViewPager) bindings[4]);
		this.mDirtyFlags = -1L;
		this.llStart.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(view);
		this.clickListener = new ClickListener(this, 1);
		// Called after clickListener exists, since the first executeBindings() attaches it.
		this.invalidateAll();
	}

	public RepeatTypeBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// Bit 4 comes only from invalidateAll(). Bit 2 from setActivity is never tested, because the activity
		// is looked up at click time instead.
		if ((dirtyFlags & 4L) != 0L) {
			this.llStart.setOnClickListener(this.clickListener);
		}
		// Runs on every pass, whatever the flags, so pending toolbar changes are applied together
		// with this binding's.
		ViewDataBinding.executeBindingsOn(this.toolbarBinding);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		// A pending change in the toolbar alone also counts, because executeBindings() applies it.
		if (this.toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 4L;
		}
		this.toolbarBinding.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View view) {
		RepeatReminderActivity activity = this.activity;
		// A click before setActivity(), or with a null activity, does nothing.
		if (activity != null) {
			activity.onClick(view);
		}
	}

	@Override
	public void setActivity(RepeatReminderActivity activity) {
		this.activity = activity;
		synchronized (this) {
			// ORed so that a pending bit 4 survives until the next executeBindings().
			this.mDirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(1);
		super.requestRebind();
	}
}
