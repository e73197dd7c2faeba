/*
 * Builds one AlarmData from the form, writes it to Realm, arms it through AlarmUtils, then closes
 * this screen and the chooser. alarmDatabaseManager is injected in initViews, opened in onCreate
 * and closed in onDestroy; every Realm read and write falls in between. The repeat rule in
 * repeatReminder changes in three ways: day tile taps through onDaysChanged, the JSON result of
 * RepeatReminderActivity, or the loaded alarm. showRepeat redraws the rule after each change.
 * Snooze is held as text in the form and as milliseconds in storage, converted in loadAlarm and
 * saveAlarm.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.requests.ServerRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.databinding.DataBindingUtil;

import app.alarm.clock.core.helpers.AlarmDatabaseManager;
import app.alarm.clock.core.helpers.JsonUtils;
import app.core.common.shared.binding.ItemCustomDaysBindingBase;
import app.core.common.shared.util.AppConstants;
import app.core.util.Constants;
import app.core.utils.App;
import app.core.utils.AppUtils;
import app.net.api.AlarmService;
import app.net.api.ApiCallback;
import app.net.api.ApiException;
import app.ui.base.BaseActivity;
import app.ui.binding.CreateGeneralAlarmBinding;
import app.ui.di.AlarmType;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lib.common.base.dialog.ListPickerFragment;

import timber.log.Timber;

/**
 * Creates a General alarm, or edits the one whose id is given: time, repeat rule, sound, snooze,
 * label and volume. The binding mirrors alarmTime, alarmLabel, alarmSound and snoozeTime both
 * ways; setActivity pushes changed fields into the views.
 */
public class CreateGeneralAlarmActivity extends BaseActivity implements ApiCallback {

    @Inject
    public AlarmService alarmService;
    @Inject
    public AlarmDatabaseManager alarmDatabaseManager;

    public CreateGeneralAlarmBinding binding;
    /** alarmTime reads "hh:mm a"; snoozeTime is "Off" or "N Minutes", as the picker offers. */
    public String alarmTime, alarmLabel = "", alarmSound = "", snoozeTime = "10 Minutes";
    /**
     * Null or empty means create. Otherwise it is the localAlarmId being edited, reused on save so
     * the stored row is replaced.
     */
    public String alarmId;
    /**
     * Never null after loadAlarm, so onDaysChanged and showRepeat read it without a check.
     */
    public RepeatReminder repeatReminder;
    /**
     * The time picker opens at this calendar's hour and minute; loadAlarm leaves it at the moment
     * the screen was created.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Created once and reused. Its listener writes snoozeTime and rebinds so the view shows the
     * choice.
     */
    public ListPickerFragment snoozePicker;
    /** The day tiles by day number, 1 = Sunday as in a Week rule. */
    public List<LinearLayout> dayTiles = new ArrayList<>();

    /** An empty or null alarmId creates a new alarm. */
    public static Intent getStartIntent(Context context, String alarmId) {
        Intent intent = new Intent(context, CreateGeneralAlarmActivity.class);
        // Read back in loadAlarm under the same key.
        intent.putExtra("extra_alarm_id", alarmId);
        return intent;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Fills alarmService and alarmDatabaseManager, which onCreate and saveAlarm use.
        getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened before loadAlarm reads Realm, and closed in onDestroy.
        alarmDatabaseManager.open();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_general_alarm);
        setupToolbar(true, "General Alarm");
        doneView.setVisibility(View.VISIBLE);
        // The toolbar's done view shares onClick, which saves on R.id.txtDone.
        doneView.setOnClickListener(this::onClick);
        snoozePicker = new ListPickerFragment();
        snoozePicker.setListener(snooze -> {
            snoozeTime = snooze;
            binding.setActivity(this);
        });
        // The tiles must exist before loadAlarm and showRepeat. Otherwise dayTiles is empty and
        // showRepeat has nothing to mark.
        initDayViews();
        loadAlarm();
        // Runs after loadAlarm so the edited alarm's values appear.
        binding.setActivity(this);
        showRepeat();

        if (!preferences.getBoolean(Constants.PREF_KEY, false)) {
            AdView adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            binding.adViewContainer.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        alarmDatabaseManager.close();
    }

