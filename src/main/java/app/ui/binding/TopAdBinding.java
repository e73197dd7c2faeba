/*
 * Abstract base for the top ad layout. It keeps a reference to the adViewTop RelativeLayout and
 * passes the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TopAdBinding extends ViewDataBinding {

	public final RelativeLayout adViewTop;

    public TopAdBinding(Object dataBindingComponent, View root_, int localFieldCount,
        RelativeLayout adViewTop,
        LinearLayout llTopAdContainer) {
		super(dataBindingComponent, root_, localFieldCount);
		this.adViewTop = adViewTop;
	}

}
