/*
 * Abstract holder for one alarm row. The constructor keeps the active switch, the main layout, the
 * button-container layout and the edit and delete texts as fields. The subclass writes mAlarm's
 * values into the row's text views and switch.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.followal.base.roundedimageview.RoundedImageView;
import com.followal.base.widget.DTextView;

public abstract class AlarmItemBinding extends ViewDataBinding {

  public final SwitchCompat swActive;

  public final LinearLayout llButtonContainer;

  public final LinearLayout llMain;

  public final DTextView btnEdit;

  public final DTextView btnDelete;

  /**
   * The alarm whose values are shown. When bindings run with it null, the texts are set to null
   * and the switch is unchecked.
   */
  public AlarmData mAlarm;

  public AlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DTextView btnDelete, DTextView btnEdit, View halfView, RoundedImageView imgProfile,
      LinearLayout llButtonContainer, LinearLayout llDelete, LinearLayout llEdit,
      LinearLayout llMain, SwitchCompat swActive, View vButton, View vButtonTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swActive = swActive;
    this.llButtonContainer = llButtonContainer;
    this.llMain = llMain;
    this.btnEdit = btnEdit;
    this.btnDelete = btnDelete;
  }

  /**
   * Implementations store the alarm and schedule a rebind rather than updating the views at once.
   */
  public abstract void setAlarm(AlarmData alarm);
}