    /** With an alarm id, the stored alarm fills the fields; otherwise the rule is "Never". */
    public final void loadAlarm() {
        alarmId = getIntent().getStringExtra("extra_alarm_id");
        if (!TextUtils.isEmpty(alarmId)) {
            Realm realm = alarmDatabaseManager.getRealm();
            // copyFromRealm returns a detached copy. Reading it and editing the rule later do not
            // touch the stored row until saveAlarm writes it back.
            AlarmData alarmData = realm.copyFromRealm(realm.where(AlarmData.class).equalTo("localAlarmId", alarmId).findFirst());
            alarmTime = alarmData.getAlarmTime();
            alarmLabel = alarmData.getAlarmLabel();
            alarmSound = alarmData.getAlarmSound();
            repeatReminder = alarmData.getRepeatReminder();
            // Stored in milliseconds: 600000 shows as "10 Minutes", 0 as "Off".
            snoozeTime = alarmData.getSnoozeTime() == 0 ? "Off" : String.format(Locale.US, "%d Minutes", TimeUnit.MILLISECONDS.toMinutes(alarmData.getSnoozeTime()));
            // Volume is kept only in the seek bar; saveAlarm reads it back from there.
            binding.alarmVolume.setProgress(alarmData.getAlarmVolume());
        }
        // Covers a new alarm and a stored alarm that has no rule.
        if (repeatReminder == null) {
            repeatReminder = new RepeatReminder();
            repeatReminder.setIntervalType("Never");
        }
    }

    /** One tile per week day; a tap makes the rule a weekly one on the chosen days. */
    public final void initDayViews() {
        // Cleared first so a rebuild starts from an empty table.
        binding.daysView.removeAllViews();
        TableRow row = new TableRow(this);
        binding.daysView.addView(row);
        for (int i = 0; i < AppConstants.WEEK_DAYS.length; i++) {
            ItemCustomDaysBindingBase tile = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_custom_days, null, false);
            // Each tile shows the first letter of its day name, so index i stands for day number i
            // + 1.
            tile.txtTitle.setText(AppConstants.WEEK_DAYS[i].substring(0, 1));
            tile.getRoot().setOnClickListener(view -> {
                // The selected state is what onDaysChanged reads; showRepeat then redraws the
                // background to match.
                tile.llBackground.setSelected(!tile.llBackground.isSelected());
                onDaysChanged();
            });
            // Zero width with weight 1 gives every tile an equal share of the row.
            row.addView(tile.getRoot(), new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
            // Added in week order, so position i in dayTiles is day i + 1.
            dayTiles.add(tile.llBackground);
        }
    }

    /** Chosen days give a Week rule (keeping a weekly rule's interval); no day gives "Never". */
    public final void onDaysChanged() {
        RealmList<Integer> days = new RealmList<>();
        for (int i = 0; i < dayTiles.size(); i++) {
            if (dayTiles.get(i).isSelected()) {
                days.add(i + 1);
            }
        }
        // A weekly rule keeps its interval, floored at 1; any other type starts again at 1. Every
        // 2 weeks stays 2, and a Month rule becomes every 1 week.
        int interval = "Week".equals(repeatReminder.getIntervalType()) ? Math.max(1, repeatReminder.getInterval()) : 1;
        // A new object, so only type, interval and days carry over from the old rule.
        repeatReminder = new RepeatReminder();
        repeatReminder.setIntervalType(days.isEmpty() ? "Never" : "Week");
        if (!days.isEmpty()) {
            repeatReminder.setInterval(interval);
            repeatReminder.setIntervalDays(days);
        }
        // Redraws both the repeat text and the tile backgrounds for the new rule.
        showRepeat();
    }

    /** Shows the rule's wording and, for a Week rule, its days on the tiles. */
    public final void showRepeat() {
        binding.txtRepeatValue.setText(AppUtils.getRepeatText(repeatReminder));
        // Only a Week rule with a day list marks tiles; any other rule clears them all.
        boolean weekly = "Week".equals(repeatReminder.getIntervalType()) && repeatReminder.getIntervalDays() != null;
        for (int i = 0; i < dayTiles.size(); i++) {
            // Day numbers start at 1: a list holding 2 and 6 selects the tiles at positions 1 and
            // 5.
            boolean selected = weekly && repeatReminder.getIntervalDays().contains(i + 1);
            dayTiles.get(i).setSelected(selected);
            dayTiles.get(i).setBackgroundResource(selected ? R.drawable.rounded_border_selected : R.drawable.rounded_border);
        }
    }

