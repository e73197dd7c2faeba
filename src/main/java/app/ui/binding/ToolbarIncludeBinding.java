package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

/**
 * Base for layouts that include the toolbar. AlarmTimeBindingImpl extends it.
 */
public abstract class ToolbarIncludeBinding extends ViewDataBinding {

    public final ToolbarBinding toolbarBinding;

    public ToolbarIncludeBinding(Object dataBindingComponent, View root_, int localFieldCount,
        FrameLayout fmRadiusPicker,
        ToolbarBinding toolbarBinding,
        DTextView txtArrive,
        DTextView txtLeave,
        DTextView txtTime) {
		super(dataBindingComponent, root_, localFieldCount);
		this.toolbarBinding = toolbarBinding;
        // Links toolbarBinding as a child right after the field is assigned.
        setContainedBinding(this.toolbarBinding);
	}

}
