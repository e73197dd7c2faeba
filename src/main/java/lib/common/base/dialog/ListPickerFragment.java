/*
 * Shows items as a single-choice list with the entry at selected checked; a tap records its
 * position, reports that item's text to the listener if one is set, and closes the dialog.
 */
package lib.common.base.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of texts as a single-choice list and reports the tapped text.
 */
public class ListPickerFragment extends DialogFragment {

    public interface Listener {
        void onItemSelected(String title);
    }

    public Listener listener;
    public List<String> items = new ArrayList<>();
    public int selected = -1;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        // Copies the list, so later changes to the caller's list do not alter the dialog's items.
        this.items = new ArrayList<>(items);
    }

    /** -1 checks no item. */
    public void setSelectedPosition(int position) {
        selected = position;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built from the fields when the dialog is created, so setItems and setSelectedPosition
        // must come before it is shown.
        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(items.toArray(new String[0]), selected, (dialog, which) -> {
                    // Kept so the tapped position stays checked if this instance builds its dialog
                    // again.
                    selected = which;
                    if (listener != null) {
                        listener.onItemSelected(items.get(which));
                    }
                    dismiss();
                })
                .create();
    }
}
