/*
 * Turns the 24-hour hourOfDay set by setTime into three starting wheel positions and, on OK,
 * converts the wheel indices back into the shown hour, the minute and the chosen AM/PM label.
 */
package lib.common.base.dialog.picker;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Arrays;
import java.util.List;

import lib.common.base.dialog.WheelPickerFragment;

/**
 * Picks a 12-hour time: hour 1 to 12, minute 0 to 59 and one of the AM/PM options. The listener
 * gets the hour as shown, e.g. 7, 5, "PM" for 19:05.
 */
public class TimePickerFragment extends WheelPickerFragment {

    public interface Listener {
        void onTimeSet(int hour, int minute, String amPm);
    }

    public Listener listener;
    public int hourOfDay, minute;
    public List<String> amPmOptions = Arrays.asList("AM", "PM");
    public NumberPicker hourWheel, minuteWheel, amPmWheel;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The time the wheels open at, hourOfDay from 0 to 23.
     */
    public void setTime(int hourOfDay, int minute) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
    }

    /**
     * The labels for before and after noon, in that order.
     */
    public void setAmPmOptions(List<String> amPmOptions) {
        this.amPmOptions = amPmOptions;
    }

    public void setPeriods(List<String> periods) {
        setAmPmOptions(periods);
    }

    @Override
    public void addWheels(LinearLayout row) {
        // Hours 0 and 12 both show as 12: hourOfDay 0 gives 12, 13 gives 1, 19 gives 7.
        int hour12 = hourOfDay % 12 == 0 ? 12 : hourOfDay % 12;
        // Hour labels start at "01", so the index is one less than the hour: hour12 7 opens index
        // 6.
        hourWheel = addWheel(row, numbers(1, 12, "%02d"), hour12 - 1);
        // Minute labels start at "00", so the minute is its own index; values past 59 are clamped
        // by addWheel.
        minuteWheel = addWheel(row, numbers(0, 59, "%02d"), minute);
        // Index 0 is the before-noon label and 1 the after-noon one, so amPmOptions needs at least
        // two entries.
        amPmWheel = addWheel(row, amPmOptions, hourOfDay < 12 ? 0 : 1);
    }

    @Override
    public void onPicked() {
        // Adds one back to turn the hour index into the shown hour: index 6 reports 7.
        listener.onTimeSet(hourWheel.getValue() + 1, minuteWheel.getValue(), amPmOptions.get(amPmWheel.getValue()));
    }
}
