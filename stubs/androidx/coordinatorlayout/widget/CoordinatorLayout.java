// Stand-in for AndroidX's CoordinatorLayout on the framework FrameLayout: each child may name a
// Behavior in app:layout_behavior, and nested scrolls of a descendant are passed to the behaviors
// that accept them.
package androidx.coordinatorlayout.widget;

import alarmclock.alarm.myclockfree.reminder.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean onStartNestedScroll(View child, View target, int axes) {
        boolean accepted = false;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.nestedScrollAccepted = params.behavior != null
                    && ((Behavior) params.behavior).onStartNestedScroll(this, view, child, target, axes, 0);
            accepted |= params.nestedScrollAccepted;
        }
        return accepted;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            // The consumed array each behavior gets is new and never read, and children that are
            // gone still take part; AndroidX skips gone children and adds up what the behaviors
            // consumed.
            if (params.nestedScrollAccepted) {
                ((Behavior) params.behavior).onNestedScroll(this, view, target, dxConsumed, dyConsumed, dxUnconsumed,
                        dyUnconsumed, 0, new int[2]);
            }
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        // This stub only clears the flags, so behaviors never hear that the scroll stopped;
        // AndroidX calls onStopNestedScroll on each behavior that accepted it.
        super.onStopNestedScroll(target);
        for (int i = 0; i < getChildCount(); i++) {
            ((LayoutParams) getChildAt(i).getLayoutParams()).nestedScrollAccepted = false;
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Behavior<?> behavior;
        public boolean nestedScrollAccepted;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoordinatorLayout_Layout);
            String name = a.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            a.recycle();
            if (name != null) {
                // Only a leading dot adds the app's package, and every other name is loaded as
                // written; AndroidX also puts its own package in front of a name that has no dot
                // at all.
                behavior = parseBehavior(context, attrs, name.startsWith(".") ? context.getPackageName() + name : name);
            }
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        private static Behavior<?> parseBehavior(Context context, AttributeSet attrs, String name) {
            try {
                return (Behavior<?>) Class.forName(name, true, context.getClassLoader())
                        .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
            }
        }
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * How a child reacts to nested scrolls.
     */
    public abstract static class Behavior<V extends View> {

        public Behavior(Context context, AttributeSet attrs) {
        }

        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target,
                         int axes, int type) {
            return false;
        }

        public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed,
                      int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        }
    }
}
