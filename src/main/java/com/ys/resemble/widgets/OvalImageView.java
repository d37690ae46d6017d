package com.ys.resemble.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

/**
 * Cover image with rounded corners, as RoundedImageView draws them.
 */
public class OvalImageView extends RoundedImageView {

    public OvalImageView(Context context) {
        super(context);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
