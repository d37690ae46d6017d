package com.ys.resemble.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ys.resemble.widgets.rv.MyRecyclerView;

/**
 * Root list of a feed; MyRecyclerView intercepts only moves along its own axis, so nested
 * horizontal rows keep their swipes.
 */
public class FeedRootRecyclerView extends MyRecyclerView {

    public FeedRootRecyclerView(Context context) {
        super(context);
    }

    public FeedRootRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedRootRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
