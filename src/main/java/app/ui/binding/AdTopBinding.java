package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdTopBinding extends ViewDataBinding {

  /**
   * Holds the RelativeLayout from bindings[1], not the layout root, which the Impl keeps as
   * rootLayout2.
   */
  public final RelativeLayout rootLayout;

  public AdTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout topAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
