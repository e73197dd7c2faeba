/*
 * Lets the user build a custom repeat schedule and returns it as JSON. loadSchedule parses an
 * optional schedule from the "extra_schedule_custom" extra into repeatReminder, and
 * updateIntervalViews shows the matching interval row and fills the tile grids, preselecting
 * stored days and months. Taps toggle each tile's selected state. The Done branch of onClick reads
 * that state back through the monthTiles, weekDayTiles and monthDayTiles maps, builds a fresh
 * RepeatReminder and sends it back under "RepeatCustomResult" with RESULT_OK. The week grid and
 * the day-of-month grid share tblWeekdays and dayViews, so whichever was populated last owns them.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.databinding.DataBindingUtil;

import app.alarm.clock.core.helpers.AlarmDatabaseManager;
import app.alarm.clock.core.helpers.JsonUtils;
import app.core.common.shared.adapters.BannerPagerAdapter;
import app.core.common.shared.binding.ItemCustomDaysBindingBase;
import app.core.common.shared.binding.ItemCustomMonthsBindingBase;
import app.core.common.shared.util.AppConstants;
import app.core.utils.App;
import app.ui.base.BaseActivity;
import app.ui.binding.RepeatReminderBindingBase;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import lib.common.base.dialog.ListPickerFragment;

/**
 * Launched through createIntent; the caller gets the built schedule back through setResult when
 * Done succeeds.
 */
public class RepeatReminderCustomActivity extends BaseActivity {
    public RepeatReminderBindingBase binding;
    /**
     * Raw JSON from the launching intent; a missing or empty value means a new schedule that keeps
     * the field defaults.
     */
    public String scheduleJson;
    /**
     * Schedule parsed from scheduleJson, or null; it only preselects tiles and picker positions,
     * while Done builds a separate object.
     */
    public RepeatReminder repeatReminder;

    /**
     * The schedule may be null or empty, in which case loadSchedule leaves every default in place.
     */
    public static Intent createIntent(Context context, String schedule) {
        Intent intent = new Intent(context, RepeatReminderCustomActivity.class);
        intent.putExtra("extra_schedule_custom", schedule);
        return intent;
    }

