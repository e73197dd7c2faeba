/*
 * Abstract base for the progress bar layout binding, built from the root view and the ProgressBar
 * that its subclass finds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {
  public ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
