package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.followal.base.roundedimageview.RoundedImageView;
import com.followal.base.widget.DTextView;

/**
 * Field names differ from the views they hold: timeText is btnEdit, titleText is btnDelete,
 * firstLayout is llButtonContainer, secondLayout is llMain.
 */
public abstract class AlarmItemBinding extends ViewDataBinding {

  public final SwitchCompat enabledSwitch;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final DTextView timeText;

  public final DTextView titleText;

  /**
   * Null until setAlarm; a pass with it null passes null texts and false for the switch.
   */
  public AlarmData mAlarm;

  public AlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DTextView btnDelete, DTextView btnEdit, View halfView, RoundedImageView imgProfile,
      LinearLayout llButtonContainer, LinearLayout llDelete, LinearLayout llEdit,
      LinearLayout llMain, SwitchCompat swtEnable, View vButton, View vButtonTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enabledSwitch = swtEnable;
    this.firstLayout = llButtonContainer;
    this.secondLayout = llMain;
    this.timeText = btnEdit;
    this.titleText = btnDelete;
  }

  public abstract void setAlarm(AlarmData Alarm);
}
