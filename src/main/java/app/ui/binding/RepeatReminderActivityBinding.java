package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.RepeatReminderActivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.CustomViewPager;

/**
 * Base for the repeat type screen. activity stays null until setActivity runs; RepeatTypeBinding
 * reads it at click time, so an earlier click does nothing.
 */
public abstract class RepeatReminderActivityBinding extends ViewDataBinding {
	public final ToolbarBinding toolbarBinding;
	public final LinearLayout llStart;
	public final LinearLayout llEnd;
	public final CustomViewPager viewPager;
	public RepeatReminderActivity activity;

	public RepeatReminderActivityBinding(Object object, View view, int n, ToolbarBinding toolbarBinding, LinearLayout linearLayout, LinearLayout linearLayout2, CustomViewPager customViewPager) {
		super(object, view, n);
		this.toolbarBinding = toolbarBinding;
		this.setContainedBinding(this.toolbarBinding);
		this.llStart = linearLayout;
		this.llEnd = linearLayout2;
		this.viewPager = customViewPager;
	}

	public abstract void setActivity(RepeatReminderActivity repeatReminderActivity);
}
