// Stand-in for the app base library's TouchImageView (a zoomable image): a framework ImageView.
package com.followal.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TouchImageView extends ImageView {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
