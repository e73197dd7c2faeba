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

	public CreateHabitAlarmActivity activity;

	public final FrameLayout adContainer;

	public final DEditText titleInput;

    public final ToolbarBinding toolbarBinding;

	public final LinearLayout mboundView10;

    public final AlarmCommonBinding alarmForm;

	public final LinearLayout mboundView11;

	public final LinearLayout callContainer;

    public final TableLayout dayTable;

	public final LinearLayout mboundView15;

	public final LinearLayout mboundView7;

	public final LinearLayout mboundView9;

	public final LinearLayout medicineContainer;

	public final LinearLayout mboundView13;

	public final LinearLayout manualTimeContainer;

	public final LinearLayout mboundView5;

	public final LinearLayout mboundView4;

	public final DTextView txtAddAlarm;

	public final DTextView txtCategory;

	public final DTextView txtContact;

	public final DTextView txtDose;

	public final DTextView txtEndTime;

	public final DTextView txtInterval;

	public final DTextView txtManual;

	public final DTextView txtSmart;

	public final DTextView txtStartTime;

	public final DTextView txtNoTime;

    /**
     * Thirty-two views in a fixed order. Subclasses cast each one from a bindings slot, so
     * inserting a parameter shifts every later cast.
     */
    public CreateHabitAlarmBinding(Object dataBindingComponent, View root_, int localFieldCount,
        FrameLayout adContainer,
        DEditText titleInput,
        ImageView imgRepeatReminder,
        ImageView imgSound,
        ImageView imgSnooze,
        ToolbarBinding toolbarBinding,
        LinearLayout mboundView10,
        AlarmCommonBinding alarmForm,
        LinearLayout mboundView11,
        LinearLayout callContainer,
        LinearLayout llDaysView,
        TableLayout dayTable,
        LinearLayout mboundView15,
        LinearLayout mboundView7,
        LinearLayout mboundView9,
        LinearLayout llLabel,
        LinearLayout medicineContainer,
        LinearLayout mboundView13,
        LinearLayout manualTimeContainer,
        LinearLayout llExtra,
        LinearLayout mboundView5,
        LinearLayout mboundView4,
        DTextView txtAddAlarm,
        DTextView txtCategory,
        DTextView txtContact,
        DTextView txtDose,
        DTextView txtEndTime,
        DTextView txtInterval,
        DTextView txtManual,
        DTextView txtSmart,
        DTextView txtStartTime,
        DTextView txtNoTime) {
		super(dataBindingComponent, root_, localFieldCount);
		this.adContainer = adContainer;
		this.titleInput = titleInput;
		this.toolbarBinding = toolbarBinding;
        // Links toolbarBinding as a child. The field is assigned first because setContainedBinding
        // receives the field.
        setContainedBinding(this.toolbarBinding);
		this.mboundView10 = mboundView10;
		this.alarmForm = alarmForm;
        // Same for the shared alarm block. Both children are linked before the remaining views are
        // stored.
        setContainedBinding(this.alarmForm);
		this.mboundView11 = mboundView11;
		this.callContainer = callContainer;
        this.dayTable = dayTable;
		this.mboundView15 = mboundView15;
		this.mboundView7 = mboundView7;
		this.mboundView9 = mboundView9;
		this.medicineContainer = medicineContainer;
		this.mboundView13 = mboundView13;
		this.manualTimeContainer = manualTimeContainer;
		this.mboundView5 = mboundView5;
		this.mboundView4 = mboundView4;
		this.txtAddAlarm = txtAddAlarm;
		this.txtCategory = txtCategory;
		this.txtContact = txtContact;
		this.txtDose = txtDose;
		this.txtEndTime = txtEndTime;
		this.txtInterval = txtInterval;
		this.txtManual = txtManual;
		this.txtSmart = txtSmart;
		this.txtStartTime = txtStartTime;
		this.txtNoTime = txtNoTime;
	}

	public abstract void setActivity(CreateHabitAlarmActivity activity);
}
