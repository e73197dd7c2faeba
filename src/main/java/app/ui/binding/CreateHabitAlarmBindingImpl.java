/*
 * Wires the habit-alarm form layout to a CreateHabitAlarmActivity in both directions. mapBindings
 * finds the views once and puts them into 34 slots; two of those slots hold the included toolbar
 * and alarm-common bindings. setActivity sets bit 0x4, and a full invalidate sets 0x8.
 * executeBindings reads and clears these bits under the lock, then pushes the activity's five text
 * fields into the views. Only on a full rebind does it attach the text watchers and the numbered
 * click listeners. The included bindings are invalidated, checked and executed together with this
 * one.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateHabitAlarmActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.generated.callback.ClickListener;

/**
 * Binds the habit-alarm screen to a CreateHabitAlarmActivity. It pushes five activity text fields
 * into views, copies edits back, and sends every clickable row to activity.onClick.
 */
public class CreateHabitAlarmBindingImpl extends CreateHabitAlarmBinding implements ClickListener.ClickHandler {

    /**
     * Says which layouts are included into which parent view. It is read once by mapBindings in
     * the first constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array. These are
     * slots 20 to 33.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 (the layout root) and slot 1 (the parent view of the alarm-common include). The
     * constructor only clears their tags; no expression binds them.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout llContent;
    /**
     * Each listener is built with a fixed id from 1 to 11, and onClick switches on that id. The
     * ids are: 1 manual, 2 smart, 3 time, 4 start time, 5 end time, 6 interval time, 7 category, 8
     * contact, 9 medicine name, 10 dose, 11 add alarm.
     */
    public final android.view.View.OnClickListener onContactClick;
    public final android.view.View.OnClickListener onIntervalTimeClick;
    public final android.view.View.OnClickListener onStartTimeClick;
    public final android.view.View.OnClickListener onAddAlarmClick;
    public final android.view.View.OnClickListener onMedicineNameClick;
    public final android.view.View.OnClickListener onCategoryClick;
    public final android.view.View.OnClickListener onEndTimeClick;
    public final android.view.View.OnClickListener onTimeClick;
    public final android.view.View.OnClickListener onManualClick;
    public final android.view.View.OnClickListener onDoseClick;
    public final android.view.View.OnClickListener onSmartClick;
    // Inverse binding handlers: copy the edited text back into the activity
    public InverseBindingListener medicineNameSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of edtMedicineName. While no activity is set, the edit is
            // dropped, not kept for later.
            String medicineName = TextViewBindingAdapter.getTextString(edtMedicineName);
            // The activity field is read when the text changes, not when the listener is made, so
            // edits go to whichever activity is set at that moment.
            CreateHabitAlarmActivity activity = CreateHabitAlarmBindingImpl.this.activity;

