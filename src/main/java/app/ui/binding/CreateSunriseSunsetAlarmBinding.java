/*
 * Binds the sunrise/sunset alarm creation screen: a root holding an included toolbar, a container
 * holding the shared alarm-settings layout, start and end text views, and an ad container.
 * setActivity stores the activity. Both text views get ClickListeners that forward each click to
 * that activity's onClick. A bind pass attaches those listeners only when the full-rebind bit is
 * set and then runs the two included bindings. The included bindings' pending work also counts in
 * hasPendingBindings.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateSunriseSunsetAlarmActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.followal.base.widget.DTextView;

import app.ui.generated.callback.ClickListener;

public class CreateSunriseSunsetAlarmBinding extends SunriseSunsetAlarmBindingBase implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout llRoot;
    public final LinearLayout llCommon;
    @Nullable
    public final View.OnClickListener onStartTextClick;
    @Nullable
    public final View.OnClickListener onEndTextClick;
    public long mDirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(7)).setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        // Slot 1 (llCommon) hosts the shared alarm layout in slot 5, just as the root in slot 0
        // hosts the toolbar in slot 4. Slots 2 and 3 are not listed by id, so mapBindings fills
        // them from the layout's binding tags.
        CreateSunriseSunsetAlarmBinding.sIncludes.setIncludes(1, new String[]{"include_alarm_common"}, new int[]{5}, new int[]{R.layout.include_alarm_common});
        (sViewsWithIds = new SparseIntArray()).put(R.id.ad_view_container, 6);
    }

    public CreateSunriseSunsetAlarmBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, CreateSunriseSunsetAlarmBinding.sIncludes, CreateSunriseSunsetAlarmBinding.sViewsWithIds));
    }

    public CreateSunriseSunsetAlarmBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // Slot 3 becomes startText and slot 2 endText, in the order the base constructor expects.
        super(bindingComponent, root, 2, (FrameLayout) array[6], (ToolbarBinding) array[4], (AlarmCommonBinding) array[5], (DTextView) array[3], (DTextView) array[2]);
        this.mDirtyFlags = -1L;
        this.llCommon = (LinearLayout) array[1];
        this.llCommon.setTag(null);
        this.llRoot = (LinearLayout) array[0];
        this.llRoot.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.setRootTag(root);
        // Each number given to a ClickListener comes back as sourceId in onClick: 2 for the start
        // text, 1 for the end text.
        this.onStartTextClick = new ClickListener(this, 2);
        this.onEndTextClick = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll sets 0x8. setActivity sets 0x4 alone, so after it 0x4 & 0x8 = 0 and
        // the listeners are not reassigned. They do not need to be, because onClick reads the
        // activity at the time of each click.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.startText.setOnClickListener(this.onStartTextClick);
            this.endText.setOnClickListener(this.onEndTextClick);
        }
        ViewDataBinding.executeBindingsOn(super.toolbarBinding);
        ViewDataBinding.executeBindingsOn(super.commonBinding);
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 2: {
                final CreateSunriseSunsetAlarmActivity activity = super.activity;
                // A click that arrives before setActivity, or after the activity is set to null,
                // is dropped.
                if (activity == null) {
                    return;
                }
                activity.onClick(view);
                break;
            }
            case 1: {
                final CreateSunriseSunsetAlarmActivity activity = super.activity;
                if (activity == null) {
                    return;
                }
                activity.onClick(view);
                break;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void setActivity(@Nullable final CreateSunriseSunsetAlarmActivity activity) {
        super.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (super.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (super.commonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        // Invalidation also cascades into both included bindings, so the next pass redraws them as
        // well.
        super.toolbarBinding.invalidateAll();
        super.commonBinding.invalidateAll();
        this.requestRebind();
    }
}
