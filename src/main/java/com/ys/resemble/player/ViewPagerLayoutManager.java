/*
 * A LinearLayoutManager paired with a PagerSnapHelper, so that flings settle on one full item at a
 * time like a pager. It forwards page events to an OnPageChangeListener. The scroll overrides
 * record the sign of the last scroll step, and the child-detach callback uses that sign to report
 * which way a page left. When scrolling goes idle, the snapped view's position is reported as the
 * selected page, together with whether it is the last item. The first child attaching triggers
 * onInitComplete.
 */
package com.ys.resemble.player;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.smallvideo.viewpagerlayoutmanager.OnPageChangeListener;

@Deprecated
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private OnPageChangeListener pageListener;
    private PagerSnapHelper snapHelper;
    /**
     * Holds the last dx or dy passed to scrollBy. A value of zero or more is reported as forward,
     * and a negative value as backward.
     */
    private int scrollDelta;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        snapHelper = new PagerSnapHelper();
    }

    public void setPageListener(OnPageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Removing before adding keeps the listener registered only once if the manager is
        // attached to a window again.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // This fires when the attach leaves exactly one laid-out child, which is the case when the
        // first page appears.
        if (pageListener != null && getChildCount() == 1) {
            pageListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (scrollDelta >= 0) {
            if (pageListener != null) pageListener.onPageRelease(true, getPosition(view));
        } else {
            if (pageListener != null) pageListener.onPageRelease(false, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, meaning the snap animation has finished.
        if (state == 0) {
            View view = snapHelper.findSnapView(ViewPagerLayoutManager.this);
            int position = getPosition(view);
            // Selection is reported only when a single child is laid out. For example, with 10
            // items, settling on position 9 reports isLast as true.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
