/*
 * Tests the birthday and anniversary screen. Saving a filled birthday, with or without an
 * anniversary date, stores Memory alarms in the default Realm and arms each at the next 07:30 on
 * its day. A repeat rule, a remind-before offset, the save checks and a photo upload are covered
 * too. fillBirthday sets the name, time and dates through the screen's own picker fragments, and
 * stored copies rows out of Realm before closing it. armedAt finds the PendingIntent whose request
 * code is the id's hashCode, and next recomputes the expected trigger for comparison.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.requests.ServerRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.RegisterResponse;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import app.core.utils.App;
import app.net.api.ApiCallback;
import app.net.api.ApiException;
import app.ui.di.AlarmType;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import server.StandInServer;

/** The birthday and anniversary screen, started directly (the purchase check stays in force). */
@RunWith(RobolectricTestRunner.class)
public class CreateMemoryActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * createIntent takes null for a new memory or a stored local id to edit.
     */
    private static CreateMemoryActivity start(String alarmId) {
        CreateMemoryActivity activity = Robolectric.buildActivity(CreateMemoryActivity.class,
                CreateMemoryActivity.createIntent(RuntimeEnvironment.getApplication(), alarmId)).setup().get();
        idle();
        return activity;
    }

    private static void ok(DialogFragment picker) {
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Name, 07:30 AM and a birth date of 25 December 1960, each through its view and picker. */
    private static void fillBirthday(CreateMemoryActivity activity, String name) {
        // edtName and the common labelEdit get the same name, so stored can find the rows by that
        // label.
        activity.binding.edtName.setText(name);
        activity.binding.commonBinding.labelEdit.setText(name);
        activity.findViewById(R.id.txtTime).performClick();
        idle();
        // Hour value 6 on the zero-based hour wheel, minute 30 and AM give 07:30 AM.
        activity.timePickerFragment.hourWheel.setValue(6);
        activity.timePickerFragment.minuteWheel.setValue(30);
        activity.timePickerFragment.amPmWheel.setValue(0);
        ok(activity.timePickerFragment);
        activity.findViewById(R.id.txtDayAndMonth).performClick();
        idle();
        // Month value 11 and day value 24 are both zero-based, giving 25/12.
        activity.dayMonthPickerFragment.monthWheel.setValue(11);
        activity.dayMonthPickerFragment.dayWheel.setValue(24);
        ok(activity.dayMonthPickerFragment);
        activity.findViewById(R.id.txtYear).performClick();
        idle();
        // The year wheel is indexed into the picker's years list, so the position of 1960 is
        // looked up rather than assumed.
        activity.yearPickerFragment.yearWheel.setValue(activity.yearPickerFragment.years.indexOf(1960));
        ok(activity.yearPickerFragment);
    }

    private static List<AlarmData> stored(String label) {
        Realm realm = Realm.getDefaultInstance();
        List<AlarmData> alarms = new ArrayList<>();
        // Each row is copied out of Realm before the instance closes, so the returned objects stay
        // readable afterwards; an empty list means nothing was saved under that label.
        for (AlarmData alarm : realm.where(AlarmData.class).equalTo("alarmLabel", label).findAll()) {
            alarms.add(realm.copyFromRealm(alarm));
        }
        realm.close();
        return alarms;
    }

    /**
     * Returns the raw trigger in milliseconds for exact comparison with next, and fails if no
     * alarm has request code id.hashCode().
     */
    private static long armedAt(String id) {
        AlarmManager alarmManager = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == id.hashCode()) {
                return alarm.triggerAtTime;
            }
        }
        throw new AssertionError("no alarm armed for " + id);
    }

    /** The next 07:30 on the given day and month (month 0-based), as AlarmUtils computes it. */
    private static long next(int month, int day) {
        // This year's date at 07:30:00.000 is built and moved one year ahead if already past.
        // Called after 25 December 07:30, next(DECEMBER, 25) gives next year's date; called before
        // it, this year's. Zeroing milliseconds lets it match a trigger set to the minute.
        Calendar next = Calendar.getInstance();
        next.set(next.get(Calendar.YEAR), month, day, 7, 30, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() < System.currentTimeMillis()) {
            next.add(Calendar.YEAR, 1);
        }
        return next.getTimeInMillis();
    }

    @Test
    public void birthdayWithAnniversaryGivesTwoArmedMemoryAlarms() {
        CreateMemoryActivity activity = start(null);
        fillBirthday(activity, "memory-both");
        activity.findViewById(R.id.txtAnniDay).performClick();
        idle();
        activity.dayMonthPickerFragment.monthWheel.setValue(5);
        // Month value 5 and day value 0 give 01/06, the first of June.
        activity.dayMonthPickerFragment.dayWheel.setValue(0);
        ok(activity.dayMonthPickerFragment);
        activity.findViewById(R.id.llSnooze).performClick();
        idle();
        // Snooze option 5 is stored as 300000 ms, 5 minutes, on each saved alarm.
        activity.snoozeFragment.optionWheel.setValue(5);
        ok(activity.snoozeFragment);
        assertEquals("25/12", text(activity, R.id.txtDayAndMonth));
        assertEquals("01/06", text(activity, R.id.txtAnniDay));
        assertEquals("07:30 AM", text(activity, R.id.txtTime));

        activity.findViewById(R.id.txtAddAlarm).performClick();
        idle();
        assertTrue(activity.isFinishing());

        List<AlarmData> alarms = stored("memory-both");
        assertEquals(2, alarms.size());
        // The two rows have no asserted order, so the birthday is chosen by event type 1 and the
        // anniversary is the other row, type 2.
        AlarmData birth = alarms.get(0).getMemory().getAlarmEventType() == 1 ? alarms.get(0) : alarms.get(1);
        AlarmData anniversary = birth == alarms.get(0) ? alarms.get(1) : alarms.get(0);
        assertEquals(AlarmType.Memory.toString(), birth.getAlarmType());
        assertEquals("1960-12-25", birth.getMemory().getEventDate());
        assertEquals("12", birth.getMemory().getHeader());
        assertEquals(2, anniversary.getMemory().getAlarmEventType());
        // The birthday keeps its picked year 1960, while the anniversary, picked without a year,
        // is stored with 1970.
        assertEquals("1970-06-01", anniversary.getMemory().getEventDate());
        assertEquals(300000L, anniversary.getSnoozeTime());
        assertEquals("07:30 AM", anniversary.getAlarmTime());
        // Each alarm is armed at the next 07:30 on its own day and month, whatever year is stored.
        assertEquals(next(Calendar.DECEMBER, 25), armedAt(birth.getLocalAlarmId()));
        assertEquals(next(Calendar.JUNE, 1), armedAt(anniversary.getLocalAlarmId()));
    }

    @Test
    public void repeatRuleChosenOnTheRepeatScreenIsStored() {
        CreateMemoryActivity activity = start(null);
        fillBirthday(activity, "memory-repeat");
        activity.findViewById(R.id.llRepeatReminder).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RepeatReminderActivity.class.getName(), request.getComponent().getClassName());
        // The intervalDays [1,7] from the RepeatResult JSON are stored as given on the memory
        // alarm.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("RepeatResult", "{\"interval\":1,\"intervalDays\":[1,7],\"intervalType\":\"Week\"}"));
        activity.findViewById(R.id.txtAddAlarm).performClick();
        idle();
        assertEquals("[1, 7]", stored("memory-repeat").get(0).getRepeatReminder().getIntervalDays().toString());
    }

    @Test
    public void saveShowsTheFirstFailingCheck() {
        CreateMemoryActivity activity = start(null);
        activity.findViewById(R.id.txtAddAlarm).performClick();
        // Checks run name, then time, then a birth or anniversary date; each tap shows only the
        // first failing toast, and nothing is saved.
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast());
        activity.binding.edtName.setText("memory-checks");
        activity.findViewById(R.id.txtAddAlarm).performClick();
        assertEquals("Please select time", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.txtTime).performClick();
        idle();
        // Confirming the time picker untouched counts as a chosen time, so the next check is
        // reached.
        ok(activity.timePickerFragment);
        activity.findViewById(R.id.txtAddAlarm).performClick();
        assertEquals("Please select birth date or anniversary date", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(stored("memory-checks").isEmpty());
    }

    @Test
    public void editKeepsTheIdAndRemindBeforeLeavesTheTime() {
        CreateMemoryActivity activity = start(null);
        fillBirthday(activity, "memory-edit");
        activity.findViewById(R.id.txtAddAlarm).performClick();
        idle();
        String id = stored("memory-edit").get(0).getLocalAlarmId();

        // Reopening by id reloads the date, year and time, plus a snooze of 10 Minutes, which is
        // what was stored when no snooze was picked.
        CreateMemoryActivity edit = start(id);
        assertEquals("25/12", text(edit, R.id.txtDayAndMonth));
        assertEquals("1960", text(edit, R.id.txtYear));
        assertEquals("07:30 AM", text(edit, R.id.txtTime));
        assertEquals("10 Minutes", text(edit, R.id.txtSnooze));
        edit.findViewById(R.id.txtRemindBefore).performClick();
        idle();
        // Value 1 on the amount wheel and value 2 on the type wheel read as 2 Days.
        edit.remindBeforeFragment.valueWheel.setValue(1);
        edit.remindBeforeFragment.typeWheel.setValue(2);
        ok(edit.remindBeforeFragment);
        assertEquals("2 Days", text(edit, R.id.txtRemindBefore));
        // Remind before leaves alarmTime at 07:30 AM; the offset moves only the armed trigger.
        assertEquals("07:30 AM", edit.alarmTime);
        edit.findViewById(R.id.txtAddAlarm).performClick();
        idle();

        List<AlarmData> alarms = stored("memory-edit");
        assertEquals(1, alarms.size());
        // The edit overwrites the single row under the same id instead of adding a second.
        assertEquals(id, alarms.get(0).getLocalAlarmId());
        assertEquals("Days", alarms.get(0).getMemory().getRemindBeforeType());
        assertEquals("07:30 AM", alarms.get(0).getAlarmTime());
        // The expected trigger is two days before the next 25 December 07:30, unless that moment
        // has passed, in which case it is the day itself. On 24 December, for example, the early
        // time is past, so 25 December 07:30 is expected.
        long early = next(Calendar.DECEMBER, 25) - TimeUnit.DAYS.toMillis(2);
        assertEquals(early < System.currentTimeMillis() ? next(Calendar.DECEMBER, 25) : early, armedAt(id));
    }

    @Test
    public void pickedPhotoIsUploadedAndItsAddressStored() throws Exception {
        // The server is started on the port of App.serverUrl(), the base the stored image address
        // must begin with.
        StandInServer.startOnce(Uri.parse(App.serverUrl()).getPort());
        CreateMemoryActivity activity = start(null);
        CompletableFuture<RegisterResponse> signup = new CompletableFuture<>();
        ServerRequest<Map<String, String>> request = new ServerRequest<>();
        request.setData(Map.of("DeviceId", "memory-test"));
        // Sign-up goes through the screen's own alarmService with DeviceId memory-test. The
        // callback may arrive on another thread, so the CompletableFuture waits up to 10 seconds
        // and rethrows an error reported through onError.
        activity.alarmService.signup(request, 1, new ApiCallback() {
            @Override
            public void onSuccess(int requestCode, Object output) {
                signup.complete((RegisterResponse) ((ServerResponse<?>) output).getData());
            }

            @Override
            public void onError(int requestCode, ApiException error) {
                signup.completeExceptionally(error);
            }
        });
        // The returned token is placed on the App singleton before the photo is picked and the
        // alarm saved.
        App.getInstance().setToken(signup.get(10, TimeUnit.SECONDS).getToken());

        Application application = RuntimeEnvironment.getApplication();
        // Camera and storage permissions are granted beforehand, and the gallery choice is then
        // expected to start ACTION_PICK directly.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.imgProfile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewSelectFromGallery).performClick();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 × 4 PNG is registered under a content URI, so opening the picked URI yields real
        // image bytes, later compared with what the server returns.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/42");
        shadowOf(application.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        fillBirthday(activity, "memory-photo");
        activity.findViewById(R.id.txtAddAlarm).performClick();
        // Upload and save complete asynchronously, so Realm is polled every 50 ms for up to 10
        // seconds, idling the main looper each time so posted callbacks run.
        long deadline = System.currentTimeMillis() + 10000;
        while (stored("memory-photo").isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            idle();
        }
        String address = stored("memory-photo").get(0).getMemory().getAlarmMemoryImageURL();
        // The stored address must lie under uploads/Memories/ on the server, and fetching it must
        // return the exact PNG bytes, so the picked image reached the server unchanged.
        assertTrue(address, address.startsWith(App.serverUrl() + "uploads/Memories/"));
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute().body().bytes();
        assertArrayEquals(png.toByteArray(), served);
        assertNotNull(activity.photoFile);
    }
}
