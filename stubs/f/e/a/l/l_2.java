// Stand-in for the base library's list picker dialog under its short name: a framework dialog
// fragment that shows its items as a single-choice list and hands the tapped item to its listener.
package f.e.a.l;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class l_2 extends DialogFragment {

    public interface Listener {
        void onItemSelected(String item);
    }

    public List<String> items = new ArrayList<>();
    public int selected = -1;
    public Listener listener;

    /** setItems */
    public void b(List<String> items) {
        this.items = new ArrayList<>(items);
    }

    /** setSelectedPosition: -1 checks no item. */
    public void d(int position) {
        selected = position;
    }

    /** setListener */
    public void a(Listener listener) {
        this.listener = listener;
    }

    /** show */
    public void a(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(items.toArray(new String[0]), selected, (dialog, which) -> {
                    selected = which;
                    if (listener != null) {
                        listener.onItemSelected(items.get(which));
                    }
                    dismiss();
                })
                .create();
    }
}
