/*
 * Concrete binding for the memories screen: an included toolbar, a list and an ad container. The
 * layout has no bound expressions of its own, so a bind pass only clears the dirty flag and runs
 * the toolbar's pending bindings. Invalidation and the pending-bindings check both reach into the
 * toolbar as well.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.ui.activities.MemoriesActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MemoriesBinding extends MemoriesBindingBase {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout llRoot;
    public long mDirtyFlags;

    static {
        (sIncludes = new IncludedLayouts(4)).setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.rvMemories, 2);
        // Slot 0 is the root, which includes the toolbar at slot 1, so four slots are requested:
        // root, toolbar, list at 2 and ad container at 3.
        MemoriesBinding.sViewsWithIds.put(R.id.ad_view_container, 3);
    }

    public MemoriesBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, MemoriesBinding.sIncludes, MemoriesBinding.sViewsWithIds));
    }

    public MemoriesBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // The casts follow the base constructor's order: ad container, toolbar binding, then list.
        super(bindingComponent, root, 1, (FrameLayout) array[3], (ToolbarBinding) array[1], (RecyclerView) array[2]);
        this.mDirtyFlags = -1L;
        this.llRoot = (LinearLayout) array[0];
        this.llRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(super.toolbar);
    }

    @Override
    public void setActivity(@Nullable final MemoriesActivity activity) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so the screen is not reported idle
        // while the toolbar still has to bind.
        if (super.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar too makes the next pass refresh it, not only this binding's own
        // flag.
        super.toolbar.invalidateAll();
        this.requestRebind();
    }
}
