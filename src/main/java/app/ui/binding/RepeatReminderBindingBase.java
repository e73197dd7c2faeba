/*
 * The constructor assigns every view argument it receives, unlike the other binding bases here
 * that drop some of theirs. It also ties the included toolbar to this binding through
 * setContainedBinding. Fields are declared in a different order from the constructor parameters,
 * so callers must follow the parameter list. The activity field is left for the concrete
 * setActivity to fill.
 */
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
 * Base for the custom repeat screen. It holds the rows of the repeat rules, their headers, the days
 * and months grids, the ad pager and the included toolbar.
 */
public abstract class RepeatReminderBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout llWeekInterval;
    @NonNull
    public final LinearLayout llDaily;
    @NonNull
    public final LinearLayout llYearInterval;
    @NonNull
    public final LinearLayout llCustom;
    @NonNull
    public final LinearLayout llMonthInterval;
    @NonNull
    public final LinearLayout llDays;
    @NonNull
    public final LinearLayout llMonth;
    @NonNull
    public final CustomViewPager vpAdView;
    @NonNull
    public final TableLayout tblWeekdays;
    @NonNull
    public final TableLayout tblMonths;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final DTextView txtDaily;
    @NonNull
    public final DTextView txtMonthInterval;
    @NonNull
    public final DTextView txtHeader3;
    @NonNull
    public final DTextView txtWeekInterval;
    @NonNull
    public final DTextView txtYearInterval;
    /**
     * Null until the concrete setActivity stores an activity.
     */
    public RepeatReminderCustomActivity activity;
    /**
     * Arguments after localFieldCount are positional: toolbar; the custom, daily and days rows;
     * the weekday table; the month row, month interval row and month table; the week and year
     * interval rows; then the daily, month interval, header, week interval and year interval
     * texts; and finally the pager.
     */
    public RepeatReminderBindingBase(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final ToolbarBinding toolbar, final LinearLayout llCustom, final LinearLayout llDaily, final LinearLayout llDays, @NonNull final TableLayout tblWeekdays, @NonNull final LinearLayout llMonth, @NonNull final LinearLayout llMonthInterval, @NonNull final TableLayout tblMonths, @NonNull final LinearLayout llWeekInterval, @NonNull final LinearLayout llYearInterval, @NonNull final DTextView txtDaily, final DTextView txtMonthInterval, @NonNull final DTextView txtHeader3, final DTextView txtWeekInterval, final DTextView txtYearInterval, @NonNull final CustomViewPager vpAdView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Registering the toolbar right after it is assigned links it to this parent, so settings
        // such as the lifecycle owner reach it.
        this.setContainedBinding(this.toolbar);
        this.llCustom = llCustom;
        this.llDaily = llDaily;
        this.llDays = llDays;
        this.tblWeekdays = tblWeekdays;
        this.llMonth = llMonth;
        this.llMonthInterval = llMonthInterval;
        this.tblMonths = tblMonths;
        this.llWeekInterval = llWeekInterval;
        this.llYearInterval = llYearInterval;
        this.txtDaily = txtDaily;
        this.txtMonthInterval = txtMonthInterval;
        this.txtHeader3 = txtHeader3;
        this.txtWeekInterval = txtWeekInterval;
        this.txtYearInterval = txtYearInterval;
        this.vpAdView = vpAdView;
    }

    /**
     * Implemented by the concrete binding; the annotation allows a null activity.
     */
    public abstract void setActivity(@Nullable final RepeatReminderCustomActivity activity);
}
