/*
 * Abstract base for the main screen binding that stores six of the views it receives and declares
 * setActivity for subclasses. The right icon, toolbar, toolbar container, done text and title text
 * are accepted as arguments but are not kept as fields. The activity field is shared with the
 * subclass, which assigns it and reads it when clicks arrive.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.MainActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.followal.base.widget.DTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public abstract class MainActivityBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final RecyclerView rvTask;
    @NonNull
    public final MaterialSearchView searchView;
    @NonNull
    public final DTextView txtNoTaskFound;
    /**
     * Assigned by the subclass's setActivity and read on each click; while it is null,
     * MainActivityBinding ignores clicks.
     */
    public MainActivity activity;
    public MainActivityBindingBase(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final FrameLayout adContainer, @NonNull final FloatingActionButton fabAdd, final ImageView imgRightIcon, @NonNull final ImageView imgShare, @NonNull final RecyclerView rvTask, @NonNull final MaterialSearchView searchView, final Toolbar toolbar, final FrameLayout toolbarContainer, final DTextView txtDone, @NonNull final DTextView txtNoTaskFound, final DTextView txtTitle) {
        // Only the first three arguments go to ViewDataBinding; the view arguments were already
        // located by the subclass through mapBindings.
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.fabAdd = fabAdd;
        this.imgShare = imgShare;
        this.rvTask = rvTask;
        this.searchView = searchView;
        this.txtNoTaskFound = txtNoTaskFound;
    }

    public abstract void setActivity(@Nullable final MainActivity activity);
}
