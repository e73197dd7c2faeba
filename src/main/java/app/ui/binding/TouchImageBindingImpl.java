/*
 * Binds the full-image layout, which has no bound expressions. It locates imgFull in slot 1 under
 * a FrameLayout root at slot 0 and passes it to TouchImageBinding. The only state is a pending
 * flag that invalidateAll sets to 1 and executeBindings clears.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.TouchImageView;

public class TouchImageBindingImpl extends TouchImageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // imgFull is the only mapped id, so the bindings array needs just the root and this one
        // slot.
        sViewsWithIds.put(R.id.imgFull, 1);
    }
    // views
    public final FrameLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll() sets it to 1. executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1;

    public TouchImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and imgFull at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TouchImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , 0
                , (TouchImageView) bindings[1]
        );
        // View Bindings
        this.rootLayout = (FrameLayout)bindings[0];
        // Clears the root layout's tag now that mapBindings has already read it.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Schedules the first pass as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * True while the flag word is nonzero. Only executeBindings() brings it back to false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Requests a pass that, because there are no expressions, only resets the flag to 0.
        requestRebind();
    }

}