            if (activity != null) {
                activity.medicineName = medicineName;
            }
        }
    };
    public InverseBindingListener startTimeSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same rule for txtStartTime into activity.startTime; the end time, dose and category
            // callbacks below follow it too.
            String startTime = TextViewBindingAdapter.getTextString(txtStartTime);
            CreateHabitAlarmActivity activity = CreateHabitAlarmBindingImpl.this.activity;

            if (activity != null) {
                activity.startTime = startTime;
            }
        }
    };
    public InverseBindingListener endTimeSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String endTime = TextViewBindingAdapter.getTextString(txtEndTime);
            CreateHabitAlarmActivity activity = CreateHabitAlarmBindingImpl.this.activity;

            if (activity != null) {
                activity.endTime = endTime;
            }
        }
    };
    public InverseBindingListener doseSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dose = TextViewBindingAdapter.getTextString(txtDose);
            CreateHabitAlarmActivity activity = CreateHabitAlarmBindingImpl.this.activity;

            if (activity != null) {
                activity.dose = dose;
            }
        }
    };
    public InverseBindingListener categorySync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String category = TextViewBindingAdapter.getTextString(txtCategory);
            CreateHabitAlarmActivity activity = CreateHabitAlarmBindingImpl.this.activity;

            if (activity != null) {
                activity.category = category;
            }
        }
    };
    // 0x4: activity changed, 0x8: full rebind
    public long mDirtyFlags = -1L;
    static {
        // 34 slots, one per mapped view. Every index cast in the second constructor must stay
        // below 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // toolbar is included into view 0 and lands in slot 18. include_alarm_common goes into
        // view 1, slot 19.
        sIncludes.setIncludes(
                0, new String[]{"toolbar"}
                , new int[]{18}
                , new int[]{R.layout.toolbar});
        sIncludes.setIncludes(
                1, new String[]{"include_alarm_common"}
                , new int[]{19}
                , new int[]{R.layout.include_alarm_common});
        // These views have ids but no expressions, so mapBindings finds them by id, not by binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llManualContainer, 20);
        sViewsWithIds.put(R.id.imgTime, 21);
        sViewsWithIds.put(R.id.txtTime1, 22);
        sViewsWithIds.put(R.id.llSelectedTimeContainer, 23);
        sViewsWithIds.put(R.id.llSmartContainer, 24);
        sViewsWithIds.put(R.id.txtIntervalTime, 25);
        sViewsWithIds.put(R.id.llDays, 26);
        sViewsWithIds.put(R.id.llDaysView, 27);
        sViewsWithIds.put(R.id.txtCategory, 28);
        sViewsWithIds.put(R.id.imgCategory, 29);
        sViewsWithIds.put(R.id.llContactMain, 30);
        sViewsWithIds.put(R.id.llMedicineMain, 31);
        sViewsWithIds.put(R.id.imgSound, 32);
        sViewsWithIds.put(R.id.ad_view_container, 33);
    }

    public CreateHabitAlarmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills all 34 slots. The other constructor only
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public CreateHabitAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the CreateHabitAlarmBinding constructor. A wrong type fails at
        // runtime with ClassCastException, but swapping two LinearLayout slots silently binds the
        // wrong view.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[33]
                , (com.followal.base.widget.DEditText) bindings[14]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[21]
                , (ToolbarBinding) bindings[18]
                , (android.widget.LinearLayout) bindings[10]
                , (AlarmCommonBinding) bindings[19]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.TableLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (com.followal.base.widget.DTextView) bindings[17]
                , (com.followal.base.widget.DTextView) bindings[28]
                , (com.followal.base.widget.DTextView) bindings[12]
                , (com.followal.base.widget.DTextView) bindings[16]
                , (com.followal.base.widget.DTextView) bindings[8]
                , (com.followal.base.widget.DTextView) bindings[25]
                , (com.followal.base.widget.DTextView) bindings[2]
                , (com.followal.base.widget.DTextView) bindings[3]
                , (com.followal.base.widget.DTextView) bindings[6]
                , (com.followal.base.widget.DTextView) bindings[22]
                );
        // Clears each bound view's tag, because mapBindings has already used it to fill the slots.
        this.edtMedicineName.setTag(null);
        this.llCategory.setTag(null);
        this.llContact.setTag(null);
        this.llDose.setTag(null);
        this.llEndTime.setTag(null);
        this.llIntervalTime.setTag(null);
        this.llMedicineName.setTag(null);
        this.llStartTime.setTag(null);
        this.llTime.setTag(null);
        // rootLayout and llContent are declared here, not in the base, so they are assigned
        // straight from the array.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.txtAddAlarm.setTag(null);
        this.txtStartTime.setTag(null);
        this.txtEndTime.setTag(null);
        this.txtDose.setTag(null);
        this.txtManual.setTag(null);
        this.txtSmart.setTag(null);
        this.txtCategory.setTag(null);
        // Marks the root as owned by this binding, so the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        onContactClick = new ClickListener(this, 8);
        onIntervalTimeClick = new ClickListener(this, 6);
        onStartTimeClick = new ClickListener(this, 4);
        onAddAlarmClick = new ClickListener(this, 11);
        onMedicineNameClick = new ClickListener(this, 9);
        onCategoryClick = new ClickListener(this, 7);
        onEndTimeClick = new ClickListener(this, 5);
        onTimeClick = new ClickListener(this, 3);
        onManualClick = new ClickListener(this, 1);
        onDoseClick = new ClickListener(this, 10);
        onSmartClick = new ClickListener(this, 2);
        // Sets the full-rebind flag, so the first executeBindings fills the texts and attaches
        // every listener and watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1, so hasPendingBindings stays true until the first pass
                // clears it.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, so a full rebind also refreshes the
        // toolbar and the alarm-common views.
        toolbarBinding.invalidateAll();
        alarmForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here. These checks run after
        // this binding's own lock is released.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (alarmForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(CreateHabitAlarmActivity activity) {
        // A null activity is accepted: the next pass then clears the five texts, and clicks and
        // edits are dropped until an activity is set.
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Example: the constructor leaves 0x8, so the first pass runs both the text block and
            // the listener block. A later setActivity leaves only 0x4, so only the texts are
            // rewritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityDose = null;
        java.lang.String activityStartTime = null;
        java.lang.String activityCategory = null;
        java.lang.String activityMedicineName = null;
        java.lang.String activityEndTime = null;
        // Copied into a local once, so all five reads in this pass come from the same activity.
        CreateHabitAlarmActivity activity = this.activity;

        // 0xc is 0x4 | 0x8, so either an activity change or a full rebind reads the five fields.
        if ((dirtyFlags & 0xcL) != 0 && activity != null) {
            activityDose = activity.dose;
            activityStartTime = activity.startTime;
            activityCategory = activity.category;
            activityMedicineName = activity.medicineName;
            activityEndTime = activity.endTime;
        }
        // With a null activity, all five views are set to null, which clears any old text.
        if ((dirtyFlags & 0xcL) != 0) {
            // Unlike the other four views, this calls setText directly. It always replaces the
            // text, and once the watcher is attached it also fires medicineNameSync, which writes
            // the value back to the activity.
            this.edtMedicineName.setText(activityMedicineName);
            // The adapter leaves the view untouched when the new text equals the current one, so
            // an unchanged value does not fire startTimeSync.
            TextViewBindingAdapter.setText(this.txtStartTime, activityStartTime);
            TextViewBindingAdapter.setText(this.txtEndTime, activityEndTime);
            TextViewBindingAdapter.setText(this.txtDose, activityDose);
            TextViewBindingAdapter.setText(this.txtCategory, activityCategory);
        }
        // Watchers and click listeners are attached only on a full rebind, so setActivity alone
        // never adds them twice. In the first pass, the texts above are written before the
        // watchers are attached.
        if ((dirtyFlags & 0x8L) != 0) {
            // The three null arguments attach no before, on or after callbacks. On each text
            // change, only the InverseBindingListener is told.
            TextViewBindingAdapter.setTextWatcher(this.edtMedicineName, null, null, null, medicineNameSync);
            this.llCategory.setOnClickListener(onCategoryClick);
            this.llContact.setOnClickListener(onContactClick);
            this.llDose.setOnClickListener(onDoseClick);
            this.llEndTime.setOnClickListener(onEndTimeClick);
            this.llIntervalTime.setOnClickListener(onIntervalTimeClick);
            this.llMedicineName.setOnClickListener(onMedicineNameClick);
            this.llStartTime.setOnClickListener(onStartTimeClick);
            this.llTime.setOnClickListener(onTimeClick);
            this.txtAddAlarm.setOnClickListener(onAddAlarmClick);
            TextViewBindingAdapter.setTextWatcher(this.txtStartTime, null, null, null, startTimeSync);
            TextViewBindingAdapter.setTextWatcher(this.txtEndTime, null, null, null, endTimeSync);
            TextViewBindingAdapter.setTextWatcher(this.txtDose, null, null, null, doseSync);
            this.txtManual.setOnClickListener(onManualClick);
            this.txtSmart.setOnClickListener(onSmartClick);
            TextViewBindingAdapter.setTextWatcher(this.txtCategory, null, null, null, categorySync);
        }
        // Included bindings run after this binding's own views.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(alarmForm);
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // Every id from 1 to 11 does the same thing: if an activity is set, it calls
        // activity.onClick(view), so the activity must tell the sources apart by the view. With no
        // activity the click is dropped, and any other id matches no case and is ignored.
        CreateHabitAlarmActivity activity = this.activity;
        switch(sourceId) {
            case 2: {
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
            case 6: {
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
            case 8: {
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            }
            case 9: {
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            }
            case 10: {
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            }
            case 11: {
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
        }
    }
}