    /**
     * Each picker is created once and then reconfigured with items, listener and selected position
     * every time its row is tapped.
     */
    public ListPickerFragment intervalPicker, dailyPicker, weekPicker, monthPicker, yearPicker;
    /**
     * Decides which grid Done reads; it is assigned only in loadSchedule from the loaded schedule,
     * and otherwise keeps "Daily".
     */
    public String intervalType = "Daily";
    // Turns the banner pager from onCreate until onDestroy.
    public Timer timer;
    /**
     * Counts are kept as decimal strings, "1" by default; the setters update both the field and
     * its label, and Done parses them with Integer.valueOf.
     */
    public String dayInterval = "1", weekInterval = "1", monthInterval = "1", yearInterval = "1";
    /**
     * Tile maps are keyed by the string each tile's root view carries as its tag, so a click
     * listener can find the tile's background from the clicked view. monthDayTiles uses "1" to
     * "31", weekDayTiles uses "0" upward by weekday position, and monthTiles uses month names.
     */
    public HashMap<String, LinearLayout> monthDayTiles = new HashMap<String, LinearLayout>();
    public HashMap<String, LinearLayout> weekDayTiles = new HashMap<String, LinearLayout>();
    public HashMap<String, LinearLayout> monthTiles = new HashMap<String, LinearLayout>();
    /**
     * Root views of the current grid tiles, resized by the layout listeners; dayViews is shared by
     * the week grid and the day-of-month grid.
     */
    public View[] monthViews, dayViews;


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Dynamically populates a grid with month tiles based on AppConstants.MONTHS.
     * Highlights selected months based on the current reminder configuration.
     */
    public final void populateMonthGrid() {
        // Rebuilds from scratch, so a second call leaves no stale rows or map entries.
        monthViews = new View[AppConstants.MONTHS.length];
        binding.tblMonths.removeAllViews();
        TableRow tableRow = null;
        monthTiles.clear();
        for (int i = 0; i < AppConstants.MONTHS.length; i++) {
            // Four tiles per row; twelve names, for example, start rows at i = 0, 4 and 8.
            int column = i % 4;
            if (column == 0) {
                tableRow = new TableRow(App.getInstance().getContext());
                binding.tblMonths.addView(tableRow);
            }
            String monthName = AppConstants.MONTHS[i];
            ItemCustomMonthsBindingBase itemCustomMonthsBindingBase = DataBindingUtil.inflate(LayoutInflater.from(App.getInstance().getContext()), R.layout.item_custom_months, null, false);
            itemCustomMonthsBindingBase.txtTitle.setText(monthName);

            // Preselects only when editing a Year schedule; stored months are 1-based, so a stored
            // 3 matches MONTHS[2].
            if (repeatReminder != null && repeatReminder.getIntervalType() != null && repeatReminder.getIntervalType().equals("Year")) {
                for (int j = 0; j < repeatReminder.getIntervalMonths().size(); j++) {
                    String storedMonth = AppConstants.MONTHS[repeatReminder.getIntervalMonths().get(j) - 1];
                    String currentLoopMonth = AppConstants.MONTHS[i];
                    if (storedMonth.equals(currentLoopMonth)) {
                        itemCustomMonthsBindingBase.llBackground.setSelected(true);
                        itemCustomMonthsBindingBase.llBackground.setBackgroundResource(R.drawable.rounded_border_selected);
                    }
                }
            }
            // The background layout, not the root, holds the selected state that Done reads.
            itemCustomMonthsBindingBase.llBackground.setTag(false);
            monthTiles.put(monthName, itemCustomMonthsBindingBase.llBackground);
            // The month name as tag lets the listener's map lookup find this tile's background.
            itemCustomMonthsBindingBase.getRoot().setTag(monthName);
            itemCustomMonthsBindingBase.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A selected tile is cleared back to the plain border; otherwise it is
                    // selected with the highlighted border.
                    LinearLayout linearLayout = monthTiles.get(view.getTag());
                    if (linearLayout != null) {
                        if (linearLayout.isSelected()) {
                            linearLayout.setSelected(false);
                            linearLayout.setBackgroundResource(R.drawable.rounded_border);
                            return;
                        }
                        linearLayout.setSelected(true);
                        linearLayout.setBackgroundResource(R.drawable.rounded_border_selected);
                    }
                }
            });
            monthViews[i] = itemCustomMonthsBindingBase.getRoot();
            // tableRow is already set here, because column 0 comes first.
            tableRow.addView(itemCustomMonthsBindingBase.getRoot());
        }
        // Column width is known only after layout, so tiles are sized here to a quarter of the
        // table; a 1080-pixel table gives 270-pixel tiles.
        binding.tblMonths.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = binding.tblMonths.getWidth() / 4;
                for (View view : monthViews) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Set only on a change: setting asks for another layout, which would call this again.
                    if (layoutParams.width != width) {
                        layoutParams.width = width;
                        view.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    /**
     * Dynamically populates a grid with weekdays (e.g., M, T, W, ...).
     * Initializes the selection UI and sets click listeners for toggling.
     */
    public final void populateWeekGrid() {
        // All weekdays sit in one row of tblWeekdays, the table the day-of-month grid also uses,
        // so that grid is removed here.
        dayViews = new View[AppConstants.WEEK_DAYS.length];
        binding.tblWeekdays.removeAllViews();
        TableRow tableRow = new TableRow(App.getInstance().getContext());
        binding.tblWeekdays.addView(tableRow);
        weekDayTiles.clear();
        for (int i = 0; i < AppConstants.WEEK_DAYS.length; i++) {
            String dayLabel = AppConstants.WEEK_DAYS[i].substring(0, 1); // Use 1st letter for label
            // The zero-based position is the key; Done turns it into a 1-based day by adding one.
            String dayKey = String.format(Locale.US, "%d", i);

            ItemCustomDaysBindingBase itemCustomDaysBindingBase = DataBindingUtil.inflate(LayoutInflater.from(App.getInstance().getContext()), R.layout.item_custom_days, null, false);
            itemCustomDaysBindingBase.txtTitle.setText(dayLabel);
            itemCustomDaysBindingBase.llBackground.setTag(false);

            // Stored days are 1-based positions into WEEK_DAYS, so a stored 1 selects the tile at
            // i = 0.
            if (repeatReminder != null && repeatReminder.getIntervalType() != null && repeatReminder.getIntervalType().equals("Week")) {
                for (int j = 0; j < repeatReminder.getIntervalDays().size(); j++) {
                    if (AppConstants.WEEK_DAYS[repeatReminder.getIntervalDays().get(j) - 1].equals(AppConstants.WEEK_DAYS[i])) {
                        itemCustomDaysBindingBase.llBackground.setSelected(true);
                        itemCustomDaysBindingBase.llBackground.setBackgroundResource(R.drawable.rounded_border_selected);

                    }
                }
            }

            weekDayTiles.put(dayKey, itemCustomDaysBindingBase.llBackground);
            itemCustomDaysBindingBase.getRoot().setTag(dayKey);
            itemCustomDaysBindingBase.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinearLayout linearLayout = weekDayTiles.get(view.getTag());
                    if (linearLayout != null) {
                        if (linearLayout.isSelected()) {
                            linearLayout.setSelected(false);
                            linearLayout.setBackgroundResource(R.drawable.rounded_border);
                            return;
                        }
                        linearLayout.setSelected(true);
                        linearLayout.setBackgroundResource(R.drawable.rounded_border_selected);
                    }
                }
            });

            tableRow.addView(itemCustomDaysBindingBase.getRoot());

            dayViews[i] = itemCustomDaysBindingBase.getRoot();
        }

        binding.tblWeekdays.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Each day gets an equal share; with seven days, a 700-pixel table gives 100-pixel
                // tiles.
                int width = binding.tblWeekdays.getWidth() / AppConstants.WEEK_DAYS.length;
                for (View view : dayViews) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Set only on a change: setting asks for another layout, which would call this again.
                    if (layoutParams.width != width) {
                        layoutParams.width = width;
                        view.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    /**
     * Loads an existing repeat reminder configuration from the Intent if available.
     * Sets appropriate views and selections based on the stored reminder.
     */
    public final void loadSchedule() {
        scheduleJson = getIntent().getStringExtra("extra_schedule_custom");
        // TextUtils.isEmpty treats a missing extra and an empty string alike.
        if (!TextUtils.isEmpty(scheduleJson)) {
            // repeatReminder is set before updateIntervalViews runs, and the grid builders read it
            // to preselect tiles.
            repeatReminder = JsonUtils.fromJson(scheduleJson, RepeatReminder.class);
            if (repeatReminder != null) {
                intervalType = repeatReminder.getIntervalType();
                updateIntervalViews(intervalType);
                // A daily schedule keeps its day count as the first entry of intervalDays, not in
                // interval; Done writes it the same way.
                if (intervalType.equals("Daily")) {
                    setDayInterval("" + repeatReminder.getIntervalDays().get(0));

                } else if (intervalType.equals(AppConstants.INTERVAL_TYPES[1])) {
                    setWeekInterval("" + repeatReminder.getInterval());
                } else if (intervalType.equals(AppConstants.INTERVAL_TYPES[2])) {
                    setMonthInterval("" + repeatReminder.getInterval());
                } else if (intervalType.equals(AppConstants.INTERVAL_TYPES[3])) {
                    setYearInterval("" + repeatReminder.getInterval());
                }
            }
        }
    }

    /**
     * Sets up the click listener for the Done button.
     */
    public final void setupListeners() {
        // Sends Done taps to the same onClick dispatcher that switches on the view id.
        doneView.setOnClickListener(this::onClick);
    }

    /**
     * Updates the day interval display text.
     *
     * @param day Selected day interval value.
     */
    public final void setDayInterval(String day) {
        dayInterval = day;
        // The singular label is used only for exactly "1": "1" gives "1 Day" and "3" gives "3
        // Days".
        binding.txtDaily.setText(String.format(dayInterval.equals("1") ? "%s Day" : "%s Days", dayInterval));
    }

    /**
     * Updates the visibility of day/month grids based on the selected interval type.
     *
     * @param intervalName One of the AppConstants.INTERVAL_TYPES values.
     */
    public final void updateIntervalViews(String intervalName) {
        // Names are compared ignoring case; a name that matches no type only changes the header
        // and leaves the visibility as it was.
        binding.txtHeader3.setText(intervalName);
        if (intervalName.equalsIgnoreCase(AppConstants.INTERVAL_TYPES[0])) {
            // The first type always shows the literal "Daily", whatever case it arrived in.
            binding.txtHeader3.setText("Daily");
            binding.llDaily.setVisibility(View.VISIBLE);
            binding.llWeekInterval.setVisibility(View.GONE);
            binding.llMonthInterval.setVisibility(View.GONE);
            binding.llYearInterval.setVisibility(View.GONE);
            binding.llMonth.setVisibility(View.GONE);
            binding.llDays.setVisibility(View.GONE);
        } else if (intervalName.equalsIgnoreCase(AppConstants.INTERVAL_TYPES[1])) {
            binding.llDaily.setVisibility(View.GONE);
            binding.llWeekInterval.setVisibility(View.VISIBLE);
            binding.llMonthInterval.setVisibility(View.GONE);
            binding.llYearInterval.setVisibility(View.GONE);
            binding.llDays.setVisibility(View.VISIBLE);
            binding.llMonth.setVisibility(View.GONE);
            // Rebuilding re-reads repeatReminder, so switching types restores the loaded selection
            // and drops earlier taps.
            populateWeekGrid();
        } else if (intervalName.equalsIgnoreCase(AppConstants.INTERVAL_TYPES[2])) {
            binding.llDaily.setVisibility(View.GONE);
            binding.llWeekInterval.setVisibility(View.GONE);
            binding.llMonthInterval.setVisibility(View.VISIBLE);
            binding.llYearInterval.setVisibility(View.GONE);
            binding.llDays.setVisibility(View.VISIBLE);
            binding.llMonth.setVisibility(View.GONE);
            // Shows the same llDays section as the week type, but rebuilds tblWeekdays with the 31
            // day-of-month tiles.
            populateMonthDays();
        } else if (intervalName.equalsIgnoreCase(AppConstants.INTERVAL_TYPES[3])) {
            binding.llDaily.setVisibility(View.GONE);
            binding.llWeekInterval.setVisibility(View.GONE);
            binding.llMonthInterval.setVisibility(View.GONE);
            binding.llYearInterval.setVisibility(View.VISIBLE);
            binding.llDays.setVisibility(View.VISIBLE);
            binding.llMonth.setVisibility(View.VISIBLE);
            // The year type needs both grids: months in tblMonths and days in tblWeekdays.
            populateMonthGrid();
            populateMonthDays();
        }
    }

    /**
     * Updates the month interval display text.
     *
     * @param month Selected month interval value.
     */
    public final void setMonthInterval(String month) {
        monthInterval = month;
        // Same singular rule as setDayInterval: "12" gives "12 Months".
        binding.txtMonthInterval.setText(String.format(monthInterval.equals("1") ? "%s Month" : "%s Months", monthInterval));
    }

    /**
     * Updates the week interval display text.
     *
     * @param week Selected week interval value.
     */
    public final void setWeekInterval(String week) {
        weekInterval = week;
        binding.txtWeekInterval.setText(String.format(weekInterval.equals("1") ? "%s Week" : "%s Weeks", weekInterval));
    }

    /**
     * Updates the year interval display text.
     *
     * @param year Selected year interval value.
     */
    public final void setYearInterval(String year) {
        yearInterval = year;
        binding.txtYearInterval.setText(String.format(yearInterval.equals("1") ? "%s Year" : "%s Years", yearInterval));
    }

    /**
     * Handles click events for UI components like Done button and interval selectors.
     *
     * @param view The clicked view.
     */
    public void onClick(View view) {
        // index and position double as loop counters in the Done branch, so both start at zero
        // there.
        int index = 0;
        int position = 0;
        RealmList<Integer> selected;

        switch (view.getId()) {
            // Preselects the loaded schedule's type if it is in INTERVAL_TYPES, otherwise the
            // current intervalType, and falls back to position 0.
            case R.id.llCustom: // Interval Type Selector
                intervalPicker.setItems(Arrays.asList(AppConstants.INTERVAL_TYPES));
                if (repeatReminder != null) {
                    if (Arrays.asList(AppConstants.INTERVAL_TYPES).indexOf(repeatReminder.getIntervalType()) != -1) {
                        index = Arrays.asList(AppConstants.INTERVAL_TYPES).indexOf(repeatReminder.getIntervalType());
                    }
                } else {
                    if (Arrays.asList(AppConstants.INTERVAL_TYPES).indexOf(intervalType) != -1) {
                        index = Arrays.asList(AppConstants.INTERVAL_TYPES).indexOf(intervalType);
                    }
                }
                intervalPicker.setSelectedPosition(index);
                // The picker passes the chosen name to updateIntervalViews, which redraws the rows
                // and grids.
                intervalPicker.setListener(this::updateIntervalViews);
                intervalPicker.show(getSupportFragmentManager(), "interval");
                break;
            case R.id.llMonthInterval:
                // Values are strings so indexOf can match the string interval fields.
                ArrayList monthValues = new ArrayList();
                for (int i = 1; i <= 12; i++) {
                    monthValues.add(String.format("%s", i));
                }
                monthPicker.setItems(monthValues);
                monthPicker.setListener(this::setMonthInterval);
                // Uses the loaded interval only when the loaded schedule is of this type,
                // otherwise the current monthInterval; monthInterval "3" selects position 2.
                monthPicker.setSelectedPosition(repeatReminder == null || repeatReminder.getIntervalType() == null || !repeatReminder.getIntervalType().equals(AppConstants.INTERVAL_TYPES[2]) ? monthValues.indexOf(monthInterval) : monthValues.indexOf(String.format("%s", repeatReminder.getInterval())));
                monthPicker.show(getSupportFragmentManager(), "monthly");
                break;
            case R.id.llWeekInterval:
                // Weeks run from 1 to 4, preselected by the same rule as months.
                ArrayList weekValues = new ArrayList();
                for (int i = 1; i <= 4; i++) {
                    weekValues.add(String.format("%s", i));
                }
                weekPicker.setItems(weekValues);
                weekPicker.setListener(this::setWeekInterval);
                weekPicker.setSelectedPosition(repeatReminder == null || repeatReminder.getIntervalType() == null || !repeatReminder.getIntervalType().equals(AppConstants.INTERVAL_TYPES[1]) ? weekValues.indexOf(weekInterval) : weekValues.indexOf(String.format("%s", repeatReminder.getInterval())));
                weekPicker.show(getSupportFragmentManager(), "weekly");
                break;
            case R.id.llYearInterval:
                // Years run from 1 to 10, preselected by the same rule.
                ArrayList yearValues = new ArrayList();
                for (int i = 1; i <= 10; i++) {
                    yearValues.add(String.format("%s", i));
                }
                yearPicker.setItems(yearValues);
                yearPicker.setListener(this::setYearInterval);
                yearPicker.setSelectedPosition(repeatReminder == null || repeatReminder.getIntervalType() == null || !repeatReminder.getIntervalType().equals(AppConstants.INTERVAL_TYPES[3]) ? yearValues.indexOf(yearInterval) : yearValues.indexOf(String.format("%s", repeatReminder.getInterval())));
                yearPicker.show(getSupportFragmentManager(), "yearly");
                break;
            case R.id.llDaily:
                // Days run from 1 to 31; a loaded Daily schedule supplies its count from the first
                // intervalDays entry.
                ArrayList dayValues = new ArrayList();
                for (int i = 1; i <= 31; i++) {
                    dayValues.add(String.format("%s", i));
                }
                dailyPicker.setItems(dayValues);
                dailyPicker.setListener(this::setDayInterval);
                dailyPicker.setSelectedPosition(repeatReminder == null || repeatReminder.getIntervalType() == null || !repeatReminder.getIntervalType().equals("Daily") ? dayValues.indexOf(dayInterval) : dayValues.indexOf(String.format("%s", repeatReminder.getIntervalDays().get(0))));
                dailyPicker.show(getSupportFragmentManager(), "daily");
                break;

            case R.id.txtDone:
                // Builds a new RepeatReminder from the current screen state; the local name hides
                // the loaded field, which stays untouched.
                selected = new RealmList<>();
                RepeatReminder repeatReminder = new RepeatReminder();
                repeatReminder.setIntervalType(intervalType);
                // Daily stores only the count: dayInterval "2" gives intervalDays [2] and no
                // interval.
                if (intervalType.equals("Daily")) {
                    selected.add(Integer.valueOf(dayInterval));
                    repeatReminder.setIntervalDays(selected);
                    if (selected.isEmpty()) {
                        showToast("Please select at least one day", true);
                        return;
                    }
                } else if (intervalType.equals(AppConstants.INTERVAL_TYPES[1])) {
                    repeatReminder.setInterval(Integer.valueOf(weekInterval));
                    // Reads the weekday tiles in key order "0", "1" and so on; selected positions
                    // are stored 1-based, so the tile at key "2" is stored as 3.
                    while (position < weekDayTiles.size()) {
                        if (weekDayTiles.get(String.format(Locale.US, "%d", position)).isSelected()) {
                            selected.add(position + 1);
                        }
                        position++;
                    }
                    repeatReminder.setIntervalDays(selected);
                    if (selected.isEmpty()) {
                        showToast("Please select at least one day", true);
                        return;
                    }
                } else if (intervalType.equals(AppConstants.INTERVAL_TYPES[2])) {
                    repeatReminder.setInterval(Integer.valueOf(monthInterval));
                    // Reads monthDayTiles "1" to "31", so it expects the day-of-month grid to be
                    // the one built; days are stored as their own numbers.
                    while (position < 31) {
                        if (monthDayTiles.get(String.format(Locale.US, "%d", position + 1)).isSelected()) {
                            selected.add(position + 1);
                        }
                        position++;
                    }
                    repeatReminder.setIntervalDays(selected);
                    if (selected.isEmpty()) {
                        showToast("Please select at least one day", true);
                        return;
                    }
                } else if (intervalType.equals(AppConstants.INTERVAL_TYPES[3])) {
                    // Months go to intervalMonths as 1-based positions in MONTHS, days go to
                    // intervalDays, and interval holds the year count.
                    selected = new RealmList<>();
                    repeatReminder.setInterval(Integer.valueOf(yearInterval));
                    for (int i = 0; i < monthTiles.size(); i++) {
                        if (monthTiles.get(AppConstants.MONTHS[i]).isSelected()) {
                            selected.add(i + 1);
                        }
                    }
                    RealmList<Integer> selectedDays = new RealmList<>();
                    while (index < 31) {
                        if (monthDayTiles.get(String.format(Locale.US, "%d", index + 1)).isSelected()) {
                            selectedDays.add(index + 1);
                        }
                        index++;
                    }
                    repeatReminder.setIntervalDays(selectedDays);
                    repeatReminder.setIntervalMonths(selected);
                    // Days are checked before months, so with neither chosen the day message is
                    // shown.
                    if (selectedDays.isEmpty()) {
                        showToast("Please select at least one day", true);
                        return;
                    } else if (selected.isEmpty()) {
                        showToast("Please select at least one month", true);
                        return;
                    }
                }
                // Reached once the chosen type's check passes; an intervalType that matches no
                // branch returns a reminder with only its type set.
                Intent intent = new Intent();
                intent.putExtra("RepeatCustomResult", JsonUtils.toJson(repeatReminder));
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                return;
        }
    }

    /**
     * Initializes UI and banner ad rotation logic.
     *
     * @param savedInstanceState Saved state from previous session (if any).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here and closed in onDestroy, matching the activity's lifetime.
        alarmDatabaseManager.open();
        // binding has to exist before loadSchedule, which writes labels and grids through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repeat_custom);
        binding.setActivity(this);
        setupToolbar(true, "Repeat Reminder");
        doneView.setVisibility(View.VISIBLE);
        intervalPicker = new ListPickerFragment();
        dailyPicker = new ListPickerFragment();
        weekPicker = new ListPickerFragment();
        monthPicker = new ListPickerFragment();
        yearPicker = new ListPickerFragment();
        loadSchedule();
        setupListeners();

        // The banner ids come from preferences; the pages of this adapter are rotated below.
        BannerPagerAdapter adapter = new BannerPagerAdapter(this, getSupportFragmentManager(),
                preferences.getString("facebook_banner_water_reminder_app"),
                preferences.getString("admob_banner_water_reminder_app"),
                false);
        binding.vpAdView.setAdapter(adapter);
        binding.vpAdView.setCurrentItem(0);

        // A one-element array lets the anonymous Runnable change the counter, which a captured
        // local variable could not.
        int[] count = {0};
        Handler handler = new Handler();
        // Runs on the handler's thread, the one that ran onCreate, because views must not be
        // touched from the Timer's own thread.
        Runnable nextPage = new Runnable() {
            public void run() {

                if (binding != null && binding.vpAdView != null) {
                    if (binding.vpAdView.getVisibility() == View.VISIBLE) {
                        // Cycles through pages 0, 1, 2, 3: after showing 3 the counter reaches 4
                        // and is reset, so the next tick shows 0 again.
                        if (count[0] == 4) {
                            count[0] = 0;
                        }

                        binding.vpAdView.setCurrentItem(count[0]++, true);
                    }
                }
            }
        };
        timer = new Timer();
        // The first tick comes after 1 second, then one every 30 seconds.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(nextPage);
            }
        }, 1000, 30000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops scheduling page changes once the activity is destroyed.
        timer.cancel();
        alarmDatabaseManager.close();
    }


    @Override
    public void initViews() {
        super.initViews();
        // Fills alarmDatabaseManager, which onCreate opens and onDestroy closes.
        getComponent().inject(this);
    }

    @Inject
    public AlarmDatabaseManager alarmDatabaseManager;

    /**
     * Dynamically creates a grid of day tiles (1 to 31) layered into 7-column rows (calendar-style layout).
     * This method populates `dayViews[]`, `monthDayTiles{}`, and attaches tap listeners to each day.
     * It also preloads the previously selected repeat days if available.
     */
    public final void populateMonthDays() {
        // Shares dayViews and tblWeekdays with the week grid, so the weekday tiles are replaced
        // here.
        dayViews = new View[31]; // 31 days max for a month
        binding.tblWeekdays.removeAllViews();
        monthDayTiles.clear();
        TableRow tableRow = null; // Current table row
        // nextRowStart runs 1, 8, 15, 22, 29. That gives five rows, the last
        // holding 29-31.
        int nextRowStart = 1;

        // Create 31 day tiles (1 to 31)
        for (int day = 1; day <= 31; day++) {
            if (day == nextRowStart) {
                tableRow = new TableRow(App.getInstance().getContext());
                binding.tblWeekdays.addView(tableRow);
                nextRowStart += 7; // Start new row for every 7 columns (calendar-style)
            }

            String dayKey = String.format(Locale.US, "%d", day);
            ItemCustomDaysBindingBase itemCustomDaysBindingBase = DataBindingUtil.inflate(LayoutInflater.from(App.getInstance().getContext()), R.layout.item_custom_days, null, false);

            // Preselect day if it's part of an existing reminder (Month or Year interval)
            if (repeatReminder != null && repeatReminder.getIntervalType() != null &&
                    (repeatReminder.getIntervalType().equals("Month") || repeatReminder.getIntervalType().equals("Year"))) {
                for (int j = 0; j < repeatReminder.getIntervalDays().size(); j++) {
                    // Stored days here are plain day numbers, unlike the weekday positions stored
                    // for weekly schedules.
                    if (repeatReminder.getIntervalDays().get(j) == day) {
                        itemCustomDaysBindingBase.llBackground.setSelected(true);
                        itemCustomDaysBindingBase.llBackground.setBackgroundResource(R.drawable.rounded_border_selected);
                    }
                }
            }

            itemCustomDaysBindingBase.txtTitle.setText(dayKey); // Day number
            itemCustomDaysBindingBase.llBackground.setTag(false);
            monthDayTiles.put(dayKey, itemCustomDaysBindingBase.llBackground);
            itemCustomDaysBindingBase.getRoot().setTag(dayKey);

            // Handle tap to toggle selection
            itemCustomDaysBindingBase.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinearLayout linearLayout = monthDayTiles.get(view.getTag());
                    if (linearLayout != null) {
                        if (linearLayout.isSelected()) {
                            linearLayout.setSelected(false);
                            linearLayout.setBackgroundResource(R.drawable.rounded_border);
                            return;
                        }
                        linearLayout.setSelected(true);
                        linearLayout.setBackgroundResource(R.drawable.rounded_border_selected);
                    }
                }
            });

            dayViews[day - 1] = itemCustomDaysBindingBase.getRoot();
            // tableRow is never null here, because day 1 equals the first nextRowStart.
            tableRow.addView(itemCustomDaysBindingBase.getRoot());
        }

        // Once the layout is complete, resize day tiles to fit equally in 7 columns
        binding.tblWeekdays.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Seven equal columns: a 1050-pixel table gives 150-pixel tiles, and the three
                // tiles of the last row keep that width.
                int width = binding.tblWeekdays.getWidth() / 7;
                for (View view : dayViews) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Set only on a change: setting asks for another layout, which would call this again.
                    if (layoutParams.width != width) {
                        layoutParams.width = width;
                        view.setLayoutParams(layoutParams);
                    }
                }
            }
        });
   }

}
