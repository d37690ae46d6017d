/*
 * Turns a LinearLayoutManager into a pager that moves one page at a time and reports page events
 * to an OnPageChangeListener. The constructor creates a PagerSnapHelper, which is attached once
 * the RecyclerView attaches, together with a child attach listener that is removed on detach. The
 * scroll methods record the last scroll delta, and the detach callback uses its sign to tell
 * whether the released page was left going forward or back. Selection is reported only when
 * scrolling goes idle with a single child attached.
 */
package com.ys.resemble.ui.smallvideo.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private PagerSnapHelper snapHelper;
    private RecyclerView recyclerView;
    /**
     * The last dx or dy passed to scrolling; only its sign is read, positive or zero counting as a
     * forward move.
     */
    private int scrollDistance;
    private OnPageChangeListener pageListener;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    //初始化snapHelper
    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    public void setOnPageListener(OnPageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {//view是：RecyclerView
        super.onAttachedToWindow(view);
        // The snap helper needs the RecyclerView, which is known only once this layout manager is
        // attached, so it is attached here rather than in the constructor.
        snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }


    //当状态改变的时候回调
    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE: {//停止滚动
                // findSnapView returns the view the snap helper aligns to; when it returns null
                // there is nothing to report.
                View view = snapHelper.findSnapView(this);
                int position = 0;
                if (view == null) {
                    return;
                }
                position = getPosition(view);//view是当前处于中间位的view。
                // With two or more children attached a neighbor page is still partly laid out, so
                // no selection fires. isBottom is true only on the last item, e.g. position 9 of
                // 10 items.
                if (pageListener != null && getChildCount() == 1) {
                    pageListener.onPageSelected(position, position == getItemCount() - 1);
                }
                break;
            }
            case RecyclerView.SCROLL_STATE_DRAGGING: {//拖动
                View view = snapHelper.findSnapView(this);
                int position = 0;
                if (view != null) {
                    position = getPosition(view);
                }
                break;
            }
            case RecyclerView.SCROLL_STATE_SETTLING: {
                View view = snapHelper.findSnapView(this);
                int position = 0;
                if (view != null) {
                    position = getPosition(view);
                }
                break;
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDistance = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDistance = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    private RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // True when the attaching child is the only one attached, as when the first page is
            // laid out.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A zero delta counts as forward, so a detach before any scroll reports isNext true;
            // getPosition gives the position of the leaving view.
            if (scrollDistance >= 0) {//播放的是下一个
                if (pageListener != null) {
                    pageListener.onPageRelease(true, getPosition(view));
                }
            } else {//播放的是上一个
                if (pageListener != null) {
                    pageListener.onPageRelease(false, getPosition(view));
                }
            }
        }
    };
}
