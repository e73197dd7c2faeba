/*
 * Hides a floating action button while a nested vertical scroll moves the content down and shows
 * it again when the content moves up. onStartNestedScroll accepts vertical scrolls so that
 * CoordinatorLayout delivers onNestedScroll to this behavior. The direction is read from
 * dyConsumed only.
 */
package alarmclock.alarm.myclockfree.reminder.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatingActionButtonScrollBehavior extends FloatingActionButton.Behavior {
    /**
     * This (Context, AttributeSet) constructor lets the behavior be created from a layout
     * attribute.
     */
    public FloatingActionButtonScrollBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton floatingActionButton, View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, floatingActionButton, view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        if (dyConsumed > 0) {  // scrolling down
            if (floatingActionButton.getVisibility() == View.VISIBLE) {
                floatingActionButton.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                    @Override
                    public void onHidden(FloatingActionButton fab) {
                        super.onHidden(fab);
                        // The button is left INVISIBLE rather than GONE because CoordinatorLayout
                        // skips nested-scroll callbacks for GONE children, and the button could
                        // then not be shown again.
                        fab.setVisibility(View.INVISIBLE);
                    }
                });
            }
        } else if (dyConsumed < 0) { // scrolling up
            // Shows the button only if it is not already visible, so repeated upward scroll events
            // do not restart the animation.
            if (floatingActionButton.getVisibility() != View.VISIBLE) {
                floatingActionButton.show();
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton floatingActionButton, View directTargetChild, View target, int axes, int type) {
        // Returns true for any vertical scroll and defers to the default behavior for other axes.
        return axes == View.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, floatingActionButton,
                directTargetChild, target, axes, type);    }
}
