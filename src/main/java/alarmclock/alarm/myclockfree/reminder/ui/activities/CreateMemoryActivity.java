/*
 * Creates or edits a memory alarm tied to a birth date and/or an anniversary date. onCreate opens
 * the database manager, binds the layout and calls loadAlarm, which fills the screen from a stored
 * AlarmData when an alarm id extra is present. Picker dialogs and child screens report back
 * through the listener callbacks and onActivityResult, and they write their choices into bound
 * text views rather than into fields. saveAlarm reads those views back and validates them, then
 * either uploads a photo first (request 7005, continued in onSuccess) or goes straight to
 * saveMemoryAlarm. saveMemoryAlarm builds the AlarmData and passes it to submitAlarm, which sends
 * it to the server when online and writes it to Realm in every case.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.requests.ServerRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.HabitData;
import alarmclock.alarm.myclockfree.reminder.models.responses.Memory;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.core.AdManager;
import app.core.common.shared.util.AppConstants;
import app.net.api.AlarmService;
import app.net.api.ApiCallback;
import app.net.api.ApiException;
import app.ui.binding.CreateMemoryBindingBase;
import app.ui.di.AlarmType;
import app.ui.base.BaseActivity;
import app.alarm.clock.core.helpers.AlarmDatabaseManager;
import app.core.util.AlarmHelper;
import app.core.util.Constants;
import app.alarm.clock.core.helpers.JsonUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import common.base.GlideApp;
import common.base.permission.PermissionHelper;
import common.base.picker.RemindBeforeFragment;
import common.base.picker.YearPickerFragment;
import common.base.picker.date.DayMonthPickerFragment;
import common.base.utils.NetworkUtils;

import io.realm.RealmList;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lib.common.base.dialog.picker.IntervalPickerFragment;
import lib.common.base.dialog.picker.TimePickerFragment;
import lib.common.helper.utils.DateUtil;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the picker listeners and ApiCallback so that each dialog and network call reports its
 * result back to this activity.
 */
public class CreateMemoryActivity extends BaseActivity implements TimePickerFragment.Listener, DayMonthPickerFragment.Listener, YearPickerFragment.Listener, ApiCallback, RemindBeforeFragment.Listener, IntervalPickerFragment.Listener {

    /**
     * Used for the photo upload (request id 7005) and for adding or updating alarms (request id
     * 7002).
     */
    @Inject
    public AlarmService alarmService;


    public CreateMemoryBindingBase binding;

    /**
     * Holds the time at which the activity was created. It seeds the time picker's hour and minute
     * and the year picker's default, and it is never advanced afterwards.
     */
    public Calendar calendar = Calendar.getInstance();

    public TimePickerFragment timePickerFragment;
    public DayMonthPickerFragment dayMonthPickerFragment;
    public YearPickerFragment yearPickerFragment;
    public RemindBeforeFragment remindBeforeFragment;
    public IntervalPickerFragment snoozeFragment;

    /**
     * Set by saveMemoryAlarm when both dates are filled. The first submitAlarm then skips finish()
     * and clears the flag, so only the second submission closes the screen.
     */
    public boolean keepOpen = false;


    /**
     * dayAndMonth and anniDayAndMonth hold "dd/MM" text, and year and anniYear hold "yyyy" text or
     * an empty string.
     */
    public String name, label, alarmTime, remindBeforeType, anniDayAndMonth, anniYear, dayAndMonth, year, imageUrl;
    /**
     * snoozeTime is either "Off" or "<n> Minutes". saveMemoryAlarm depends on this form because it
     * splits the text on the space and parses the first part.
     */
    public String snoozeTime = "10 Minutes", ringtone = "", repeatResult;
    public int volume = 50;
    /**
     * The numeric part of the remind-before choice, stored alongside remindBeforeType.
     */
    public long remindBeforeValue;
    /**
     * A non-empty alarmId means edit mode, which switches the button text, loadAlarm's path and
     * submitAlarm's server call.
     */
    public String alarmId;
    /**
     * Stays null until loadAlarm or the repeat screen (request 101) sets it. While it is null,
     * saveMemoryAlarm falls back to a weekly rule built from dayViews.
     */
    public RepeatReminder repeatReminder;
    /**
     * Keys are the decimal strings "0" to "n-1". saveMemoryAlarm looks each one up by index, and
     * if the map is empty, no repeat days are collected.
     */
    public HashMap<String, LinearLayout> dayViews = new HashMap<>();

