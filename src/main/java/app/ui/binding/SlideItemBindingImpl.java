/*
 * Binds a slide item layout that has no bound expressions. It locates imgSlider and txtSlideTitle
 * in slots 1 and 2, passes them to SlideItemBinding, and tracks only whether a pass is pending.
 * invalidateAll sets the flag to 1 and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

public class SlideItemBindingImpl extends SlideItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgSlider, 1);
        sViewsWithIds.put(R.id.txtSlideTitle, 2);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll() sets it to 1. executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1;

    public SlideItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0 plus the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SlideItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , 0
                , (ImageView) bindings[1]
                , (DTextView) bindings[2]
        );
        // View Bindings
        this.rootLayout = (LinearLayout)bindings[0];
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
            // Any nonzero value means pending. 1 is the only value set after construction.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

}
