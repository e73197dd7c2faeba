/*
 * Abstract holder for the AlarmTypesActivity layout. The constructor keeps the ad container, the
 * included toolbar binding, and the eight CardViews and nine LinearLayouts that the subclass makes
 * clickable. It also ties the toolbar binding to this one, so that the two rebind together.
 * setActivity supplies the activity that receives every click.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.AlarmTypesActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AlarmTypesBinding extends ViewDataBinding {

  public final FrameLayout adContainer;

  public final CardView cardGeneral;

  public final CardView cardCall;

  public final CardView cardWater;

  public final CardView cardAnniversary;

  public final CardView cardWorkout;

  public final CardView cardSunrise;

  public final CardView cardMedicine;

  public final CardView cardBirthday;

  public final LinearLayout llSkill;

  public final LinearLayout llEmail;

  public final LinearLayout llReading;

  public final LinearLayout llBills;

  public final LinearLayout llHealthyDiet;

  public final LinearLayout llGardening;

  public final LinearLayout llPlayInstrument;

  public final LinearLayout llWriting;

  public final LinearLayout llFamily;

  /**
   * Binding of the included toolbar layout. The subclass executes and invalidates it together with
   * this binding.
   */
  public final ToolbarBinding toolbar;

  /**
   * Target of all eighteen click callbacks. It stays null until setActivity is called, and until
   * then clicks are ignored.
   */
  public AlarmTypesActivity mActivity;

  public AlarmTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView imgGPS, ToolbarBinding toolbar, LinearLayout llSkill,
      CardView cardGeneral, LinearLayout llEmail, CardView cardCall, LinearLayout llReading,
      CardView cardWater, LinearLayout llBills, CardView cardAnniversary, LinearLayout llHealthyDiet,
      CardView cardWorkout, LinearLayout llGardening, CardView cardSunrise, LinearLayout llPlayInstrument,
      CardView cardMedicine, LinearLayout llWriting, CardView cardBirthday, LinearLayout llFamily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.toolbar = toolbar;
    // setContainedBinding registers this binding as the toolbar's container, so a rebind that the
    // toolbar requests is routed through this binding. toolbar must be assigned first.
    setContainedBinding(this.toolbar);
    this.llSkill = llSkill;
    this.cardGeneral = cardGeneral;
    this.llEmail = llEmail;
    this.cardCall = cardCall;
    this.llReading = llReading;
    this.cardWater = cardWater;
    this.llBills = llBills;
    this.cardAnniversary = cardAnniversary;
    this.llHealthyDiet = llHealthyDiet;
    this.cardWorkout = cardWorkout;
    this.llGardening = llGardening;
    this.cardSunrise = cardSunrise;
    this.llPlayInstrument = llPlayInstrument;
    this.cardMedicine = cardMedicine;
    this.llWriting = llWriting;
    this.cardBirthday = cardBirthday;
    this.llFamily = llFamily;
  }

  public abstract void setActivity(AlarmTypesActivity activity);
}
