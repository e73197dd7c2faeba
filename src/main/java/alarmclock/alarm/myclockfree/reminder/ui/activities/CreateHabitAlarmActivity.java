/*
 * Builds a habit alarm from a form screen and saves it. onCreate loads the layout, then initForm
 * fills the form, either from a stored alarm found by the id extra or from defaults plus a preset
 * category, and then initDayViews draws the weekday toggles. Pickers, the contact chooser and
 * child screens report back through listener callbacks and onActivityResult, which write into
 * shared fields such as interval, contactNumber and habitData's manual time list. validateAndSave
 * reads those fields and the form, builds an AlarmData and hands it to saveAlarm. saveAlarm sends
 * it to the server when a network is present and writes it to the Realm store in every case.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.requests.ServerRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.HabitData;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.core.AdManager;
import app.core.util.Constants;
import app.net.api.AlarmService;
import app.net.api.ApiCallback;
import app.net.api.ApiException;
import app.core.common.shared.binding.ItemCustomDaysBindingBase;
import app.ui.binding.CreateHabitAlarmBinding;
import app.ui.binding.DialogInputBinding;
import app.ui.binding.RemovableItemBinding;
import app.ui.di.AlarmType;
import app.ui.base.BaseActivity;
import app.alarm.clock.core.util.AlarmConstants;
import app.alarm.clock.core.helpers.AlarmDatabaseManager;
import app.core.utils.App;
import app.core.utils.AppUtils;
import app.alarm.clock.core.helpers.JsonUtils;

import com.followal.base.widget.DEditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import lib.common.base.dialog.ListPickerFragment;
import lib.common.base.dialog.RemindPickerFragment;
import lib.common.base.dialog.picker.IntervalPickerFragment;
import lib.common.base.dialog.picker.TimePickerFragment;
import lib.common.base.permission.PermissionUtils;
import lib.common.helper.utils.DateUtil;
import common.base.utils.NetworkUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements every picker listener so each dialog reports back here; where one listener type
 * serves several dialogs, the fragment tag given at show time decides which field is updated.
 */
public class CreateHabitAlarmActivity extends BaseActivity implements ListPickerFragment.Listener, TimePickerFragment.Listener, ApiCallback, IntervalPickerFragment.Listener, RemindPickerFragment.Listener {


  @Inject
  public AlarmService alarmService;
  @Inject
  public AlarmDatabaseManager alarmDatabaseManager;
  public TimePickerFragment timePicker;
  public ListPickerFragment snoozePicker;
  public CreateHabitAlarmBinding binding;
  /**
   * The default snooze text has the same "N Minutes" form that createSnoozeOptions builds, because
   * validateAndSave parses the number before the first space.
   */
  public String alarmId, presetCategory, alarmLabel, snoozeTime = "10 Minutes";
  /**
   * Set only from a preset category; onClick opens the custom category dialog only when this
   * equals "custom", ignoring case.
   */
  public String selectedCategory = "";
  public String alarmSound = "";
  /**
   * category stays null until initForm or the custom dialog sets it, and validateAndSave refuses
   * to save without it.
   */
  public String category, medicineName, dose;
  public String repeatResult;
  public AlarmData alarmData;
  public int alarmVolume = 50;
  /**
   * Read by initDayViews to preselect day cells, so it has to be set before that method runs.
   */
  public RepeatReminder repeatReminder;
  public boolean isSmart = false;
  public Calendar calendar = Calendar.getInstance();
  /**
   * Holds the manual time list that addManualTime and replaceManualTime keep sorted; when editing,
   * initForm replaces it with the stored alarm's copy.
   */
  public HabitData habitData = new HabitData();
  /**
   * Keys are day indexes written as "0", "1" and so on; validateAndSave looks cells up by those
   * keys in order.
   */
  public HashMap<String, LinearLayout> dayLayouts = new HashMap<>();
  public View[] dayViews;
  public String startTime, endTime;
  /**
   * Smart-mode interval in milliseconds; 0 means none has been picked.
   */
  public long interval;
  public LinearLayout manualContainer, smartContainer;
  public IntervalPickerFragment intervalPicker;
  public String contactNumber;
  public RemindPickerFragment remindPicker;
  /**
   * Time text of the manual row being edited, set by the row's click handler and consumed by
   * showEditTimePicker and replaceManualTime.
   */
  public String editingTime;
  public AdView adView;

  /**
   * initForm reads both extras; a null or empty alarm id means a new alarm is being created.
   */
  public static Intent getStartIntent(Context context, String alarmId, String category) {
    Intent intent = new Intent(context, CreateHabitAlarmActivity.class);
    intent.putExtra("extra_alarm_id", alarmId);
    intent.putExtra("extra_alarm_type", category);
    return intent;
  }

