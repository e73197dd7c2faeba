package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.followal.base.roundedimageview.RoundedImageView;
import com.followal.base.widget.DTextView;

/**
 * Base for alarm cards with a single switch. alarmData stays null until setAlarm runs.
 */
public abstract class MemoryItemBindingBase extends ViewDataBinding {
	public final DTextView txtFirst;
	public final DTextView txtSecond;
	public final LinearLayout llFirst;
	public final LinearLayout llSecond;
	public final SwitchCompat switchActive;
	public AlarmData alarmData;

	/**
	 * Only five views are kept. llFirst is the first LinearLayout argument and llSecond the
	 * fourth; the two middle layouts, the image and the three plain Views are not stored.
	 */
	public MemoryItemBindingBase(Object object, View view, int n, DTextView dTextView, DTextView dTextView2, View view2, RoundedImageView roundedImageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, SwitchCompat switchCompat, View view3, View view4) {
		super(object, view, n);
		this.txtFirst = dTextView;
		this.txtSecond = dTextView2;
		this.llFirst = linearLayout;
		this.llSecond = linearLayout4;
		this.switchActive = switchCompat;
	}

	public abstract void setAlarm(AlarmData alarmData);
}
