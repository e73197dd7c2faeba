// Stand-in for the app base library's DEditText: a framework EditText that reads its text as a
// trimmed string.
package com.followal.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class DEditText extends EditText {

    public DEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getString() {
        return getText().toString().trim();
    }
}
