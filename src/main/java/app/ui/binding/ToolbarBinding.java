/*
 * Abstract base for the toolbar layout that the alarm screens include. It accepts the toolbar,
 * title, done label and right icon but stores no view fields, so parent bindings use it only as a
 * child binding to invalidate, flush and poll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

public abstract class ToolbarBinding extends ViewDataBinding {

	public ToolbarBinding(Object dataBindingComponent, View root_, int localFieldCount,
        ImageView imgRightIcon,
        Toolbar toolbar,
        DTextView txtDone,
        DTextView txtTitle) {
		super(dataBindingComponent, root_, localFieldCount);
    }

}
