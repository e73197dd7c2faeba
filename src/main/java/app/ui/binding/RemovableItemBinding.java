/*
 * Base for a removable list row: keeps the remove icon and the label view, and stores the label
 * string that a subclass's setLabel() sets and its executeBindings() shows.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

public abstract class RemovableItemBinding extends ViewDataBinding {
	public final AppCompatImageView imgRemove;
	public final DTextView txtLabel;
	public String label;

	public RemovableItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgRemove, DTextView txtLabel) {
		super(bindingComponent, root, localFieldCount);
		this.imgRemove = imgRemove;
		this.txtLabel = txtLabel;
	}

	public abstract void setLabel(String label);
}
