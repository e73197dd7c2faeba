/*
 * Fills a Solar and the common fields from pickers. saveAlarm then fetches the day's sun times
 * over the network, and onSunTimes turns the chosen event plus offset into an hh:mm a time for
 * storeAlarm. The fetch is asynchronous: the progress dialog opens before the request, and
 * onSunTimes closes it after both success and failure. Unlike the General screen, label and volume
 * are read from their views at store time, and every picker result redraws all text through
 * showValues. The offset is kept in solar in milliseconds; offsetText and setOffset convert
 * between that form and the option text.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.requests.ServerRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;
import alarmclock.alarm.myclockfree.reminder.models.responses.Solar;
import alarmclock.alarm.myclockfree.reminder.models.responses.SunriseResponse;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.alarm.clock.core.helpers.AlarmDatabaseManager;
import app.alarm.clock.core.helpers.JsonUtils;
import app.alarm.clock.core.helpers.LocationHelper;
import app.core.util.Constants;
import app.core.utils.App;
import app.core.utils.AppUtils;
import app.net.api.AlarmService;
import app.net.api.ApiCallback;
import app.net.api.ApiException;
import app.ui.base.BaseActivity;
import app.ui.binding.CreateSunriseSunsetAlarmBinding;
import app.ui.di.AlarmType;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lib.common.base.dialog.ListPickerFragment;
import lib.common.helper.utils.DateUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Creates a Sunrise alarm, or edits the one whose id is given: a solar event (startText) and an
 * offset before or after it (endText), then repeat, sound, snooze, label and volume in the common
 * block. Saving asks the sunrise service for today's event at the device's place and stores the
 * offset event time as the alarm time; AlarmUtils moves it to later days as they come.
 */
public class CreateSunriseSunsetAlarmActivity extends BaseActivity implements ApiCallback {

    /** The offsets offered, in minutes before or after the event. */
    public static final int[] OFFSET_MINUTES = {5, 10, 15, 30, 45, 60, 90, 120};

    @Inject
    public AlarmService alarmService;
    @Inject
    public AlarmDatabaseManager alarmDatabaseManager;

    public CreateSunriseSunsetAlarmBinding binding;
    /**
     * Null or empty means create. Otherwise it is the stored alarm's id, reused in storeAlarm so
     * the row is replaced.
     */
    public String alarmId;
    /**
     * snoozeTime uses the same "Off" / "N Minutes" text as the General screen, and storeAlarm
     * parses it the same way.
     */
    public String alarmSound = "", snoozeTime = "10 Minutes";
    /**
     * Never null after loadAlarm, so showValues and storeAlarm use it directly.
     */
    public RepeatReminder repeatReminder;
    /** The event type, the offset in ms (time) and its side (beforeAfter 0 = before, 1 = after). */
    public Solar solar = new Solar();

    @Override
    public void initViews() {
        super.initViews();
        getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alarmDatabaseManager.open();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_sunrise_sunset_alarm);
        // Set before loadAlarm; the values appear through showValues, which writes view text
        // directly.
        binding.setActivity(this);
        setupToolbar(true, "Sunrise / Sunset Alarm");
        doneView.setVisibility(View.VISIBLE);
        doneView.setOnClickListener(this::onClick);
        // loadAlarm has to run before showValues, which reads solar, repeatReminder, alarmSound
        // and snoozeTime.
        loadAlarm();
        showValues();

        if (!preferences.getBoolean(Constants.PREF_KEY, false)) {
            AdView adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            binding.adContainer.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        alarmDatabaseManager.close();
    }

