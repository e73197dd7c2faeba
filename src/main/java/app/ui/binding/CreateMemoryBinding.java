package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateMemoryActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.generated.callback.ClickListener;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the memory screen to a CreateMemoryActivity. Six text views mirror activity fields in
 * both directions (txtRemindBefore mirrors nothing), and eight
 * views send clicks to activity.onClick.
 */
public class CreateMemoryBinding extends CreateMemoryBindingBase implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback2;
    // Inverse binding handlers: copy the edited text back into the activity
    public InverseBindingListener titleSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the edited name into activity.name. The edit is dropped while no activity is
            // set.
            String name = TextViewBindingAdapter.getTextString(edtName);
            CreateMemoryActivity activity = CreateMemoryBinding.this.activity;

            if (activity != null) {
                activity.name = name;
            }
        }
    };
    public InverseBindingListener anniversaryDaySync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String anniDayAndMonth = TextViewBindingAdapter.getTextString(txtAnniDay);
            CreateMemoryActivity activity = CreateMemoryBinding.this.activity;

            if (activity != null) {
                activity.anniDayAndMonth = anniDayAndMonth;
            }
        }
    };
    public InverseBindingListener valueSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String anniYear = TextViewBindingAdapter.getTextString(txtAnniYear);
            CreateMemoryActivity activity = CreateMemoryBinding.this.activity;

            if (activity != null) {
                activity.anniYear = anniYear;
            }
        }
    };
    public InverseBindingListener noteSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dayAndMonth = TextViewBindingAdapter.getTextString(txtDayAndMonth);
            CreateMemoryActivity activity = CreateMemoryBinding.this.activity;

            if (activity != null) {
                activity.dayAndMonth = dayAndMonth;
            }
        }
    };
    public InverseBindingListener anniversarySync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String alarmTime = TextViewBindingAdapter.getTextString(txtTime);
            CreateMemoryActivity activity = CreateMemoryBinding.this.activity;

            if (activity != null) {
                activity.alarmTime = alarmTime;
            }
        }
    };
    public InverseBindingListener birthSync = new InverseBindingListener() {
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
        // 18 slots. toolbar goes into root view 0 at slot 11, and include_alarm_common into view 1
        // at slot 12. Id-only views take slots 13 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                0, new String[]{"toolbar"}
                , new int[]{11}
                , new int[]{R.layout.toolbar});
        sIncludes.setIncludes(
                1, new String[]{"include_alarm_common"}
                , new int[]{12}
                , new int[]{R.layout.include_alarm_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBirthDate, 13);
        sViewsWithIds.put(R.id.llAnniversary, 14);
        sViewsWithIds.put(R.id.llDays, 15);
        sViewsWithIds.put(R.id.llDaysView, 16);
        sViewsWithIds.put(R.id.ad_view_container, 17);
    }

    public CreateMemoryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills all 18 slots once, and the other constructor casts them.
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
        // The two root containers live only in this class, so they are cast here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears view tags that mapBindings has already used.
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
        mCallback5 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 1);
        mCallback1 = new ClickListener(this, 7);
        mCallback7 = new ClickListener(this, 5);
        mCallback9 = new ClickListener(this, 8);
        mCallback4 = new ClickListener(this, 6);
        mCallback8 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // The first pass runs as a full rebind, which fills texts and attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        commonBinding.invalidateAll();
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
        if (commonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(CreateMemoryActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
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
        CreateMemoryActivity activity = this.activity;
        java.lang.String activityAnniDayAndMonth = null;
        java.lang.String activityDayAndMonth = null;
        java.lang.String activityName = null;
        java.lang.String activityYear = null;
        java.lang.String activityAlarmTime = null;
        java.lang.String activityAnniYear = null;

        // 0xc is 0x4 | 0x8, so an activity change or a full rebind reads all six fields.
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
            TextViewBindingAdapter.setTextWatcher(this.edtName, null, null, null, titleSync);
            this.photoImage.setOnClickListener(mCallback3);
            this.txtAddAlarm.setOnClickListener(mCallback9);
            this.txtAnniDay.setOnClickListener(mCallback8);
            TextViewBindingAdapter.setTextWatcher(this.txtAnniDay, null, null, null, anniversaryDaySync);
            this.txtAnniYear.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(this.txtAnniYear, null, null, null, valueSync);
            this.txtDayAndMonth.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.txtDayAndMonth, null, null, null, noteSync);
            this.txtRemindBefore.setOnClickListener(mCallback1);
            this.txtTime.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.txtTime, null, null, null, anniversarySync);
            this.txtYear.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.txtYear, null, null, null, birthSync);
        }
        // Included bindings run after this binding's own views.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(commonBinding);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        CreateMemoryActivity activity1 = activity;
        switch(sourceId) {
            case 8: {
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
            case 1: {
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
            case 3: {
                if (activity1 != null) {
                    activity1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (activity1 != null) {
                    activity1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
