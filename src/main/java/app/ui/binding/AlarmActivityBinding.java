/*
 * Abstract holder for the views of the AlarmActivity layout. The constructor receives fourteen
 * views from its subclass and keeps eleven of them as public final fields, among them the
 * ringtone, cancel and snooze buttons and the time, day, label and dose texts. The subclass stores
 * the activity passed to setActivity in mActivity and forwards button clicks to it.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.AlarmActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DButton;
import com.followal.base.widget.DTextView;

public abstract class AlarmActivityBinding extends ViewDataBinding {

  public final FrameLayout adContainer;

  public final DButton btnRingtoneOn;

  public final ImageView imageView;

  public final DButton mBtnCancel;

  public final ConstraintLayout mContainerView;

  public final DButton mBtnSnooze;

  public final DTextView txtDay;

  public final DTextView txtLabel;

  public final DTextView txtLabel2;

  public final DTextView txtTime;

  public final DTextView txtdose;

  /**
   * Receives the button clicks. It stays null until setActivity is called, and until then the
   * subclass drops any click.
   */
  public AlarmActivity mActivity;

  public AlarmActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, DButton btnRingtoneOn, ImageView imageView, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, DButton mBtnCancel,
      ConstraintLayout mContainerView, DButton mBtnSnooze, DTextView txtDay, DTextView txtLabel,
      DTextView txtLabel2, DTextView txtTime, DTextView txtdose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnRingtoneOn = btnRingtoneOn;
    this.imageView = imageView;
    this.mBtnCancel = mBtnCancel;
    this.mContainerView = mContainerView;
    this.mBtnSnooze = mBtnSnooze;
    this.txtDay = txtDay;
    this.txtLabel = txtLabel;
    this.txtLabel2 = txtLabel2;
    this.txtTime = txtTime;
    this.txtdose = txtdose;
  }

  /**
   * Implementations store the activity, mark it dirty and schedule a rebind instead of touching
   * views directly.
   */
  public abstract void setActivity(AlarmActivity activity);
}
