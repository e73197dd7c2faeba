/*
 * Drives the alarm engine directly under Robolectric. AlarmData rows go into the default Realm,
 * then AlarmUtils, AlarmReceiver, AlarmService, ActionReceiver and AlarmBootReceiver run, and
 * results are read back from ShadowAlarmManager's scheduled PendingIntents. setUp shifts the
 * default zone so local time is about noon, and at() builds every expected time in that same zone.
 * Times are compared as minute-precision text from when(). Each test gives its alarm ids its own
 * prefix so armed() finds only that test's rows.
 */
package alarmclock.alarm.myclockfree.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.HabitData;
import alarmclock.alarm.myclockfree.reminder.models.responses.Memory;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;
import alarmclock.alarm.myclockfree.reminder.ui.activities.AlarmActivity;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import app.core.utils.AppUtils;
import app.ui.di.AlarmType;

import io.realm.Realm;

import io.realm.RealmList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import lib.common.helper.utils.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The alarm engine run through its own classes. The clock is fixed at local noon by choosing the
 * device zone, so that "11:00 AM" has passed today and "01:00 PM" is still to come.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmEngineTest {

    /**
     * The JVM-wide default zone before setUp changed it, restored in tearDown so the shifted zone
     * does not leak into later tests in the same JVM.
     */
    private TimeZone savedZone;
    private Application context;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        savedZone = TimeZone.getDefault();
        // Minutes to add to UTC to make local time noon. floorMod keeps the time of day
        // non-negative, so the result lies in (-720, 720]. Example: at 03:00 UTC, 12h minus 3h
        // gives 540, and at 20:30 UTC it gives -510. Rounding to whole minutes puts local time
        // within 30 seconds of 12:00.
        long minutes = Math.round((TimeUnit.HOURS.toMillis(12) - Math.floorMod(System.currentTimeMillis(), TimeUnit.DAYS.toMillis(1))) / 60000.0);
        // The sign is written explicitly and the parts use absolute values, so -510 becomes
        // "GMT-08:30" and 540 becomes "GMT+09:00". Locale.US keeps ASCII digits, since getTimeZone
        // falls back to GMT for an ID it cannot read.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%s%02d:%02d",
                minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60)));
        // The framework's clock starts near the epoch on the host; set it to the wall clock so
        // that DateUtils.isToday agrees with Calendar.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        context = RuntimeEnvironment.getApplication();
        // All arming and cancelling by the code under test lands in this shadow, which armed()
        // searches.
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    /** Today plus days, at hour:minute. */
    private static Calendar at(int days, int hour, int minute) {
        // Uses the zone set in setUp. Days are added before the clock fields are set, so at(1, 11,
        // 0) is tomorrow at 11:00 even across a month or year end.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static String when(long millis) {
        // Minute precision hides the seconds left over from rounding to noon, and failures read as
        // dates.
        return DateUtil.formatDate(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * Months come as varargs, so omitting them gives an empty month list.
     */
    private static RepeatReminder repeat(String type, int interval, List<Integer> days, Integer... months) {
        RepeatReminder repeatReminder = new RepeatReminder();
        repeatReminder.setIntervalType(type);
        repeatReminder.setInterval(interval);
        repeatReminder.setIntervalDays(new RealmList<>(days));
        repeatReminder.setIntervalMonths(new RealmList<>(Arrays.asList(months)));
        return repeatReminder;
    }

    /**
     * Every alarm starts active, with label "Label " plus the id, which the title checks below
     * rely on.
     */
    private static AlarmData alarm(String id, AlarmType type, String time, RepeatReminder repeatReminder) {
        AlarmData alarmData = new AlarmData();
        alarmData.setLocalAlarmId(id);
        alarmData.setAlarmType(type.toString());
        alarmData.setAlarmTime(time);
        alarmData.setAlarmLabel("Label " + id);
        alarmData.setRepeatReminder(repeatReminder);
        alarmData.setIsActive(true);
        return alarmData;
    }

    private static void save(AlarmData... alarmData) {
        Realm realm = Realm.getDefaultInstance();
        // The lambda writes through the outer realm, the same instance the transaction runs on.
        // Closing it afterwards balances getDefaultInstance.
        realm.executeTransaction(r -> {
            for (AlarmData data : alarmData) {
                realm.copyToRealmOrUpdate(data);
            }
        });
        realm.close();
    }

    /**
     * Fills the public alarmData and nowMillis fields of a new AlarmUtils before calling
     * nextRepeatTime. This gives it the alarm time text and the current instant near local noon,
     * with a calendar for now in the shifted zone.
     */
    private long nextRepeat(String alarmTime, RepeatReminder repeatReminder) {
        AlarmUtils utils = new AlarmUtils();
        utils.alarmData = alarm("rule", AlarmType.General, alarmTime, repeatReminder);
        utils.nowMillis = System.currentTimeMillis();
        return utils.nextRepeatTime(repeatReminder, Calendar.getInstance());
    }

    /** The alarm armed for id, failing when there is none. */
    private ShadowAlarmManager.ScheduledAlarm armed(String id) {
        for (ShadowAlarmManager.ScheduledAlarm scheduled : alarms.getScheduledAlarms()) {
            // Each scheduled alarm is matched on the "alarmId" extra of the intent saved in its
            // PendingIntent. The first match in list order is returned.
            Intent intent = shadowOf(scheduled.operation).getSavedIntent();
            if (id.equals(intent.getStringExtra("alarmId"))) {
                // An alarm with the right id but aimed at another component fails here instead of
                // passing.
                assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());
                return scheduled;
            }
        }
        throw new AssertionError("no alarm armed for " + id);
    }

    private void assertArmedAt(String id, Calendar expected) {
        assertEquals(when(expected.getTimeInMillis()), when(armed(id).triggerAtTime));
    }

    private boolean isArmed(String id) {
        // armed() signals both a missing alarm and a wrong component with AssertionError, so
        // either case reads as not armed.
        try {
            armed(id);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    @Test
    public void nextRepeatTimeFollowsEachRule() {
        // DAY_OF_WEEK and DAY_OF_MONTH are taken from this calendar to build rules that match
        // today.
        Calendar today = Calendar.getInstance(Locale.US);
        // Daily: still ahead today, or the first interval in days later.
        assertEquals(when(at(0, 13, 0).getTimeInMillis()), when(nextRepeat("01:00 PM", repeat("Daily", 1, Arrays.asList(2)))));
        // 11:00 has passed at noon, so with days [2] the result is at(2, 11, 0), two days on.
        assertEquals(when(at(2, 11, 0).getTimeInMillis()), when(nextRepeat("11:00 AM", repeat("Daily", 1, Arrays.asList(2)))));
        // Week: today's weekday ahead; passed, the same weekday a week later.
        List<Integer> weekday = Arrays.asList(today.get(Calendar.DAY_OF_WEEK));
        assertEquals(when(at(0, 13, 0).getTimeInMillis()), when(nextRepeat("01:00 PM", repeat("Week", 1, weekday))));
        assertEquals(when(at(7, 11, 0).getTimeInMillis()), when(nextRepeat("11:00 AM", repeat("Week", 1, weekday))));
        // Month: the 1st at 11:00 has always passed, so the 1st of the next month.
        Calendar nextMonth = at(0, 11, 0);
        nextMonth.set(Calendar.DAY_OF_MONTH, 1);
        nextMonth.add(Calendar.MONTH, 1);
        assertEquals(when(nextMonth.getTimeInMillis()), when(nextRepeat("11:00 AM", repeat("Month", 1, Arrays.asList(1)))));
        // Today's own day of the month at 13:00 is still ahead, so the rule lands on today.
        assertEquals(when(at(0, 13, 0).getTimeInMillis()),
                when(nextRepeat("01:00 PM", repeat("Month", 1, Arrays.asList(today.get(Calendar.DAY_OF_MONTH))))));
        // Year: this month's 1st has passed, so the same date interval years on.
        Calendar nextYear = at(0, 11, 0);
        nextYear.set(Calendar.DAY_OF_MONTH, 1);
        nextYear.add(Calendar.YEAR, 2);
        assertEquals(when(nextYear.getTimeInMillis()),
                when(nextRepeat("11:00 AM", repeat("Year", 2, Arrays.asList(1), today.get(Calendar.MONTH) + 1))));
        // Any other rule: today if ahead, else tomorrow.
        assertEquals(when(at(0, 13, 0).getTimeInMillis()), when(nextRepeat("01:00 PM", repeat("Never", 0, new ArrayList<>()))));
        assertEquals(when(at(1, 11, 0).getTimeInMillis()), when(nextRepeat("11:00 AM", repeat("Never", 0, new ArrayList<>()))));
    }

    @Test
    public void refreshAlarmArmsEachTypeAtItsNextOccurrence() {
        // Expected: 11:00 has passed, so with days [1] the alarm lands tomorrow at 11:00.
        AlarmData general = alarm("g-general", AlarmType.General, "11:00 AM", repeat("Daily", 1, Arrays.asList(1)));

        HabitData manual = new HabitData();
        manual.setHabitType(1);
        // Expected: 11:00 has passed and 13:00 is ahead, so today at 13:00.
        manual.setManualTime(new RealmList<>(Arrays.asList("11:00 AM", "01:00 PM")));
        AlarmData manualHabit = alarm("g-manual", AlarmType.Habit, "", repeat("Daily", 1, Arrays.asList(1)));
        manualHabit.setHabitData(manual);

        HabitData smart = new HabitData();
        smart.setHabitType(2);
        smart.setStartTime("10:30 AM");
        smart.setEndTime("02:00 PM");
        // Hourly steps from 10:30 are 10:30, 11:30 and 12:30, so the first one after noon is today
        // at 12:30.
        smart.setInterval(TimeUnit.HOURS.toMillis(1));
        AlarmData smartHabit = alarm("g-smart", AlarmType.Habit, "", repeat("Daily", 1, Arrays.asList(1)));
        smartHabit.setHabitData(smart);

        AlarmData sunrise = alarm("g-sunrise", AlarmType.Sunrise, "01:00 PM", repeat("Never", 0, new ArrayList<>()));

        // Both memories fall on tomorrow's date at 09:00. One hour before gives tomorrow at 08:00,
        // and two days before gives yesterday, which has passed.
        String tomorrow = DateUtil.formatDate(at(1, 0, 0).getTimeInMillis(), "yyyy-MM-dd");
        AlarmData hourBefore = alarm("g-memory1", AlarmType.Memory, "09:00 AM", repeat("Year", 1, new ArrayList<>()));
        hourBefore.setMemory(memory(tomorrow, "Hours", 1));
        AlarmData daysBefore = alarm("g-memory2", AlarmType.Memory, "09:00 AM", repeat("Year", 1, new ArrayList<>()));
        daysBefore.setMemory(memory(tomorrow, "Days", 2));

        save(general, manualHabit, smartHabit, sunrise, hourBefore, daysBefore);
        // As its callers do, refreshAlarm runs inside a transaction: it stores a habit's next time.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            for (String id : new String[]{"g-general", "g-manual", "g-smart", "g-sunrise", "g-memory1", "g-memory2"}) {
                new AlarmUtils().refreshAlarm(id);
            }
        });
        realm.close();

        assertArmedAt("g-general", at(1, 11, 0));
        assertArmedAt("g-manual", at(0, 13, 0));
        assertArmedAt("g-smart", at(0, 12, 30));
        assertArmedAt("g-sunrise", at(0, 13, 0));
        assertArmedAt("g-memory1", at(1, 8, 0));
        // Two days before tomorrow has passed, so the event time itself.
        assertArmedAt("g-memory2", at(1, 9, 0));
        // The first argument is the failure message. The check is that the armed intent carries
        // the label as "alarmTitle".
        assertEquals("General", "Label g-general", shadowOf(armed("g-general").operation).getSavedIntent().getStringExtra("alarmTitle"));

        // Cancelling must remove the scheduled entry, not just change it.
        new AlarmUtils().cancelAlarm("g-general");
        assertTrue(!isArmed("g-general"));
    }

    /**
     * Builds a Memory with a "yyyy-MM-dd" event date and a remind-before unit and amount.
     */
    private static Memory memory(String eventDate, String beforeType, long beforeValue) {
        Memory memory = new Memory();
        memory.setEventDate(eventDate);
        memory.setRemindBeforeType(beforeType);
        memory.setRemindBeforeValue(beforeValue);
        return memory;
    }

    @Test
    public void firedAlarmRingsShowsAlarmActivityAndClosesIt() {
        // Answers every data source with a 1000 ms clip that prepares with no delay, so the shadow
        // player can start whatever tone the service picks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AlarmData alarmData = alarm("r-ring", AlarmType.General, "11:00 AM", repeat("Daily", 1, Arrays.asList(1)));
        alarmData.setAlarmSound("Bell");
        alarmData.setAlarmVolume(60);
        save(alarmData);

        Intent fired = new Intent(context, AlarmReceiver.class);
        fired.putExtra("alarmId", "r-ring");
        fired.putExtra("alarmTitle", "Label r-ring");
        // Called directly with the extras an armed intent carries, as AlarmManager would deliver
        // them.
        new AlarmReceiver().onReceive(context, fired);
        // Pops the first queued service start. The receiver must hand the ring to AlarmService.
        Intent start = shadowOf(context).getNextStartedService();
        assertEquals(AlarmService.class.getName(), start.getComponent().getClassName());

        // Create, then one start command with flags 0 and start id 1.
        ServiceController<AlarmService> service = Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(AppUtils.getNotificationChannelId(context), notification.getChannelId());
        assertTrue(service.get().mediaPlayer.isPlaying());
        // The next occurrence is armed again.
        assertArmedAt("r-ring", at(1, 11, 0));

        // Pops the activity start made during the ring. It must open AlarmActivity with an
        // "alarmTime" extra.
        Intent open = shadowOf(context).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<AlarmActivity> screen = Robolectric.buildActivity(AlarmActivity.class, open).setup();
        AlarmActivity activity = screen.get();
        assertEquals("Label r-ring", activity.binding.txtLabel.getText().toString());
        // The shown time is the "alarmTime" extra in "hh:mm a", read with default 0 if it is
        // missing.
        assertEquals(DateUtil.formatDate(open.getLongExtra("alarmTime", 0), "hh:mm a"), activity.binding.txtTime.getText().toString());

        activity.binding.mBtnSnooze.performClick();
        // The last broadcast sent is the one from the snooze click.
        Intent sent = shadowOf(context).getBroadcastIntents().get(shadowOf(context).getBroadcastIntents().size() - 1);
        assertEquals("snooze", sent.getStringExtra("action"));
        assertEquals(ActionReceiver.class.getName(), sent.getComponent().getClassName());

        // Destroying the service must both finish the open alarm screen and stop the player.
        service.destroy();
        assertTrue(activity.isFinishing());
        assertTrue(!service.get().mediaPlayer.isPlaying());
    }

    /** Fires the alarm as AlarmManager would and starts the service it asks for. */
    private AlarmService ring(String id) {
        Intent fired = new Intent(context, AlarmReceiver.class);
        fired.putExtra("alarmId", id);
        new AlarmReceiver().onReceive(context, fired);
        // Takes the next started service right after onReceive, so it is the start this fire asked
        // for.
        return Robolectric.buildService(AlarmService.class, shadowOf(context).getNextStartedService()).create().startCommand(0, 1).get();
    }

    @Test
    public void defaultToneRingsOnAndAToneThatWontOpenStillShowsTheAlarm() {
        save(alarm("d-tone", AlarmType.General, "11:00 AM", repeat("Daily", 1, Arrays.asList(1))));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AlarmService service = ring("d-tone");
        // Runs main-looper work posted within 3 seconds before checking the tone still plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(service.mediaPlayer.isPlaying());

        // No default tone on the device: there is no player, and the alarm screen still opens.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        // Drains the activity start from the first ring, so the check below sees only the second
        // ring's start.
        shadowOf(context).getNextStartedActivity();
        assertNull(ring("d-tone").mediaPlayer);
        assertEquals(AlarmActivity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disableReceiverTurnsTheAlarmReceiverOff() {
        AlarmUtils.disableReceiver(context);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, AlarmReceiver.class)));
    }

    @Test
    public void habitScreenShowsTheDoseAndItsButtonsDialAndDismiss() {
        HabitData habitData = new HabitData();
        habitData.setHabitType(1);
        habitData.setManualTime(new RealmList<>(Arrays.asList("01:00 PM")));
        habitData.setMedicineName("Vitamin D");
        habitData.setDose("1 tablet");
        habitData.setContactNumber("5550100");
        AlarmData habit = alarm("c-habit", AlarmType.Habit, "01:00 PM", repeat("Daily", 1, Arrays.asList(1)));
        habit.setHabitData(habitData);
        save(habit);

        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class,
                AlarmActivity.createIntent(context, "c-habit", at(0, 13, 0).getTimeInMillis())).setup().get();
        assertEquals("1 tablet", activity.binding.txtdose.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.txtdose.getVisibility());
        assertEquals("Vitamin D", activity.binding.txtLabel2.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.btnRingtoneOn.getVisibility());

        activity.binding.btnRingtoneOn.performClick();
        // Runs work the click posted to the main looper before the dial intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());

        activity.binding.mBtnCancel.performClick();
        List<Intent> sent = shadowOf(context).getBroadcastIntents();
        // anyMatch, because other broadcasts may already be in the list.
        assertTrue(sent.stream().anyMatch(intent -> "dismiss".equals(intent.getStringExtra("action"))));
    }

    @Test
    public void snoozeRearmsAtTheSnoozeOffsetUntilASmartHabitEnds() {
        AlarmData general = alarm("s-general", AlarmType.General, "11:00 AM", repeat("Daily", 1, Arrays.asList(1)));
        general.setSnoozeTime(TimeUnit.MINUTES.toMillis(5));
        HabitData smart = new HabitData();
        smart.setHabitType(2);
        smart.setStartTime("09:00 AM");
        // With an end of 12:01, a 10 minute snooze from 12:00 overshoots, while the general
        // alarm's 5 minute snooze has no end.
        smart.setEndTime("12:01 PM");
        smart.setInterval(TimeUnit.HOURS.toMillis(1));
        AlarmData habit = alarm("s-habit", AlarmType.Habit, "", repeat("Daily", 1, Arrays.asList(1)));
        habit.setHabitData(smart);
        habit.setSnoozeTime(TimeUnit.MINUTES.toMillis(10));
        save(general, habit);

        // The snooze offset counts from this "alarmTime" extra, today's 12:00, so the general
        // alarm is expected at 12:05.
        long ringTime = at(0, 12, 0).getTimeInMillis();
        for (String id : new String[]{"s-general", "s-habit"}) {
            Intent snooze = new Intent(context, ActionReceiver.class);
            snooze.putExtra("action", "snooze");
            snooze.putExtra("alarmId", id);
            snooze.putExtra("alarmTime", ringTime);
            new ActionReceiver().onReceive(context, snooze);
        }

        assertEquals(when(ringTime + TimeUnit.MINUTES.toMillis(5)), when(armed("s-general").triggerAtTime));
        // 12:10 is past the habit's 12:01 end, so it is not armed again.
        assertTrue(!isArmed("s-habit"));
    }

    @Test
    public void bootRearmsEveryActiveAlarm() {
        AlarmData off = alarm("b-off", AlarmType.General, "01:00 PM", repeat("Never", 0, new ArrayList<>()));
        off.setIsActive(false);
        save(alarm("b-one", AlarmType.General, "01:00 PM", repeat("Never", 0, new ArrayList<>())),
                alarm("b-two", AlarmType.General, "11:00 AM", repeat("Daily", 1, Arrays.asList(3))), off);

        // Expected: b-one today at 13:00, b-two three days on at 11:00 because of days [3], and
        // the inactive b-off left unarmed.
        new AlarmBootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertArmedAt("b-one", at(0, 13, 0));
        assertArmedAt("b-two", at(3, 11, 0));
        assertTrue(!isArmed("b-off"));
    }
}
