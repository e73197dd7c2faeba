package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateHabitAlarmActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DEditText;
import com.followal.base.widget.DTextView;

/**
 * Habit alarm form with two included bindings, the toolbar and the shared alarm block.
 */
public abstract class CreateHabitAlarmBinding extends ViewDataBinding {

	public CreateHabitAlarmActivity mActivity;

	public final FrameLayout adViewContainer;

	public final DEditText labelEdit;

    public final ToolbarBinding toolbarBinding;

	public final LinearLayout llRepeat;

    public final AlarmCommonBinding alarmCommonBinding;

	public final LinearLayout llTime;

	public final LinearLayout llDays;

    public final TableLayout tblDays;

	public final LinearLayout llStart;

	public final LinearLayout llEnd;

	public final LinearLayout llHabit;

	public final LinearLayout llSoundRow;

	public final LinearLayout llSnoozeRow;

	public final LinearLayout llVolume;

	public final LinearLayout llFooter;

	public final LinearLayout llBottom;

	public final DTextView txtStartValue;

	public final DTextView txtEndValue;

	public final DTextView txtRepeatValue;

	public final DTextView txtSoundValue;

	public final DTextView txtSnoozeValue;

	public final DTextView txtLabelValue;

	public final DTextView txtDaysValue;

	public final DTextView txtHeader;

	public final DTextView txtHint;

	public final DTextView txtSummary;

    /**
     * Thirty-two views in a fixed order. Subclasses cast each one from a bindings slot, so
     * inserting a parameter shifts every later cast.
     */
    public CreateHabitAlarmBinding(Object dataBindingComponent, View root_, int localFieldCount,
        FrameLayout adViewContainer,
        DEditText labelEdit,
        ImageView imgRepeatReminder,
        ImageView imgSound,
        ImageView imgSnooze,
        ToolbarBinding toolbarBinding,
        LinearLayout llRepeat,
        AlarmCommonBinding alarmCommonBinding,
        LinearLayout llTime,
        LinearLayout llDays,
        LinearLayout llDaysView,
        TableLayout tblDays,
        LinearLayout llStart,
        LinearLayout llEnd,
        LinearLayout llHabit,
        LinearLayout llLabel,
        LinearLayout llSoundRow,
        LinearLayout llSnoozeRow,
        LinearLayout llVolume,
        LinearLayout llExtra,
        LinearLayout llFooter,
        LinearLayout llBottom,
        DTextView txtStartValue,
        DTextView txtEndValue,
        DTextView txtRepeatValue,
        DTextView txtSoundValue,
        DTextView txtSnoozeValue,
        DTextView txtLabelValue,
        DTextView txtDaysValue,
        DTextView txtHeader,
        DTextView txtHint,
        DTextView txtSummary) {
		super(dataBindingComponent, root_, localFieldCount);
		this.adViewContainer = adViewContainer;
		this.labelEdit = labelEdit;
		this.toolbarBinding = toolbarBinding;
        // Links toolbarBinding as a child. The field is assigned first because setContainedBinding
        // receives the field.
        setContainedBinding(this.toolbarBinding);
		this.llRepeat = llRepeat;
		this.alarmCommonBinding = alarmCommonBinding;
        // Same for the shared alarm block. Both children are linked before the remaining views are
        // stored.
        setContainedBinding(this.alarmCommonBinding);
		this.llTime = llTime;
		this.llDays = llDays;
        this.tblDays = tblDays;
		this.llStart = llStart;
		this.llEnd = llEnd;
		this.llHabit = llHabit;
		this.llSoundRow = llSoundRow;
		this.llSnoozeRow = llSnoozeRow;
		this.llVolume = llVolume;
		this.llFooter = llFooter;
		this.llBottom = llBottom;
		this.txtStartValue = txtStartValue;
		this.txtEndValue = txtEndValue;
		this.txtRepeatValue = txtRepeatValue;
		this.txtSoundValue = txtSoundValue;
		this.txtSnoozeValue = txtSnoozeValue;
		this.txtLabelValue = txtLabelValue;
		this.txtDaysValue = txtDaysValue;
		this.txtHeader = txtHeader;
		this.txtHint = txtHint;
		this.txtSummary = txtSummary;
	}

	public abstract void setActivity(CreateHabitAlarmActivity activity);
}
