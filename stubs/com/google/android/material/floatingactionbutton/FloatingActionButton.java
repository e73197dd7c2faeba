// Stand-in for Material's FloatingActionButton on the framework ImageButton: a(listener) hides it
// (then tells the listener), f() shows it, and its Behavior takes part in a CoordinatorLayout.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** hide(listener) */
    public void a(b listener) {
        setVisibility(GONE);
        if (listener != null) {
            listener.a(this);
        }
    }

    /** show() */
    public void f() {
        setVisibility(VISIBLE);
    }

    /** OnVisibilityChangedListener: a(fab) is onHidden. */
    public abstract static class b {
        public void a(FloatingActionButton fab) {
        }
    }

    public static class Behavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
