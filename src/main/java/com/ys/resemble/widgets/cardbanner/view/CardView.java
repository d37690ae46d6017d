package com.ys.resemble.widgets.cardbanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.widgets.cardbanner.mode.PageTransformer;

/**
 * Horizontal card list of a CardBanner. The view mode styles each card by its distance from the
 * centre; a tap on the centred card goes to the click listener, a tap on a side card scrolls it to
 * the centre; when a scroll settles the centred card is reported.
 */
public class CardView extends RecyclerView {

    private PageTransformer viewMode;
    private OnCenterItemClickListener centerItemClickListener;
    private OnScrollPositionListener scrollPositionListener;
    private int dataCount;

    private final OnClickListener cardClick = new OnClickListener() {
        @Override
        public void onClick(View card) {
            if (card == getCenterChild()) {
                if (centerItemClickListener != null) {
                    centerItemClickListener.onItemClick(card);
                }
            } else {
                smoothScrollToPosition(getChildAdapterPosition(card));
            }
        }
    };

    public CardView(@NonNull Context context) {
        super(context);
    }

    public CardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewMode(PageTransformer viewMode) {
        this.viewMode = viewMode;
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.centerItemClickListener = listener;
    }

    public void setOnScrollPosition(OnScrollPositionListener listener) {
        this.scrollPositionListener = listener;
    }

    /** The number of real cards; with more than one, the endless list starts in its middle. */
    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        if (dataCount > 1) {
            int middle = Integer.MAX_VALUE / 2;
            final int start = middle - middle % dataCount;
            scrollToPosition(start);
            // Once laid out, the first card is moved from the left edge to the centre.
            post(new Runnable() {
                @Override
                public void run() {
                    ViewHolder holder = findViewHolderForAdapterPosition(start);
                    if (holder != null) {
                        scrollBy((holder.itemView.getLeft() + holder.itemView.getRight() - getWidth()) / 2, 0);
                    }
                }
            });
        }
    }

    /** Adapter position of the card nearest the centre, or 0 when there is none. */
    public int getCurrentItem() {
        View center = getCenterChild();
        return center == null ? 0 : getChildAdapterPosition(center);
    }

    private View getCenterChild() {
        float middle = getWidth() / 2f;
        View nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - middle);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    private void transformCards() {
        if (viewMode == null) {
            return;
        }
        float middle = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() > 0) {
                viewMode.transformPage(child, ((child.getLeft() + child.getRight()) / 2f - middle) / child.getWidth());
            }
        }
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        child.setOnClickListener(cardClick);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformCards();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformCards();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && scrollPositionListener != null) {
            scrollPositionListener.onPositionSelected(getCenterChild());
        }
    }

    public interface OnCenterItemClickListener {
        void onItemClick(View view);
    }

    public interface OnScrollPositionListener {
        void onPositionSelected(View view);
    }
}
