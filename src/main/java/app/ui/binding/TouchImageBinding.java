/*
 * Abstract base for a full-image layout. It accepts the TouchImageView imgFull but stores no view
 * field, and TouchImageBindingImpl supplies that view from slot 1.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.TouchImageView;

public abstract class TouchImageBinding extends ViewDataBinding {

    public TouchImageBinding(Object dataBindingComponent, View root_, int localFieldCount,
        TouchImageView imgFull) {
		super(dataBindingComponent, root_, localFieldCount);
	}

}
