/*
 * Chooses its layout by whether options was set before the dialog is built: one option wheel, or
 * an hour wheel and a minute wheel. onPicked tests options the same way, so it reads only the
 * wheels addWheels made.
 */
package lib.common.base.dialog.picker;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

import lib.common.base.dialog.WheelPickerFragment;

/**
 * Picks an interval. Given options (e.g. "Off", "5 Minutes") it shows them on one wheel and
 * reports the chosen text through onSnoozeSelected; without them it shows hours 0 to 23 and
 * minutes 0 to 59 and reports them through onIntervalSet.
 */
public class IntervalPickerFragment extends WheelPickerFragment {

    /**
     * Callers implement the one report their use of the picker gets.
     */
    public interface Listener {
        default void onIntervalSet(int hours, int minutes) {
        }

        default void onSnoozeSelected(String value) {
        }
    }

    public Listener listener;
    public List<String> options;
    public NumberPicker optionWheel, hourWheel, minuteWheel;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setOptions(List<String> options) {
        // Stored as given, not copied; null selects the hour-and-minute mode.
        this.options = options;
    }

    @Override
    public void addWheels(LinearLayout row) {
        if (options != null) {
            optionWheel = addWheel(row, options, 0);
        } else {
            // Labels are zero-padded but start at 0, so each wheel index equals its number: index
            // 7 shows "07" and reports 7.
            hourWheel = addWheel(row, numbers(0, 23, "%02d"), 0);
            minuteWheel = addWheel(row, numbers(0, 59, "%02d"), 0);
        }
    }

    @Override
    public void onPicked() {
        if (options != null) {
            // Maps the wheel index back to the option text, e.g. index 1 of "Off", "5 Minutes"
            // reports "5 Minutes".
            listener.onSnoozeSelected(options.get(optionWheel.getValue()));
        } else {
            listener.onIntervalSet(hourWheel.getValue(), minuteWheel.getValue());
        }
    }
}
