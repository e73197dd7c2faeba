/*
 * Shows a Category's sub text in a row's text view through the data-binding rebind cycle.
 * setCategory and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and writes category.getSub() to subText, or null when
 * no category is set.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.models.Category;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryItemBinding extends CategoryBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1: category changed, 0x2: full rebind
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has two binding slots: slot 0 becomes container and slot 1 becomes subText,
        // with no included layouts and no views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.followal.base.widget.DTextView) bindings[1]
                );
        this.container.setTag(null);
        this.subText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills subText even before
        // setCategory is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setCategory(Category category) {
        this.category = category;
        synchronized(this) {
                // ORing keeps a pending full-rebind bit: flags 0x2 become 0x3, and one
                // executeBindings pass handles both.
                mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categorySub = null;
        Category category = this.category;

        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    categorySub = category.getSub();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subText, categorySub);
        }
    }
}
