/*
 * Binds the alarm time screen, whose layout includes the toolbar layout and the shared alarm form
 * layout. The include table tells mapBindings to create child bindings in slots 2 and 3. The
 * constructor stores these children, and invalidateAll, executeBindings and hasPendingBindings
 * then forward to both, so the three bindings invalidate and flush as one tree. This class's own
 * flag word only ever holds 0x2 after construction.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

public class AlarmTimeBindingImpl extends AlarmTimeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized 8 to match the length of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits under the root view (slot 0), and its binding is placed in slot
        // 2.
        sIncludes.setIncludes(0
                , new String[]{"toolbar"}
                , new int[]{2}
                , new int[]{R.layout.toolbar});
        // The form include sits under llTime (slot 1), and its binding is placed in slot 3, which
        // the constructor casts to AlarmCommonBinding.
        sIncludes.setIncludes(1
                , new String[]{"include_alarm_common"}
                , new int[]{3}
                , new int[]{R.layout.include_alarm_common});
        // Slots 4 to 7 hold plain views located by id: the time label, the radius picker frame,
        // and the arrive and leave labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTime, 4);
        sViewsWithIds.put(R.id.fmRadiusPicker, 5);
        sViewsWithIds.put(R.id.txtArrive, 6);
        sViewsWithIds.put(R.id.txtLeave, 7);
    }

    // views
    public final LinearLayout rootLayout;
    public final LinearLayout llTime;
    public final AlarmCommonBinding alarmCommonBinding;
    public long dirtyFlags = -1;

    public AlarmTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover indices 0 to 7, the highest being R.id.txtLeave at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * AlarmTimeBinding has no parameters for llTime or alarmCommonBinding, so they are taken
     * from bindings[1] and bindings[3] here.
     */
    public AlarmTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , 1
                , (FrameLayout) bindings[5]
                , (ToolbarBinding) bindings[2]
                , (DTextView) bindings[6]
                , (DTextView) bindings[7]
                , (DTextView) bindings[4]
        );
        // View Bindings
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llTime = (LinearLayout) bindings[1];
        this.llTime.setTag(null);
        this.alarmCommonBinding = (AlarmCommonBinding) bindings[3];
        // Makes this binding the container of the form binding, so a rebind request from the form
        // is forwarded here.
        setContainedBinding(this.alarmCommonBinding);

        setRootTag(root);

        // This call must follow the assignment of alarmCommonBinding, because invalidateAll
        // dereferences both child bindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Both children are flushed in the same pass as this binding, so the toolbar and the form
        // are never left pending after the parent runs.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.alarmCommonBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own word is read under its lock. Each child check that follows
            // locks that child separately.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child makes the whole tree report pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (alarmCommonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class uses. Any nonzero value is treated as pending.
            this.dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        alarmCommonBinding.invalidateAll();
        // rebind
        requestRebind();
    }

}
