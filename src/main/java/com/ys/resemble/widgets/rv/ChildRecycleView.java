package com.ys.resemble.widgets.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List shown whole inside a row of another list (the replies under a comment). It takes no part in
 * nested scrolling and never takes a gesture from its rows; the outer list does the scrolling.
 */
public class ChildRecycleView extends RecyclerView {

    public ChildRecycleView(Context context) {
        this(context, null);
    }

    public ChildRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }
}
