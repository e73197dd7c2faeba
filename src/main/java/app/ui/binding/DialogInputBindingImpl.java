/*
 * Wraps an input dialog layout with one edit field and three text views found by id. No variable
 * is bound, so the three binding methods do nothing.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.followal.base.widget.DEditText;
import com.followal.base.widget.DTextView;

/**
 * Binding of dialog_invite_user: its four views are found by id and no variables are bound.
 */
public class DialogInputBindingImpl extends DialogInputBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edtInput, 1);
        sViewsWithIds.put(R.id.txtCancel, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtSave, 4);
    }

    public DialogInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, where the four id views take slots 1 to 4. The null means the layout
        // includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public DialogInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DEditText) bindings[1], (DTextView) bindings[2], (DTextView) bindings[3], (DTextView) bindings[4]);
        // Clears the root's tag before setRootTag marks the root as owned by this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no variable exists to push; executePendingBindings therefore has
        // no work here.
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
