package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import e.l.e_2;
import e.l.l.c_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

/**
 * Shows label in txtLabel. Bit 1 comes from setLabel and bit 2 from f(); either one writes the
 * label, including a null label.
 */
public class RemovableItemBindingImpl extends RemovableItemBinding {
	public static final ViewDataBinding.j_2 includes;
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;
	public final LinearLayout rootLayout;

	static {
		includes = null;
		sViewsWithIds = new SparseIntArray();
		// Only imgRemove is found by id; the root at 0 and txtLabel at 1 are tagged.
		sViewsWithIds.put(R.id.imgRemove, 2);
	}

	public RemovableItemBindingImpl(e_2 bindingComponent, View view, Object[] objects) {
		super(bindingComponent, view, 0, (AppCompatImageView) objects[2], (DTextView) objects[1]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (LinearLayout) objects[0];
		this.rootLayout.setTag(null);
		this.txtLabel.setTag(null);
		this.a(view);
		this.f();
	}

	public RemovableItemBindingImpl(e_2 bindingComponent, View view) {
		// The constructor reads objects[0] through objects[2], hence 3.
		this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 3, includes, sViewsWithIds));
	}

	@Override
	public void a() {
		long l;
		synchronized (this) {
			l = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String label = this.label;
		if ((l & 3L) != 0L) {
			c_2.a(this.txtLabel, label);
		}
	}

	@Override
	public boolean e() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void f() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}
		this.g();
	}

	@Override
	public void setLabel(String string) {
		this.label = string;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		this.a(2);
		super.g();
	}
}
