// Stand-in for the app base library's DTextView: a framework TextView.
package com.followal.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DTextView extends TextView {

    public DTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
