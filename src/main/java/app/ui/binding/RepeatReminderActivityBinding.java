/*
 * Base for the repeat reminder screen: keeps the start row, the repeat type row, the ad pager and
 * an included toolbar binding, plus the activity a subclass binds through setActivity(). The
 * toolbar is registered as a contained binding, so its rebind requests go through this binding.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.RepeatReminderActivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.CustomViewPager;

public abstract class RepeatReminderActivityBinding extends ViewDataBinding {
	public final ToolbarBinding toolbarBinding;
	public final LinearLayout llStart;
	public final LinearLayout llRepeatType;
	public final CustomViewPager vpAdView;
	public RepeatReminderActivity activity;

	public RepeatReminderActivityBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbarBinding, LinearLayout llStart, LinearLayout llRepeatType, CustomViewPager vpAdView) {
		super(bindingComponent, root, localFieldCount);
		this.toolbarBinding = toolbarBinding;
		this.setContainedBinding(this.toolbarBinding);
		this.llStart = llStart;
		this.llRepeatType = llRepeatType;
		this.vpAdView = vpAdView;
	}

	public abstract void setActivity(RepeatReminderActivity activity);
}
