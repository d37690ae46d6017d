package com.ys.resemble.widgets.rv;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps for a four-column grid: space px between columns and under each row, none at the outer
 * edges.
 */
public class HorizontalItemFourDecoration extends RecyclerView.ItemDecoration {

    private static final int COLUMNS = 4;
    private final int space;

    public HorizontalItemFourDecoration(int space, Context context) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % COLUMNS;
        // Each column gives up the same total width, e.g. space 8: 0+6, 2+4, 4+2, 6+0.
        outRect.left = column * space / COLUMNS;
        outRect.right = space - (column + 1) * space / COLUMNS;
        outRect.bottom = space;
    }
}
