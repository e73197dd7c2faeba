/*
 * Wires the three buttons of the AlarmActivity layout to the activity. The constructor maps
 * fourteen slots, creates one ClickListener per button and calls invalidateAll, so the first
 * executeBindings attaches the listeners. Each click reaches onClick with its listener's id and is
 * passed on to mActivity.onClick(view), so the activity tells the buttons apart by the view.
 * mDirtyFlags, guarded by synchronized(this), records the changes made by setActivity and
 * invalidateAll until executeBindings consumes them.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DButton;
import com.followal.base.widget.DTextView;

import app.ui.generated.callback.ClickListener;

public class AlarmActivityBindingImpl extends AlarmActivityBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these views are found by resource id. Slots 0 to 3, which are not listed here, hold
        // the root and the three buttons, so the array has fourteen slots, 0 to 13.
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.txtTime, 5);
        sViewsWithIds.put(R.id.txtDay, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.txtLabel2, 9);
        sViewsWithIds.put(R.id.txtdose, 10);
        sViewsWithIds.put(R.id.txtLabel, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.ad_view_container, 13);
    }
    public final android.view.View.OnClickListener onSnoozeClick;
    public final android.view.View.OnClickListener onCancelClick;
    public final android.view.View.OnClickListener onRingtoneClick;

    public AlarmActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AlarmActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (DButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (DButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (DButton) bindings[2]
            , (DTextView) bindings[6]
            , (DTextView) bindings[11]
            , (DTextView) bindings[9]
            , (DTextView) bindings[5]
            , (DTextView) bindings[10]
            );
        // Slots 0 to 3 were filled from the views' own tags rather than from ids, so those tags
        // are cleared once mapping is done.
        this.btnRingtoneOn.setTag(null);
        this.mBtnCancel.setTag(null);
        this.mContainerView.setTag(null);
        this.mBtnSnooze.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 equal the slots of the ringtone, snooze and cancel buttons, and they are
        // the values that onClick switches on.
        this.onSnoozeClick = new ClickListener(this, 2);
        this.onCancelClick = new ClickListener(this, 3);
        this.onRingtoneClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset under the lock, so a setActivity that runs during this pass
        // marks a fresh change instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Listeners are attached only when the full-invalidate bit 0x2 is set. setActivity's bit
        // 0x1 needs no reattachment, because onClick reads mActivity at the moment of each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRingtoneOn.setOnClickListener(onRingtoneClick);
            this.mBtnCancel.setOnClickListener(onCancelClick);
            this.mBtnSnooze.setOnClickListener(onSnoozeClick);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // All three cases forward in the same way. A click before setActivity, or an id outside 1
        // to 3, does nothing.
        switch(sourceId) {
            case 1: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 2: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 3: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
        }
    }

    @Override
    public void setActivity(alarmclock.alarm.myclockfree.reminder.ui.activities.AlarmActivity activity) {
        this.mActivity = activity;
        // Sets only the activity bit, then notifies property id 1 and schedules a rebind. Unless
        // 0x2 is also pending, that rebind leaves the attached listeners as they are.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
