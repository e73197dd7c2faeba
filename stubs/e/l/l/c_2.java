// Stand-in for TextViewBindingAdapter under its short name.
package e.l.l;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.binding.BindingCallback;

public class c_2 extends TextViewBindingAdapter {

    public static void a(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static String a(TextView view) {
        return getTextString(view);
    }

    public static void a(TextView view, BeforeTextChanged before, OnTextChanged on, AfterTextChanged after,
                         BindingCallback textAttrChanged) {
        setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
