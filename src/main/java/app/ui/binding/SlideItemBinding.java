/*
 * Abstract base for a slide item layout. It keeps no view fields and passes only the component,
 * root and local field count to ViewDataBinding, while SlideItemBindingImpl supplies the image and
 * title views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

public abstract class SlideItemBinding extends ViewDataBinding {

    public SlideItemBinding(Object dataBindingComponent, View root_, int localFieldCount,
        ImageView imgSlider,
        DTextView txtSlideTitle) {
		super(dataBindingComponent, root_, localFieldCount);
	}

}
