package lib.common.base.dialog;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Picks one of a list of texts on a wheel and reports the chosen text.
 */
public class ListPickerFragment extends WheelPickerFragment {

    public interface Listener {
        void onItemSelected(String title);
    }

    public Listener listener;
    public List<String> items;
    public NumberPicker itemWheel;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public void addWheels(LinearLayout row) {
        itemWheel = addWheel(row, items, 0);
    }

    @Override
    public void onPicked() {
        listener.onItemSelected(items.get(itemWheel.getValue()));
    }
}
