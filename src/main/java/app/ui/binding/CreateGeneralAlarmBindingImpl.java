/*
 * Binds the create-general-alarm screen to CreateGeneralAlarmActivity in both directions.
 * executeBindings copies the activity's label, snooze, sound and time strings into the views. Four
 * InverseBindingListeners copy text changes back into those same fields, and five ClickListeners
 * send row clicks to activity.onClick. One flag word, read and written under this object's lock,
 * decides what a pass does: 0x2 from setActivity refreshes the text, and 0x4 from invalidateAll
 * refreshes the text and also attaches the listeners. The toolbar child binding is invalidated,
 * flushed and polled together with this one.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateGeneralAlarmActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.generated.callback.ClickListener;

import com.followal.base.widget.DEditText;
import com.followal.base.widget.DTextView;

public class CreateGeneralAlarmBindingImpl extends CreateGeneralAlarmBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 15 slots. The toolbar include sits under the root view (slot 0), and its
        // binding is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
                , new String[]{"toolbar"}
                , new int[]{9}
                , new int[]{R.layout.toolbar});
        // Only slots 10 to 14 are located through this id map. The constructor reads slots 1 to 8
        // as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDays, 10);
        sViewsWithIds.put(R.id.llDaysView, 11);
        sViewsWithIds.put(R.id.imgSnooze, 12);
        sViewsWithIds.put(R.id.alarmvolume, 13);
        sViewsWithIds.put(R.id.ad_view_container, 14);
    }

    // listeners
    public InverseBindingListener labelWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            String label = TextViewBindingAdapter.getTextString(labelEdit);
            // Reads mActivity once, so the null check and the write below use the same object.
            CreateGeneralAlarmActivity activity = CreateGeneralAlarmBindingImpl.this.mActivity;
            // With no activity bound, the edit is dropped. A later setActivity pass overwrites the
            // field with the activity's own value anyway.
            if (activity != null) {
                activity.alarmLabel = label;
            }
        }
    };
    /**
     * Copies any change to txtSnoozeValue into activity.snoozeTime, including text set from code
     * once the watcher is attached.
     */
    public InverseBindingListener snoozeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String snoozeTime = TextViewBindingAdapter.getTextString(txtSnoozeValue);
            CreateGeneralAlarmActivity activity = CreateGeneralAlarmBindingImpl.this.mActivity;
            if (activity != null) {
                activity.snoozeTime = snoozeTime;
            }
        }
    };
    /**
     * Copies any change to txtSoundValue into activity.alarmSound, following the same pattern as
     * the snooze watcher.
     */
    public InverseBindingListener soundWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String alarmSound = TextViewBindingAdapter.getTextString(txtSoundValue);
            CreateGeneralAlarmActivity activity = CreateGeneralAlarmBindingImpl.this.mActivity;
            if (activity != null) {
                activity.alarmSound = alarmSound;
            }
        }
    };
    /**
     * Copies any change to txtTimeValue into activity.alarmTime. This label also has a click
     * listener attached.
     */
    public InverseBindingListener timeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String alarmTime = TextViewBindingAdapter.getTextString(txtTimeValue);
            CreateGeneralAlarmActivity activity = CreateGeneralAlarmBindingImpl.this.mActivity;
            if (activity != null) {
                activity.alarmTime = alarmTime;
            }
        }
    };

    // 0x2: activity changed, 0x4: full rebind
    public long dirtyFlags = -1;

    // views
    public final LinearLayout rootLayout;

    /**
     * The source ids 1–5 given in the constructor pick the case in onClick. Every
     * case calls activity.onClick, so only the view argument tells the rows apart.
     */
    public final View.OnClickListener onSoundClick;
    public final View.OnClickListener onTimeClick;
    public final View.OnClickListener onRepeatValueClick;
    public final View.OnClickListener onSnoozeClick;
    public final View.OnClickListener onRepeatClick;

    @Override
    public void setActivity(CreateGeneralAlarmActivity activity) {
        // The activity is stored before the flag is raised, so the pass the flag triggers reads
        // the new activity.
        this.mActivity = activity;
        synchronized (this) {
            // Uses OR rather than assignment so that a pending 0x4 is kept. For example, if
            // invalidateAll left the word at 4, this makes it 6, and the next pass both fills the
            // text and attaches the listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Schedules the executeBindings pass that pushes the new activity's fields into the views.
        super.requestRebind();
    }

    public CreateGeneralAlarmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots cover indices 0 to 14, the highest being R.id.ad_view_container at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public CreateGeneralAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, followed by the views in the base constructor's order. Slot 9 is
        // the toolbar child binding, not a view.
        super(bindingComponent, root
                , 1
                , (FrameLayout) bindings[14]
                , (SeekBar) bindings[13]
                , (DEditText) bindings[7]
                , (ImageView) bindings[12]
                , (ToolbarBinding) bindings[9]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[10]
                , (TableLayout) bindings[11]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (DTextView) bindings[8]
                , (DTextView) bindings[6]
                , (DTextView) bindings[4]
                , (DTextView) bindings[2]
        );
        // View Bindings
        this.labelEdit.setTag(null);
        // Clears the tags mapBindings has already read, on each bound view.
        this.llRepeat.setTag(null);
        this.llSound.setTag(null);
        this.llSnooze.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtRepeatValue.setTag(null);
        this.txtSnoozeValue.setTag(null);
        this.txtSoundValue.setTag(null);
        this.txtTimeValue.setTag(null);

        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // These must exist before invalidateAll(). The 0x4 pass of executeBindings() hands them to setOnClickListener, and a
        // null would clear the row's handler.
        onSoundClick = new ClickListener(this, 4);
        // Source ids are repeat row 1, time label 2, snooze row 3, sound row 4 and repeat value
        // label 5.
        onTimeClick = new ClickListener(this, 2);
        onRepeatValueClick = new ClickListener(this, 5);
        onSnoozeClick = new ClickListener(this, 3);
        onRepeatClick = new ClickListener(this, 1);
        // The toolbar binding was set in the superclass constructor, so invalidateAll can already
        // reach it here.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A setActivity call
            // made during the pass then raises a fresh bit and schedules another pass, instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
		// These locals stay null when no activity is bound, so a pass run before setActivity
		// writes null into the four views.
		CreateGeneralAlarmActivity activity = null;
		String alarmSound = null;
		String alarmTime = null;
		String snoozeTime = null;
		String alarmLabel = null;
		// 6 is 0x2 | 0x4. For example, setActivity alone leaves 2, and 2 & 6 = 2, so the fields
		// are read. A word of 0 skips this block.
		if ((dirtyFlags & 6) != 0) {
			activity = this.mActivity;
			if (activity != null) {
                snoozeTime = activity.snoozeTime;
                alarmLabel = activity.alarmLabel;
                alarmTime = activity.alarmTime;
					alarmSound = activity.alarmSound;
			}
		}

        // The text is set before the 0x4 block attaches the watchers, so on the first pass these
        // writes do not flow back into the activity.
        if ((dirtyFlags & 0x6L) != 0) {
            this.labelEdit.setText(alarmLabel);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(this.txtSnoozeValue, snoozeTime);
                TextViewBindingAdapter.setText(this.txtSoundValue, alarmSound);
                TextViewBindingAdapter.setText(this.txtTimeValue, alarmTime);
        }
        // Listeners and watchers are attached only when 0x4 is set, which only invalidateAll() sets.
        // setActivity never reaches this block.
        if ((dirtyFlags & 0x4L) != 0) {
            // From now on, edits to the label reach activity.alarmLabel through labelWatcher.
            TextViewBindingAdapter.setTextWatcher(this.labelEdit, null, null, null, labelWatcher);

            this.llRepeat.setOnClickListener(this.onRepeatClick);
            this.llSound.setOnClickListener(this.onSoundClick);
            this.llSnooze.setOnClickListener(this.onSnoozeClick);
            // The repeat value label gets its own listener (id 5), separate from its row's
            // listener (id 1).
            this.txtRepeatValue.setOnClickListener(this.onRepeatValueClick);
            TextViewBindingAdapter.setTextWatcher(this.txtSnoozeValue, null, null, null, snoozeWatcher);

            TextViewBindingAdapter.setTextWatcher(this.txtSoundValue, null, null, null, soundWatcher);

            // The time label is both clickable and watched, so text placed in it after a click is
            // copied to activity.alarmTime.
            this.txtTimeValue.setOnClickListener(this.onTimeClick);
            TextViewBindingAdapter.setTextWatcher(this.txtTimeValue, null, null, null, timeWatcher);
        }

        // The toolbar child is flushed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own word is checked under the lock. The toolbar child is checked
            // after the lock is released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x2. That is harmless because 4 & 6
            // is also nonzero, so the text is still refreshed.
            this.dirtyFlags = 0x4L;
        }
        // Invalidates the toolbar child as well, so the whole tree rebinds together.
        toolbarBinding.invalidateAll();
        // rebind
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        CreateGeneralAlarmActivity activity = this.mActivity;

        // Clicks that arrive before setActivity are ignored.
        if (activity != null) {

            // The sourceId is the number each ClickListener was built with. An id outside 1 to 5
            // matches no case and does nothing.
            switch (sourceId) {

                case 1: {
                    activity.onClick(view);
                    break;
                }
                case 2: {
                    activity.onClick(view);
                    break;
                }
                case 3: {
                    activity.onClick(view);
                    break;
                }
                case 4: {
                    activity.onClick(view);
                    break;
                }
                case 5: {
                    activity.onClick(view);
                    break;
                }
            }
        }
    }

}
