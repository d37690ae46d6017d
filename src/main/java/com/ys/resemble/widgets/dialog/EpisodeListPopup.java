/*
 * Shows episodes as a four-column grid in a full-height, non-focusable side popup and marks the
 * entry at selectedIndex as checked. The constructor writes the check flags straight into the
 * caller's VideoBean objects, copies them into episodes and hands that list to the adapter through
 * selectItem. The sort control reverses episodes in place, so grid positions stop matching
 * positions in videos. For that reason, the click handler maps a tapped position back to its index
 * in videos by comparing collection values before sending an IndexEvent.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.event.IndexEvent;
import com.ys.resemble.widgets.rv.HorizontalItemFourDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.bus.OooO0O0;

public class EpisodeListPopup extends PopupWindow {

    private RecyclerView recyclerView;
    private TextView sortText;
    private List<VideoBean> sourceEpisodes = new ArrayList<>();
    /**
     * Holds the same beans as videos, in display order; the sort toggle reverses it in place.
     */
    private List<VideoBean> episodes = new ArrayList<>();
    public TvAndComicLandAdapter adapter;

    public EpisodeListPopup(Context context, List<VideoBean> videos, int selectedIndex) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_land_tv_set_num, null);
        recyclerView = view.findViewById(R.id.rv_list);
        sortText = view.findViewById(R.id.tv_sort);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.addItemDecoration(new HorizontalItemFourDecoration((int) context.getResources().getDimension(R.dimen.dp_2), context));

        // If selectedIndex is outside 0..size-1, every episode ends up unchecked.
        for (int i = 0; i < videos.size(); i ++) {
            if (selectedIndex == i) {
                videos.get(i).setCheck(true);
            } else {
                videos.get(i).setCheck(false);
            }
        }
        // Copies references only, so check flags set later on these beans are also visible through
        // the caller's list.
        episodes.addAll(videos);

        adapter = new TvAndComicLandAdapter(context, sourceEpisodes);
        recyclerView.setAdapter(adapter);

        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // Not focusable, so key events stay with the window underneath.
        this.setFocusable(false);

        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));
        // Uses the same immersive flags as a full-screen player, so the popup content lays out
        // with the status and navigation bars hidden.
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Passing 0, 0 measures with UNSPECIFIED specs at the view's natural size; the result is
        // not read here.
        view.measure(0, 0);

        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.update();

        adapter.selectItem(episodes,selectedIndex);
        // The index is valid here because episodes is still in the original order at this point.
        recyclerView.scrollToPosition(selectedIndex);
        adapter.setListener(new TvAndComicLandAdapter.TvAndComicLandClickListener() {
            @Override
            public void onItemClick(int position) {
                dismiss();
                int index = 0;
                for (int i = 0; i < videos.size(); i ++) {
                    // The last match wins, and index stays 0 if nothing matches. Example: videos
                    // with collections 1,2,3 reversed to 3,2,1; tapping position 0 finds
                    // collection 3, which gives index 2.
                    if (episodes.get(position).getCollection() == videos.get(i).getCollection()) {
                        index = i;
                    }
                }
                adapter.selectItem(episodes,position);
                // Sends the index in the unsorted videos list to OooO0O0.OooO00o(), not the grid
                // position.
                OooO0O0.OooO00o().OooO0O0(new IndexEvent(index));
            }
        });
        view.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label's enabled state doubles as the sort flag: each tap flips it and swaps
                // the label between 正序 and 倒序.
                if (sortText.isEnabled()) {
                    sortText.setEnabled(false);
                    sortText.setText("正序");
                } else {
                    sortText.setEnabled(true);
                    sortText.setText("倒序");
                }
                Collections.reverse(episodes);
                adapter.notifyDataSetChanged();
                // Jumps back to the top, because the old scroll position points at a different
                // episode after the reverse.
                recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void showAsDropDown(View parent) {
        // On API 24 and later, the height becomes the space below the anchor plus 100 px. Example:
        // a 1920 px screen with the anchor bottom at 200 gives 1820.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h + 100);
        }
        super.showAsDropDown(parent);
    }



}
