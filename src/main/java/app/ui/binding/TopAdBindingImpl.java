package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TopAdBindingImpl extends TopAdBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adViewTop, 1);
        sViewsWithIds.put(R.id.llTopAdContainer, 2);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, all bits set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() sets it
     * to 1.
     */
    public long dirtyFlags = -1;

    /**
     * Three slots: 0 is the root, 1 is adViewTop and 2 is llTopAdContainer, as listed in
     * sViewsWithIds.
     */
    public TopAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TopAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , 0
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[2]
        );
        // View Bindings
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * There are no bound expressions here, so executeBindings() only clears the flags. After it runs, hasPendingBindings()
     * returns false.
     */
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
        requestRebind();
    }

}
