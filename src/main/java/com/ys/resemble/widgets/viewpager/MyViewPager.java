/*
 * A ViewPager that, once given a RecyclerView through setView, asks its parent not to intercept
 * touches from the down event until the gesture ends with up or cancel. It also offers static
 * checks of whether a LinearLayoutManager list shows its last or its first items, and the move
 * branch calls them according to swipe direction. Without a RecyclerView set, interception is left
 * entirely to ViewPager.
 */
package com.ys.resemble.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    /**
     * X of the down event, cut to whole pixels, used to tell a right swipe from a left one.
     */
    private int lastX;
    /**
     * Set through setView; while it is null, onInterceptTouchEvent skips all of its own handling.
     */
    private RecyclerView recyclerView;

    public MyViewPager(@NonNull Context context) {
        super(context);
    }

    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Casts the layout manager, so the list must use a LinearLayoutManager; a list with no
     * laid-out children returns false. With 20 items the result is true once position 19 is the
     * last visible one.
     */
    public static boolean isLastItemVisible(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        recyclerView.getScrollState();
        return childCount > 0 && lastVisiblePosition == itemCount - 1;
    }

    /**
     * True when the last visible position is below the number of attached children: 6 children
     * with last visible position 5 gives true, while last visible position 10 gives false.
     */
    public static boolean isFirstItemVisible(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int childCount = layoutManager.getChildCount();
        layoutManager.getItemCount();
        recyclerView.getScrollState();
        return childCount > 0 && lastVisiblePosition < childCount;
    }

    public void setView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) { //重写该方法处理滑动冲突
        if (recyclerView != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getX();
                    event.getY();
                    //请求ViewPager父控件不拦截触摸事件，这样可以保证touch事件可以传递给ViewPager子控件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int currentX = (int) event.getX();
                    if (currentX > lastX) { //向右滑动
                        isFirstItemVisible(recyclerView);
                    } else if (currentX < lastX) { //向左滑动
                        isLastItemVisible(recyclerView);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    //请求ViewPager父控件拦截触摸事件，这样可以保证ViewPager克俺去左右滑动切换fragment
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // Cancel ends the gesture like up, so the parent may intercept again.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // The parent requests do not change the result; ViewPager's own logic still decides
        // whether to intercept.
        return super.onInterceptTouchEvent(event);
    }
}