    public void showTimePicker() {
        // The dialog is in 12-hour mode, set by the last argument false.
        new TimePickerDialog(this, (view, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            // US locale keeps the AM/PM text fixed: 18:05 becomes "06:05 PM".
            alarmTime = new SimpleDateFormat("hh:mm a", Locale.US).format(calendar.getTime());
            binding.setActivity(this);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }

    /** "Off", then "1 Minutes" to "60 Minutes", the form saveAlarm parses. */
    public void showSnoozePicker() {
        List<String> options = new ArrayList<>();
        options.add("Off");
        for (int i = 1; i <= 60; i++) {
            options.add(String.format(Locale.US, "%d Minutes", i));
        }
        snoozePicker.setItems(options);
        // A snoozeTime that is not in the list, such as a stored 90 minutes, gives -1 here.
        snoozePicker.setSelectedPosition(options.indexOf(snoozeTime));
        snoozePicker.show(getSupportFragmentManager(), "snooze");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtTime:
                showTimePicker();
                break;
            case R.id.llRepeat:
            case R.id.txtRepeat:
                // The rule goes out as JSON and comes back as JSON under RepeatResult, with
                // request code 101.
                startActivityForResult(RepeatReminderActivity.getStartIntent(this, JsonUtils.toJson(repeatReminder)), 101);
                break;
            case R.id.llSound:
                // The chosen sound comes back under RingTone, with request code 102.
                startActivityForResult(new Intent(this, SelectSoundActivity.class), 102);
                break;
            case R.id.llSnooze:
                showSnoozePicker();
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
        // A cancelled screen leaves the current values unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 101) {
            // Replaces the whole rule; showRepeat then redraws the tiles from it.
            repeatReminder = JsonUtils.fromJson(data.getStringExtra("RepeatResult"), RepeatReminder.class);
            showRepeat();
        } else if (requestCode == 102) {
            alarmSound = data.getStringExtra("RingTone");
            binding.setActivity(this);
        }
    }

    /**
     * Refuses an empty time. Otherwise stores the alarm (the same id when editing, so it is
     * replaced), arms it, and sends it to the server when online.
     */
    public final void saveAlarm() {
        if (TextUtils.isEmpty(alarmTime)) {
            showToast("Please select alarm time", true);
            return;
        }
        AlarmData alarmData = new AlarmData();
        // Editing reuses alarmId, so copyToRealmOrUpdate overwrites the same row instead of adding
        // a second one.
        alarmData.setLocalAlarmId(TextUtils.isEmpty(alarmId) ? AppUtils.generateId() : alarmId);
        alarmData.setAlarmType(AlarmType.General.toString());
        alarmData.setAlarmTime(alarmTime);
        alarmData.setAlarmLabel(alarmLabel);
        alarmData.setAlarmSound(alarmSound);
        alarmData.setAlarmVolume(binding.alarmVolume.getProgress());
        // "15 Minutes" gives 900000 ms.
        alarmData.setSnoozeTime(TextUtils.isEmpty(snoozeTime) || snoozeTime.equalsIgnoreCase("Off") ? 0L
                : TimeUnit.MINUTES.toMillis(Long.parseLong(snoozeTime.split(" ")[0])));
        alarmData.setRepeatReminder(repeatReminder);
        alarmData.setIsActive(true);

        ServerRequest<AlarmData> request = new ServerRequest<>();
        request.setData(alarmData);
        // isUpdated records whether a server call was made. With no connection it stays false and
        // only the local copy is written.
        alarmData.setIsUpdated(App.getInstance().hasInternet());
        if (alarmData.isUpdated()) {
            if (TextUtils.isEmpty(alarmId)) {
                // Add and update both use request code 7002; the callbacks do not look at the
                // code.
                alarmService.addAlarm(request, 7002, this);
            } else {
                alarmService.updateAlarm(request, 7002, this);
            }
        }

        Realm realm = alarmDatabaseManager.getRealm();
        // Written inside a transaction; the lambda writes through the outer realm.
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
