/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: a
 * container around one scrolling content view. Pulling down past the trigger distance while the
 * content is at its top starts a refresh, pulling up while it is at its end starts a load-more;
 * each calls its listener and shows the header or footer until a finish call. After the last
 * page, pulling up loads no more until a refresh or the page's reset. Method names are
 * the obfuscated ones the app calls, beside the plain setters it also uses.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.OooOOOO;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OooO0O0;
import com.scwang.smartrefresh.layout.listener.OooO0o;

public class SmartRefreshLayout extends FrameLayout implements OooOOOO {
    private View header;
    private View footer;
    private OooO0o refreshListener;
    private OooO0O0 loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean autoLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private final int touchSlop;
    private final int triggerDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout Oooo0o0(ClassicsHeader view) {
        header = replaceEdgeView(header, view, Gravity.TOP);
        return this;
    }

    public SmartRefreshLayout Oooo0O0(ClassicsFooter view) {
        footer = replaceEdgeView(footer, view, Gravity.BOTTOM);
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader view) {
        return Oooo0o0(view);
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter view) {
        return Oooo0O0(view);
    }

    public SmartRefreshLayout Oooo0(OooO0o listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout Oooo0(OnRefreshListener listener) {
        return Oooo0((OooO0o) layout -> listener.onRefresh(layout));
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        return Oooo0(listener);
    }

    public SmartRefreshLayout Oooo00o(OooO0O0 listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout Oooo00o(OnLoadMoreListener listener) {
        return Oooo00o((OooO0O0) layout -> listener.onLoadMore(layout));
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        return Oooo00o(listener);
    }

    /** Enables pull-down refresh. */
    public SmartRefreshLayout OooOooo(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Enables pull-up load-more. */
    public SmartRefreshLayout Oooo000(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Sets whether the list has no more pages (false again before page 1 is reloaded). */
    public SmartRefreshLayout Oooo00O(boolean noMore) {
        noMoreData = noMore;
        return this;
    }

    /** Loads more by itself when the content is scrolled to its end. */
    public SmartRefreshLayout OooOooO(boolean enabled) {
        autoLoadMore = enabled;
        return this;
    }

    /** Finishes a running refresh or load-more. */
    public SmartRefreshLayout OooOOoo() {
        refreshing = false;
        loading = false;
        showEdges();
        return this;
    }

    /** Finishes a load-more after the last page: pulling up loads no more. */
    public SmartRefreshLayout OooOOo() {
        noMoreData = true;
        return OooOOoo();
    }

    public SmartRefreshLayout OooOOO() {
        return OooOOoo();
    }

    public SmartRefreshLayout OooOO0o() {
        return OooOOoo();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    private View replaceEdgeView(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance, gravity));
        view.setVisibility(GONE);
        return view;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = content();
        return enableRefresh && !refreshing && !loading && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return enableLoadMore && !noMoreData && !refreshing && !loading && (content == null || !content.canScrollVertically(1));
    }

    private void showEdges() {
        if (header != null) {
            header.setVisibility(refreshing ? VISIBLE : GONE);
        }
        if (footer != null) {
            footer.setVisibility(loading ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                return (dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp());
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy >= triggerDistance && canPullDown()) {
                    startRefresh();
                } else if (dy <= -triggerDistance && canPullUp()) {
                    startLoadMore();
                }
                return true;
            default:
                return true;
        }
    }

    /** With auto load-more on, a gesture that leaves scrolled content at its end loads more. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && autoLoadMore && canPullUp()
                && content() != null && content().canScrollVertically(-1)) {
            startLoadMore();
        }
        return handled;
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        showEdges();
        if (refreshListener != null) {
            refreshListener.OooO0OO(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        showEdges();
        if (loadMoreListener != null) {
            loadMoreListener.OooO00o(this);
        }
    }
}
