/*
 * Concrete binding for the task title row. mapBindings fills a three-slot view array from the
 * static id table, the base receives slots 1 and 2, and slot 0 is kept as the root. A single dirty
 * bit records that a bind pass is due. The layout has no bound expressions, so executeBindings
 * only clears that bit, and hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

public class TaskTitleItemBinding extends TaskTitleBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout llRoot;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.llBackground, 1);
        TaskTitleItemBinding.sViewsWithIds.put(R.id.txtTitle, 2);
    }

    public TaskTitleItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, TaskTitleItemBinding.sIncludes, TaskTitleItemBinding.sViewsWithIds));
    }

    public TaskTitleItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        super(bindingComponent, root, 0, (LinearLayout) array[1], (DTextView) array[2]);
        // Setting -1 marks everything dirty until invalidateAll, at the end of this constructor,
        // narrows it to 0x1; hasPendingBindings stays true until the first pass.
        this.mDirtyFlags = -1L;
        this.llRoot = (LinearLayout) array[0];
        // Clears the layout binding tag that mapBindings has already read to find the root.
        this.llRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bit is cleared under the same lock that invalidateAll uses, so a concurrent
            // invalidation either happens first or leaves the bit set for the next pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