    /** With an alarm id the stored alarm fills the form; otherwise Sunrise, on time, never repeated. */
    public final void loadAlarm() {
        alarmId = getIntent().getStringExtra("extra_alarm_id");
        if (!TextUtils.isEmpty(alarmId)) {
            Realm realm = alarmDatabaseManager.getRealm();
            // A detached copy, so picker edits to solar and the other fields stay in memory until
            // storeAlarm writes them.
            AlarmData alarmData = realm.copyFromRealm(realm.where(AlarmData.class).equalTo("localAlarmId", alarmId).findFirst());
            // Replaces the default Solar, so an edit keeps its stored type, offset and side.
            solar = alarmData.getSolar();
            alarmSound = alarmData.getAlarmSound();
            repeatReminder = alarmData.getRepeatReminder();
            snoozeTime = alarmData.getSnoozeTime() == 0 ? "Off" : String.format(Locale.US, "%d Minutes", TimeUnit.MILLISECONDS.toMinutes(alarmData.getSnoozeTime()));
            // Label and volume live only in their views; storeAlarm reads them back from there.
            binding.commonBinding.labelEdit.setText(alarmData.getAlarmLabel());
            binding.commonBinding.alarmVolume.setProgress(alarmData.getAlarmVolume());
        } else {
            // A new alarm starts on the first entry of SOLAR_TYPES.
            solar.setType(Constants.SOLAR_TYPES[0]);
            // Starting volume for a new alarm.
            binding.commonBinding.alarmVolume.setProgress(50);
        }
        if (repeatReminder == null) {
            repeatReminder = new RepeatReminder();
            repeatReminder.setIntervalType("Never");
        }
    }

    public final void showValues() {
        binding.startText.setText(solar.getType());
        binding.endText.setText(offsetText(solar));
        binding.commonBinding.txtRepeatValue.setText(AppUtils.getRepeatText(repeatReminder));
        binding.commonBinding.txtSoundValue.setText(alarmSound);
        binding.commonBinding.txtSnoozeValue.setText(snoozeTime);
    }

    /** "On time", or e.g. "30 Minutes before". */
    public static String offsetText(Solar solar) {
        // A zero offset reads "On time" whatever the side.
        if (solar.getTime() == 0) {
            return "On time";
        }
        // Milliseconds become whole minutes: 1800000 gives "30 Minutes before" when beforeAfter is
        // 0, and any other value gives after.
        return String.format(Locale.US, "%d Minutes %s", TimeUnit.MILLISECONDS.toMinutes(solar.getTime()),
                solar.getBeforeAfter() == 0 ? "before" : "after");
    }

    /** What the alarm list shows: "Sunset", or e.g. "30 Minutes before Sunset". */
    public static String remark(Solar solar) {
        // "On time" shows the type alone; any other offset puts the offset text before the type.
        return solar.getTime() == 0 ? solar.getType() : offsetText(solar) + " " + solar.getType();
    }

    /**
     * "On time" first, then the eight OFFSET_MINUTES before, then the same eight after: 17
     * entries, each in the form setOffset parses.
     */
    public static List<String> offsetOptions() {
        List<String> options = new ArrayList<>();
        options.add("On time");
        for (String side : new String[]{"before", "after"}) {
            for (int minutes : OFFSET_MINUTES) {
                options.add(String.format(Locale.US, "%d Minutes %s", minutes, side));
            }
        }
        return options;
    }

    /** Sets the offset from an offsetOptions text. */
    public final void setOffset(String option) {
        String[] words = option.split(" ");
        // "On time" splits into two words and the other options into three, as in "30 Minutes
        // after".
        boolean onTime = words.length < 3;
        // "30 Minutes after" gives 1800000 ms and beforeAfter 1; "On time" gives 0 and 0.
        solar.setTime(onTime ? 0L : TimeUnit.MINUTES.toMillis(Long.parseLong(words[0])));
        solar.setBeforeAfter(!onTime && words[2].equals("after") ? 1L : 0L);
        showValues();
    }

