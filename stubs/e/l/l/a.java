// Stand-in for CompoundButtonBindingAdapter under its short name.
package e.l.l;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class a extends CompoundButtonBindingAdapter {

    public static void a(CompoundButton view, boolean checked) {
        setChecked(view, checked);
    }
}
