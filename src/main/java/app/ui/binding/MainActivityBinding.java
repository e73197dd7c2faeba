/*
 * Binds the main screen: a toolbar area, a search view, the task list, an empty-list text, an ad
 * container and an add button. mapBindings fills a twelve-slot array. The array constructor passes
 * eleven of those views to the base and keeps the root here. Clicks on the add button go through
 * one ClickListener into the activity's onClick, and the activity is looked up again on each
 * click.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.ui.activities.MainActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.followal.base.widget.DTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import app.ui.generated.callback.ClickListener;

public class MainActivityBinding extends MainActivityBindingBase implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout llRoot;
    @Nullable
    public final View.OnClickListener onAddClick;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar_container, 2);
        MainActivityBinding.sViewsWithIds.put(R.id.toolbar, 3);
        MainActivityBinding.sViewsWithIds.put(R.id.imgshare, 4);
        MainActivityBinding.sViewsWithIds.put(R.id.txtTitle, 5);
        MainActivityBinding.sViewsWithIds.put(R.id.txtDone, 6);
        MainActivityBinding.sViewsWithIds.put(R.id.imgRightIcon, 7);
        MainActivityBinding.sViewsWithIds.put(R.id.search_view, 8);
        MainActivityBinding.sViewsWithIds.put(R.id.txtNoTaskFound, 9);
        MainActivityBinding.sViewsWithIds.put(R.id.rvTask, 10);
        MainActivityBinding.sViewsWithIds.put(R.id.ad_view_container, 11);
    }

    public MainActivityBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, MainActivityBinding.sIncludes, MainActivityBinding.sViewsWithIds));
    }

    public MainActivityBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // The casts must follow the base constructor's parameter order: ad container, add button,
        // right icon, share icon, list, search view, toolbar, toolbar container, then the done,
        // empty-list and title texts.
        super(bindingComponent, root, 0, (FrameLayout) array[11], (FloatingActionButton) array[1], (ImageView) array[7], (ImageView) array[4], (RecyclerView) array[10], (MaterialSearchView) array[8], (androidx.appcompat.widget.Toolbar) array[3], (FrameLayout) array[2], (DTextView) array[6], (DTextView) array[9], (DTextView) array[5]);
        this.mDirtyFlags = -1L;
        this.fabAdd.setTag(null);
        this.llRoot = (LinearLayout) array[0];
        this.llRoot.setTag(null);
        this.setRootTag(root);
        this.onAddClick = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full invalidation (bit 0x2) attaches the listener. setActivity's 0x1 bit does
        // not, because onClick fetches the activity on each click.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.fabAdd.setOnClickListener(this.onAddClick);
        }
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // sourceId is not checked because the add button's listener, id 1, is the only one this
        // binding creates.
        final MainActivity activity = super.activity;
        if (activity != null) {
            activity.onClick(view);
        }
    }

    @Override
    public void setActivity(@Nullable final MainActivity activity) {
        super.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are notified of the new activity before a rebind is
        // scheduled.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
}
