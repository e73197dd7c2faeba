/*
 * Drives the habit screen under Robolectric through its manual and smart modes, its contact and
 * category dialogs, and its save checks. Helpers start it with getStartIntent(context, id,
 * category) and pick times by setting the wheels of the screen's own TimePickerFragment. Others
 * confirm pickers with the positive button, type a label and tap add, then look up the saved
 * AlarmData by label in the default Realm and the armed alarm by the id's hashCode request code.
 * Each test saves under its own label so lookups do not collide, and the manual test reopens its
 * saved alarm by id to edit it in place.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.WRITE_CONTACTS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.HabitData;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ui.di.AlarmType;

import io.realm.Realm;

import lib.common.base.dialog.RemindPickerFragment;
import lib.common.base.dialog.picker.IntervalPickerFragment;
import lib.common.base.dialog.picker.TimePickerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The habit screen, started directly (the purchase check stays in force, so ads are on). */
@RunWith(RobolectricTestRunner.class)
public class CreateHabitAlarmActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * alarmId may be "" or null for a new habit, or a stored local id to edit; category selects
     * presets such as the sound Water 1 for Drink Water.
     */
    private static CreateHabitAlarmActivity start(String alarmId, String category) {
        Context context = RuntimeEnvironment.getApplication();
        CreateHabitAlarmActivity activity = Robolectric.buildActivity(CreateHabitAlarmActivity.class,
                CreateHabitAlarmActivity.getStartIntent(context, alarmId, category)).setup().get();
        idle();
        return activity;
    }

    /**
     * Each picker is a DialogFragment wrapping an AlertDialog; clicking its positive button and
     * idling runs the picker's callback into the screen.
     */
    private static void ok(DialogFragment picker) {
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps a row that opens the time picker and picks hour:minute, amPm 0 for AM and 1 for PM. */
    private static void pickTime(CreateHabitAlarmActivity activity, int rowId, int hour, int minute, int amPm) {
        activity.findViewById(rowId).performClick();
        idle();
        TimePickerFragment picker = activity.timePicker;
        // The hour wheel is zero-based, so hour 7 is value 6; the minute wheel holds the minute
        // itself and the AM/PM wheel 0 or 1, so (7, 5, 1) gives 07:05 PM.
        picker.hourWheel.setValue(hour - 1);
        picker.minuteWheel.setValue(minute);
        picker.amPmWheel.setValue(amPm);
        ok(picker);
    }

    private static void save(CreateHabitAlarmActivity activity, String label) {
        activity.binding.alarmForm.labelEdit.setText(label);
        activity.findViewById(R.id.txtAddAlarm).performClick();
        idle();
    }

    private static AlarmData stored(String label) {
        Realm realm = Realm.getDefaultInstance();
        AlarmData alarm = realm.where(AlarmData.class).equalTo("alarmLabel", label).findFirst();
        realm.close();
        assertNotNull(alarm);
        return alarm;
    }

    /** The trigger time of the alarm armed for id, as "hh:mm a". */
    private static String armedAt(String id) {
        AlarmManager alarmManager = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == id.hashCode()) {
                assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
                return new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(alarm.triggerAtTime));
            }
        }
        throw new AssertionError("no alarm armed for " + id);
    }

    private static String rowText(CreateHabitAlarmActivity activity, int index) {
        // Time rows are children of manualTimeContainer, each with a txtLabel; index is the row's
        // position as the screen ordered them.
        View row = activity.binding.manualTimeContainer.getChildAt(index);
        return ((TextView) row.findViewById(R.id.txtLabel)).getText().toString();
    }

    @Test
    public void manualHabitIsStoredArmedAndEditedUnderItsId() {
        CreateHabitAlarmActivity activity = start("", "Drink Water");
        assertEquals("Water 1", activity.binding.alarmForm.txtSoundValue.getText().toString());

        // Add with no time row is refused with a toast before anything is stored.
        activity.findViewById(R.id.txtAddAlarm).performClick();
        assertEquals("Please select at least one time slot", ShadowToast.getTextOfLatestToast());

        // Times are picked as 07:05 PM, 06:30 AM, then 09:00 AM, but the rows come out sorted by
        // time of day, so row 0 is 06:30 AM and row 2 is 07:05 PM.
        pickTime(activity, R.id.llTime, 7, 5, 1);
        pickTime(activity, R.id.llTime, 6, 30, 0);
        pickTime(activity, R.id.llTime, 9, 0, 0);
        assertEquals("06:30 AM", rowText(activity, 0));
        assertEquals("09:00 AM", rowText(activity, 1));
        assertEquals("07:05 PM", rowText(activity, 2));
        // Removing row 1 drops 09:00 AM, leaving two rows that are later stored as [06:30 AM,
        // 07:05 PM].
        activity.binding.manualTimeContainer.getChildAt(1).findViewById(R.id.imgRemove).performClick();
        assertEquals(2, activity.binding.manualTimeContainer.getChildCount());
        // The first day cell (Sunday) is switched off; the other six stay on.
        activity.dayViews[0].performClick();
        activity.findViewById(R.id.llSnooze).performClick();
        idle();
        // List index 15 is stored as 900000 ms, 15 minutes, just as index 5 gives 5 minutes on the
        // general screen.
        shadowOf((AlertDialog) activity.snoozePicker.getDialog()).clickOnItem(15);
        save(activity, "water-habit");

        assertTrue(activity.isFinishing());
        AlarmData alarm = stored("water-habit");
        HabitData habit = alarm.getHabitData();
        assertEquals(AlarmType.Habit.toString(), alarm.getAlarmType());
        assertEquals("Drink Water", habit.getCategory());
        // Habit type 1 is the manual time mode; the smart medicine test stores type 2.
        assertEquals(1L, habit.getHabitType());
        assertEquals("[06:30 AM, 07:05 PM]", habit.getManualTime().toString());
        // With day cell 0 switched off, days 2 to 7 remain, since cell i is stored as day i + 1.
        assertEquals("[2, 3, 4, 5, 6, 7]", alarm.getRepeatReminder().getIntervalDays().toString());
        assertEquals(900000L, alarm.getSnoozeTime());
        // Only one armed time is read for the id, so it must be one of the stored manual times.
        assertTrue(habit.getManualTime().contains(armedAt(alarm.getLocalAlarmId())));

        CreateHabitAlarmActivity edit = start(alarm.getLocalAlarmId(), "Drink Water");
        assertEquals("06:30 AM", rowText(edit, 0));
        // The stored days show again: Sunday stays off.
        assertFalse(edit.dayViews[0].findViewById(R.id.llBackground).isSelected());
        // A day cell's selection is read from its llBackground child, not from the cell itself.
        assertTrue(edit.dayViews[1].findViewById(R.id.llBackground).isSelected());
        TextView firstTime = edit.binding.manualTimeContainer.getChildAt(0).findViewById(R.id.txtLabel);
        // Tapping an existing row's label reopens the shared time picker tagged Edit Time, so
        // confirming replaces that row instead of adding one.
        firstTime.performClick();
        idle();
        assertEquals("Edit Time", edit.timePicker.getTag());
        // Hour value 7 is 8 o'clock, so 06:30 AM becomes 08:30 AM; the minute and AM loaded from
        // the row stay.
        edit.timePicker.hourWheel.setValue(7);
        ok(edit.timePicker);
        save(edit, "water-habit-2");

        AlarmData edited = stored("water-habit-2");
        assertEquals(alarm.getLocalAlarmId(), edited.getLocalAlarmId());
        Realm realm = Realm.getDefaultInstance();
        // The old label no longer matches any row, showing the edit overwrote the stored alarm
        // rather than adding a copy.
        assertNull(realm.where(AlarmData.class).equalTo("alarmLabel", "water-habit").findFirst());
        realm.close();
        assertEquals("[08:30 AM, 07:05 PM]", edited.getHabitData().getManualTime().toString());
        assertEquals("[2, 3, 4, 5, 6, 7]", edited.getRepeatReminder().getIntervalDays().toString());
    }

    @Test
    public void habitOpenedWithoutAnIdIsNewAndPresetsItsSound() {
        CreateHabitAlarmActivity activity = start(null, "Drink Water");
        assertEquals("Water 1", activity.binding.alarmForm.txtSoundValue.getText().toString());
    }

    @Test
    public void smartMedicineHabitRefusesEachMissingFieldThenSaves() {
        CreateHabitAlarmActivity activity = start("", "Medicine");
        assertEquals(View.VISIBLE, activity.binding.medicineContainer.getVisibility());
        // txtSmart switches Medicine to smart mode, which needs a start and end time, an interval,
        // a medicine name and a dose, checked in that order on each add.
        activity.findViewById(R.id.txtSmart).performClick();

        activity.findViewById(R.id.txtAddAlarm).performClick();
        assertEquals("Please select start time and end time", ShadowToast.getTextOfLatestToast());
        pickTime(activity, R.id.llStartTime, 8, 0, 0);
        // End hour 10 with the PM value gives 10:00 PM.
        pickTime(activity, R.id.llEndTime, 10, 0, 1);

        activity.findViewById(R.id.llIntervalTime).performClick();
        idle();
        IntervalPickerFragment interval = activity.intervalPicker;
        // Confirming the interval picker untouched is refused with a toast and sets no interval.
        ok(interval);
        assertEquals("Please Select proper interval", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.llIntervalTime).performClick();
        idle();
        activity.intervalPicker.hourWheel.setValue(2);
        activity.intervalPicker.minuteWheel.setValue(15);
        ok(activity.intervalPicker);
        // Hour 2 and minute 15 read as 02 h : 15 m and are stored as 8100000 ms, (2 × 60 + 15) ×
        // 60 × 1000.
        assertEquals("02 h : 15 m", activity.binding.txtInterval.getText().toString());

        activity.findViewById(R.id.txtAddAlarm).performClick();
        assertEquals("Please enter medicine name", ShadowToast.getTextOfLatestToast());
        activity.binding.edtMedicineName.setText("Aspirin");
        activity.findViewById(R.id.txtAddAlarm).performClick();
        assertEquals("Please select any dose", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.llDose).performClick();
        idle();
        RemindPickerFragment dose = activity.remindPicker;
        // The dose wheel is zero-based, so value 1 reads as 2 Tablet.
        dose.valueWheel.setValue(1);
        ok(dose);
        assertEquals("2 Tablet", activity.binding.txtDose.getText().toString());
        save(activity, "medicine-habit");

        AlarmData alarm = stored("medicine-habit");
        HabitData habit = alarm.getHabitData();
        assertEquals(2L, habit.getHabitType());
        assertEquals("08:00 AM", habit.getStartTime());
        assertEquals("10:00 PM", habit.getEndTime());
        assertEquals(8100000L, habit.getInterval());
        assertEquals("Aspirin", habit.getMedicineName());
        assertEquals("2 Tablet", habit.getDose());
        // Smart mode arms an alarm under the id; its exact time depends on the current clock, so
        // only its presence is checked.
        assertFalse(armedAt(alarm.getLocalAlarmId()).isEmpty());
    }

    @Test
    public void contactPickAsksForPermissionAndTellsOfARefusal() {
        CreateHabitAlarmActivity activity = start("", "Call");
        activity.findViewById(R.id.txtAddAlarm).performClick();
        assertEquals("Please select at least one time slot", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.llContact).performClick();
        // Without the contacts permissions, the contact row requests READ_CONTACTS and
        // WRITE_CONTACTS together instead of opening a picker.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{READ_CONTACTS, WRITE_CONTACTS}, request.requestedPermissions);
        int denied = PackageManager.PERMISSION_DENIED;
        // The denial is delivered by hand; the permanently-denied dialog shows first, and the
        // denied toast appears only after it is dismissed and the looper idled.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{denied, denied});
        // No rationale is due any more, so the system will not ask again: the message comes first.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.contacts_permission_permanently_denied), shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
        idle();
        assertEquals(activity.getString(R.string.contacts_permission_denied), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS, WRITE_CONTACTS);
        activity.findViewById(R.id.llContact).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Once both permissions are granted, the same row starts an ACTION_PICK intent for a
        // result under request code 2015.
        assertEquals(2015, pick.requestCode);
    }

    @Test
    public void customCategoryIsNamedInItsDialog() {
        CreateHabitAlarmActivity activity = start("", "custom");
        // The category row opens a dialog whose edtInput is prefilled with the current category.
        activity.findViewById(R.id.llCategory).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView input = dialog.findViewById(R.id.edtInput);
        // Any name other than General, Call, Medicine or Email is offered for editing, "custom" too.
        assertEquals("custom", input.getText().toString());
        input.setText("");
        // An empty name is refused with a toast and the dialog stays open; a non-empty name closes
        // it and becomes both the category field and the shown text.
        dialog.findViewById(R.id.txtSave).performClick();
        assertEquals("Please enter category name.", ShadowToast.getTextOfLatestToast());
        input.setText("Yoga");
        dialog.findViewById(R.id.txtSave).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Yoga", activity.category);
        assertEquals("Yoga", activity.binding.txtCategory.getText().toString());
    }
}
