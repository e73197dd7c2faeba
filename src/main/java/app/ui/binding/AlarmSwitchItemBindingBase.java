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

/**
 * Base for alarm rows that have both a SwitchCompat and a SwitchButton. The subclass binds their
 * state from alarm.
 */
public abstract class AlarmSwitchItemBindingBase extends ViewDataBinding {
    @NonNull
    public final DTextView txtSubtitle;
    @NonNull
    public final DTextView txtTitle;
    @NonNull
    public final RoundedImageView imgProfile;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llDetails;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final SwitchCompat swActive;
    @NonNull
    public final SwitchButton swButton;
    /**
     * Set through setAlarm and may be null.
     */
    public AlarmData alarm;
    /**
     * Arguments are positional. vDivider, llStart, llEnd, vStart and vEnd are accepted but not
     * kept as fields.
     */
    public AlarmSwitchItemBindingBase(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final DTextView txtTitle, final DTextView txtSubtitle, final View vDivider, final RoundedImageView imgProfile, @NonNull final ImageView imgIcon, @NonNull final LinearLayout llMain, final LinearLayout llStart, final LinearLayout llEnd, @NonNull final LinearLayout llDetails, @NonNull final SwitchCompat swActive, @NonNull final SwitchButton swButton, final View vStart, final View vEnd) {
        super(bindingComponent, root, localFieldCount);
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.imgProfile = imgProfile;
        this.imgIcon = imgIcon;
        this.llMain = llMain;
        this.llDetails = llDetails;
        this.swActive = swActive;
        this.swButton = swButton;
    }

    public abstract void setAlarm(@Nullable final AlarmData p0);
}
