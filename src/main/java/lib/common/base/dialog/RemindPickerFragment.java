/*
 * Picks a dose amount from "1" to "10" and a kind from types on two wheels, both opening at their
 * first entry; OK reports both chosen texts to the listener.
 */
package lib.common.base.dialog;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Arrays;
import java.util.List;

/**
 * Picks an amount and its kind, e.g. "2" and "Tablet" for a medicine dose, on two wheels.
 */
public class RemindPickerFragment extends WheelPickerFragment {

    public interface Listener {
        void onRemindSet(String type, String value);
    }

    public Listener listener;
    public List<String> values = numbers(1, 10, "%d");
    public List<String> types = Arrays.asList("Tablet", "Capsule", "Spoon", "Drops", "ml");
    public NumberPicker valueWheel, typeWheel;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void addWheels(LinearLayout row) {
        valueWheel = addWheel(row, values, 0);
        typeWheel = addWheel(row, types, 0);
    }

    @Override
    public void onPicked() {
        // Wheel values are indices, so both are mapped back through their label lists; type goes
        // first to match onRemindSet. Needs listener set before OK is pressed.
        listener.onRemindSet(types.get(typeWheel.getValue()), values.get(valueWheel.getValue()));
    }
}
