package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.AlarmTypesActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the alarm type picker with an included toolbar; fields are filled positionally from one
 * mapped view array.
 */
public abstract class AlarmTypesBinding extends ViewDataBinding {

  public final FrameLayout adContainer;

  public final CardView itemCard1;

  public final CardView itemCard2;

  public final CardView itemCard3;

  public final CardView itemCard4;

  public final CardView itemCard5;

  public final CardView itemCard6;

  public final CardView itemCard7;

  public final CardView itemCard8;

  public final LinearLayout itemLayout1;

  public final LinearLayout itemLayout2;

  public final LinearLayout itemLayout3;

  public final LinearLayout itemLayout4;

  public final LinearLayout itemLayout5;

  public final LinearLayout itemLayout6;

  public final LinearLayout itemLayout7;

  public final LinearLayout itemLayout8;

  public final LinearLayout itemLayout9;

  public final ToolbarBinding toolbar;

  /**
   * Null until setActivity; clicks before then are ignored by the Impl.
   */
  public AlarmTypesActivity mActivity;

  /**
   * The first layout and card parameters are stored as itemLayout1 and itemCard1; later ones keep
   * their numbers.
   */
  public AlarmTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView imgGPS, ToolbarBinding toolbar, LinearLayout itemLayout,
      CardView itemCard, LinearLayout itemLayout2, CardView itemCard2, LinearLayout itemLayout3,
      CardView itemCard3, LinearLayout itemLayout4, CardView itemCard4, LinearLayout itemLayout5,
      CardView itemCard5, LinearLayout itemLayout6, CardView itemCard6, LinearLayout itemLayout7,
      CardView itemCard7, LinearLayout itemLayout8, CardView itemCard8, LinearLayout itemLayout9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding; it must follow the assignment above, which it
    // reads.
    setContainedBinding(this.toolbar);
    this.itemLayout1 = itemLayout;
    this.itemCard1 = itemCard;
    this.itemLayout2 = itemLayout2;
    this.itemCard2 = itemCard2;
    this.itemLayout3 = itemLayout3;
    this.itemCard3 = itemCard3;
    this.itemLayout4 = itemLayout4;
    this.itemCard4 = itemCard4;
    this.itemLayout5 = itemLayout5;
    this.itemCard5 = itemCard5;
    this.itemLayout6 = itemLayout6;
    this.itemCard6 = itemCard6;
    this.itemLayout7 = itemLayout7;
    this.itemCard7 = itemCard7;
    this.itemLayout8 = itemLayout8;
    this.itemCard8 = itemCard8;
    this.itemLayout9 = itemLayout9;
  }

  public abstract void setActivity(AlarmTypesActivity activity);
}
