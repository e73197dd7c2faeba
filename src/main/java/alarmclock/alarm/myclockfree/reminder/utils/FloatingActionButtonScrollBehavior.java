package alarmclock.alarm.myclockfree.reminder.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatingActionButtonScrollBehavior extends FloatingActionButton.Behavior {
    public FloatingActionButtonScrollBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void a(CoordinatorLayout coordinatorLayout, FloatingActionButton floatingActionButton, View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        super.a(coordinatorLayout, floatingActionButton, view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        if (dyConsumed > 0) {  // scrolling down
            if (floatingActionButton.getVisibility() == View.VISIBLE) {
                floatingActionButton.a(new FloatingActionButton.b() {
                    @Override
                    public void a(FloatingActionButton fab) {
                        super.a(fab);
                        fab.setVisibility(View.INVISIBLE);
                    }
                });
            }
        } else if (dyConsumed < 0) { // scrolling up
            if (floatingActionButton.getVisibility() != View.VISIBLE) {
                floatingActionButton.f();
            }
        }
    }

    @Override
    public boolean b(CoordinatorLayout coordinatorLayout, FloatingActionButton floatingActionButton, View directTargetChild, View target, int axes, int type) {
        // 2 is the vertical scroll axis
        return axes == 2 || super.b(coordinatorLayout, floatingActionButton,
                directTargetChild, target, axes, type);    }
}
