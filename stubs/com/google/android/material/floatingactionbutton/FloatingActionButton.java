// Stand-in for Material's FloatingActionButton on the framework ImageButton: hide(listener) hides it
// (then tells the listener), show() shows it, and its Behavior takes part in a CoordinatorLayout.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide(OnVisibilityChangedListener listener) {
        // This hides at once and tells the listener synchronously, whereas Material animates and
        // then calls onHidden.
        setVisibility(GONE);
        if (listener != null) {
            listener.onHidden(this);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public abstract static class OnVisibilityChangedListener {
        public void onHidden(FloatingActionButton fab) {
        }
    }

    public static class Behavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
