/*
 * Computes when each stored alarm should next ring, and arms or cancels it with the system
 * AlarmManager, keyed by the hash of its local id. refreshAlarm is the entry point: it cancels the
 * pending broadcast, loads the AlarmData record from the default Realm and picks a path by alarm
 * type. nextRepeatTime turns the repeat rule into epoch millis, with computeNextAlarm fixing the
 * time of day for each candidate day, and scheduleAlarm arms the result or deactivates the record
 * when the result is 0. Sunrise-type alarms may first ask a remote service for the day's solar
 * times through Retrofit, and store the returned time before re-arming. The instance fields
 * nowMillis and alarmData are shared state these methods read, so they must be set before the
 * computation runs.
 */
package alarmclock.alarm.myclockfree.reminder.utils;

import alarmclock.alarm.myclockfree.reminder.AlarmReceiver;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.HabitData;
import alarmclock.alarm.myclockfree.reminder.models.responses.Memory;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;
import alarmclock.alarm.myclockfree.reminder.models.responses.Solar;
import alarmclock.alarm.myclockfree.reminder.models.responses.SunriseData;
import alarmclock.alarm.myclockfree.reminder.models.responses.SunriseResponse;
import alarmclock.alarm.myclockfree.reminder.ui.activities.MainActivity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.core.content.ContextCompat;

import app.core.utils.App;
import app.core.util.Constants;

import app.ui.di.AlarmType;

import lib.common.helper.utils.DateUtil;
import common.base.utils.NetworkUtils;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import timber.log.Timber;

public class AlarmUtils {

    /**
     * Reference instant for every "already passed" test in computeNextAlarm. It is assigned in
     * refreshAlarm and still holds that value when the sunrise callback recomputes later.
     */
    public long nowMillis;
    /**
     * Record that computeNextAlarm reads to pick its time source. refreshAlarm and the sunrise
     * callback assign it just before calling nextRepeatTime.
     */
    public AlarmData alarmData;
    /**
     * Taken from the App singleton when the instance is created, and used to build intents and
     * reach system services.
     */
    public Context context = App.getInstance().getContext();

