/*
 * Stand-in for the emoji library's widgets (com.green.hand.library), which no registry serves.
 * EmojiManager, EmojiCodeMap and EmojiPaging of the same library are in src/main/java; these
 * widgets are built on them.
 */
package com.green.hand.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.green.hand.library.EmojiManager;
import com.green.hand.library.EmojiPaging;

import java.util.List;

/**
 * Pages of emoji, EmojiPaging.getPageSize() a page, each page ending with a delete key. A tap hands
 * the listener the emoji's text, or "/DEL" for the delete key.
 */
public class EmojiBoard extends LinearLayout {
    private static final String DELETE = "/DEL";
    private static final int COLUMNS = 7;
    private static final int CELL_DP = 44;

    private OooO0o listener;

    public interface OooO0o {
        void OooO00o(String code);
    }

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (EmojiManager.getCount() == 0) {
            EmojiManager.init(context);
        }
        int rows = (EmojiPaging.getPageSize() + 1 + COLUMNS - 1) / COLUMNS;
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return EmojiPaging.getPageCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = buildPage(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, EmojiPaging.dpToPx(CELL_DP) * rows));
    }

    public void setItemClickListener(OooO0o listener) {
        this.listener = listener;
    }

    /** Shows the board if it is hidden, hides it if it shows. */
    public void OooO() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    private View buildPage(int page) {
        final int first = page * EmojiPaging.getPageSize();
        final List<Integer> resIds = EmojiManager.subCodes(first, Math.min(first + EmojiPaging.getPageSize(), EmojiManager.getCount()));
        GridView grid = new GridView(getContext());
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return resIds.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                int cellPx = EmojiPaging.dpToPx(CELL_DP);
                cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cellPx));
                cell.setPadding(cellPx / 5, cellPx / 5, cellPx / 5, cellPx / 5);
                cell.setImageResource(position < resIds.size() ? resIds.get(position) : android.R.drawable.ic_input_delete);
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) {
                return;
            }
            if (position < resIds.size()) {
                listener.OooO00o(new String(Character.toChars(EmojiManager.getEmojiCode(first + position))));
            } else {
                listener.OooO00o(DELETE);
            }
        });
        return grid;
    }
}
