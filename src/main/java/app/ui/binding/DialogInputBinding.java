/*
 * Holds the input dialog's edit field and its title, cancel and save text views, which a subclass
 * constructor passes in after mapping them from the layout; the class itself declares no bound
 * variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DEditText;
import com.followal.base.widget.DTextView;

public abstract class DialogInputBinding extends ViewDataBinding {
	public final DEditText edtInput;
	public final DTextView txtCancel;
	public final DTextView txtTitle;
	public final DTextView txtSave;

	public DialogInputBinding(Object bindingComponent, View root, int localFieldCount, DEditText edtInput, DTextView txtCancel, DTextView txtTitle, DTextView txtSave) {
		super(bindingComponent, root, localFieldCount);
		this.edtInput = edtInput;
		this.txtCancel = txtCancel;
		this.txtTitle = txtTitle;
		this.txtSave = txtSave;
	}
}
