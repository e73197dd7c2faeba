/*
 * Holds the views of a category row, a LinearLayout and a text view that the constructor sets
 * once, plus a mutable Category field that a subclass reads when binding.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.models.Category;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

public abstract class CategoryBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public final DTextView subText;
    public Category category;

    public CategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , DTextView subText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.subText = subText;
    }
}
