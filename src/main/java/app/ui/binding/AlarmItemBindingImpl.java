/*
 * Shows one AlarmData in a card. setAlarm stores the alarm and sets bit 0x1, and invalidateAll
 * sets bit 0x2; either way the scheduled executeBindings reads the alarm time, repeat title,
 * active state and the solar part's sunrise remark. It writes them into three text views and the
 * swActive switch. A null alarm or a null solar part turns the values that depend on it into null
 * text or an unchecked switch rather than failing. The edit and delete views are only exposed as
 * fields, and no listeners are attached here.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.Solar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

public class AlarmItemBindingImpl extends AlarmItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 14 are found by id. Slots 0 to 4 (card, alarm time, switch, repeat title and
        // sunrise text) come from view tags, which gives the 15-slot array.
        sViewsWithIds.put(R.id.llMain, 5);
        sViewsWithIds.put(R.id.halfView, 6);
        sViewsWithIds.put(R.id.imgProfile, 7);
        sViewsWithIds.put(R.id.vButtonTop, 8);
        sViewsWithIds.put(R.id.llButtonContainer, 9);
        sViewsWithIds.put(R.id.llEdit, 10);
        sViewsWithIds.put(R.id.btnEdit, 11);
        sViewsWithIds.put(R.id.llDelete, 12);
        sViewsWithIds.put(R.id.btnDelete, 13);
        sViewsWithIds.put(R.id.vButton, 14);
    }
    public final androidx.cardview.widget.CardView cardView;
    public final DTextView txtAlarmTime;
    public final DTextView txtRepeatTitle;
    public final DTextView sunriseText;

    public AlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public AlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DTextView) bindings[13]
            , (DTextView) bindings[11]
            , (android.view.View) bindings[6]
            , (com.followal.base.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            );
        // The card root and the bound text views are taken from their slots and their mapping tags
        // cleared. swActive was already stored by the superclass, so only its tag is cleared.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.txtAlarmTime = (DTextView) bindings[1];
        this.txtAlarmTime.setTag(null);
        this.txtRepeatTitle = (DTextView) bindings[3];
        this.txtRepeatTitle.setTag(null);
        this.sunriseText = (DTextView) bindings[4];
        this.sunriseText.setTag(null);
        this.swActive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These defaults are what get written when alarm or its solar part is null: null texts and
        // an unchecked switch.
        java.lang.String alarmRepeatTitle = null;
        java.lang.String alarmSolarAlarmSunriseRemark = null;
        java.lang.String alarmAlarmTime = null;
        alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData alarm = mAlarm;
        boolean isAlarmIsActive = false;
        Solar alarmSolar = null;

        // Mask 0x3 covers both a new alarm (0x1) and a full invalidate (0x2), so either one
        // refreshes every bound view. The same mask gates both the reads and the writes.
        if ((dirtyFlags & 0x3L) != 0) {
            if (alarm != null) {
                // read alarm.repeatTitle
                alarmRepeatTitle = alarm.getRepeatTitle();
                // read alarm.solar
                alarmSolar = alarm.getSolar();
                // read alarm.isActive
                isAlarmIsActive = alarm.isIsActive();
                // read alarm.alarmTime
                alarmAlarmTime = alarm.getAlarmTime();
            }
            // This check also runs when alarm is null, because alarmSolar then stays null. For
            // example, an alarm whose getSolar() returns null ends with sunriseText set to null
            // while the other three views still update.
            if(alarmSolar != null) {
                // read alarm.solar.alarmSunriseRemark
                alarmSolarAlarmSunriseRemark = alarmSolar.getAlarmSunriseRemark();
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so rebinding
        // an unchanged alarm leaves the texts untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAlarmTime, alarmAlarmTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRepeatTitle, alarmRepeatTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunriseText, alarmSolarAlarmSunriseRemark);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swActive, isAlarmIsActive);
        }
    }

    @Override
    public void setAlarm(alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData alarm) {
        this.mAlarm = alarm;
        synchronized(this) {
            // Only the alarm bit is set. Property id 2 is notified before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // This overwrites the flags instead of OR-ing them, so a pending alarm bit is folded
            // into the full refresh, which reads mAlarm anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): alarm
        flag 1 (0x2L): null
    flag mapping end*/
}
