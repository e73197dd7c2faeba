/*
 * Fills the base remind picker with the amount and kind lists, and adapts the typed Listener to
 * the base callback.
 */
package common.base.picker;

import java.util.Arrays;

import lib.common.base.dialog.RemindPickerFragment;

/**
 * The amount-and-kind picker for how long before an event to remind: 1 to 60 Minutes, Hours,
 * Days or Weeks, the kinds AlarmUtils reads.
 */
public class RemindBeforeFragment extends RemindPickerFragment {

    public interface Listener {
        void onRemindBeforeSelected(String type, String value);
    }

    public RemindBeforeFragment() {
        // Sixty labels, 1 through 60, formatted with %d and so not zero-padded.
        values = numbers(1, 60, "%d");
        types = Arrays.asList("Minutes", "Hours", "Days", "Weeks");
    }

    public void setListener(Listener listener) {
        // The method reference forwards both strings in the order the base callback gives them.
        super.setListener(listener::onRemindBeforeSelected);
    }
}
