/*
 * Shows a day wheel and a month wheel, both holding zero-based positions, and adds 1 to each when
 * reporting. The day wheel's upper bound follows the chosen month through MONTH_DAYS.
 */
package common.base.picker.date;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Arrays;

import app.core.common.shared.util.AppConstants;
import lib.common.base.dialog.WheelPickerFragment;

/**
 * Picks a day and month without a year. The day wheel follows the month's length, with 29 days
 * for February. The listener gets the day 1 to 31 and the month 1 to 12.
 */
public class DayMonthPickerFragment extends WheelPickerFragment {

    public interface Listener {
        void onDayMonthSelected(int day, int month);
    }

    /**
     * Indexed by the month wheel's value, so AppConstants.MONTHS must list the twelve months in
     * order starting with January.
     */
    public static final int[] MONTH_DAYS = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    public Listener listener;
    public NumberPicker dayWheel, monthWheel;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void addWheels(LinearLayout row) {
        dayWheel = addWheel(row, numbers(1, 31, "%02d"), 0);
        monthWheel = addWheel(row, Arrays.asList(AppConstants.MONTHS), 0);
        // Example: moving to April, position 3, sets the maximum to 30 - 1 = 29, so days 01 to 30
        // stay. NumberPicker pulls a selected 31 down to 30. The day wheel is only narrowed when
        // the month changes, not when it opens.
        monthWheel.setOnValueChangedListener((wheel, oldMonth, newMonth) -> dayWheel.setMaxValue(MONTH_DAYS[newMonth] - 1));
    }

    @Override
    public void onPicked() {
        // Example: positions 14 and 1 give day 15 of month 2.
        listener.onDayMonthSelected(dayWheel.getValue() + 1, monthWheel.getValue() + 1);
    }
}
