/*
 * Gives each item in a staggered grid a gap of spacing pixels on one side, chosen by the span the
 * item sits in; full-span items are left untouched.
 */
package com.ys.resemble.widgets.rv;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public StaggeredDividerItemDecoration(Context context,int spacing){
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires the RecyclerView to use StaggeredGridLayoutManager; other layout
        // params would throw a ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        if (!layoutParams.isFullSpan()) {
            // Even spans (0, 2, ...) get the gap on the left and odd spans on the right, so in a
            // two-column grid both outer edges get it and the middle gets none; top is never set.
            if (spanIndex % 2 == 0) {
                outRect.left = spacing;
                outRect.right = 0;
            } else {
                outRect.left = 0;
                outRect.right = spacing;
            }
            outRect.bottom = 0;
        }
    }

}
