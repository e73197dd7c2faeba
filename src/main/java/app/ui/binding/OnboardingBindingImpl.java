/*
 * Maps the onboarding layout to its views: the view pager, bottom bar, skip and next buttons and
 * dot row go to the base class, and the root layout is kept here. With nothing to bind, the dirty
 * flags only track whether a rebind is pending.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * This layout binds no variables: executeBindings() only clears the flags, so invalidateAll() just marks the binding pending
 * until the next executeBindings().
 */
public class OnboardingBindingImpl extends OnboardingBinding {
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;
	public final RelativeLayout rootLayout;

	static {
		includes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 5 come from ids and slot 0, the root, from its tag; each number must match
		// the slot the constructor casts.
		sViewsWithIds.put(R.id.view_pager, 1);
		sViewsWithIds.put(R.id.llBottom, 2);
		sViewsWithIds.put(R.id.btn_skip, 3);
		sViewsWithIds.put(R.id.layoutDots, 4);
		sViewsWithIds.put(R.id.btn_next, 5);
	}

	public OnboardingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (Button) bindings[5], (Button) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (ViewPager) bindings[1]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(view);
		// Runs last so the root view is mapped before the first rebind is requested.
		this.invalidateAll();
	}

	public OnboardingBindingImpl(DataBindingComponent bindingComponent, View view) {
		// The constructor reads bindings[0] through bindings[5], hence 6.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is read, so clearing the flags is all a rebind does, and
			// hasPendingBindings() reports false afterwards.
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}
}
