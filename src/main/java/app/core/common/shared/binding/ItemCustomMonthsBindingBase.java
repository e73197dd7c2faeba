/*
 * Reuses the day tile's id map and casts, so item_custom_months must hold llBackground as a
 * LinearLayout and txtTitle as a DTextView.
 */
package app.core.common.shared.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of one tile of item_custom_months: the same two views as a day tile.
 */
public class ItemCustomMonthsBindingBase extends ItemCustomDaysBindingBase {

    public ItemCustomMonthsBindingBase(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
