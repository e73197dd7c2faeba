// Stand-in for TextViewBindingAdapter under the name some bindings import.
package lib.binding.adapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextBindingAdapters extends TextViewBindingAdapter {
}
