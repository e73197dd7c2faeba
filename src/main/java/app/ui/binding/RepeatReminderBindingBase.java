package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.RepeatReminderCustomActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.CustomViewPager;
import com.followal.base.widget.DTextView;

/**
 * Base for the custom repeat screen. It holds the per-day containers, the weekday and weekend
 * tables, five headers, a pager and the included toolbar.
 */
public abstract class RepeatReminderBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFriday;
    @NonNull
    public final LinearLayout llMonday;
    @NonNull
    public final LinearLayout llSaturday;
    @NonNull
    public final LinearLayout llSunday;
    @NonNull
    public final LinearLayout llThursday;
    @NonNull
    public final LinearLayout llTuesday;
    @NonNull
    public final LinearLayout llWednesday;
    @NonNull
    public final CustomViewPager pagerRepeat;
    @NonNull
    public final TableLayout tblWeekdays;
    @NonNull
    public final TableLayout tblWeekends;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final DTextView txtHeader1;
    @NonNull
    public final DTextView txtHeader2;
    @NonNull
    public final DTextView txtHeader3;
    @NonNull
    public final DTextView txtHeader4;
    @NonNull
    public final DTextView txtHeader5;
    public RepeatReminderCustomActivity activity;
    /**
     * The parameter order differs from the field order. Subclasses must pass the views in exactly
     * this positional order.
     */
    public RepeatReminderBindingBase(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final ToolbarBinding toolbar, final LinearLayout llSunday, final LinearLayout llMonday, final LinearLayout llTuesday, @NonNull final TableLayout tblWeekdays, @NonNull final LinearLayout llWednesday, @NonNull final LinearLayout llThursday, @NonNull final TableLayout tblWeekends, @NonNull final LinearLayout llFriday, @NonNull final LinearLayout llSaturday, @NonNull final DTextView txtHeader1, final DTextView txtHeader2, @NonNull final DTextView txtHeader3, final DTextView txtHeader4, final DTextView txtHeader5, @NonNull final CustomViewPager pagerRepeat) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Registers the toolbar as a child binding so it shares this binding's lifecycle owner and
        // rebinds with it.
        this.setContainedBinding(this.toolbar);
        this.llSunday = llSunday;
        this.llMonday = llMonday;
        this.llTuesday = llTuesday;
        this.tblWeekdays = tblWeekdays;
        this.llWednesday = llWednesday;
        this.llThursday = llThursday;
        this.tblWeekends = tblWeekends;
        this.llFriday = llFriday;
        this.llSaturday = llSaturday;
        this.txtHeader1 = txtHeader1;
        this.txtHeader2 = txtHeader2;
        this.txtHeader3 = txtHeader3;
        this.txtHeader4 = txtHeader4;
        this.txtHeader5 = txtHeader5;
        this.pagerRepeat = pagerRepeat;
    }

    public abstract void setActivity(@Nullable final RepeatReminderCustomActivity p0);
}
