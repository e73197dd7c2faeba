/*
 * Binds the shared alarm form layout, which has no bound expressions. It finds each view by id,
 * places it in a slot of the bindings array (root at slot 0), and passes the views to
 * AlarmCommonBinding. A single flag records whether a pass is outstanding: invalidateAll sets it
 * to 1 and executeBindings sets it to 0. Parent bindings drive this class through invalidateAll,
 * executeBindingsOn and hasPendingBindings.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DEditText;
import com.followal.base.widget.DTextView;

public class AlarmCommonBindingImpl extends AlarmCommonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the bindings slot the constructor reads. For example, R.id.alarmvolume
     * goes to slot 11, which is cast to the SeekBar stored as alarmVolume.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llRepeatReminderMain, 1);
        sViewsWithIds.put(R.id.llRepeatReminder, 2);
        sViewsWithIds.put(R.id.txtRepeatReminder, 3);
        sViewsWithIds.put(R.id.imgRepeatReminder, 4);
        sViewsWithIds.put(R.id.llSound, 5);
        sViewsWithIds.put(R.id.txtSound, 6);
        sViewsWithIds.put(R.id.imgSound, 7);
        sViewsWithIds.put(R.id.llSnooze, 8);
        sViewsWithIds.put(R.id.txtSnooze, 9);
        sViewsWithIds.put(R.id.imgSnooze, 10);
        sViewsWithIds.put(R.id.alarmvolume, 11);
        sViewsWithIds.put(R.id.edtLabel, 12);
    }

    // views
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public AlarmCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is one more than the highest mapped slot (12), so the array holds the root plus all
        // twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public AlarmCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because this layout tracks no observable fields.
        super(bindingComponent, root
                , 0
                , (SeekBar) bindings[11]
                , (DEditText) bindings[12]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (DTextView) bindings[3]
                , (DTextView) bindings[6]
                , (DTextView) bindings[9]
        );
        // View Bindings
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout now that mapBindings has already read the layout's
        // tags.
        this.rootLayout.setTag(null);

        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);

        // Leaves the flag at 1 and requests a rebind, so the first executeBindings pass is
        // scheduled as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Asks for a pass. If a parent has registered this binding with setContainedBinding, the
        // request is forwarded to that parent.
        requestRebind();
    }

}
