/*
 * Abstract base for the create-general-alarm screen. It stores the bound activity and typed
 * references to the ad container, volume slider, label field, toolbar child binding, repeat, sound
 * and snooze rows, the day table and the value labels. CreateGeneralAlarmBindingImpl fills the
 * constructor from its bindings array and implements setActivity. These fields are the views whose
 * text that class fills from the activity and on which it attaches listeners.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateGeneralAlarmActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DEditText;
import com.followal.base.widget.DTextView;

public abstract class CreateGeneralAlarmBinding extends ViewDataBinding {

	/**
	 * Starts null. The implementation's watchers and click dispatch read this field and do nothing
	 * while it is null.
	 */
	public CreateGeneralAlarmActivity mActivity;

	public final FrameLayout adViewContainer;

	public final SeekBar alarmVolume;

	public final DEditText labelEdit;

    public final ToolbarBinding toolbarBinding;

	public final LinearLayout llRepeat;

    public final TableLayout daysView;

	public final LinearLayout llSound;

	public final LinearLayout llSnooze;

	public final DTextView txtRepeatValue;

	public final DTextView txtSnoozeValue;

	public final DTextView txtSoundValue;

	public final DTextView txtTimeValue;

    /**
     * The parameter order must match the casts in CreateGeneralAlarmBindingImpl. For example,
     * toolbarBinding comes from slot 9 and txtTimeValue from slot 2.
     */
    public CreateGeneralAlarmBinding(Object dataBindingComponent, View root_, int localFieldCount,
        FrameLayout adViewContainer,
        SeekBar alarmVolume,
        DEditText labelEdit,
        ImageView imgSnooze,
        ToolbarBinding toolbarBinding,
        LinearLayout llRepeat,
        LinearLayout llDays,
        TableLayout daysView,
        LinearLayout llSound,
        LinearLayout llSnooze,
        DTextView txtRepeatValue,
        DTextView txtSnoozeValue,
        DTextView txtSoundValue,
        DTextView txtTimeValue) {
		super(dataBindingComponent, root_, localFieldCount);
		this.adViewContainer = adViewContainer;
		this.alarmVolume = alarmVolume;
		this.labelEdit = labelEdit;
		// Holds the included toolbar layout's own binding, not a view.
		this.toolbarBinding = toolbarBinding;
        // Links the included toolbar as a child. The subclass's hasPendingBindings() and invalidateAll() also consult
        // toolbarBinding.
        setContainedBinding(this.toolbarBinding);
		this.llRepeat = llRepeat;
		this.daysView = daysView;
		this.llSound = llSound;
		this.llSnooze = llSnooze;
		this.txtRepeatValue = txtRepeatValue;
		this.txtSnoozeValue = txtSnoozeValue;
		this.txtSoundValue = txtSoundValue;
		this.txtTimeValue = txtTimeValue;
	}

	/**
	 * The implementation stores the activity and marks bit 0x2, so executeBindings() pushes the activity's
	 * fields into the views.
	 */
	public abstract void setActivity(CreateGeneralAlarmActivity activity);
}
