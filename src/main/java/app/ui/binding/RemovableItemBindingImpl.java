/*
 * Shows one label string in a row that has a remove icon. setLabel() stores the text and sets bit
 * 1, invalidateAll() sets the flags to 2, and each then requests a rebind. executeBindings()
 * clears the flags under the lock and copies the label into txtLabel if either bit was set.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.followal.base.widget.DTextView;

/**
 * Shows label in txtLabel. Bit 1 comes from setLabel and bit 2 from invalidateAll(); either one writes the
 * label, including a null label.
 */
public class RemovableItemBindingImpl extends RemovableItemBinding {
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;
	public final LinearLayout rootLayout;

	static {
		includes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the icon at slot 2 comes from an id; the root at slot 0 and the label at slot 1 are
		// found by tag.
		sViewsWithIds.put(R.id.imgRemove, 2);
	}

	public RemovableItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (DTextView) bindings[1]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.txtLabel.setTag(null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	public RemovableItemBindingImpl(DataBindingComponent bindingComponent, View view) {
		// The constructor reads bindings[0] through bindings[2], hence 3.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// The label is read after the flags are cleared, so a setLabel() racing with this call
		// either shows here or sets bit 1 again for the next pass.
		String label = this.label;
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.txtLabel, label);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned rather than ORed: a pending bit 1 is dropped, which is harmless because bit
			// 2 writes the same label.
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public void setLabel(String label) {
		// Stored before the bit is set, so a pass that sees bit 1 always reads the new text.
		this.label = label;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(2);
		super.requestRebind();
	}
}
