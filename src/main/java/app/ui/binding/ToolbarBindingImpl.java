/*
 * Binds the toolbar layout, which has no bound expressions. It maps the toolbar, title, done label
 * and right icon into slots 1 to 4 and passes them to ToolbarBinding. The only state is a pending
 * flag: invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it to 0. Parent
 * bindings call these methods on it as part of their own invalidate, execute and pending checks.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

public class ToolbarBindingImpl extends ToolbarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to the slot the constructor casts. For example, slot 1 is the Toolbar and
        // slot 4 is the right icon.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtDone, 3);
        sViewsWithIds.put(R.id.imgRightIcon, 4);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll() replaces it with 1. executeBindings() later sets it to 0.
     */
    public long dirtyFlags = -1;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , 0
                , (ImageView) bindings[4]
                , (Toolbar) bindings[1]
                , (DTextView) bindings[3]
                , (DTextView) bindings[2]
        );
        // View Bindings
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Schedules the first pass. Once a parent has registered this binding, the parent's own
        // invalidateAll also calls this method.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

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
        // When a parent has registered this binding as a contained binding, the request goes to
        // that parent, which then flushes the whole tree.
        requestRebind();
    }

}
