package com.ys.resemble.widgets.rv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Horizontal list nested in a vertical feed; ScrollRecyclerView keeps its sideways drags from the
 * outer list.
 */
public class SV_RV_inner extends ScrollRecyclerView {

    public SV_RV_inner(Context context) {
        super(context);
    }

    public SV_RV_inner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SV_RV_inner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
