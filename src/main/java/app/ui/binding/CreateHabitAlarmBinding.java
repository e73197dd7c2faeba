/*
 * Abstract base for the create-habit-alarm screen. It stores the bound CreateHabitAlarmActivity
 * and typed references to the ad container, medicine name field, category, contact, call, dose,
 * interval, start, end and manual time rows, the day table and their labels. Two child bindings
 * hang off it: the included toolbar and an AlarmCommonBinding form for volume, label, repeat,
 * sound and snooze. Each child is registered with setContainedBinding right after it is stored, so
 * rebind requests from either child reach this binding. A subclass supplies the views through the
 * constructor and implements setActivity.
 */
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

public abstract class CreateHabitAlarmBinding extends ViewDataBinding {

	/**
	 * Starts null and is declared for setActivity's implementation to fill.
	 */
	public CreateHabitAlarmActivity activity;

	public final FrameLayout adContainer;

	public final DEditText edtMedicineName;

    public final ToolbarBinding toolbarBinding;

	public final LinearLayout llCategory;

    /**
     * A child binding rather than a view, so the form's views are reached through it, for example
     * alarmForm.labelEdit.
     */
    public final AlarmCommonBinding alarmForm;

	public final LinearLayout llContact;

	public final LinearLayout callContainer;

    public final TableLayout dayTable;

	public final LinearLayout llDose;

	public final LinearLayout llEndTime;

	public final LinearLayout llIntervalTime;

	public final LinearLayout medicineContainer;

	public final LinearLayout llMedicineName;

	public final LinearLayout manualTimeContainer;

	public final LinearLayout llStartTime;

	public final LinearLayout llTime;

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
     * The parameter order is the contract with the subclass. Many parameters share a type (about a
     * dozen LinearLayouts and ten DTextViews), so a swapped pair would compile but store the wrong
     * view.
     */
    public CreateHabitAlarmBinding(Object dataBindingComponent, View root_, int localFieldCount,
        FrameLayout adContainer,
        DEditText edtMedicineName,
        ImageView imgCategory,
        ImageView imgSound,
        ImageView imgTime,
        ToolbarBinding toolbarBinding,
        LinearLayout llCategory,
        AlarmCommonBinding alarmForm,
        LinearLayout llContact,
        LinearLayout callContainer,
        LinearLayout llDays,
        TableLayout dayTable,
        LinearLayout llDose,
        LinearLayout llEndTime,
        LinearLayout llIntervalTime,
        LinearLayout llManualContainer,
        LinearLayout medicineContainer,
        LinearLayout llMedicineName,
        LinearLayout manualTimeContainer,
        LinearLayout llSmartContainer,
        LinearLayout llStartTime,
        LinearLayout llTime,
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
		this.edtMedicineName = edtMedicineName;
		this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
		this.llCategory = llCategory;
		this.alarmForm = alarmForm;
        // Registers the form the same way as the toolbar. The form binding itself stays the owner
        // of its own views.
        setContainedBinding(this.alarmForm);
		this.llContact = llContact;
		this.callContainer = callContainer;
        this.dayTable = dayTable;
		this.llDose = llDose;
		this.llEndTime = llEndTime;
		this.llIntervalTime = llIntervalTime;
		this.medicineContainer = medicineContainer;
		this.llMedicineName = llMedicineName;
		this.manualTimeContainer = manualTimeContainer;
		this.llStartTime = llStartTime;
		this.llTime = llTime;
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