    public AdView adView;

    /**
     * The extra key written here must match the key that loadAlarm reads.
     */
    public static Intent createIntent(Context context, String alarmId) {
        Intent intent = new Intent(context, CreateMemoryActivity.class);
        intent.putExtra("extra_alarm_id", alarmId);
        return intent;
    }

    @Inject
    public AlarmDatabaseManager alarmDatabaseManager;

    /**
     * Produces 61 entries: "Off", then "1 Minutes" through "60 Minutes". This is the same text
     * form that saveMemoryAlarm parses back into milliseconds.
     */
    public List<String> buildSnoozeOptions() {
        List<String> snoozeOptions = new ArrayList<>();
        snoozeOptions.add("Off");
        for (int i = 1; i <= 60; i++) {
            snoozeOptions.add(String.format(Locale.US, "%s Minutes", String.valueOf(i)));
        }
        return snoozeOptions;
    }

    public final void loadAlarm() {
        alarmId = getIntent().getStringExtra("extra_alarm_id");
        if (!TextUtils.isEmpty(alarmId)) {
            binding.txtAddAlarm.setText("Save alarm");
            Realm realm = alarmDatabaseManager.getRealm();
            RealmQuery<AlarmData> query = realm.where(AlarmData.class);
            query.equalTo("localAlarmId", alarmId);
            // Assumes a stored alarm with this local id exists. The query result is copied out of
            // Realm before its fields are read.
            AlarmData alarmData = realm.copyFromRealm(query.findFirst());
            alarmTime = alarmData.getAlarmTime();
            repeatReminder = alarmData.getRepeatReminder();
            // Snooze is stored in milliseconds. For example, 600000 gives "10 Minutes", and 0
            // gives "Off".
            snoozeTime = alarmData.getSnoozeTime() == 0 ? "Off" : String.format("%d Minutes", TimeUnit.MILLISECONDS.toMinutes(alarmData.getSnoozeTime()));
            label = alarmData.getAlarmLabel();
            ringtone = alarmData.getAlarmSound();

            Memory memory = alarmData.getMemory();

            name = alarmData.getAlarmLabel();
            imageUrl = memory.getAlarmMemoryImageURL();


            GlideApp.with(getActivity()).load(this.imageUrl).apply(new RequestOptions().circleCrop()).placeholder(R.drawable.ic_user_placeholdernew).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(binding.photoImage);


            binding.commonBinding.txtRepeatValue.setText(AlarmHelper.getRepeatText(repeatReminder));
            binding.commonBinding.txtSoundValue.setText(ringtone);
            binding.commonBinding.labelEdit.setText(label);
            binding.commonBinding.txtSnoozeValue.setText(snoozeTime);
            // Assigns the stored volume to the field and shows it on the slider in the same step.
            binding.commonBinding.alarmVolume.setProgress(volume = alarmData.getAlarmVolume());

            // Event type 1 fills the birth-date section, and any other value fills the anniversary
            // section. For example, "2015-03-07" becomes "07/03" and "2015".
            if (memory.getAlarmEventType() == 1) {
                binding.llBirthDate.setVisibility(View.VISIBLE);
                binding.llAnniversary.setVisibility(View.GONE);
                dayAndMonth = DateUtil.convertDate(memory.getEventDate(), "yyyy-MM-dd", "dd/MM");
                year = DateUtil.convertDate(memory.getEventDate(), "yyyy-MM-dd", "yyyy");

                // 1970 marks a date saved without a year
                if (year != null && year.equals("1970")) {
                    year = "";
                }

            } else {
                binding.llBirthDate.setVisibility(View.GONE);
                binding.llAnniversary.setVisibility(View.VISIBLE);
                anniDayAndMonth = DateUtil.convertDate(memory.getEventDate(), "yyyy-MM-dd", "dd/MM");
                anniYear = DateUtil.convertDate(memory.getEventDate(), "yyyy-MM-dd", "yyyy");
                if (anniYear != null && anniYear.equals("1970")) {
                    anniYear = "";
                }

            }

            remindBeforeType = memory.getRemindBeforeType();
            remindBeforeValue = memory.getRemindBeforeValue();
            // The remind-before text is shown only when a type is stored, as the value and the
            // type separated by a space.
            if (!TextUtils.isEmpty(remindBeforeType)) {
                binding.txtRemindBefore.setText(String.format("%s %s", remindBeforeValue, remindBeforeType));
            }


        } else {
            // A new memory starts with an empty image URL, which is what gets stored if no photo
            // is uploaded, and shows the default snooze that saveAlarm reads back.
            imageUrl = "";
            binding.commonBinding.txtSnoozeValue.setText(snoozeTime);
            // New alarms show photoFile, or the placeholder until a photo exists.
            GlideApp.with(getActivity()).load(photoFile).apply(new RequestOptions().circleCrop()).placeholder(R.drawable.ic_user_placeholdernew).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(binding.photoImage);
        }
    }


