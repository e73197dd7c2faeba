/*
 * Abstract data binding for an alarm list row that keeps its delete and edit buttons, the button
 * and main containers, the active switch and the AlarmData being shown. The views are stored once
 * in the constructor. The alarm field is filled only through the setAlarm that a concrete subclass
 * supplies.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.followal.base.roundedimageview.RoundedImageView;
import com.followal.base.widget.DTextView;

public abstract class AlarmItemBindingBase extends ViewDataBinding {
    @NonNull
    public final DTextView btnDelete;
    @NonNull
    public final DTextView btnEdit;
    @NonNull
    public final LinearLayout llButtonContainer;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final SwitchCompat swActive;
    /**
     * Stays null until a concrete setAlarm stores a value; nothing in this class reads it.
     */
    public AlarmData alarm;
    /**
     * Arguments are positional and must match the call in AlarmItemGeneralBinding. Only five of the
     * views are kept as fields.
     */
    public AlarmItemBindingBase(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final DTextView btnDelete, @NonNull final DTextView btnEdit, final View halfView, final RoundedImageView imgProfile, @NonNull final LinearLayout llButtonContainer, final LinearLayout llDelete, final LinearLayout llEdit, @NonNull final LinearLayout llMain, @NonNull final SwitchCompat swActive, final View vButton, final View vButtonTop) {
        // Only the binding component, root view and observed-field count go to ViewDataBinding;
        // the view arguments after them only feed the final fields.
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.llButtonContainer = llButtonContainer;
        this.llMain = llMain;
        this.swActive = swActive;
    }

    public abstract void setAlarm(@Nullable final AlarmData alarm);
}
