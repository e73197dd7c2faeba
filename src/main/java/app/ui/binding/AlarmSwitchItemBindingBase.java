/*
 * Abstract binding for an alarm row variant that adds a profile image, a background image and a
 * second switch of the SwitchButton type to the usual edit and delete buttons, containers and
 * SwitchCompat. The constructor stores these eight views once. The AlarmData field is left for a
 * subclass's setAlarm to assign.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.followal.base.roundedimageview.RoundedImageView;
import com.followal.base.widget.DTextView;
import com.suke.widget.SwitchButton;

public abstract class AlarmSwitchItemBindingBase extends ViewDataBinding {
    @NonNull
    public final DTextView btnEdit;
    @NonNull
    public final DTextView btnDelete;
    @NonNull
    public final RoundedImageView imgProfile;
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llButtonContainer;
    @NonNull
    public final SwitchCompat swActive;
    @NonNull
    public final SwitchButton swButton;
    /**
     * Null until a concrete setAlarm stores a value; nothing in this class reads it.
     */
    public AlarmData alarm;
    /**
     * Arguments are positional. halfView, llDelete, llEdit, vButton and vButtonTop are accepted
     * but not kept as fields.
     */
    public AlarmSwitchItemBindingBase(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final DTextView btnDelete, final DTextView btnEdit, final View halfView, final RoundedImageView imgProfile, @NonNull final ImageView imgBackground, @NonNull final LinearLayout llButtonContainer, final LinearLayout llDelete, final LinearLayout llEdit, @NonNull final LinearLayout llMain, @NonNull final SwitchCompat swActive, @NonNull final SwitchButton swButton, final View vButton, final View vButtonTop) {
        // Only the first three arguments reach ViewDataBinding; unlike the plain alarm row base,
        // imgProfile is kept as a field here.
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.imgProfile = imgProfile;
        this.imgBackground = imgBackground;
        this.llButtonContainer = llButtonContainer;
        this.llMain = llMain;
        this.swActive = swActive;
        this.swButton = swButton;
    }

    /**
     * Implemented by the concrete binding; the annotation allows null, so an implementation has to
     * cope with a row that has no alarm.
     */
    public abstract void setAlarm(@Nullable final AlarmData alarm);
}
