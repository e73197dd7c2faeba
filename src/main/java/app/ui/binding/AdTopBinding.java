/*
 * Abstract holder for the top ad layout. It keeps the RelativeLayout adViewTop from the views that
 * its subclass finds and passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdTopBinding extends ViewDataBinding {

  public final RelativeLayout adViewTop;

  public AdTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adViewTop, LinearLayout topAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewTop = adViewTop;
  }
}
