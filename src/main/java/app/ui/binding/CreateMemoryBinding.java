/*
 * Keeps the memory-creation screen and its CreateMemoryActivity in step through the data-binding
 * rebind cycle. setActivity and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, copies the activity's strings
 * into the views, attaches listeners on a full pass, and then runs the toolbar and common included
 * bindings. Edits flow back through the InverseBindingListener fields, and clicks arrive through
 * ClickListener objects that call onClick with a fixed source id.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateMemoryActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.generated.callback.ClickListener;

/**
 * Binds the memory screen to a CreateMemoryActivity. Six text views mirror activity fields in
 * both directions (txtRemindBefore mirrors nothing), and eight
 * views send clicks to activity.onClick.
 */
public class CreateMemoryBinding extends CreateMemoryBindingBase implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final LinearLayout llContent;
    /**
     * Built once in the constructor and reused; each one wraps this binding with its own source
     * id.
     */
    public final android.view.View.OnClickListener onYearClick;
    public final android.view.View.OnClickListener onPhotoClick;
    public final android.view.View.OnClickListener onRemindBeforeClick;
    public final android.view.View.OnClickListener onAnniYearClick;
    public final android.view.View.OnClickListener onAddAlarmClick;
    public final android.view.View.OnClickListener onTimeClick;
    public final android.view.View.OnClickListener onAnniDayClick;
    public final android.view.View.OnClickListener onDayAndMonthClick;
    // Inverse binding handlers: copy the edited text back into the activity
    public InverseBindingListener nameSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the edited name into activity.name. The edit is dropped while no activity is
            // set.
            String name = TextViewBindingAdapter.getTextString(edtName);
            // The field is read when the change happens, so a watcher attached earlier writes into
            // whichever activity is set at that moment.
            CreateMemoryActivity activity = CreateMemoryBinding.this.activity;

            if (activity != null) {
                activity.name = name;
            }
        }
    };
    public InverseBindingListener anniDayAndMonthSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String anniDayAndMonth = TextViewBindingAdapter.getTextString(txtAnniDay);
            CreateMemoryActivity activity = CreateMemoryBinding.this.activity;

            if (activity != null) {
                activity.anniDayAndMonth = anniDayAndMonth;
            }
        }
    };
    public InverseBindingListener anniYearSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String anniYear = TextViewBindingAdapter.getTextString(txtAnniYear);
            CreateMemoryActivity activity = CreateMemoryBinding.this.activity;

            if (activity != null) {
                activity.anniYear = anniYear;
            }
        }
    };
    public InverseBindingListener dayAndMonthSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dayAndMonth = TextViewBindingAdapter.getTextString(txtDayAndMonth);
            CreateMemoryActivity activity = CreateMemoryBinding.this.activity;

            if (activity != null) {
                activity.dayAndMonth = dayAndMonth;
            }
        }
    };
    public InverseBindingListener alarmTimeSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String alarmTime = TextViewBindingAdapter.getTextString(txtTime);
            CreateMemoryActivity activity = CreateMemoryBinding.this.activity;

            if (activity != null) {
                activity.alarmTime = alarmTime;
            }
        }
    };
    public InverseBindingListener yearSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String year = TextViewBindingAdapter.getTextString(txtYear);
            CreateMemoryActivity activity = CreateMemoryBinding.this.activity;

            if (activity != null) {
                activity.year = year;
            }
        }
    };
    // 0x4: activity changed, 0x8: full rebind
    public long mDirtyFlags = -1L;
    static {
        // Sized to the 18 binding slots. Index 0 (the root) contains the toolbar include, which
        // lands in slot 11, and index 1 (llContent) contains the common alarm include, which lands
        // in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                0, new String[]{"toolbar"}
                , new int[]{11}
                , new int[]{R.layout.toolbar});
        sIncludes.setIncludes(
                1, new String[]{"include_alarm_common"}
                , new int[]{12}
                , new int[]{R.layout.include_alarm_common});
        // These views are found by id rather than by binding tag and fill slots 13 to 17, which
        // the constructor passes on as the ad container, the two date sections and the two days
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBirthDate, 13);
        sViewsWithIds.put(R.id.llAnniversary, 14);
        sViewsWithIds.put(R.id.llDays, 15);
        sViewsWithIds.put(R.id.llDaysView, 16);
        sViewsWithIds.put(R.id.ad_view_container, 17);
    }

    public CreateMemoryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of 18 views or included
        // bindings, indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public CreateMemoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match CreateMemoryBindingBase. For example, slot 14 becomes
        // llAnniversary and slot 13 becomes llBirthDate, and a wrong type fails only at
        // runtime.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[17]
                , (com.followal.base.widget.DEditText) bindings[3]
                , (com.followal.base.roundedimageview.RoundedImageView) bindings[2]
                , (ToolbarBinding) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (AlarmCommonBinding) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TableLayout) bindings[16]
                , (com.followal.base.widget.DTextView) bindings[10]
                , (com.followal.base.widget.DTextView) bindings[6]
                , (com.followal.base.widget.DTextView) bindings[7]
                , (com.followal.base.widget.DTextView) bindings[4]
                , (com.followal.base.widget.DTextView) bindings[9]
                , (com.followal.base.widget.DTextView) bindings[8]
                , (com.followal.base.widget.DTextView) bindings[5]
                );
        // Each mapped view's tag is cleared once mapBindings has read it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.edtName.setTag(null);
        this.txtAnniDay.setTag(null);
        this.txtAddAlarm.setTag(null);
        this.txtRemindBefore.setTag(null);
        this.photoImage.setTag(null);
        this.txtDayAndMonth.setTag(null);
        this.txtAnniYear.setTag(null);
        this.txtTime.setTag(null);
        this.txtYear.setTag(null);
        setRootTag(root);
        // listeners
        onYearClick = new ClickListener(this, 3);
        onPhotoClick = new ClickListener(this, 1);
        onRemindBeforeClick = new ClickListener(this, 7);
        onAnniYearClick = new ClickListener(this, 5);
        onAddAlarmClick = new ClickListener(this, 8);
        onTimeClick = new ClickListener(this, 6);
        onAnniDayClick = new ClickListener(this, 4);
        onDayAndMonthClick = new ClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings both copies the activity's
        // strings and attaches every listener and watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x4 bit. That loses nothing, because the 0xc
                // mask in executeBindings treats 0x8 as covering it.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings refresh them in the same pass.
        toolbarBinding.invalidateAll();
        commonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first, and only then the two
        // included bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings count as pending work, so a caller polling this binding also sees work
        // queued in the toolbar or common layout.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (commonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(CreateMemoryActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit; from 0x8 the flags become 0xc.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change callbacks registered on this binding that property id 1
        // changed, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setActivity that arrives
            // mid-pass sets fresh bits and earns another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read once into a local, so all six strings come from the same object
        // even if setActivity runs during the pass.
        CreateMemoryActivity activity = this.activity;
        java.lang.String activityAnniDayAndMonth = null;
        java.lang.String activityDayAndMonth = null;
        java.lang.String activityName = null;
        java.lang.String activityYear = null;
        java.lang.String activityAlarmTime = null;
        java.lang.String activityAnniYear = null;

        // The mask 0xc matches either the activity bit 0x4 or the full-rebind bit 0x8. For
        // example, flags 0x4 after setActivity refresh the six texts but skip the listener block
        // below, while 0x8 does both.
        if ((dirtyFlags & 0xcL) != 0 && activity != null) {
            activityAnniDayAndMonth = activity.anniDayAndMonth;
            activityDayAndMonth = activity.dayAndMonth;
            activityName = activity.name;
            activityYear = activity.year;
            activityAlarmTime = activity.alarmTime;
            activityAnniYear = activity.anniYear;
        }
        // A null activity writes null everywhere and clears the views.
        if ((dirtyFlags & 0xcL) != 0) {
            // After the first full pass the text watchers are already attached, so these writes
            // can also fire the sync listeners, which copy the same strings straight back into the
            // activity.
            this.edtName.setText(activityName);
            TextViewBindingAdapter.setText(this.txtAnniDay, activityAnniDayAndMonth);
            TextViewBindingAdapter.setText(this.txtAnniYear, activityAnniYear);
            TextViewBindingAdapter.setText(this.txtDayAndMonth, activityDayAndMonth);
            TextViewBindingAdapter.setText(this.txtTime, activityAlarmTime);
            TextViewBindingAdapter.setText(this.txtYear, activityYear);
        }
        // Listeners and watchers are attached only on a full rebind, after the texts above are
        // set.
        if ((dirtyFlags & 0x8L) != 0) {
            // Passing three nulls attaches only the inverse listener, which runs on each change to
            // the text.
            TextViewBindingAdapter.setTextWatcher(this.edtName, null, null, null, nameSync);
            this.photoImage.setOnClickListener(onPhotoClick);
            this.txtAddAlarm.setOnClickListener(onAddAlarmClick);
            this.txtAnniDay.setOnClickListener(onAnniDayClick);
            TextViewBindingAdapter.setTextWatcher(this.txtAnniDay, null, null, null, anniDayAndMonthSync);
            this.txtAnniYear.setOnClickListener(onAnniYearClick);
            TextViewBindingAdapter.setTextWatcher(this.txtAnniYear, null, null, null, anniYearSync);
            this.txtDayAndMonth.setOnClickListener(onDayAndMonthClick);
            TextViewBindingAdapter.setTextWatcher(this.txtDayAndMonth, null, null, null, dayAndMonthSync);
            this.txtRemindBefore.setOnClickListener(onRemindBeforeClick);
            this.txtTime.setOnClickListener(onTimeClick);
            TextViewBindingAdapter.setTextWatcher(this.txtTime, null, null, null, alarmTimeSync);
            this.txtYear.setOnClickListener(onYearClick);
            TextViewBindingAdapter.setTextWatcher(this.txtYear, null, null, null, yearSync);
        }
        // Included bindings run last, after this layout's own views are set.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(commonBinding);
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // Every case forwards the clicked view itself to activity.onClick, and the source id is
        // not passed on. Clicks made while no activity is set, or with an id outside 1 to 8, do
        // nothing.
        CreateMemoryActivity activity = this.activity;
        switch(sourceId) {
            // Case 8 comes from txtAddAlarm, 7 from txtRemindBefore, 6 from txtTime, 5 from
            // txtAnniYear, 4 from txtAnniDay, 3 from txtYear, 2 from txtDayAndMonth and 1 from
            // photoImage, as wired in executeBindings.
            case 8: {
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            }
            case 6: {
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            }
            case 1: {
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            }
            case 7: {
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            }
            case 4: {
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            }
            case 5: {
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            }
            case 3: {
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            }
            case 2: {
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            }
        }
    }
}
