/*
 * Concrete header binding. mapBindings fills two slots, the root LinearLayout at 0 and header at
 * 1, which are passed to HeaderBinding or stored here. The layout has no binding expressions, so
 * executeBindings only clears mDirtyFlags, and hasPendingBindings reports whether any bit is set.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

public class HeaderBindingImpl extends HeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // header is found by its resource id and placed in slot 1. Slot 0 is the root.
        sViewsWithIds.put(R.id.header, 1);
    }
    public final android.widget.LinearLayout rootLayout;

    public HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag attaches this binding to the root so it
        // can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind, so hasPendingBindings is true until executeBindings
        // resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
