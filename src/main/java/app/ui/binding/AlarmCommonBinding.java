/*
 * Abstract base for the shared alarm form. It holds typed references to the volume SeekBar, the
 * label field, the repeat row and the repeat, sound and snooze value labels. A subclass passes in
 * the inflated views, and parent bindings such as AlarmTimeBindingImpl and CreateHabitAlarmBinding
 * then reach the form's views through this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DEditText;
import com.followal.base.widget.DTextView;

public abstract class AlarmCommonBinding extends ViewDataBinding {

	public final SeekBar alarmVolume;

	public final DEditText labelEdit;

	public final LinearLayout llRepeat;

	public final DTextView txtRepeatValue;

	public final DTextView txtSoundValue;

	public final DTextView txtSnoozeValue;

    /**
     * The parameter order is the contract with the subclass. AlarmCommonBindingImpl fills it by
     * index from its bindings array, and two LinearLayouts or DTextViews in swapped positions
     * would still compile but store the wrong view.
     */
    public AlarmCommonBinding(Object dataBindingComponent, View root_, int localFieldCount,
        SeekBar alarmVolume,
        DEditText labelEdit,
        ImageView imgRepeatReminder,
        ImageView imgSnooze,
        ImageView imgSound,
        LinearLayout llRepeatReminder,
        LinearLayout llRepeat,
        LinearLayout llSnooze,
        LinearLayout llSound,
        DTextView txtRepeatValue,
        DTextView txtSoundValue,
        DTextView txtSnoozeValue) {
		super(dataBindingComponent, root_, localFieldCount);
		this.alarmVolume = alarmVolume;
		this.labelEdit = labelEdit;
		this.llRepeat = llRepeat;
		this.txtRepeatValue = txtRepeatValue;
		this.txtSoundValue = txtSoundValue;
		this.txtSnoozeValue = txtSnoozeValue;
	}

}