  /**
   * Converts the display width from pixels to dp, which is the unit the adaptive banner call
   * expects; e.g. 1080 px at density 2.625 gives 411 dp.
   */
  public final AdSize getAdSize() {
    // Determine the screen width (less decorations) to use for the ad width.
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float widthPixels = outMetrics.widthPixels;
    float density = outMetrics.density;

    int adWidth = (int) (widthPixels / density);

    // Get the ad size for that width and return it for setting on the ad view.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
  }

  /**
   * Returns 61 entries: "Off", then "1 Minutes" through "60 Minutes", in the format that initForm
   * and validateAndSave produce and parse.
   */
  public List<String> createSnoozeOptions() {
    List<String> snoozeOptions = new ArrayList<>();
    snoozeOptions.add("Off");
    for (int i = 1; i <= 60; i++) {
      snoozeOptions.add(String.format(Locale.US, "%s Minutes", String.valueOf(i)));
    }
    return snoozeOptions;
  }

  /**
   * Edit mode applies when alarmId is non-empty; in that case the saved alarm's values fill the
   * form and the call and medicine sections are chosen by its category. A preset category from the
   * intent is applied afterwards, so it overrides the category loaded in edit mode.
   */
  @SuppressLint("DefaultLocale")
  public void initForm() {
    DEditText edtLabel = findViewById(R.id.edtLabel);
    manualContainer = findViewById(R.id.llManualContainer);
    smartContainer = findViewById(R.id.llSmartContainer);
    Intent intent = getIntent();
    alarmId = intent.getStringExtra("extra_alarm_id");
    presetCategory = intent.getStringExtra("extra_alarm_type");
    if (!TextUtils.isEmpty(alarmId)) {
      binding.txtAddAlarm.setText("Save alarm");

      Realm realm = alarmDatabaseManager.getRealm();
      RealmQuery<AlarmData> query = realm.where(AlarmData.class);
      query.equalTo("localAlarmId", alarmId);
      AlarmData savedAlarm = query.findFirst();
      // copyFromRealm returns an unmanaged copy, so habitData and its manual time list can later
      // be changed outside a Realm transaction.
      savedAlarm = realm.copyFromRealm(savedAlarm);
      alarmLabel = savedAlarm.getAlarmLabel();
      alarmSound = savedAlarm.getAlarmSound();
      repeatReminder = savedAlarm.getRepeatReminder();
      // Turns stored milliseconds back into a picker entry; e.g. 600000 ms becomes "10 Minutes",
      // and 0 becomes "Off".
      snoozeTime = savedAlarm.getSnoozeTime() == 0 ? "Off" : String.format("%d Minutes", TimeUnit.MILLISECONDS.toMinutes(savedAlarm.getSnoozeTime()));
      habitData = savedAlarm.getHabitData();

      category = habitData.getCategory();
      contactNumber = habitData.getContactNumber();
      medicineName = habitData.getMedicineName();
      dose = habitData.getDose();

      binding.callContainer.setVisibility(View.GONE);
      binding.medicineContainer.setVisibility(View.GONE);
      // Only "Call" and "Medicine" reveal an extra section; every other category leaves both
      // hidden.
      switch (category) {
        case "Call":
          binding.callContainer.setVisibility(View.VISIBLE);
          break;
        case "Medicine":
          binding.medicineContainer.setVisibility(View.VISIBLE);
          break;
      }

      // Habit type 2 marks smart mode, the value validateAndSave writes when isSmart is true.
      isSmart = habitData.getHabitType() == 2;
      if (isSmart) {
        binding.txtManual.setBackgroundResource(R.drawable.rounded_border);
        binding.txtSmart.setBackgroundResource(R.drawable.rounded_border_selected);
        manualContainer.setVisibility(View.GONE);
        smartContainer.setVisibility(View.VISIBLE);

        startTime = habitData.getStartTime();
        endTime = habitData.getEndTime();
        interval = habitData.getInterval();
        if (interval != 0) {
          // Splits the interval into whole hours and leftover minutes; e.g. 5400000 ms gives 1
          // hour, and 90 minus 60 leaves 30 minutes, shown as "01 h : 30 m".
          binding.txtInterval.setText(String.format(Locale.US, "%02d h : %02d m", TimeUnit.MILLISECONDS.toHours(interval),
              TimeUnit.MILLISECONDS.toMinutes(interval - TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(interval)))));
        }
      } else {
        binding.txtManual.setBackgroundResource(R.drawable.rounded_border_selected);
        binding.txtSmart.setBackgroundResource(R.drawable.rounded_border);
        manualContainer.setVisibility(View.VISIBLE);
        smartContainer.setVisibility(View.GONE);

        // Manual mode rebuilds the time rows from the stored list.
        refreshManualTimes(habitData.getManualTime());
      }

      binding.alarmForm.txtRepeatValue.setText(AppUtils.getRepeatText(repeatReminder));
      binding.alarmForm.txtSoundValue.setText(alarmSound);
      binding.alarmForm.labelEdit.setText(alarmLabel);
      binding.alarmForm.txtSnoozeValue.setText(snoozeTime);
      alarmVolume = savedAlarm.getAlarmVolume();
      binding.alarmForm.alarmVolume.setProgress(alarmVolume);
    } else {
      // New alarms start with a "Never" repeat; because that is not "Week", initDayViews then
      // selects every day cell.
      repeatReminder = new RepeatReminder();
      repeatReminder.setIntervalType("Never");
      binding.alarmForm.txtRepeatValue.setText(AppUtils.getRepeatText(repeatReminder));
      binding.alarmForm.txtSnoozeValue.setText(snoozeTime);
    }