    public final void showPicker(List<String> options, String selected, String tag, ListPickerFragment.Listener listener) {
        ListPickerFragment picker = new ListPickerFragment();
        picker.setItems(options);
        // The current value preselects its row; text that is not in the list gives -1.
        picker.setSelectedPosition(options.indexOf(selected));
        picker.setListener(listener);
        picker.show(getSupportFragmentManager(), tag);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startText:
                // The chosen type text is stored as it is in solar and shown on startText.
                showPicker(Arrays.asList(Constants.SOLAR_TYPES), solar.getType(), "solar", type -> {
                    solar.setType(type);
                    showValues();
                });
                break;
            case R.id.endText:
                // The current offsetText preselects a row only when the stored offset is one of
                // the listed minute values.
                showPicker(offsetOptions(), offsetText(solar), "offset", this::setOffset);
                break;
            case R.id.llRepeatReminder:
                // The rule goes out as JSON and comes back under RepeatResult, with request code
                // 101.
                startActivityForResult(RepeatReminderActivity.getStartIntent(this, JsonUtils.toJson(repeatReminder)), 101);
                break;
            case R.id.llSound:
                startActivityForResult(new Intent(this, SelectSoundActivity.class), 102);
                break;
            case R.id.llSnooze:
                // The same "Off" and "1" to "60 Minutes" list as the General screen; storeAlarm
                // reads the number before the space.
                List<String> options = new ArrayList<>();
                options.add("Off");
                for (int i = 1; i <= 60; i++) {
                    options.add(String.format(Locale.US, "%d Minutes", i));
                }
                showPicker(options, snoozeTime, "snooze", snooze -> {
                    snoozeTime = snooze;
                    showValues();
                });
                break;
            case R.id.txtDone:
                saveAlarm();
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 101) {
            repeatReminder = JsonUtils.fromJson(data.getStringExtra("RepeatResult"), RepeatReminder.class);
        } else if (requestCode == 102) {
            alarmSound = data.getStringExtra("RingTone");
        }
        // Redraws after either result; showValues reads the fields just set.
        showValues();
    }

    /**
     * Asks the sunrise service for today's times at the device's last known place (or the place
     * App last stored); onSunTimes stores the alarm when they come.
     */
    public final void saveAlarm() {
        // Checked first: with no network no time can be computed, and nothing is stored.
        if (!App.getInstance().hasInternet()) {
            showToast("Please check your internet connection", true);
            return;
        }
        // With fine permission and a fix, App's coordinates are refreshed. Otherwise the values
        // App already holds go into the request.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = LocationHelper.getLastLocation(this);
            if (location != null) {
                App.getInstance().setLatitude(location.getLatitude());
                App.getInstance().setLongitude(location.getLongitude());
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("lat", String.valueOf(App.getInstance().getLatitude()));
        params.put("lng", String.valueOf(App.getInstance().getLongitude()));
        params.put("formatted", "0");
        // The request is for today only; the resulting hh:mm a is stored even if that time has
        // already passed.
        params.put("date", DateUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        // Closed in onSunTimes, which both callbacks reach.
        showProgressDialog();
        AlarmUtils.RetrofitClient.getRetrofit().create(AlarmUtils.RequestAPI.class).getSunTimes(params)
                .enqueue(new Callback<SunriseResponse>() {
                    @Override
                    public void onResponse(Call<SunriseResponse> call, Response<SunriseResponse> response) {
                        // Both paths go through runOnUiThread into onSunTimes. Any status other
                        // than 200 is passed as null, the same as a network failure.
                        runOnUiThread(() -> onSunTimes(response.code() == HttpURLConnection.HTTP_OK ? response.body() : null));
                    }

                    @Override
                    public void onFailure(Call<SunriseResponse> call, Throwable t) {
                        runOnUiThread(() -> onSunTimes(null));
                    }
                });
    }

    /** A null response is a failed fetch; the alarm is then not saved. */
    public final void onSunTimes(SunriseResponse response) {
        // Closed first, so the dialog goes away on every outcome, the toasts included.
        dismissProgress();
        // A null response, or no time from findSolarTime, reaches eventMillis as empty and gives
        // -1.
        long eventMillis = eventMillis(response == null ? null : new AlarmUtils().findSolarTime(response.getResults(), solar));
        // Three outcomes: -1 means the fetch failed, less than one day past the epoch means no
        // event today, and anything else is a real time.
        if (eventMillis < 0) {
            showToast("Could not get the sun's times, please try again", true);
        } else if (eventMillis < TimeUnit.DAYS.toMillis(1)) {
            // The service gives 1970-01-01T00:00:01 for an event that does not happen that day.
            showToast("There is no " + solar.getType() + " here today", true);
        } else {
            // Before subtracts the offset and after adds it: a sunrise at 05:00 with "30 Minutes
            // before" gives 04:30, formatted as "04:30 AM".
            storeAlarm(DateUtil.formatDate(solar.getBeforeAfter() == 0 ? eventMillis - solar.getTime() : eventMillis + solar.getTime(), "hh:mm a"));
        }
    }

    /** The instant of a service time such as "2024-06-01T04:45:12+00:00", or -1 for none. */
    public static long eventMillis(String time) {
        // Null or empty means no time was found.
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // The "+00:00" suffix is dropped and the zone is set to UTC, so the parsed time is read as
        // UTC and becomes epoch milliseconds.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(time.replace("+00:00", "")).getTime();
        } catch (ParseException e) {
            // A time that cannot be parsed is treated like a missing one.
            return -1;
        }
    }

    /** Stores the alarm (the same id when editing), arms it, and sends it when online. */
    public final void storeAlarm(String alarmTime) {
        // The remark for the alarm list is built from the final type and offset just before
        // storing.
        solar.setAlarmSunriseRemark(remark(solar));
        AlarmData alarmData = new AlarmData();
        // Editing reuses the id, so copyToRealmOrUpdate replaces the row.
        alarmData.setLocalAlarmId(TextUtils.isEmpty(alarmId) ? AppUtils.generateId() : alarmId);
        // Stored as Sunrise for both sunrise and sunset; the event type lives in solar.
        alarmData.setAlarmType(AlarmType.Sunrise.toString());
        alarmData.setAlarmTime(alarmTime);
        alarmData.setAlarmLabel(binding.commonBinding.labelEdit.getString());
        alarmData.setAlarmSound(alarmSound);
        alarmData.setAlarmVolume(binding.commonBinding.alarmVolume.getProgress());
        // "Off" stores 0; "15 Minutes" stores 900000.
        alarmData.setSnoozeTime(snoozeTime.equalsIgnoreCase("Off") ? 0L
                : TimeUnit.MINUTES.toMillis(Long.parseLong(snoozeTime.split(" ")[0])));
        alarmData.setRepeatReminder(repeatReminder);
        alarmData.setSolar(solar);
        alarmData.setIsActive(true);

        ServerRequest<AlarmData> request = new ServerRequest<>();
        request.setData(alarmData);
        // Checked again because the connection may have dropped during the fetch. False means only
        // the local copy is written.
        alarmData.setIsUpdated(App.getInstance().hasInternet());
        if (alarmData.isUpdated()) {
            if (TextUtils.isEmpty(alarmId)) {
                alarmService.addAlarm(request, 7002, this);
            } else {
                alarmService.updateAlarm(request, 7002, this);
            }
        }

        Realm realm = alarmDatabaseManager.getRealm();
        // Written in one transaction, with solar stored as part of the alarm.
        realm.executeTransaction(transactionRealm -> realm.copyToRealmOrUpdate(alarmData));
        // Runs after the write and is given only the id.
        new AlarmUtils().refreshAlarm(alarmData.getLocalAlarmId());

        finish();
        // Also closes the chooser, so back leads to the screen before it. The field is null when
        // no chooser is open.
        if (AlarmTypesActivity.currentActivity != null) {
            AlarmTypesActivity.currentActivity.finish();
        }
    }

    /** The alarm is stored either way; the server's answer changes nothing here. */
    @Override
    public void onSuccess(int requestCode, Object output) {
    }

    @Override
    public void onError(int requestCode, ApiException error) {
        // Only logged; the local alarm is already stored and armed.
        Timber.d("Alarm not sent: %s", error.getMessage());
    }
}
