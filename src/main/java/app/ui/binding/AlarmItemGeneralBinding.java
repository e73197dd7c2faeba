/*
 * Binds one AlarmData to an alarm row card: the time, the repeat title, the label and the active
 * switch. The constructor finds the views once through mapBindings, which fills a 15-slot array.
 * The second constructor casts that array into these fields and the base class's button and layout
 * views. setAlarm stores the alarm, sets a flag and asks for a rebind. executeBindings later takes
 * and clears the flags under the object lock and pushes the four values. Every read and write of
 * mDirtyFlags holds this object's monitor.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.followal.base.roundedimageview.RoundedImageView;
import com.followal.base.widget.DTextView;

/**
 * Alarm list row. Dirty bit 0x1 means a new alarm was set; 0x2 means a full rebind. Either one
 * refreshes all four bound views.
 */
public class AlarmItemGeneralBinding extends AlarmItemBindingBase {
    /**
     * Null because this row includes no other layouts, so mapBindings only uses tags and
     * sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardAlarm;
    @NonNull
    public final DTextView txtAlarmLabel;
    @NonNull
    public final DTextView txtAlarmTime;
    @NonNull
    public final DTextView txtRepeatTitle;
    /**
     * After construction, only bits 0x1 and 0x2 are ever set. Every method that touches the field
     * holds this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Slots 0 to 4 (card, time, switch, repeat and label) come from layout tags. Slots 5 to 14
        // come from the view ids below.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.llMain, 5);
        AlarmItemGeneralBinding.sViewsWithIds.put(R.id.halfView, 6);
        AlarmItemGeneralBinding.sViewsWithIds.put(R.id.imgProfile, 7);
        AlarmItemGeneralBinding.sViewsWithIds.put(R.id.vButtonTop, 8);
        AlarmItemGeneralBinding.sViewsWithIds.put(R.id.llButtonContainer, 9);
        AlarmItemGeneralBinding.sViewsWithIds.put(R.id.llEdit, 10);
        AlarmItemGeneralBinding.sViewsWithIds.put(R.id.btnEdit, 11);
        AlarmItemGeneralBinding.sViewsWithIds.put(R.id.llDelete, 12);
        AlarmItemGeneralBinding.sViewsWithIds.put(R.id.btnDelete, 13);
        AlarmItemGeneralBinding.sViewsWithIds.put(R.id.vButton, 14);
    }

    public AlarmItemGeneralBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array size of 15 covers slots 0 to 14. Adding a slot means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, AlarmItemGeneralBinding.sIncludes, AlarmItemGeneralBinding.sViewsWithIds));
    }

    public AlarmItemGeneralBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // A local field count of 0 means no observable fields are tracked. The array indexes must
        // follow the base constructor's parameter order; slot 2 is the switch the base keeps as
        // swActive.
        super(bindingComponent, root, 0, (DTextView) array[13], (DTextView) array[11], (View) array[6], (RoundedImageView) array[7], (LinearLayout) array[9], (LinearLayout) array[12], (LinearLayout) array[10], (LinearLayout) array[5], (SwitchCompat) array[2], (View) array[14], (View) array[8]);
        // Every bit stays set until invalidateAll narrows the flags to 0x2.
        this.mDirtyFlags = -1L;
        (this.cardAlarm = (CardView) array[0]).setTag(null);
        this.txtAlarmTime = (DTextView) array[1];
        this.txtAlarmTime.setTag(null);
        this.txtRepeatTitle = (DTextView) array[3];
        this.txtRepeatTitle.setTag(null);
        this.txtAlarmLabel = (DTextView) array[4];
        this.txtAlarmLabel.setTag(null);
        this.swActive.setTag(null);
        // Marks the root as owned by this binding, so the binding can be found from the view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setAlarm during binding sets 0x1
            // again and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses one alarm even if setAlarm runs
        // meanwhile.
        final AlarmData alarm = super.alarm;
        String repeatTitle = null;
        String alarmLabel = null;
        String alarmTime = null;
        boolean isActive = false;
        // With a null alarm the defaults are bound: null texts and an unchecked switch.
        if ((dirtyFlags & 0x3L) != 0x0L && alarm != null) {
            repeatTitle = alarm.getRepeatTitle();
            isActive = alarm.isIsActive();
            alarmLabel = alarm.getAlarmLabel();
            alarmTime = alarm.getAlarmTime();
        }
        // Example: after only setAlarm, the flags are 0x1, and 0x1 & 0x3 = 0x1, so all four views
        // refresh. After invalidateAll, 0x2 & 0x3 = 0x2 does the same.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.txtAlarmTime, alarmTime);
            TextViewBindingAdapter.setText(this.txtRepeatTitle, repeatTitle);
            TextViewBindingAdapter.setText(this.txtAlarmLabel, alarmLabel);
            // The adapter calls setChecked only when the state differs, so an unchanged value does
            // not fire the change listener.
            CompoundButtonBindingAdapter.setChecked(this.swActive, isActive);
        }
    }

    @Override
    public void setAlarm(@Nullable final AlarmData alarm) {
        // The alarm is written before the flag under the lock, so a pass that picks up 0x1 reads
        // this alarm or a newer one.
        super.alarm = alarm;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers of property id 2 are told before the rebind is requested.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setAlarm or invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment drops a pending 0x1, but 0x2 alone still refreshes every view.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
}
