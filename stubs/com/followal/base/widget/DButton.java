// Stand-in for the app base library's DButton: a framework Button.
package com.followal.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class DButton extends Button {

    public DButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
