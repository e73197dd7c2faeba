package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateHabitAlarmActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.generated.callback.ClickListener;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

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
    public final LinearLayout rootLayout;
    public final LinearLayout llContent;
    /**
     * Each listener carries a fixed id that onClick switches on. The field number and the id
     * differ: mCallback14 carries id 8 and is attached to llContact.
     */
    public final android.view.View.OnClickListener mCallback14;
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback19;
    public final android.view.View.OnClickListener mCallback17;
    public final android.view.View.OnClickListener mCallback15;
    public final android.view.View.OnClickListener mCallback13;
    public final android.view.View.OnClickListener mCallback11;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback18;
    public final android.view.View.OnClickListener mCallback16;
    // Inverse binding handlers: copy the edited text back into the activity
    public InverseBindingListener titleSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of edtMedicineName. While no activity is set, the edit is
            // dropped, not kept for later.
            String title = TextViewBindingAdapter.getTextString(edtMedicineName);
            CreateHabitAlarmActivity activity = CreateHabitAlarmBindingImpl.this.activity;

            if (activity != null) {
                activity.medicineName = title;
            }
        }
    };
    public InverseBindingListener repeatSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same rule for txtStartTime into activity.startTime; the sound, label and category
            // callbacks below follow it too.
            String repeat = TextViewBindingAdapter.getTextString(txtStartTime);
            CreateHabitAlarmActivity activity = CreateHabitAlarmBindingImpl.this.activity;

            if (activity != null) {
                activity.startTime = repeat;
            }
        }
    };
    public InverseBindingListener soundSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String sound = TextViewBindingAdapter.getTextString(txtEndTime);
            CreateHabitAlarmActivity activity = CreateHabitAlarmBindingImpl.this.activity;

            if (activity != null) {
                activity.endTime = sound;
            }
        }
    };
    public InverseBindingListener labelSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String label = TextViewBindingAdapter.getTextString(txtDose);
            CreateHabitAlarmActivity activity = CreateHabitAlarmBindingImpl.this.activity;

            if (activity != null) {
                activity.dose = label;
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
        setRootTag(root);
        // listeners
        mCallback14 = new ClickListener(this, 8);
        mCallback12 = new ClickListener(this, 6);
        mCallback10 = new ClickListener(this, 4);
        mCallback19 = new ClickListener(this, 11);
        mCallback17 = new ClickListener(this, 9);
        mCallback15 = new ClickListener(this, 7);
        mCallback13 = new ClickListener(this, 5);
        mCallback11 = new ClickListener(this, 3);
        mCallback9 = new ClickListener(this, 1);
        mCallback18 = new ClickListener(this, 10);
        mCallback16 = new ClickListener(this, 2);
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (alarmForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(CreateHabitAlarmActivity Activity) {
        this.activity = Activity;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityLabel = null;
        java.lang.String activityRepeat = null;
        java.lang.String activityCategory = null;
        java.lang.String activityTitle = null;
        java.lang.String activitySound = null;
        CreateHabitAlarmActivity activity = this.activity;

        // 0xc is 0x4 | 0x8, so either an activity change or a full rebind reads the five fields.
        if ((dirtyFlags & 0xcL) != 0 && activity != null) {
            activityLabel = activity.dose;
            activityRepeat = activity.startTime;
            activityCategory = activity.category;
            activityTitle = activity.medicineName;
            activitySound = activity.endTime;
        }
        // With a null activity, all five views are set to null, which clears any old text.
        if ((dirtyFlags & 0xcL) != 0) {
            this.edtMedicineName.setText(activityTitle);
            TextViewBindingAdapter.setText(this.txtStartTime, activityRepeat);
            TextViewBindingAdapter.setText(this.txtEndTime, activitySound);
            TextViewBindingAdapter.setText(this.txtDose, activityLabel);
            TextViewBindingAdapter.setText(this.txtCategory, activityCategory);
        }
        // Watchers and click listeners are attached only on a full rebind, so setActivity alone
        // never adds them twice. In the first pass, the texts above are written before the
        // watchers are attached.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtMedicineName, null, null, null, titleSync);
            this.llCategory.setOnClickListener(mCallback15);
            this.llContact.setOnClickListener(mCallback14);
            this.llDose.setOnClickListener(mCallback18);
            this.llEndTime.setOnClickListener(mCallback13);
            this.llIntervalTime.setOnClickListener(mCallback12);
            this.llMedicineName.setOnClickListener(mCallback17);
            this.llStartTime.setOnClickListener(mCallback10);
            this.llTime.setOnClickListener(mCallback11);
            this.txtAddAlarm.setOnClickListener(mCallback19);
            TextViewBindingAdapter.setTextWatcher(this.txtStartTime, null, null, null, repeatSync);
            TextViewBindingAdapter.setTextWatcher(this.txtEndTime, null, null, null, soundSync);
            TextViewBindingAdapter.setTextWatcher(this.txtDose, null, null, null, labelSync);
            this.txtManual.setOnClickListener(mCallback9);
            this.txtSmart.setOnClickListener(mCallback16);
            TextViewBindingAdapter.setTextWatcher(this.txtCategory, null, null, null, categorySync);
        }
        // Included bindings run after this binding's own views.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(alarmForm);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        CreateHabitAlarmActivity activity1 = activity;
        switch(sourceId) {
            case 2: {
                if (activity1 != null) {
                    activity1.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (activity1 != null) {
                    activity1.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (activity1 != null) {
                    activity1.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (activity1 != null) {
                    activity1.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (activity1 != null) {
                    activity1.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (activity1 != null) {
                    activity1.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (activity1 != null) {
                    activity1.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                if (activity1 != null) {
                    activity1.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                if (activity1 != null) {
                    activity1.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                if (activity1 != null) {
                    activity1.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                if (activity1 != null) {
                    activity1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