    /**
     * Arms one alarm for timeMillis. When timeMillis is 0, it marks the record inactive and arms
     * nothing; 0 is what nextRepeatTime returns when no candidate day lies after now. An id with
     * no stored record does nothing in either case.
     */
    public void scheduleAlarm(long timeMillis, String localAlarmId) {

        // Formatted only for the debug log below.
        String nextRepeatTime = DateUtil.formatDate(timeMillis, "dd-MM-yyyy hh:mm a");

        // A Realm instance of its own, closed at the end whichever branch runs, so the record
        // found here must not be used after that.
        Realm realm = Realm.getDefaultInstance();

        AlarmData alarmData = realm.where(AlarmData.class).equalTo("localAlarmId", localAlarmId).findFirst();

        if (timeMillis == 0 && alarmData != null) {
            // Clearing isActive is the only effect when there is no next time. No pending
            // broadcast is touched here; callers such as refreshAlarm cancel first.
            realm.executeTransaction(transactionRealm -> alarmData.setIsActive(false));
        }

        if (alarmData != null && timeMillis != 0) {

            Timber.d("Final alarm time was :-  %s   %s  %s", nextRepeatTime, localAlarmId, localAlarmId.hashCode());

            Intent alarmIntent = new Intent(context, AlarmReceiver.class);

            // AlarmReceiver gets the id and label from these extras when the broadcast fires.
            alarmIntent.putExtra("alarmId", localAlarmId);
            alarmIntent.putExtra("alarmTitle", alarmData.getAlarmLabel());

            // The request code is the id's hashCode, and cancelAlarm rebuilds the same code and
            // receiver class. Extras are not part of PendingIntent matching, so both refer to one
            // pending broadcast. FLAG_UPDATE_CURRENT replaces the extras of an existing one, so
            // rescheduling replaces it rather than adding another.
            PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, localAlarmId.hashCode(),
                    alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmManager = (AlarmManager) App.getInstance().getContext().getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {

                // From API 23 setAlarmClock is used. It fires exactly even in Doze, and the system
                // lists it as an upcoming alarm clock; tapping that opens MainActivity through
                // showOperation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Intent showIntent = new Intent(context, MainActivity.class);
                    PendingIntent showOperation =
                            PendingIntent.getActivity(context, 0, showIntent, 0);
                    alarmManager.setAlarmClock(
                            new AlarmManager.AlarmClockInfo(timeMillis, showOperation),
                            alarmPendingIntent
                    );
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // API 19 to 22 use setExact, because plain set may be batched and delayed from
                    // that level on.
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeMillis, alarmPendingIntent);
                } else {
                    // Before API 19, plain set is already exact.
                    alarmManager.set(AlarmManager.RTC_WAKEUP, timeMillis, alarmPendingIntent);
                }
            }
        }
        realm.close();

    }

    /**
     * Cancels the pending broadcast for this id. Matching relies on the request code (the id's
     * hashCode) and receiver class used by scheduleAlarm, not on the extras. The stored record is
     * left unchanged.
     */
    public void cancelAlarm(String localAlarmId) {
        AlarmManager alarmManager = (AlarmManager) App.getInstance().getContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, localAlarmId.hashCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (alarmManager != null) {
            alarmManager.cancel(alarmPendingIntent);
        }
    }

    /**
     * Recomputes and re-arms one alarm. It sets the nowMillis and alarmData fields that
     * nextRepeatTime and computeNextAlarm read, so both fields must be assigned before either is
     * called; computeNextAlarm dereferences alarmData directly. Callers hold a write transaction,
     * since a habit's next time is stored on its record.
     */
    public void refreshAlarm(String alarmId) {

        // Cleared first, so a branch that ends without scheduling leaves no stale broadcast. Such
        // branches are a one-off habit deactivated below, or a memory whose event date doesn't
        // parse.
        cancelAlarm(alarmId);

        Calendar calendar = Calendar.getInstance();

        // Captured once. Both the repeat search and the memory branch compare against this
        // instant, not against later clock reads.
        nowMillis = calendar.getTimeInMillis();

        Realm realm = Realm.getDefaultInstance();
        // Stored in the field because computeNextAlarm, reached through nextRepeatTime, reads it
        // instead of taking a parameter.
        alarmData = realm.where(AlarmData.class).equalTo("localAlarmId", alarmId).findFirst();

        if (alarmData != null) {
            // The type string is compared with the AlarmType constant names. A type matching none
            // of the four branches is cancelled and not re-armed.
            if (alarmData.getAlarmType().equals(AlarmType.General.toString())) {
                long alarmForMillis = nextRepeatTime(alarmData.getRepeatReminder(), calendar);

                scheduleAlarm(alarmForMillis, alarmData.getLocalAlarmId());

            } else if (alarmData.getAlarmType().equals(AlarmType.Habit.toString())) {

                RepeatReminder repeatReminder = alarmData.getRepeatReminder();

                long alarmForMillis = nextRepeatTime(repeatReminder, calendar);

                String time = DateUtil.formatDate(alarmForMillis, "hh:mm a");

                if (alarmData != null) {
                    // With no next time, the displayed time falls back to all manual times joined;
                    // two entries 08:00 AM and 01:00 PM give "08:00 AM, 01:00 PM". Otherwise it
                    // shows the computed time. These setters write to the managed record.
                    if (alarmForMillis == 0 || time.equalsIgnoreCase("")) {
                        alarmData.setAlarmTime(TextUtils.join(", ", alarmData.getHabitData().getManualTime()));
                    } else {
                        alarmData.setAlarmTime(time);
                    }
                }

                // Uses the same minute-level pattern as time, so the test below means "the
                // computed slot is in the current minute".
                String currentTime = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date());

                // A habit whose interval type is never and whose computed slot falls in this
                // minute is switched off instead of re-armed. Every other case goes to
                // scheduleAlarm, which deactivates the record itself on 0.
                if (repeatReminder.getIntervalType().equalsIgnoreCase("never") && time.equalsIgnoreCase(currentTime)) {
                    alarmData.setIsActive(false);
                } else {
                    scheduleAlarm(alarmForMillis, alarmId);
                }

            } else if (alarmData.getAlarmType().equals(AlarmType.Sunrise.toString())) {

                long alarmForMillis = nextRepeatTime(alarmData.getRepeatReminder(), calendar);
                // No request is made when the next time is today or there is no network; the
                // stored alarm time is used as it is.
                if (DateUtils.isToday(alarmForMillis) || !NetworkUtils.isNetworkAvailable(context)) {
                    scheduleAlarm(alarmForMillis, alarmData.getLocalAlarmId());
                } else {

                    // An unmanaged copy, because this Realm is closed when the method returns and
                    // the request callback runs later.
                    Solar solar = realm.copyFromRealm(alarmData.getSolar());

                    // The service is asked about the date of the next occurrence; an alarm next
                    // due tomorrow sends tomorrow's date.
                    String requestDate = DateUtil.formatDate(alarmForMillis, "yyyy-MM-dd");
                    fetchSunriseTimes(requestDate, alarmId, solar, alarmForMillis);
                }

            } else if (alarmData.getAlarmType().equals(AlarmType.Memory.toString())) {

                Memory memory = alarmData.getMemory();

                String savedDate = memory.getEventDate();

                // Only the time of day is taken from this value; its date fields are overwritten
                // below.
                Date savedTime = DateUtil.parseDate(alarmData.getAlarmTime(), "hh:mm a");

                Date eventDate = DateUtil.parseDate(savedDate, "yyyy-MM-dd");
                // If the event date doesn't parse, the alarm stays unscheduled after the cancel
                // above.
                if (eventDate != null) {
                    Calendar storedCalendar = Calendar.getInstance();
                    storedCalendar.setTimeInMillis(eventDate.getTime());

                    Calendar updatedCalendar = Calendar.getInstance();

                    // If the stored time doesn't parse, the current time of day is kept.
                    if (savedTime != null) {
                        updatedCalendar.setTimeInMillis(savedTime.getTime());
                    }

                    // Month and day come from the event and the year from today, so the alarm
                    // recurs on each anniversary of the event.
                    updatedCalendar.set(Calendar.MONTH, storedCalendar.get(Calendar.MONTH));
                    updatedCalendar.set(Calendar.DAY_OF_MONTH, storedCalendar.get(Calendar.DAY_OF_MONTH));
                    updatedCalendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));

                    // If this year's anniversary has passed, next year's is used.
                    if (updatedCalendar.getTimeInMillis() < nowMillis) {
                        updatedCalendar.add(Calendar.YEAR, 1);
                    }

                    long offsetTime = memoryOffsetMillis(memory);

                    long alarmForMillis = updatedCalendar.getTimeInMillis() - offsetTime;

                    // If the reminder offset would land in the past, the alarm rings at the event
                    // time itself. Example: event at 09:00 tomorrow, remind 1 Days before, now
                    // 10:00 today; 09:00 today is past, so the alarm is set for 09:00 tomorrow.
                    if (alarmForMillis < nowMillis) {
                        alarmForMillis = updatedCalendar.getTimeInMillis();
                    }

                    Timber.d("Memory time is %s", DateUtil.formatDate(alarmForMillis, "dd-MM-yyyy hh:mm a"));

                    scheduleAlarm(alarmForMillis, alarmData.getLocalAlarmId());
                }
            }
        }
        realm.close();

    }

    /**
     * Converts the memory's remind-before setting to millis. An empty type, or one outside
     * Minutes, Hours, Days and Weeks, gives 0, meaning no advance notice. Example: Weeks with
     * value 2 gives 14 days, 1,209,600,000 ms.
     */
    public final long memoryOffsetMillis(Memory memory) {

        long beforeNotify = 0L;

        if (!TextUtils.isEmpty(memory.getRemindBeforeType())) {

            switch (memory.getRemindBeforeType()) {
                case "Minutes":
                    beforeNotify = TimeUnit.MINUTES.toMillis(memory.getRemindBeforeValue());
                    break;
                case "Hours":
                    beforeNotify = TimeUnit.HOURS.toMillis(memory.getRemindBeforeValue());
                    break;
                case "Days":
                    beforeNotify = TimeUnit.DAYS.toMillis(memory.getRemindBeforeValue());
                    break;
                case "Weeks":
                    beforeNotify = TimeUnit.DAYS.toMillis(memory.getRemindBeforeValue() * 7L);
                    break;
            }

        }

        return beforeNotify;
    }

    /**
     * Returns the epoch millis of the next occurrence strictly after calendar's instant, or 0 when
     * the rule's day lists yield none. Each candidate day is built from a fresh Locale.US calendar
     * for the current moment, shifted by days, weeks, months or years, and passed to
     * computeNextAlarm for its time of day. Candidates are tried in list order and the first one
     * after the reference wins, so the lists give the nearest day only when they are sorted
     * ascending.
     */
    public final long nextRepeatTime(RepeatReminder repeatReminder, Calendar calendar) {

        long finalTime = 0;

        switch (repeatReminder.getIntervalType()) {
            case "Daily":

                // Today's occurrence at the alarm's time of day.
                Calendar dailyCalendar = computeNextAlarm(Calendar.getInstance(Locale.US));

                // Read before the check, so the day list must hold at least one entry even when
                // today's time is still ahead.
                int firstInterval = repeatReminder.getIntervalDays().get(0);

                if (dailyCalendar.getTimeInMillis() > calendar.getTimeInMillis()) {
                    return dailyCalendar.getTimeInMillis();
                }

                // Today's time has passed, so the date moves by the first interval entry and the
                // time is resolved again. Example: every 2 days at 07:00, checked at 08:00, gives
                // 07:00 two days later.
                dailyCalendar.add(Calendar.DAY_OF_YEAR, firstInterval );

                dailyCalendar = computeNextAlarm(dailyCalendar);

                return dailyCalendar.getTimeInMillis();

            case "Week":
                // First pass: each listed DAY_OF_WEEK value (Calendar constants, where Sunday is
                // 1) within the current week.
                for (int i = 0; i < repeatReminder.getIntervalDays().size(); i++) {

                    int day = repeatReminder.getIntervalDays().get(i);

                    Calendar customCalendar = Calendar.getInstance(Locale.US);

                    customCalendar = computeNextAlarm(customCalendar);

                    // Setting DAY_OF_WEEK keeps the week and the time already applied, so a day
                    // earlier in the week lands in the past and is skipped.
                    customCalendar.set(Calendar.DAY_OF_WEEK, day);

                    Timber.d("Current week: %s", DateUtil.formatDate(customCalendar.getTimeInMillis(), "dd-MM-yyyy hh:mm a"));

                    Timber.d("First condition: %b", customCalendar.getTimeInMillis() > calendar.getTimeInMillis());

                    if (customCalendar.getTimeInMillis() > calendar.getTimeInMillis()) {
                        finalTime = customCalendar.getTimeInMillis();
                        break;
                    }
                }

                // If no listed day remains this week, the search jumps getInterval weeks ahead and
                // takes the first listed day there. Example: interval 2, days Monday and
                // Wednesday, checked on a Friday, gives the Monday of the week two weeks on.
                if (finalTime == 0) {

                    Calendar customCalendar = Calendar.getInstance(Locale.US);

                    // The calendar is lenient, so a week number past the month's end rolls into
                    // the next month.
                    customCalendar.set(Calendar.WEEK_OF_MONTH, customCalendar.get(Calendar.WEEK_OF_MONTH) + repeatReminder.getInterval());

                    customCalendar = computeNextAlarm(customCalendar);

                    for (int i = 0; i < repeatReminder.getIntervalDays().size(); i++) {

                        int day = repeatReminder.getIntervalDays().get(i);

                        customCalendar.set(Calendar.DAY_OF_WEEK, day);

                        Timber.d("Future week : %s", DateUtil.formatDate(customCalendar.getTimeInMillis(), "dd-MM-yyyy hh:mm a"));



                        if (customCalendar.getTimeInMillis() > calendar.getTimeInMillis()) {
                            finalTime = customCalendar.getTimeInMillis();
                            break;
                        }
                    }
                }
                return finalTime;
            case "Month":

                // First pass: the listed DAY_OF_MONTH values within the current month.
                for (int i = 0; i < repeatReminder.getIntervalDays().size(); i++) {

                    int day = repeatReminder.getIntervalDays().get(i);

                    Calendar customCalendar = Calendar.getInstance(Locale.US);

                    customCalendar = computeNextAlarm(customCalendar);

                    customCalendar.set(Calendar.DAY_OF_MONTH, day);

                    Timber.d("Current Month: %s", DateUtil.formatDate(customCalendar.getTimeInMillis(), "dd-MM-yyyy hh:mm a"));

                    if (customCalendar.getTimeInMillis() > calendar.getTimeInMillis()) {
                        finalTime = customCalendar.getTimeInMillis();
                        break;
                    }
                }

                // If none remains this month, the same search runs getInterval months ahead.
                // Example: days 5 and 20, interval 1, checked on the 25th, gives the 5th of next
                // month.
                if (finalTime == 0) {

                    Calendar customCalendar = Calendar.getInstance(Locale.US);

                    customCalendar = computeNextAlarm(customCalendar);

                    // Month arithmetic is lenient: MONTH 11 plus 2 rolls into February of the next
                    // year.
                    customCalendar.set(Calendar.MONTH, customCalendar.get(Calendar.MONTH) + repeatReminder.getInterval());

                    for (int i = 0; i < repeatReminder.getIntervalDays().size(); i++) {

                        int day = repeatReminder.getIntervalDays().get(i);

                        // A day past the month's length rolls forward; 31 in a 30-day month
                        // becomes the 1st of the following month.
                        customCalendar.set(Calendar.DAY_OF_MONTH, day);

                        Timber.d("Future Month: %s", DateUtil.formatDate(customCalendar.getTimeInMillis(), "dd-MM-yyyy hh:mm a"));

                        if (customCalendar.getTimeInMillis() > calendar.getTimeInMillis()) {
                            finalTime = customCalendar.getTimeInMillis();
                            break;
                        }
                    }
                }

                return finalTime;
            case "Year":

                Calendar yearlyCalendar;

                //Current Year
                for (int i = 0; i < repeatReminder.getIntervalMonths().size(); i++) {
                    int month = repeatReminder.getIntervalMonths().get(i);

                    yearlyCalendar = computeNextAlarm(Calendar.getInstance(Locale.US));

                    // This pass only tries a listed month equal to the current one.
                    if (month == yearlyCalendar.get(Calendar.MONTH) + 1) {
                        for (int j = 0; j < repeatReminder.getIntervalDays().size(); j++) {

                            int day = repeatReminder.getIntervalDays().get(j);

                            yearlyCalendar.set(Calendar.DAY_OF_MONTH, day);

                            Timber.d("Current month and year: %s", DateUtil.formatDate(yearlyCalendar.getTimeInMillis(), "dd-MM-yyyy hh:mm a"));

                            if (yearlyCalendar.getTimeInMillis() > calendar.getTimeInMillis()) {
                                finalTime = yearlyCalendar.getTimeInMillis();
                                break;
                            }
                        }
                    }

                    // The inner break leaves only the day loop, so this stops the month loop once
                    // a time is found.
                    if (finalTime != 0) {
                        break;
                    }
                }

                //Future Month of current year

                if (finalTime == 0) {

                    yearlyCalendar = computeNextAlarm(Calendar.getInstance(Locale.US));

                    for (int i = 0; i < repeatReminder.getIntervalMonths().size(); i++) {
                        int month = repeatReminder.getIntervalMonths().get(i);

                        // Later months of this year. A month already passed is left to the next
                        // pass.
                        if (month > yearlyCalendar.get(Calendar.MONTH) + 1) {

                            // The month is set before the day, and the day loop keeps the time
                            // applied by computeNextAlarm.
                            yearlyCalendar.set(Calendar.MONTH, month - 1);

                            for (int j = 0; j < repeatReminder.getIntervalDays().size(); j++) {

                                int day = repeatReminder.getIntervalDays().get(j);

                                yearlyCalendar.set(Calendar.DAY_OF_MONTH, day);

                                Timber.d("Future month but year current: %s", DateUtil.formatDate(yearlyCalendar.getTimeInMillis(), "dd-MM-yyyy hh:mm a"));

                                if (yearlyCalendar.getTimeInMillis() > calendar.getTimeInMillis()) {
                                    finalTime = yearlyCalendar.getTimeInMillis();
                                    break;
                                }

                            }

                        }
                        if (finalTime != 0) {
                            break;
                        }
                    }
                }

                //Future year months

                if (finalTime == 0) {

                    yearlyCalendar = computeNextAlarm(Calendar.getInstance(Locale.US));

                    // Moves getInterval years ahead and keeps the time of day. The first month and
                    // day pair in list order gives the result.
                    yearlyCalendar.set(Calendar.YEAR, yearlyCalendar.get(Calendar.YEAR) + repeatReminder.getInterval());

                    for (int i = 0; i < repeatReminder.getIntervalMonths().size(); i++) {

                        int month = repeatReminder.getIntervalMonths().get(i);

                        yearlyCalendar.set(Calendar.MONTH,month - 1);

                        for (int j = 0; j < repeatReminder.getIntervalDays().size(); j++) {

                            int day = repeatReminder.getIntervalDays().get(j);

                            yearlyCalendar.set(Calendar.DAY_OF_MONTH, day);

                            Timber.d("Future Year: %s", DateUtil.formatDate(yearlyCalendar.getTimeInMillis(), "dd-MM-yyyy hh:mm a"));

                            if (yearlyCalendar.getTimeInMillis() > calendar.getTimeInMillis()) {
                                finalTime = yearlyCalendar.getTimeInMillis();
                                break;
                            }

                        }
                        if (finalTime != 0) {
                            break;
                        }
                    }
                }

                // Stays 0 if the month or day list is empty, which scheduleAlarm treats as a
                // request to deactivate.
                return finalTime;
        }

        // Interval types not matched above use the alarm's time today, or exactly 24 hours later
        // if that time has passed.
        Calendar todayAlarm = computeNextAlarm(Calendar.getInstance(Locale.US));

        if (todayAlarm.getTimeInMillis() > calendar.getTimeInMillis()) {
            return todayAlarm.getTimeInMillis();
        }
        // Already passed for today: ring at the same time tomorrow
        return todayAlarm.getTimeInMillis() + TimeUnit.DAYS.toMillis(1);

    }

    /**
     * Interprets epoch millis in the device's current zone.
     */
    public static LocalDateTime toLocalDateTime(long timeInMillis) {
        return Instant.ofEpochMilli(timeInMillis)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime();
    }

    /**
     * Disables the AlarmReceiver component in the package manager, so broadcasts to it are not
     * delivered until it is enabled again. DONT_KILL_APP keeps the running process alive.
     */
    public static void disableReceiver(Context context) {
        ComponentName receiver = new ComponentName(context, AlarmReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Asks the sun-times service about requestDate at the device's coordinates. In the callback it
     * stores the chosen solar event, shifted by the user's offset, as the alarm's time and re-arms
     * the alarm. A non-200 reply, an exception while handling it, or a network failure arms
     * alarmForMillis, the time computed before the request. The call is asynchronous, so this
     * method returns before anything is scheduled.
     */
    public final void fetchSunriseTimes(String requestDate, String alarmId, Solar solar, long alarmForMillis) {

        Map<String, String> params = new HashMap<>();

        try {

            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            Location location = null;

            // Uses the last known location only, with no fresh fix. Without coarse location
            // permission, the coordinates last saved in App are used.
            if (locationManager != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                location = locationManager.getLastKnownLocation(locationManager.getBestProvider(new Criteria(), false));
            }

            // Saved in App so that a later run without a location still sends the last
            // coordinates.
            if (location != null) {
                App.getInstance().setLatitude(location.getLatitude());
                App.getInstance().setLongitude(location.getLongitude());
            }

        } catch (NullPointerException exception) {
        }

        // The callback expects times as yyyy-MM-ddTHH:mm:ss+00:00 in UTC, which matches the parse
        // below.
        params.put("lat", String.format("%s", App.getInstance().getLatitude() ));
        params.put("lng", String.format("%s", App.getInstance().getLongitude() ));
        params.put("formatted", String.valueOf(0));
        params.put("date", requestDate);

        RequestAPI requestAPI = RetrofitClient.getRetrofit().create(RequestAPI.class);

        retrofit2.Call<SunriseResponse> call = requestAPI.getSunTimes(params);

        // Retrofit runs this callback on the Android main thread after refreshAlarm has returned
        // and closed its Realm, so the callback opens its own.
        call.enqueue(new retrofit2.Callback<SunriseResponse>() {
            @Override
            public void onResponse(retrofit2.Call<SunriseResponse> call, retrofit2.Response<SunriseResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    SunriseResponse sunriseServerResponse = response.body();
                    if (sunriseServerResponse == null)
                        return;
                    Realm realm = Realm.getDefaultInstance();
                    try {

                        if (sunriseServerResponse.getResults() != null) {

                            // Picks the response field that matches the alarm's solar type. A null
                            // or empty result skips the time update, but the alarm is still
                            // re-armed below.
                            String time = getSolarTime(AlarmUtils.this, sunriseServerResponse.getResults(), solar);

                            if (!TextUtils.isEmpty(time)) {

                                final long timeMillis;

                                final String serverTime;

                                try {
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                                    // The service time is UTC. Parsing with a UTC zone and
                                    // formatting with the default zone turns it into local wall
                                    // time; 05:12:00 UTC on a device at UTC+1 becomes 06:12:00.
                                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    Date date = dateFormat.parse(time.replace("+00:00", ""));
                                    dateFormat.setTimeZone(TimeZone.getDefault());
                                    serverTime = dateFormat.format(date);
                                    // A non-zero solar time is an offset in millis, subtracted
                                    // when beforeAfter is 0 and added otherwise. Example: local
                                    // 06:12 with 900,000 ms (15 minutes) before gives 05:57 AM.
                                    if (solar.getTime() != 0L) {
                                        Date serverDate = DateUtil.parseDate(serverTime, "yyyy-MM-dd'T'HH:mm:ss");
                                        if (serverDate != null) {
                                            if (solar.getBeforeAfter() == 0L)
                                                timeMillis = serverDate.getTime() - solar.getTime();
                                            else
                                                timeMillis = serverDate.getTime() + solar.getTime();
                                        } else {
                                            timeMillis = 0L;
                                        }
                                    } else {
                                        timeMillis = 0L;
                                    }

                                    final String finalTime;
                                    // Without an offset, the local service time is reformatted to
                                    // hh:mm a directly.
                                    if (timeMillis != 0L) {
                                        finalTime = DateUtil.formatDate(timeMillis, "hh:mm a");
                                    } else {
                                        finalTime = DateUtil.convertDate(serverTime, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a");
                                    }

                                    // Only the time-of-day string is written; the next occurrence
                                    // is computed from it below.
                                    realm.executeTransaction(transactionRealm -> {
                                        AlarmData storedAlarm = realm.where(AlarmData.class).equalTo("localAlarmId", alarmId).findFirst();
                                        if (storedAlarm != null) {
                                            storedAlarm.setAlarmTime(finalTime);
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // The alarm is re-armed from nextRepeatTime, which reads the alarmData
                        // field: it is set to the record loaded here, with the fetched time, since
                        // the one refreshAlarm loaded belongs to a handle it has closed.
                        AlarmData alarmData = realm.where(AlarmData.class).equalTo("localAlarmId", alarmId).findFirst();

                        if (alarmData != null) {
                            AlarmUtils.this.alarmData = alarmData;
                            RepeatReminder repeatReminder = alarmData.getRepeatReminder();
                            // nextRepeatTime reaches the Sunrise branch of computeNextAlarm, which
                            // applies the time just stored to the chosen day. nowMillis still
                            // holds the value refreshAlarm set.
                            long alarmForMillis = nextRepeatTime(repeatReminder, Calendar.getInstance());
                            scheduleAlarm(alarmForMillis, alarmId);
                        }

                        // The Realm is closed before returning, so the fallback below runs only
                        // for a non-200 reply or after an exception.
                        realm.close();
                        return;

                    } catch (Exception e) {
                        // On any exception the Realm is closed here, and control falls through to
                        // the fallback scheduling below.
                        e.printStackTrace();
                        realm.close();
                    }

                }
                // Fall back to the time computed before the request
                scheduleAlarm(alarmForMillis, alarmId);
            }

            @Override
            public void onFailure(retrofit2.Call<SunriseResponse> call, Throwable t) {
                // On a network or conversion failure, the precomputed time is armed so the alarm
                // still rings.
                Timber.d("onServiceFailure: %s", t.getLocalizedMessage());
                scheduleAlarm(alarmForMillis, alarmId);
            }
        });
    }

    /**
     * Sends the parameters as URL query values on a POST to json, relative to the base URL.
     */
    public interface RequestAPI {
        @POST("json")
        retrofit2.Call<SunriseResponse> getSunTimes(@QueryMap Map<String, String> params);
    }

    /**
     * Holds one Retrofit instance for the sun-times service, built on first use.
     */
    public static class RetrofitClient {
        public static Retrofit retrofit = null;

        public static Retrofit getRetrofit() {
            // The BODY level logs full requests and responses.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.level(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient okClient = new OkHttpClient()
                    .newBuilder()
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(logging)
                    .build();

            // Only the client built on the first call is kept; later calls return the cached
            // instance unchanged.
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(App.sunriseUrl())
                        .client(okClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
            return retrofit;
        }
    }


    /**
     * Sets calendar's hour and minute from an hh:mm a string, zeroes seconds and millis, and
     * returns the same calendar it was given. Example: 07:30 PM gives HOUR_OF_DAY 19 and MINUTE
     * 30. An unparseable string leaves the current hour and minute.
     */
    public final Calendar applyAlarmTime(String time, Calendar calendar) {

        Date alarmTime = DateUtil.parseDate(time, "hh:mm a");
        Calendar startCal = Calendar.getInstance();
        if (alarmTime != null) {
            startCal.setTime(alarmTime);
        }
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, startCal.get(Calendar.MINUTE));
        calendar.set(Calendar.HOUR_OF_DAY, startCal.get(Calendar.HOUR_OF_DAY));

        return calendar;
    }

    /**
     * Returns the alarm's time of day on scheduled's date, using the alarmData field to choose the
     * source. General and Sunrise alarms use the stored time, and Habit alarms use manual times or
     * an interval window. Most branches set the time on the passed calendar and return it, so
     * callers must not rely on their argument staying unchanged. Other types return an unchanged
     * copy with seconds cleared.
     */
    public final Calendar computeNextAlarm(Calendar scheduled) {

        // A copy used as the fallback result.
        Calendar nextAlarm = Calendar.getInstance();
        nextAlarm.setTimeInMillis(scheduled.getTimeInMillis());
        nextAlarm.set(Calendar.MILLISECOND, 0);
        nextAlarm.set(Calendar.SECOND, 0);

        String time;

        if (alarmData.getAlarmType().equals(AlarmType.General.toString())) {
            time = alarmData.getAlarmTime();
        } else if (alarmData.getAlarmType().equals(AlarmType.Habit.toString())) {

            HabitData habitData = alarmData.getHabitData();

            // habitType 1 means a list of fixed times; any other value means start and end times
            // with a step interval.
            if (habitData.getHabitType() == 1) {

                // The first listed time later than nowMillis on this date wins, so list order
                // decides.
                for (int i = 0; i < habitData.getManualTime().size(); i++) {

                    applyAlarmTime(habitData.getManualTime().get(i), scheduled);

                    if (scheduled.getTimeInMillis() > nowMillis) {
                        nextAlarm = scheduled;
                        break;
                    }

                }

                // If no time is later, the copy of the input is returned when it is not before
                // now. Otherwise the first manual time is applied and returned even though it is
                // past, leaving the caller to move the day.
                if (nextAlarm.getTimeInMillis() >= nowMillis) {
                    return nextAlarm;
                } else {
                    time = habitData.getManualTime().get(0);
                }

            } else {

                String startTime = habitData.getStartTime();

                String endTime = habitData.getEndTime();

                long interval = habitData.getInterval();

                // A start time still ahead is the next slot.
                applyAlarmTime(startTime, scheduled);

                if (scheduled.getTimeInMillis() > nowMillis) {
                    return scheduled;
                }

                // The window end sits on the same date as scheduled.
                Calendar windowEnd = Calendar.getInstance();
                windowEnd.setTimeInMillis(scheduled.getTimeInMillis());

                Calendar slot = scheduled;

                applyAlarmTime(endTime, windowEnd);

                // Step through the habit window until a slot after now or the end time is reached
                while (true) {

                    Timber.d("AlarmUtils : Calendar Time :-> " + scheduled.getTimeInMillis());
                    Timber.d("AlarmUtils : Calendar End Time :-> " + windowEnd.getTimeInMillis());

                    // Example: start 08:00, end 10:00, interval 1,800,000 ms (30 minutes), now
                    // 08:40. 08:30 is past, so the loop continues; 09:00 is ahead and becomes the
                    // slot. A step that would reach or pass the end is replaced by the end time
                    // itself.
                    if (scheduled.getTimeInMillis() > windowEnd.getTimeInMillis()) {
                        slot = windowEnd;
                        break;
                    } else if (scheduled.getTimeInMillis() + interval < windowEnd.getTimeInMillis()) {
                        scheduled.setTimeInMillis(scheduled.getTimeInMillis() + interval);
                        if (scheduled.getTimeInMillis() < nowMillis) {
                            continue;
                        }
                    } else {
                        scheduled.setTimeInMillis(windowEnd.getTimeInMillis());
                    }

                    slot = scheduled;
                    break;
                }

                Timber.d("AlarmUtils : Current Time :-> " + scheduled.getTimeInMillis());
                Timber.d("AlarmUtils : Calendar Return Time :-> " + windowEnd.getTimeInMillis());

                // A slot still in the past means the window is over for today. It falls back to
                // the start time, which the caller moves to a later day.
                if (slot.getTimeInMillis() >= nowMillis)
                    return slot;

                time = startTime;
            }
        } else if (alarmData.getAlarmType().equals(AlarmType.Sunrise.toString())) {
            // Sunrise alarms use the time stored by fetchSunriseTimes or by an earlier save.
            applyAlarmTime(alarmData.getAlarmTime(), scheduled);

            return scheduled;
        } else {
            return nextAlarm;
        }

        applyAlarmTime(time, scheduled);

        return scheduled;
    }

    /**
     * Maps the solar type to a response field by its position in Constants.SOLAR_TYPES, so that
     * array's order must match these nine branches. Returns null for null results or an unknown
     * type.
     */
    public final String findSolarTime(SunriseData results, Solar solar) {
        if (results != null) {
            if (solar.getType().equals(Constants.SOLAR_TYPES[0])) {
                return results.getSunrise();
            } else if (solar.getType().equals(Constants.SOLAR_TYPES[1])) {
                return results.getSolarNoon();
            } else if (solar.getType().equals(Constants.SOLAR_TYPES[2])) {
                return results.getSunset();
            } else if (solar.getType().equals(Constants.SOLAR_TYPES[3])) {
                return results.getCivilTwilightBegin();
            } else if (solar.getType().equals(Constants.SOLAR_TYPES[4])) {
                return results.getCivilTwilightEnd();
            } else if (solar.getType().equals(Constants.SOLAR_TYPES[5])) {
                return results.getNauticalTwilightBegin();
            } else if (solar.getType().equals(Constants.SOLAR_TYPES[6])) {
                return results.getNauticalTwilightEnd();
            } else if (solar.getType().equals(Constants.SOLAR_TYPES[7])) {
                return results.getAstronomicalTwilightBegin();
            } else if (solar.getType().equals(Constants.SOLAR_TYPES[8])) {
                return results.getAstronomicalTwilightEnd();
            }
        }

        return null;
    }

    /**
     * Called from the Retrofit callback in fetchSunriseTimes.
     */
    public static String getSolarTime(AlarmUtils alarmUtils, SunriseData results, Solar solar) {
        // Delegates to the instance method, so that instance's state applies.
        return alarmUtils.findSolarTime(results, solar);
    }

    /**
     * Static form of nextRepeatTime. Its result still depends on the given instance's alarmData
     * and nowMillis fields.
     */
    public static long nextRepeatTime(AlarmUtils alarmUtils, RepeatReminder repeatReminder, Calendar calendar) {
        return alarmUtils.nextRepeatTime(repeatReminder, calendar);
    }


}
