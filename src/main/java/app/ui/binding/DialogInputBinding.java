package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DEditText;
import com.followal.base.widget.DTextView;

/**
 * Holds the input field with its title, cancel and save texts. It declares no bound variables, so
 * there is no setter.
 */
public abstract class DialogInputBinding extends ViewDataBinding {
	public final DEditText edtInput;
	public final DTextView txtCancel;
	public final DTextView txtTitle;
	public final DTextView txtSave;

	public DialogInputBinding(Object object, View view, int n, DEditText dEditText, DTextView dTextView, DTextView dTextView2, DTextView dTextView3) {
		super(object, view, n);
		this.edtInput = dEditText;
		this.txtCancel = dTextView;
		this.txtTitle = dTextView2;
		this.txtSave = dTextView3;
	}
}
