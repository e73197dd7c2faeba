/*
 * Holds the ad container, the text views and the included toolbar and common alarm bindings for
 * the layout bound to a CreateSunriseSunsetAlarmActivity, plus that activity, which a subclass
 * sets through setActivity.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateSunriseSunsetAlarmActivity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

public abstract class SunriseSunsetAlarmBindingBase extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ToolbarBinding toolbarBinding;
    public final AlarmCommonBinding commonBinding;
    public final DTextView startText;
    public final DTextView endText;
    public CreateSunriseSunsetAlarmActivity activity;

    public SunriseSunsetAlarmBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , ToolbarBinding toolbarBinding
        , AlarmCommonBinding commonBinding
        , DTextView startText
        , DTextView endText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.toolbarBinding = toolbarBinding;
        // As in the memory binding, each include is registered as a contained binding of this one
        // right after it is stored.
        setContainedBinding(this.toolbarBinding);
        this.commonBinding = commonBinding;
        setContainedBinding(this.commonBinding);
        this.startText = startText;
        this.endText = endText;
    }

    /**
     * A subclass supplies this method; the base never assigns activity itself.
     */
    public abstract void setActivity(CreateSunriseSunsetAlarmActivity activity);
}