    if (presetCategory != null) {
      category = presetCategory;
      selectedCategory = presetCategory;
      binding.txtCategory.setText(selectedCategory);
      binding.callContainer.setVisibility(View.GONE);
      binding.medicineContainer.setVisibility(View.GONE);
      // category keeps the raw preset string. "Eat Fruits" shows the medicine section and the
      // label "Medicine", but the medicine checks in validateAndSave apply only when category is
      // exactly "Medicine".
      switch (selectedCategory) {
        case "Call":
          alarmSound = "Call";
          binding.callContainer.setVisibility(View.VISIBLE);
          binding.medicineContainer.setVisibility(View.GONE);
          binding.txtCategory.setText("Call");
          break;
        case "email":
          binding.callContainer.setVisibility(View.GONE);
          binding.medicineContainer.setVisibility(View.GONE);
          binding.txtCategory.setText("Email");
          break;
        case "Workout":
        case "Writing":
          alarmSound = "Work out";
          break;
        case "Skill Development":
        case "Play Instrument":
        case "Reading":
          alarmSound = "Play instrument";
          break;
        case "Gardening":
          alarmSound = "Work out 2";
          break;
        case "Drink Water":
          alarmSound = "Water 1";
          binding.callContainer.setVisibility(View.GONE);
          binding.medicineContainer.setVisibility(View.GONE);
          binding.txtCategory.setText("Drink Water");
          // Replaces the "Habit Alarm" title that onCreate set before calling initForm.
          setupToolbar(true, "Water Reminder");
          break;
        case "Eat Healthy Diet":
        case "Eat Fruits":
        case "Medicine":
          alarmSound = "Health";
          binding.medicineContainer.setVisibility(View.VISIBLE);
          binding.callContainer.setVisibility(View.GONE);
          binding.txtCategory.setText("Medicine");
          setupToolbar(true, "Medicine Reminder");
          break;
        case "Play outside":
        case "Family":
          alarmSound = "Bell";
          break;
        case "Utility Bills":
        case "Send Money":
        case "Review Budget":
          alarmSound = "Finance";
          break;
        default:
          break;
      }

      // The preset sound is shown only for new alarms. In edit mode the saved sound written
      // earlier stays in the view, and validateAndSave reads the sound from the view.
      if (TextUtils.isEmpty(alarmId)) {
        binding.alarmForm.txtSoundValue.setText(alarmSound);
      }

    }
  }

  /**
   * Runs from onCreate after adView is created and added; the banner is sized to the full screen
   * width from getAdSize.
   */
  public final void loadAd() {
    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
    AdSize adSize = getAdSize();
    adView.setAdSize(adSize);
    adView.loadAd(adRequest);
  }

  /**
   * Values delivered by pickers and child screens land in views rather than fields (snooze through
   * onItemSelected, sound through onActivityResult), so the label, snooze and sound are read back
   * from the form first.
   */
  public final void validateAndSave() {
    alarmLabel = binding.alarmForm.labelEdit.getString();
    snoozeTime = binding.alarmForm.txtSnoozeValue.getText().toString().trim();
    alarmSound = binding.alarmForm.txtSoundValue.getText().toString().trim();

    String message = null;

    // Only the first failing check produces a message; e.g. smart mode with no end time and no
    // category shows just the category message.
    if (TextUtils.isEmpty(category)) {
      message = "Please select category first";
    } else if (isSmart && (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))) {
      message = "Please select start time and end time";
    } else if (!isSmart && (habitData.getManualTime() == null || habitData.getManualTime().size() == 0)) {
      message = "Please select at least one time slot";
    } else if (category.equals("Call") && (TextUtils.isEmpty(contactNumber))) {
      message = "Please select phone number";
    } else if (category.equals("Medicine") && TextUtils.isEmpty(medicineName)) {
      message = "Please enter medicine name";
    } else if (category.equals("Medicine") && TextUtils.isEmpty(dose)) {
      message = "Please select any dose";
    }

    if (message != null) {
      showToast(message, true);
      return;
    }

    if (repeatReminder == null) {
      showToast("Please select repeat time", true);
      return;
    }

    // When the preference flag is set, finish is called here; otherwise an ad is shown. In both
    // cases the save below still runs, and saveAlarm calls finish again.
    if (preferences.getBoolean(Constants.PREF_KEY, false)) {
      finish();
    } else {
      AdManager.showAd(getApplicationContext());
    }

    // Selected day cells become the weekly repeat days, numbered from 1.
    RealmList<Integer> days = new RealmList<>();
    // Turns selected cells into 1-based day numbers; e.g. cells "0" and "2" selected give [1, 3].
    // The lookup needs every key from 0 to size minus 1, which initDayViews provides.
    for (int i = 0; i < dayLayouts.size(); i++) {
      if (dayLayouts.get(String.format(Locale.US, "%d", i)).isSelected()) {
        days.add(i + 1);
      }
    }

    ServerRequest<AlarmData> request = new ServerRequest<>();
    alarmData = new AlarmData();
    // An edited alarm keeps its id, so the save targets the same local record; a new alarm gets a
    // generated one.
    alarmData.setLocalAlarmId(!TextUtils.isEmpty(alarmId) ? alarmId : AppUtils.generateId());
    alarmData.setAlarmLabel(alarmLabel);
    alarmData.setAlarmVolume(binding.alarmForm.alarmVolume.getProgress());
    alarmData.setAlarmSound(alarmSound);
    alarmData.setAlarmType(AlarmType.Habit.toString());
    long snoozeMillis = 0L;
    if (!snoozeTime.equalsIgnoreCase("Off")) {
      // The number before the first space is the minute count; e.g. "15 Minutes" gives 15, then
      // 900000 ms.
      long minutes = Long.parseLong(snoozeTime.split(" ")[0]);
      snoozeMillis = TimeUnit.MINUTES.toMillis(minutes);
    }
    alarmData.setSnoozeTime(snoozeMillis);
    alarmData.setIsActive(true);

    // The saved repeat rule is always weekly, built from the day cells; the reminder returned by
    // the repeat screen is only used for the repeat text and the null check above.
    RepeatReminder reminder = new RepeatReminder();
    reminder.setIntervalType("Week");
    reminder.setIntervalDays(days);
    alarmData.setRepeatReminder(reminder);

    habitData.setContactNumber(contactNumber);
    habitData.setMedicineName(medicineName);
    habitData.setDose(dose);
    habitData.setCategory(category);
    // 2 is smart and 1 is manual, the values initForm reads back.
    habitData.setHabitType(isSmart ? 2L : 1L);
    habitData.setStartTime(startTime);
    habitData.setEndTime(endTime);
    // Fields for both modes are stored whatever the mode; the manual times are already in
    // habitData through addManualTime and replaceManualTime.
    habitData.setInterval(interval);

    alarmData.setHabitData(habitData);
    request.setData(alarmData);
    request.setToken(null);

    saveAlarm(request);
  }

  /**
   * The picker opens at the time held in calendar, which onTimeSet updates, so it starts at the
   * last time picked or at the current time.
   */
  public void showEndTimePicker() {
    createTimePicker();
    timePicker.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    timePicker.show(getSupportFragmentManager(), "EndTime");
  }

  /**
   * The chosen interval comes back through onIntervalSet, which checks for this "Interval" tag.
   */
  public void showIntervalPicker() {
    createIntervalPicker();
    intervalPicker.show(getSupportFragmentManager(), "Interval");
  }

  /**
   * The result comes back through onRemindSet, which checks for the "Remind" tag.
   */
  public final void showReminderPicker() {
    createRemindPicker();
    remindPicker.show(getSupportFragmentManager(), "Remind");
  }

  /**
   * Passes the current reminder to the repeat screen as JSON; the edited reminder returns under
   * request code 101.
   */
  public void openRepeatReminder() {
    Intent intent = RepeatReminderActivity.getStartIntent(App.getInstance().getContext(), JsonUtils.toJson(repeatReminder));
    startActivityForResult(intent, 101);
  }

  /**
   * The snooze options are rebuilt on every open; the chosen entry comes back through
   * onItemSelected.
   */
  public void showSnoozePicker() {
    snoozePicker.setItems(createSnoozeOptions());
    snoozePicker.show(getSupportFragmentManager(), "interval");
  }

  public void showStartTimePicker() {
    createTimePicker();
    timePicker.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    timePicker.show(getSupportFragmentManager(), "StartTime");
  }

  /**
   * The "Time" tag makes onTimeSet add a new manual time instead of filling start or end.
   */
  public void showTimePicker() {
    createTimePicker();
    timePicker.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    timePicker.show(getSupportFragmentManager(), "Time");
  }

  /**
   * Opens at the row being edited. The local calendar shadows the field, so onTimeSet's shared
   * calendar is not used here; if editingTime does not parse as "hh:mm a", the picker opens at the
   * current time.
   */
  public void showEditTimePicker() {
    createTimePicker();
    Calendar calendar = Calendar.getInstance();
    Date date = DateUtil.parseDate(editingTime, "hh:mm a");
    if (date != null) {
      calendar.setTime(date);
    }
    timePicker.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    timePicker.show(getSupportFragmentManager(), "Edit Time");
  }

  /**
   * The contact picker opens only after both contact permissions are granted; its result comes
   * back under request code 2015.
   */
  public final void pickContact() {
    PermissionUtils.Builder builder = PermissionUtils.with(getActivity());
    builder.setPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS});
    builder.enableRationale();
    builder.setPermanentlyDeniedMessage(getString(R.string.contacts_permission_permanently_denied));
    builder.onGranted(() -> {
      Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
      startActivityForResult(intent, 2015);
    });
    builder.onDenied(() -> Toast.makeText(getActivity(), R.string.contacts_permission_denied, Toast.LENGTH_LONG).show());
    builder.request();
  }

  /**
   * Each open gets a new fragment with this activity as its listener.
   */
  public final void createIntervalPicker() {
    intervalPicker = new IntervalPickerFragment();
    intervalPicker.setListener(this);
  }

  public final void createRemindPicker() {
    remindPicker = new RemindPickerFragment();
    remindPicker.setListener(this);
  }

  /**
   * A new fragment per open; the AM/PM list lets onTimeSet receive a 12-hour time plus its marker.
   */
  public final void createTimePicker() {
    timePicker = new TimePickerFragment();
    timePicker.setListener(this);
    timePicker.setAmPmOptions(Arrays.asList(AlarmConstants.AM_PM));
  }

  /**
   * Used for custom categories. The input is prefilled only when category already holds a custom
   * name; for empty or built-in names the dialog keeps its default title and an empty field.
   */
  public final void showCategoryDialog() {
    Dialog dialog = new Dialog(getActivity(), R.style.DatePickerBottomDialog);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    DialogInputBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(App.getInstance().getContext()), R.layout.dialog_invite_user, null, false);
    dialog.setContentView(dialogBinding.getRoot());
    dialog.setCanceledOnTouchOutside(false);
    dialogBinding.txtCancel.setOnClickListener(view -> dialog.dismiss());

    if (TextUtils.isEmpty(category) || category.equals("General") || category.equals("Call") ||
        category.equals("Medicine") || category.equals("Email")) {
    } else {
      dialogBinding.edtInput.setText(category);

      dialogBinding.txtTitle.setText("Edit Custom");
      dialogBinding.txtSave.setText("Save");
    }

    dialogBinding.txtSave.setOnClickListener(view -> {
      String newCategory = dialogBinding.edtInput.getString();
      if (TextUtils.isEmpty(newCategory)) {
        showToast("Please enter category name.", true);
      } else {
        binding.callContainer.setVisibility(View.GONE);
        binding.medicineContainer.setVisibility(View.GONE);
        // A custom category has neither a call nor a medicine section, so both are hidden above
        // before it is applied.
        category = newCategory;
        binding.txtCategory.setText(category);
        dialog.dismiss();
      }
    });
    // Centres the dialog at full width over a 35% dim with a transparent window background.
    Window window = dialog.getWindow();
    if (window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      params.gravity = Gravity.CENTER;
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.dimAmount = 0.35f;
      window.setAttributes(params);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    dialog.show();
  }

  /**
   * Ignores calls from any picker not shown with the "Interval" tag and rejects a zero total; e.g.
   * 2 h and 15 m is shown as "02 h : 15 m" and stored as 8100000 ms.
   */
  @Override
  public void onIntervalSet(int hours, int minutes) {
    if (intervalPicker != null && intervalPicker.getTag().equals("Interval")) {
      if ((TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes)) <= 0) {
        Toast.makeText(this, "Please Select proper interval", Toast.LENGTH_SHORT).show();
      } else {
        binding.txtInterval.setText(String.format(Locale.US, "%02d h : %02d m", hours, minutes));
        interval = TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes);
      }
    }
  }

  /**
   * The picked parts are written as "hh:mm a" text, e.g. 7, 5 and "PM" give "07:05 PM". That text
   * is stored in calendar so the next picker opens at it, and the picker's tag decides where the
   * text goes.
   */
  @Override
  public void onTimeSet(int hour, int minute, String amPm) {
    String selectedTime = String.format(Locale.US, "%02d:%02d %s", hour, minute, amPm);
    Date date = DateUtil.parseDate(selectedTime, "hh:mm a");
    calendar.setTimeInMillis(date.getTime());
    if (timePicker.getTag() != null) {
      switch (timePicker.getTag()) {
        case "StartTime":
          binding.txtStartTime.setText(selectedTime);
          break;
        case "Time":
          addManualTime(selectedTime);
          break;
        case "EndTime":
          binding.txtEndTime.setText(selectedTime);
          break;
        case "Edit Time":
          replaceManualTime(selectedTime);
          break;
      }
    }
  }

  @Override
  public void onError(int requestCode, ApiException error) {

  }

  /**
   * Server request code 7002 is the one saveAlarm uses for both add and update.
   */
  @Override
  public void onSuccess(int requestCode, Object response) {
    if (requestCode == 7002) {
      ((ServerResponse) response).isReturnValue();
    }
  }

  /**
   * isUpdated records whether a server call was made for this save. The local Realm write happens
   * whether or not there is a connection.
   */
  public final void saveAlarm(ServerRequest<AlarmData> request) {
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
    // The alarm is written and then refreshed by its local id inside one transaction, so the
    // refresh runs after the write.
    realm.executeTransaction(transactionRealm -> {
      realm.copyToRealmOrUpdate(request.getData());
      new AlarmUtils().refreshAlarm(request.getData().getLocalAlarmId());
    });
    finish();


    // Also closes the alarm type list screen when it is still open, so going back does not return
    // to it.
    if (AlarmTypesActivity.currentActivity != null) {
      AlarmTypesActivity.currentActivity.finish();
    }
  }

  /**
   * Clears and rebuilds one row per time. The no-time label is hidden once a row is added; with an
   * empty list it keeps its previous visibility.
   */
  public final void refreshManualTimes(RealmList<String> manualTimes) {
    binding.manualTimeContainer.removeAllViews();
    for (String time : manualTimes) {
      RemovableItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.getInstance().getContext()), R.layout.item_menual_time, null, false);
      itemBinding.setLabel(time);
      itemBinding.imgRemove.setOnClickListener(view -> {
        // Removes from the list passed in, which after addManualTime or replaceManualTime is the
        // same list stored in habitData, so validateAndSave sees the removal.
        manualTimes.remove(time);
        refreshManualTimes(manualTimes);
      });
      itemBinding.txtLabel.setOnClickListener(view -> {
        // Remembers which entry is being edited, so replaceManualTime can find it by value when
        // the picker returns with the "Edit Time" tag.
        editingTime = time;
        showEditTimePicker();
      });
      binding.txtNoTime.setVisibility(View.GONE);
      binding.manualTimeContainer.addView(itemBinding.getRoot());
    }
  }

  /**
   * The snooze picker is the only list picker here, so the chosen entry is always a snooze value.
   */
  @Override
  public void onItemSelected(String title) {
    binding.alarmForm.txtSnoozeValue.setText(title);
  }

  @Override
  public void onRemindSet(String type, String value) {
    // Shows the value followed by the type, e.g. value "2" and type "X" give "2 X".
    if (remindPicker != null && remindPicker.getTag().equals("Remind")) {
      binding.txtDose.setText(String.format("%s %s", value, type));
    }
  }

  /**
   * AM entries come first, then everything else. Within each group the order is text order with
   * hour 12 read as 00, which works because hours are zero-padded, so "12:30 PM" sorts before
   * "01:00 PM" and "09:15" before "10:00".
   */
  public final RealmList<String> sortTimes(RealmList<String> manualTimes) {
    RealmList<String> sortedTimes = new RealmList<>();
    RealmList<String> amTimes = new RealmList<>();
    RealmList<String> pmTimes = new RealmList<>();
    // Any entry without "AM" goes into the second group.
    for (String time : manualTimes) {
      if (time.contains("AM")) {
        amTimes.add(time);
      } else {
        pmTimes.add(time);
      }
    }

    Comparator<String> byClock = (a, b) -> a.replaceFirst("^12", "00").compareTo(b.replaceFirst("^12", "00"));
    Collections.sort(amTimes, byClock);
    Collections.sort(pmTimes, byClock);

    sortedTimes.addAll(amTimes);
    sortedTimes.addAll(pmTimes);

    return sortedTimes;
  }

  /**
   * Adds a time unless it is already present, then stores a sorted copy. An empty list is seeded
   * with the new time, so the duplicate check then finds it. For example, ["09:00 AM"] plus "07:30
   * AM" gives ["07:30 AM", "09:00 AM"].
   */
  public final void addManualTime(String selectedTime) {
    RealmList<String> manualTimes = habitData.getManualTime();
    RealmList<String> finalList = new RealmList<>();
    if (manualTimes == null || manualTimes.size() == 0) {
      manualTimes = new RealmList<>();
      manualTimes.add(selectedTime);
    }
    if (manualTimes.size() > 0) {
      boolean isExist = false;
      for (String time : manualTimes) {
        if (time.equals(selectedTime)) {
          isExist = true;
          break;
        }
      }
      if (!isExist) {
        manualTimes.add(selectedTime);
      }

      finalList = sortTimes(manualTimes);
      refreshManualTimes(finalList);
    }
    // The sorted copy becomes habitData's list and is also the list the rows' remove buttons act
    // on.
    habitData.setManualTime(finalList);
  }

  /**
   * Overwrites the edited entry in place, or appends the new time when editingTime is not found,
   * then sorts. For example, editing "09:00 AM" in ["07:00 AM", "09:00 AM"] to "06:00 AM" gives
   * ["06:00 AM", "07:00 AM"].
   */
  public final void replaceManualTime(String selectedTime) {
    RealmList<String> manualTimes = habitData.getManualTime();
    int index = manualTimes.indexOf(editingTime);
    if (index >= 0 && index < manualTimes.size()) {
      manualTimes.set(index, selectedTime);
    }
    RealmList<String> finalList = new RealmList<>();
    if (manualTimes.size() > 0) {
      boolean isExist = false;
      for (String time : manualTimes) {
        if (time.equals(selectedTime)) {
          isExist = true;
          break;
        }
      }
      if (!isExist) {
        manualTimes.add(selectedTime);
      }

      finalList = sortTimes(manualTimes);
      refreshManualTimes(finalList);
    }
    habitData.setManualTime(finalList);
  }

  /**
   * Results arrive by request code: 101 is the repeat screen's JSON, 102 is the sound screen's
   * ringtone name, and 2015 is the picked contact row. Results other than RESULT_OK are ignored.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    if (resultCode == RESULT_OK) {
      if (requestCode == 101) {
        if (intent != null) {
          repeatResult = intent.getStringExtra("RepeatResult");
          // Only the reminder and its text change here; the day cells drawn by initDayViews are
          // not redrawn.
          repeatReminder = JsonUtils.fromJson(repeatResult, RepeatReminder.class);
          binding.alarmForm.txtRepeatValue.setText(AppUtils.getRepeatText(repeatReminder));
        }
      } else if (requestCode == 102) {
        if (intent != null) {
          String ringTone = intent.getStringExtra("RingTone");
          binding.alarmForm.txtSoundValue.setText(ringTone);
        }
      } else if (requestCode == 2015) {
        // Reads the first row's number and display name. The number is stored in contactNumber for
        // the "Call" check in validateAndSave, and both are shown together.
        Uri contactData = intent.getData();
        Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
        cursor.moveToFirst();
        int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        contactNumber = cursor.getString(phoneIndex);
        binding.txtContact.setText(String.format("%s - %s", cursor.getString(nameIndex), cursor.getString(phoneIndex)));
        Timber.d("%s - %s", cursor.getString(nameIndex), cursor.getString(phoneIndex));
        cursor.close();
      }
    }
  }

  /**
   * The mode buttons only swap the visible container and isSmart; values entered in the other mode
   * are kept and are still saved by validateAndSave.
   */
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.llTime:
        showTimePicker();
        break;
      case R.id.llRepeatReminder:
        openRepeatReminder();
        break;
      case R.id.llSound:
        startActivityForResult(new Intent(this, SelectSoundActivity.class), 102);
        break;
      case R.id.llSnooze:
        showSnoozePicker();
        break;
      case R.id.txtAddAlarm:
        validateAndSave();
        break;
      case R.id.llCategory:
        // The category row is only active for the "custom" preset; other categories are fixed.
        if (selectedCategory.equalsIgnoreCase("custom")) {
          showCategoryDialog();
        }
        break;
      case R.id.txtManual:
        binding.txtManual.setBackgroundResource(R.drawable.rounded_border_selected);
        binding.txtSmart.setBackgroundResource(R.drawable.rounded_border);
        isSmart = false;
        manualContainer.setVisibility(View.VISIBLE);
        smartContainer.setVisibility(View.GONE);
        break;
      case R.id.txtSmart:
        binding.txtManual.setBackgroundResource(R.drawable.rounded_border);
        binding.txtSmart.setBackgroundResource(R.drawable.rounded_border_selected);
        isSmart = true;
        manualContainer.setVisibility(View.GONE);
        smartContainer.setVisibility(View.VISIBLE);
        break;
      case R.id.llStartTime:
        showStartTimePicker();
        break;
      case R.id.llEndTime:
        showEndTimePicker();
        break;
      case R.id.llIntervalTime:
        showIntervalPicker();
        break;
      case R.id.llContact:
        pickContact();
        break;
      case R.id.llDose:
        showReminderPicker();
        break;
      default:
    }
  }

  /**
   * Order matters: the database opens before initForm queries Realm, the binding exists before
   * initForm touches views, and initForm sets repeatReminder before initDayViews preselects days.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    alarmDatabaseManager.open();
    binding = DataBindingUtil.setContentView(this, R.layout.activity_create_habit_alarm);
    binding.setActivity(this);

    setupToolbar(true, "Habit Alarm");

    initForm();
    snoozePicker = new ListPickerFragment();
    snoozePicker.setListener(this);
    // Replaced with a new object in validateAndSave in any case.
    alarmData = new AlarmData();

    initDayViews();

    // The banner is created only when the preference flag is false, the same flag that makes
    // validateAndSave skip the ad.
    if (!preferences.getBoolean(Constants.PREF_KEY, false)) {
      adView = new AdView(this);
      adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
      binding.adContainer.addView(adView);
      loadAd();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Closes the database that onCreate opened.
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
    // Sets the injected alarmService and alarmDatabaseManager fields that onCreate and the save
    // path use.
    getComponent().inject(this);
  }

  /**
   * Draws one table row with a cell per entry of DAY_NAMES, showing the day's first letter. Days
   * in a "Week" repeat are preselected by 1-based day number; e.g. interval days [2, 4] select
   * cells 1 and 3. Any other repeat type selects every cell.
   */
  public final void initDayViews() {
    dayViews = new View[AlarmConstants.DAY_NAMES.length];
    binding.dayTable.removeAllViews();
    TableRow row = new TableRow(App.getInstance().getContext());
    binding.dayTable.addView(row);
    dayLayouts.clear();
    for (int i = 0; i < AlarmConstants.DAY_NAMES.length; i++) {
      String day = AlarmConstants.DAY_NAMES[i].substring(0, 1);
      String dayKey = String.format(Locale.US, "%d", i);
      ItemCustomDaysBindingBase titleBinding = DataBindingUtil.inflate(LayoutInflater.from(App.getInstance().getContext()), R.layout.item_custom_days, null, false);
      titleBinding.txtTitle.setText(day);
      titleBinding.llBackground.setTag(false);
      if (repeatReminder != null && repeatReminder.getIntervalType() != null && repeatReminder.getIntervalType().equals("Week")) {
        for (int j = 0; j < repeatReminder.getIntervalDays().size(); j++) {
          String repeatDay = AlarmConstants.DAY_NAMES[repeatReminder.getIntervalDays().get(j) - 1];
          String newDay = AlarmConstants.DAY_NAMES[i];
          if (repeatDay.equals(newDay)) {
            titleBinding.llBackground.setSelected(true);
            titleBinding.llBackground.setBackgroundResource(R.drawable.rounded_border_selected);
          }
        }
      } else {
        titleBinding.llBackground.setSelected(true);
        titleBinding.llBackground.setBackgroundResource(R.drawable.rounded_border_selected);
      }
      dayLayouts.put(dayKey, titleBinding.llBackground);
      // The root's tag is the same key used in dayLayouts, so the click handler finds its own
      // cell.
      titleBinding.getRoot().setTag(dayKey);
      titleBinding.getRoot().setOnClickListener(view -> {
        LinearLayout dayTile = dayLayouts.get(view.getTag());
        if (dayTile != null) {
          // Swaps the background and then flips the selected state that validateAndSave reads.
          dayTile.setBackgroundResource(!dayTile.isSelected() ? R.drawable.rounded_border_selected : R.drawable.rounded_border);
          dayTile.setSelected(!dayTile.isSelected());
        }
      });
      row.addView(titleBinding.getRoot());
      dayViews[i] = titleBinding.getRoot();
    }
    // Share the table width equally between the seven day cells.
    binding.dayTable.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      // Integer division drops the remainder; e.g. a 703 px table gives 100 px per cell, leaving 3
      // px unused.
      int width = binding.dayTable.getWidth() / AlarmConstants.DAY_NAMES.length;
      for (View view : dayViews) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Set only on a change: setting asks for another layout, which would call this again.
        if (params.width != width) {
          params.width = width;
          view.setLayoutParams(params);
        }
      }
    });
  }
}
