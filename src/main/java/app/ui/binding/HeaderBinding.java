/*
 * Abstract holder for the header layout. It keeps the DTextView header that its subclass finds and
 * passes in.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

public abstract class HeaderBinding extends ViewDataBinding {
  public final DTextView header;

  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DTextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }
}
