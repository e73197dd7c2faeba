package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateMemoryActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.followal.base.roundedimageview.RoundedImageView;
import com.followal.base.widget.DEditText;
import com.followal.base.widget.DTextView;

/**
 * Base for the memory screen. It holds the mapped views, the two included bindings, and the
 * activity whose fields CreateMemoryBinding keeps in step with the views.
 */
public abstract class CreateMemoryBindingBase extends ViewDataBinding {
    public final FrameLayout container;
    public final DEditText titleInput;
    public final RoundedImageView photoImage;
    public final ToolbarBinding toolbarBinding;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final AlarmCommonBinding commonBinding;
    public final DTextView labelBirthDate;
    public final DTextView labelAnniversary;
    public final DTextView valueBirthDate;
    public final DTextView valueAnniversary;
    public final DTextView labelDays;
    public final DTextView valueDays;
    public final DTextView valueNote;
    public CreateMemoryActivity activity;

    public CreateMemoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , DEditText titleInput
        , RoundedImageView photoImage
        , ToolbarBinding toolbarBinding
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , AlarmCommonBinding commonBinding
        , LinearLayout daysContainer
        , android.widget.TableLayout daysView
        , DTextView labelBirthDate
        , DTextView labelAnniversary
        , DTextView valueBirthDateView
        , DTextView valueAnniversaryView
        , DTextView labelDaysView
        , DTextView valueDaysView
        , DTextView valueNoteView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleInput = titleInput;
        this.photoImage = photoImage;
        this.toolbarBinding = toolbarBinding;
        // Registers the included toolbar binding with this binding as its container.
        // CreateMemoryBinding then invalidates and executes it together with its own views.
        setContainedBinding(this.toolbarBinding);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.commonBinding = commonBinding;
        // Same registration for the shared alarm section, which is driven the same way.
        setContainedBinding(this.commonBinding);
        this.labelBirthDate = labelBirthDate;
        this.labelAnniversary = labelAnniversary;
        this.valueBirthDate = valueBirthDateView;
        this.valueAnniversary = valueAnniversaryView;
        this.labelDays = labelDaysView;
        this.valueDays = valueDaysView;
        this.valueNote = valueNoteView;
    }

    /**
     * Implementations store the activity, flag it changed and request a rebind. Passing null
     * clears the bound texts on the next pass.
     */
    public abstract void setActivity(CreateMemoryActivity activity);
}
