/*
 * Shows the given years as string labels on one wheel and reports the chosen one. The wheel
 * position is used as an index into years, so the labels are built in the list's own order.
 */
package common.base.picker;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import lib.common.base.dialog.WheelPickerFragment;

/**
 * Picks one of the given years. It opens at the year set, or at the last entry when that year is
 * not in the list.
 */
public class YearPickerFragment extends WheelPickerFragment {

    public interface Listener {
        void onYearSelected(int year);
    }

    public Listener listener;
    public int year;
    public List<Integer> years = new ArrayList<>();
    public NumberPicker yearWheel;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYears(List<Integer> years) {
        this.years = years;
    }

    @Override
    public void addWheels(LinearLayout row) {
        List<String> labels = new ArrayList<>();
        for (Integer y : years) {
            labels.add(String.valueOf(y));
        }
        // indexOf compares the boxed year by value. Example: with three years and a year not in
        // the list, it gives -1, so the wheel starts at index 2, the last.
        int index = years.indexOf(year);
        // With an empty list, both branches give -1 as the start position.
        yearWheel = addWheel(row, labels, index >= 0 ? index : years.size() - 1);
    }

    @Override
    public void onPicked() {
        // The listener is called without a null check, so setListener must run before a pick is
        // confirmed.
        listener.onYearSelected(years.get(yearWheel.getValue()));
    }
}
