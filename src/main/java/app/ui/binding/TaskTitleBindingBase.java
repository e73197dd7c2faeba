/*
 * Abstract binding for a task section title row that stores its background container and title
 * text once; TaskTitleItemBinding builds on it with the root view, the id table and a single dirty
 * bit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

public abstract class TaskTitleBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBackground;
    @NonNull
    public final DTextView txtTitle;
    public TaskTitleBindingBase(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final LinearLayout llBackground, @NonNull final DTextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.llBackground = llBackground;
        this.txtTitle = txtTitle;
    }
}
