/*
 * Binds the two views of a day tile. The first constructor scans the root for the ids in
 * sViewsWithIds and passes the found views to the second constructor. That one casts them into
 * fields and attaches the binding to the root.
 */
package app.core.common.shared.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

/**
 * Binding of one tile of item_custom_days: the tile background and its title. No variables are
 * bound, so a pass has nothing to do.
 */
public class ItemCustomDaysBindingBase extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; the array has three slots, and these
     * two views take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llBackground, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
    }

    public final LinearLayout llBackground;
    public final DTextView txtTitle;

    public ItemCustomDaysBindingBase(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ItemCustomDaysBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the binding observes nothing.
        super(bindingComponent, root, 0);
        llBackground = (LinearLayout) bindings[1];
        txtTitle = (DTextView) bindings[2];
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings never finds work to do.
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
