/*
 * Abstract base for the memories screen binding that stores the ad container, the included toolbar
 * binding and the list, and declares setActivity for the concrete binding.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.ui.activities.MemoriesActivity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MemoriesBindingBase extends ViewDataBinding {
    public MemoriesBindingBase(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final FrameLayout adContainer, @NonNull final ToolbarBinding toolbar, @NonNull final RecyclerView rvMemories) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.toolbar = toolbar;
        // The toolbar is registered as a contained binding right after it is stored, so this
        // parent passes settings such as its lifecycle owner on to it.
        this.setContainedBinding(this.toolbar);
        this.rvMemories = rvMemories;
    }

    public abstract void setActivity(@Nullable final MemoriesActivity activity);

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView rvMemories;
}
