/*
 * Declares the views and included bindings of the memory-creation layout and stores each one the
 * subclass constructor passes in, together with the CreateMemoryActivity that the subclass binds
 * against. The toolbar and common alarm bindings are registered as contained bindings of this one.
 * setActivity is left to the subclass, which also marks the binding dirty.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateMemoryActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.followal.base.roundedimageview.RoundedImageView;
import com.followal.base.widget.DEditText;
import com.followal.base.widget.DTextView;

public abstract class CreateMemoryBindingBase extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final DEditText edtName;
    public final RoundedImageView photoImage;
    public final ToolbarBinding toolbarBinding;
    public final LinearLayout llAnniversary;
    public final LinearLayout llBirthDate;
    public final AlarmCommonBinding commonBinding;
    public final DTextView txtAddAlarm;
    public final DTextView txtAnniDay;
    public final DTextView txtAnniYear;
    public final DTextView txtDayAndMonth;
    public final DTextView txtRemindBefore;
    public final DTextView txtTime;
    public final DTextView txtYear;
    /**
     * Set through setActivity and read by the subclass when it rebinds, forwards clicks and copies
     * edits back; it may be null.
     */
    public CreateMemoryActivity activity;

    public CreateMemoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , DEditText edtName
        , RoundedImageView photoImage
        , ToolbarBinding toolbarBinding
        , LinearLayout llAnniversary
        , LinearLayout llBirthDate
        , AlarmCommonBinding commonBinding
        , LinearLayout daysContainer
        , android.widget.TableLayout daysView
        , DTextView txtAddAlarm
        , DTextView txtAnniDay
        , DTextView txtAnniYear
        , DTextView txtDayAndMonth
        , DTextView txtRemindBefore
        , DTextView txtTime
        , DTextView txtYear
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.edtName = edtName;
        this.photoImage = photoImage;
        this.toolbarBinding = toolbarBinding;
        // Registering each included binding right after storing it makes this binding its
        // container.
        setContainedBinding(this.toolbarBinding);
        this.llAnniversary = llAnniversary;
        this.llBirthDate = llBirthDate;
        this.commonBinding = commonBinding;
        setContainedBinding(this.commonBinding);
        this.txtAddAlarm = txtAddAlarm;
        this.txtAnniDay = txtAnniDay;
        this.txtAnniYear = txtAnniYear;
        this.txtDayAndMonth = txtDayAndMonth;
        this.txtRemindBefore = txtRemindBefore;
        this.txtTime = txtTime;
        this.txtYear = txtYear;
    }

    /**
     * The subclass's version also sets its dirty bit and requests a rebind; assigning the field
     * alone would leave the views unchanged.
     */
    public abstract void setActivity(CreateMemoryActivity activity);
}
