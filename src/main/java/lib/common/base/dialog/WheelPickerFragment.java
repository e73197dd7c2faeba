/*
 * Builds a dialog around a centered horizontal row that the subclass fills in addWheels; Cancel
 * only closes, while OK calls onPicked, where the subclass reads its wheels back. addWheels runs
 * on every onCreateDialog, so subclasses keep the wheels it returns in fields for onPicked to
 * read.
 */
package lib.common.base.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shared body of the app's picker dialogs: a row of number wheels with Cancel and OK. OK hands
 * the wheels' values to onPicked, which tells the picker's listener.
 */
public abstract class WheelPickerFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(getActivity());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        addWheels(row);
        return new AlertDialog.Builder(getActivity())
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onPicked())
                .create();
    }

    /**
     * Adds a wheel showing labels to row, with the entry at selected (kept in range) chosen.
     */
    public static NumberPicker addWheel(LinearLayout row, List<String> labels, int selected) {
        NumberPicker wheel = new NumberPicker(row.getContext());
        wheel.setMinValue(0);
        // Wheel values are indices 0 to size minus one into labels, so callers map getValue back
        // through the same list; labels must not be empty.
        wheel.setMaxValue(labels.size() - 1);
        wheel.setDisplayedValues(labels.toArray(new String[0]));
        // Clamps selected into range: with 12 labels, 15 opens at index 11 and -1 at index 0.
        wheel.setValue(Math.max(0, Math.min(selected, labels.size() - 1)));
        // Scrolling stops at the first and last label instead of wrapping around.
        wheel.setWrapSelectorWheel(false);
        row.addView(wheel);
        return wheel;
    }

    /**
     * Labels from first to last in the given format, e.g. "01" to "12" for "%02d".
     */
    public static List<String> numbers(int first, int last, String format) {
        List<String> labels = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            // Locale.US keeps the digits ASCII whatever the device locale; numbers(1, 3, "%02d")
            // gives "01", "02", "03", and first greater than last gives an empty list.
            labels.add(String.format(Locale.US, format, i));
        }
        return labels;
    }

    public abstract void addWheels(LinearLayout row);

    public abstract void onPicked();
}