    /**
     * Needs adView to exist already, as onCreate creates it just before the call. The banner width
     * comes from getAdSize.
     */
    public final void setupAds() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }


    /**
     * Re-reads every picked value from the text views, because the picker callbacks write only to
     * those views. The checks run in order (name, time, at least one date), and only the first
     * failing message is shown.
     */
    public final void saveAlarm() {
        dayAndMonth = binding.txtDayAndMonth.getText().toString().trim();
        year = binding.txtYear.getText().toString().trim();
        anniDayAndMonth = binding.txtAnniDay.getText().toString().trim();
        anniYear = binding.txtAnniYear.getText().toString().trim();

        label = binding.commonBinding.labelEdit.getString();
        snoozeTime = binding.commonBinding.txtSnoozeValue.getText().toString().trim();
        ringtone = binding.commonBinding.txtSoundValue.getText().toString().trim();

        String msg = "";
        if (TextUtils.isEmpty(name)) {
            msg = "Please enter name";
        } else if (TextUtils.isEmpty(alarmTime)) {
            msg = "Please select time";
        } else if (TextUtils.isEmpty(dayAndMonth) && TextUtils.isEmpty(anniDayAndMonth)) {
            msg = "Please select birth date or anniversary date";
        }


        if (!TextUtils.isEmpty(msg)) {
            showToast(msg, true);
            return;
        }

        // Uploads only when a photo file is set and the network is up. Otherwise the current
        // imageUrl is saved, which is the loaded URL when editing or an empty string for a new
        // memory.
        if (photoFile != null && NetworkUtils.isConnected(getActivity())) {

            RequestBody requestBody = AlarmService.toImageBody(photoFile);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("File", photoFile.getName(), requestBody);
            HashMap<String, RequestBody> fields = new HashMap<>();
            // The upload carries a "Type" form field of "Memories" next to the file part named
            // "File".
            fields.put("Type", AlarmService.toTextBody("Memories"));
            alarmService.uploadMemoryImage(filePart, fields, 7005, this);

        } else {
            saveMemoryAlarm(imageUrl);
        }
    }

    /**
     * Creates a fresh picker each time, so earlier picker state is not reused.
     */
    public final void showRemindBefore() {
        initRemindBeforePicker();
        remindBeforeFragment.show(getSupportFragmentManager(), "Remind");
    }

    /**
     * Reuses the single snooze fragment created in onCreate and rebuilds its options before each
     * showing.
     */
    public void showSnoozePicker() {
        snoozeFragment.setOptions(buildSnoozeOptions());
        snoozeFragment.show(getSupportFragmentManager(), "interval");
    }


    public void showTimePicker() {
        initTimePicker();
        // Seeds the picker with the hour and minute from calendar, that is, the time the activity
        // was created.
        timePickerFragment.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        timePickerFragment.show(getSupportFragmentManager(), "Time");
    }


    /**
     * Asks for camera and storage access. When access is granted the photo dialog opens, and when
     * it is denied a toast is shown.
     */
    public final void requestCameraPermission() {
        PermissionHelper.Builder builder = PermissionHelper.with(getActivity());
        builder.setPermissions(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        });
        builder.withRationale();
        builder.setRationale(getString(R.string.camera_permission), new int[]{R.drawable.ic_photo_camera});
        builder.setPermanentlyDeniedMessage(getString(R.string.camera_permission_permanently_denied));
        builder.onGranted(this::showPhotoDialog);
        builder.onDenied(() -> Toast.makeText(getActivity(), R.string.camera_permission_denied, Toast.LENGTH_LONG).show());
        builder.request();
    }


    public final void initDayMonthPicker() {
        dayMonthPickerFragment = new DayMonthPickerFragment();
        dayMonthPickerFragment.setListener(this);
    }

    public final void initRemindBeforePicker() {
        remindBeforeFragment = new RemindBeforeFragment();
        remindBeforeFragment.setListener(this);
    }

    public final void initTimePicker() {
        timePickerFragment = new TimePickerFragment();
        timePickerFragment.setListener(this);
        timePickerFragment.setPeriods(Arrays.asList(Constants.PERIODS));
    }

    /**
     * Creates a new year picker on each call and fills its year list through fillYears.
     */
    public final void initYearPicker() {
        yearPickerFragment = new YearPickerFragment();
        yearPickerFragment.setListener(this);
        yearPickerFragment.setYear(calendar.get(Calendar.YEAR) + 1);
        fillYears();
    }

    /**
     * Uses a fresh Calendar, not the field. For current year Y, the list holds Y-100 up to Y in
     * ascending order, 101 years, followed by 0 as the last entry.
     */
    public final void fillYears() {
        List<Integer> years = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = calendar.get(Calendar.YEAR) - 100; i <= calendar.get(Calendar.YEAR); i++) {
            years.add(i);
        }
        years.add(0);
        yearPickerFragment.setYears(years);
    }


    @Override
    public void onTimeSet(int hour, int minute, String amPm) {
        // The tag check confirms the callback comes from the time picker. The text is zero-padded,
        // so 7, 5, "AM" becomes "07:05 AM".
        if (timePickerFragment != null && timePickerFragment.getTag().equals("Time")) {
            binding.txtTime.setText(String.format(Locale.US, "%02d:%02d %s", hour, minute, amPm));
        }
    }


    @Override
    public void onError(int requestId, ApiException error) {
    }

    @Override
    public void onSuccess(int requestId, Object data) {
        // Only the photo upload result is handled here. A true return value carries the uploaded
        // image URL, which continues the save. A false value leaves the alarm unsaved.
        if (requestId == 7005) {
            ServerResponse response = (ServerResponse) data;
            if (response.isReturnValue()) {
                saveMemoryAlarm((String) response.getData());
            }

        }
    }

    /**
     * Sets isUpdated to true when the record is sent to the server and to false when offline. Edit
     * mode calls updateAlarm, and create mode calls addAlarm.
     */
    public final void submitAlarm(ServerRequest<AlarmData> request) {
        if (NetworkUtils.isConnected(getActivity())) {
            request.getData().setIsUpdated(true);
            if (!TextUtils.isEmpty(alarmId)) {
                alarmService.updateAlarm(request, 7002, this);
            } else {
                alarmService.addAlarm(request, 7002, this);
            }
        } else {
            request.getData().setIsUpdated(false);
        }

        Realm realm = alarmDatabaseManager.getRealm();
        // Inside one transaction, inserts or replaces the record and then asks AlarmUtils to
        // refresh the alarm for the same local id.
        realm.executeTransaction(transactionRealm -> {
            realm.copyToRealmOrUpdate(request.getData());
            new AlarmUtils().refreshAlarm(request.getData().getLocalAlarmId());

        });

        // With keepOpen set, the first of two submissions leaves the screen open and clears the
        // flag, so the next submission finishes it.
        if (keepOpen) {
            keepOpen = false;
        } else {
            finish();
        }
        // Also closes the memories list and the alarm type chooser if their static references are
        // set, so that the user returns past them.
        if (MemoriesActivity.currentActivity != null) {
            MemoriesActivity.currentActivity.finish();
        }
        if (AlarmTypesActivity.currentActivity != null) {
            AlarmTypesActivity.currentActivity.finish();
        }
    }

    @Override
    public void onSnoozeSelected(String value) {
        binding.commonBinding.txtSnoozeValue.setText(value);
    }


    @Override
    public void onRemindBeforeSelected(String type, String value) {
        // Long.valueOf requires a numeric value string and throws NumberFormatException otherwise.
        // The tag check confirms the remind-before picker sent the callback.
        if (remindBeforeFragment != null && remindBeforeFragment.getTag().equals("Remind")) {
            remindBeforeType = type;
            remindBeforeValue = Long.valueOf(value);
            binding.txtRemindBefore.setText(String.format("%s %s", value, type));
        }
    }

    @Override
    public void onYearSelected(int year) {
        if (yearPickerFragment != null) {
            // The tag given in showYearPicker selects the target view. "BirthYear" writes the
            // birth year, and any other tag writes the anniversary year.
            if (yearPickerFragment.getTag().equals("BirthYear")) {
                binding.txtYear.setText(String.format(Locale.US, "%d", year));
            } else {
                binding.txtAnniYear.setText(String.format(Locale.US, "%d", year));
            }
        }
    }

    @Override
    public void onDayMonthSelected(int day, int month) {
        if (dayMonthPickerFragment != null) {
            if (dayMonthPickerFragment.getTag().equals("BirthDayAndMonth")) {
                // Formats as "dd/MM", for example 5 and 3 give "05/03". This is the form
                // saveMemoryAlarm appends a year to and parses.
                binding.txtDayAndMonth.setText(String.format(Locale.US, "%02d/%02d", day, month));
            } else {
                binding.txtAnniDay.setText(String.format(Locale.US, "%02d/%02d", day, month));
            }
        }
    }

    public final void saveMemoryAlarm(String imageUrl) {
        // When SUCCESS_POPUP is set, finish() is requested at once; otherwise an ad is shown. In
        // both cases the save below still runs.
        if (preferences.getBoolean(AppConstants.SUCCESS_POPUP, false)) {
            finish();
        } else {
            AdManager.showAd(getApplicationContext());
        }
        RealmList<Integer> repeatDays = new RealmList<>();
        // Maps view index i to day number i+1. For example, if the views "0" and "2" are selected,
        // the result is [1, 3].
        for (int i = 0; i < dayViews.size(); i++) {
            boolean isEnable = dayViews.get(String.format(Locale.US, "%d", i)).isSelected();
            if (isEnable) {
                repeatDays.add(i + 1);
            }
        }

        // keepOpen is true only when both the birth date and the anniversary date are filled.
        keepOpen = !TextUtils.isEmpty(anniDayAndMonth) && !TextUtils.isEmpty(dayAndMonth);

        ServerRequest<AlarmData> request = new ServerRequest<>();
        AlarmData alarmData = new AlarmData();
        // Edit mode keeps the existing id, and create mode generates a new one.
        alarmData.setLocalAlarmId(TextUtils.isEmpty(alarmId) ? AlarmHelper.generateId() : alarmId);
        // setAlarmLabel is called twice, and the later call with label decides the stored value.
        alarmData.setAlarmLabel(name);
        alarmData.setAlarmTime(alarmTime);
        alarmData.setAlarmType(AlarmType.Memory.toString());
        alarmData.setAlarmLabel(label);
        alarmData.setAlarmVolume(binding.commonBinding.alarmVolume.getProgress());
        alarmData.setAlarmSound(ringtone);
        // Parses the text form of the snooze. For example, "15 Minutes" gives 15 minutes, which is
        // 900000 ms, and "Off" leaves 0.
        long snoozeMillisecond = 0;
        if (!snoozeTime.equalsIgnoreCase("Off")) {
            String[] snoozeArray = snoozeTime.split(" ");
            long minutes = Long.parseLong(snoozeArray[0]);
            snoozeMillisecond = TimeUnit.MINUTES.toMillis(minutes);
        }
        alarmData.setSnoozeTime(snoozeMillisecond);
        RepeatReminder weeklyRule = new RepeatReminder();
        weeklyRule.setIntervalType("Week");
        weeklyRule.setIntervalDays(repeatDays);
        // A rule chosen on the repeat screen, or loaded for an edit, takes the place of this one.
        alarmData.setRepeatReminder(repeatReminder != null ? repeatReminder : weeklyRule);
        // Every memory alarm carries a HabitData of type 1 and is saved as active.
        HabitData habitData = new HabitData();
        habitData.setHabitType(1);
        alarmData.setHabitData(habitData);
        alarmData.setIsActive(true);

        Memory memory = new Memory();
        memory.setAlarmEventType(1);

        // A date without a year is stored with 1970
        dayAndMonth = String.format("%s/%s", dayAndMonth, TextUtils.isEmpty(year) ? "1970" : year);
        // For example, "07/03" with an empty year becomes "07/03/1970", which converts to
        // "1970-03-07" with month header "03".
        dayAndMonth = DateUtil.convertDate(dayAndMonth, "dd/MM/yyyy", "yyyy-MM-dd");
        String month = DateUtil.convertDate(dayAndMonth, "yyyy-MM-dd", "MM");

        memory.setEventDate(dayAndMonth);
        memory.setAlarmMemoryImageURL(imageUrl);
        memory.setRemindBeforeType(remindBeforeType);
        memory.setRemindBeforeValue(remindBeforeValue);
        memory.setHeader(month);
        alarmData.setMemory(memory);
        request.setData(alarmData);
        request.setToken(null);

        // The birth record is submitted only when the converted birth date is non-empty.
        if (!TextUtils.isEmpty(dayAndMonth)) {
            submitAlarm(request);
        }

        // The anniversary reuses the same AlarmData and Memory objects. It gives them a fresh
        // local id, event type 2 and the anniversary date, then submits them as a second record.
        if (!TextUtils.isEmpty(anniDayAndMonth)) {
            alarmData.setLocalAlarmId(AlarmHelper.generateId());
            memory.setAlarmEventType(2);
            // Follows the same rule as the birth date: an empty year becomes 1970 before
            // converting "dd/MM/yyyy" to "yyyy-MM-dd".
            anniDayAndMonth = String.format("%s/%s", anniDayAndMonth, TextUtils.isEmpty(anniYear) ? "1970" : anniYear);
            anniDayAndMonth = DateUtil.convertDate(anniDayAndMonth, "dd/MM/yyyy", "yyyy-MM-dd");
            month = DateUtil.convertDate(anniDayAndMonth, "yyyy-MM-dd", "MM");
            memory.setEventDate(anniDayAndMonth);
            memory.setHeader(month);
            alarmData.setMemory(memory);
            request.setData(alarmData);
            submitAlarm(request);
        }
    }

    /**
     * The tag decides which text view onDayMonthSelected writes to.
     */
    public void showDayMonthPicker(String tag) {
        initDayMonthPicker();
        dayMonthPickerFragment.show(getSupportFragmentManager(), tag);
    }

    /**
     * The tag decides which text view onYearSelected writes to.
     */
    public void showYearPicker(String tag) {
        initYearPicker();
        yearPickerFragment.show(getSupportFragmentManager(), tag);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001 is a camera capture into photoFile, and 9002 is a gallery pick copied into
        // photoFile. 101 returns the repeat rule as JSON, and 102 returns the chosen ringtone.
        switch (requestCode) {
            case 9001:
                if (resultCode != RESULT_OK) {
                    return;
                }
                // A successful result code still needs the captured file to exist before the
                // preview is loaded.
                if (!photoFile.exists()) {
                    Toast.makeText(this, "Error capturing image", Toast.LENGTH_SHORT).show();
                    return;
                }
                GlideApp.with(getActivity()).load(photoFile).apply(new RequestOptions().circleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(binding.photoImage);
                break;

            case 9002:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }

                // try-with-resources closes both streams. If the copy fails, the error is printed
                // and the preview is still loaded from whatever photoFile holds.
                try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
                     FileOutputStream fileOutputStream = new FileOutputStream(photoFile)) {
                    copyStream(inputStream, fileOutputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                GlideApp.with(getActivity()).load(photoFile).apply(new RequestOptions().circleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(binding.photoImage);
                break;

            case 101:
                if (data != null) {
                    repeatResult = data.getStringExtra("RepeatResult");
                    // The parsed rule replaces any loaded rule, and saveMemoryAlarm prefers it
                    // over the weekly fallback.
                    repeatReminder = JsonUtils.fromJson(repeatResult, RepeatReminder.class);
                    binding.commonBinding.txtRepeatValue.setText(AlarmHelper.getRepeatText(repeatReminder));
                }
                break;


            case 102:

                if (data != null) {
                    String ringTone = data.getStringExtra("RingTone");
                    // Only the view is updated, and saveAlarm reads the ringtone back from it.
                    binding.commonBinding.txtSoundValue.setText(ringTone);
                }
                break;
        }
    }


    /**
     * Dispatches clicks by view id. binding.setActivity(this) gives the layout access to this
     * method.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imgProfile:
                requestCameraPermission();
                break;
            case R.id.txtDayAndMonth:
                showDayMonthPicker("BirthDayAndMonth");
                break;
            case R.id.txtYear:
                showYearPicker("BirthYear");
                break;

            case R.id.txtAnniDay:
                showDayMonthPicker("AnniDayAndMonth");
                break;
            case R.id.txtAnniYear:
                showYearPicker("AnniYear");
                break;


            case R.id.txtRemindBefore:
                showRemindBefore();
                break;
            case R.id.llRepeatReminder:
                // Passes the current rule as JSON, or the JSON of null when none is set, and
                // expects the result under request 101.
                startActivityForResult(RepeatReminderActivity.getStartIntent(this, JsonUtils.toJson(repeatReminder)), 101);
                break;
            case R.id.llSound:
                startActivityForResult(new Intent(this, SelectSoundActivity.class), 102);
                break;
            case R.id.txtAddAlarm:
                saveAlarm();
                break;

            case R.id.txtTime:
                showTimePicker();
                break;
            case R.id.llSnooze:
                showSnoozePicker();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // alarmDatabaseManager is injected in initViews and must be open before loadAlarm reads from it.
        // It is closed in onDestroy.
        alarmDatabaseManager.open();
        // The binding must exist before loadAlarm runs, because loadAlarm writes into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_memory);
        binding.setActivity(this);
        setupToolbar(true, "Create memory");

        // Created once here, because showSnoozePicker reuses this instance instead of creating
        // one.
        snoozeFragment = new IntervalPickerFragment();
        snoozeFragment.setListener(this);


        loadAlarm();

        // The banner is added only when SUCCESS_POPUP is not set, and adView stays null otherwise.
        if (!preferences.getBoolean(AppConstants.SUCCESS_POPUP, false)) {
            adView = new AdView(this);
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            binding.adContainer.addView(adView);
            setupAds();
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the open() call in onCreate.
        alarmDatabaseManager.close();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Fills the @Inject fields, alarmService and alarmDatabaseManager.
        getComponent().inject(this);
    }


    public final AdSize getAdSize() {
        // Ad width in dp, taken from the screen width
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density gives dp, truncated to an int. For example, 1080 px at
        // density 2.75 gives 392 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
