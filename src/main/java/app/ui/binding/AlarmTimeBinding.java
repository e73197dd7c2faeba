/*
 * Keeps the toolbar binding included in the alarm time layout and registers it as a contained
 * binding, so ViewDataBinding passes rebind and lifecycle calls to it. The picker container and
 * the three time texts passed in are not stored here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

/**
 * Abstract half of AlarmTimeBindingImpl; it keeps the included toolbar binding.
 */
public abstract class AlarmTimeBinding extends ViewDataBinding {

    public final ToolbarBinding toolbarBinding;

    public AlarmTimeBinding(Object dataBindingComponent, View root_, int localFieldCount,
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
