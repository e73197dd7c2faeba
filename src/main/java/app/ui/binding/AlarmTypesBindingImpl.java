/*
 * Connects eighteen category views of the AlarmTypesActivity layout to the activity and drives the
 * included toolbar binding alongside them. The constructor maps 22 slots, with the toolbar binding
 * in slot 19, creates one ClickListener per view and calls invalidateAll. executeBindings then
 * attaches the listeners when the full-invalidate bit 0x4 is set, and in every pass it runs the
 * toolbar's pending bindings. Each click reaches onClick with its listener's id and is passed to
 * mActivity.onClick(view). hasPendingBindings and invalidateAll cover the toolbar as well as this
 * binding's own mDirtyFlags.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.generated.callback.ClickListener;

public class AlarmTypesBindingImpl extends AlarmTypesBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes the single include under the root (slot 0). The include named toolbar uses
        // R.layout.toolbar, and its binding is stored at slot 19. The 22 matches the size of the
        // bindings array, slots 0 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"}, new int[] {19}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the GPS image and the ad container are found by id. Slots 1 to 18 come from view
        // tags.
        sViewsWithIds.put(R.id.imgGPS, 20);
        sViewsWithIds.put(R.id.ad_view_container, 21);
    }
    public final LinearLayout rootLayout;
    /**
     * llCustomCategory is clickable but not exposed by AlarmTypesBinding, so this class keeps it
     * itself.
     */
    public final LinearLayout llCustomCategory;
    public final android.view.View.OnClickListener onSkillClick;
    public final android.view.View.OnClickListener onCallClick;
    public final android.view.View.OnClickListener onWritingClick;
    public final android.view.View.OnClickListener onMedicineClick;
    public final android.view.View.OnClickListener onFamilyClick;
    public final android.view.View.OnClickListener onAnniversaryClick;
    public final android.view.View.OnClickListener onGardeningClick;
    public final android.view.View.OnClickListener onSunriseClick;
    public final android.view.View.OnClickListener onReadingClick;
    public final android.view.View.OnClickListener onPlayInstrumentClick;
    public final android.view.View.OnClickListener onWorkoutClick;
    public final android.view.View.OnClickListener onWaterClick;
    public final android.view.View.OnClickListener onCustomCategoryClick;
    public final android.view.View.OnClickListener onBirthdayClick;
    public final android.view.View.OnClickListener onBillsClick;
    public final android.view.View.OnClickListener onGeneralClick;
    public final android.view.View.OnClickListener onHealthyDietClick;
    public final android.view.View.OnClickListener onEmailClick;

    public AlarmTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 22 slots are the root, eighteen clickable views, the toolbar binding, the GPS image
        // and the ad container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public AlarmTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the included toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (app.ui.binding.ToolbarBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            );
        // The root, llCustomCategory and the seventeen views stored by the superclass were located
        // by their tags, which are cleared now that mapping is done.
        this.llSkill.setTag(null);
        this.cardGeneral.setTag(null);
        this.llEmail.setTag(null);
        this.cardCall.setTag(null);
        this.llReading.setTag(null);
        this.cardWater.setTag(null);
        this.llBills.setTag(null);
        this.cardAnniversary.setTag(null);
        this.llHealthyDiet.setTag(null);
        this.cardWorkout.setTag(null);
        this.llGardening.setTag(null);
        this.cardSunrise.setTag(null);
        this.llPlayInstrument.setTag(null);
        this.cardMedicine.setTag(null);
        this.llWriting.setTag(null);
        this.cardBirthday.setTag(null);
        this.llFamily.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llCustomCategory = (android.widget.LinearLayout) bindings[17];
        this.llCustomCategory.setTag(null);
        setRootTag(root);
        // Each id matches the bindings index of the view it is attached to, for example id 18 for
        // llSkill at bindings[18].
        this.onSkillClick = new ClickListener(this, 18);
        this.onCallClick = new ClickListener(this, 8);
        this.onWritingClick = new ClickListener(this, 16);
        this.onMedicineClick = new ClickListener(this, 6);
        this.onFamilyClick = new ClickListener(this, 14);
        this.onAnniversaryClick = new ClickListener(this, 4);
        this.onGardeningClick = new ClickListener(this, 12);
        this.onSunriseClick = new ClickListener(this, 2);
        this.onReadingClick = new ClickListener(this, 10);
        this.onPlayInstrumentClick = new ClickListener(this, 11);
        this.onWorkoutClick = new ClickListener(this, 7);
        this.onWaterClick = new ClickListener(this, 5);
        this.onCustomCategoryClick = new ClickListener(this, 17);
        this.onBirthdayClick = new ClickListener(this, 3);
        this.onBillsClick = new ClickListener(this, 15);
        this.onGeneralClick = new ClickListener(this, 1);
        this.onHealthyDietClick = new ClickListener(this, 13);
        this.onEmailClick = new ClickListener(this, 9);
        // Sets 0x4 and invalidates the toolbar, so the first executeBindings attaches all eighteen
        // listeners and refreshes the toolbar.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset under the lock, so a setActivity during this pass marks a new
        // change instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Listeners are attached only on a full invalidate. setActivity's bit 0x2 needs no
        // reattachment, because onClick reads mActivity at the moment of each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llSkill.setOnClickListener(onSkillClick);
            this.cardGeneral.setOnClickListener(onGeneralClick);
            this.llEmail.setOnClickListener(onEmailClick);
            this.cardCall.setOnClickListener(onCallClick);
            this.llReading.setOnClickListener(onReadingClick);
            this.cardWater.setOnClickListener(onWaterClick);
            this.llBills.setOnClickListener(onBillsClick);
            this.cardAnniversary.setOnClickListener(onAnniversaryClick);
            this.llHealthyDiet.setOnClickListener(onHealthyDietClick);
            this.cardWorkout.setOnClickListener(onWorkoutClick);
            this.llGardening.setOnClickListener(onGardeningClick);
            this.cardSunrise.setOnClickListener(onSunriseClick);
            this.llPlayInstrument.setOnClickListener(onPlayInstrumentClick);
            this.cardMedicine.setOnClickListener(onMedicineClick);
            this.llWriting.setOnClickListener(onWritingClick);
            this.cardBirthday.setOnClickListener(onBirthdayClick);
            this.llFamily.setOnClickListener(onFamilyClick);
            this.llCustomCategory.setOnClickListener(onCustomCategoryClick);
        }
        // This runs outside the dirty-bit check, so the toolbar's own pending changes are applied
        // in the same pass even when this binding has nothing to do.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock on this binding has already been released before the toolbar is asked, so the
        // two locks are not held together here. Pending changes in either binding make this return
        // true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, and through setContainedBinding its own rebind request
        // is routed to this binding, so one pass refreshes both.
        toolbar.invalidateAll(); 
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Cases are the listener ids, which equal the view slots. For example, tapping cardGeneral
        // (slot 1) arrives as sourceId 1. Every case forwards in the same way, so the activity
        // tells the views apart by the view argument. An unknown id or a null mActivity does
        // nothing.
        switch(sourceId) {
            case 18: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 8: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 16: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 6: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 14: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 4: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 12: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 2: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 10: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 11: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 7: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 5: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 17: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 3: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 15: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 1: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 13: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
            case 9: {
                if ((mActivity) != (null)) { mActivity.onClick(view); }
                return;
            }
        }
    }

    @Override
    public void setActivity(alarmclock.alarm.myclockfree.reminder.ui.activities.AlarmTypesActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Only the activity bit 0x2 is set, so the rebind scheduled here leaves the attached
            // listeners in place.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is notified before the rebind is scheduled, the same id that
        // AlarmActivityBindingImpl uses for its activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
