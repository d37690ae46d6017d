/*
 * Shows a full-size list of play sources titled with sourceName, with the entry at currentIndex
 * checked and scrolled into view. A tap on any other entry closes the popup, updates the adapter's
 * checks, and sends a CountEvent with that index to OooO0O0.OooO00o().OooO0O0. A tap on rl_top
 * closes the popup without a choice.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.M3U8JsonEntry;
import com.ys.resemble.event.CountEvent;

import java.util.List;

import me.goldze.mvvmhabit.bus.OooO0O0;

public class SelectorPlayPopup extends PopupWindow {
    public VideoSelectorPlayAdapter adapter;
    private RecyclerView recyclerView;
    public SelectorPlayPopup(Context context, final List<M3U8JsonEntry> list, final int currentIndex, final String sourceName) {
        super(context);
        LayoutInflater inflater= LayoutInflater.from(context);
        View contentView =inflater.inflate(R.layout.pop_layout_video_detail_selector_play,null);

        recyclerView=contentView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        TextView name = contentView.findViewById(R.id.tv_name);
        name.setText("选择播放源--"+sourceName);

        // 此处进行UI初始化
        for (int i = 0; i < list.size(); i++) {
            // Only the entry at currentIndex is checked, and the flags are set on the caller's own
            // objects.
            if (currentIndex==i) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        adapter=new VideoSelectorPlayAdapter(context,list);
        recyclerView.setAdapter(adapter);
        // This brings the current entry into view when the list is longer than the window.
        recyclerView.scrollToPosition(currentIndex);

        contentView.findViewById(R.id.rl_top).setOnClickListener(v -> dismiss());
        adapter.setItemSelectedListener(new VideoSelectorPlayAdapter.SelectorItemListener() {
            @Override
            public void onItemClick(int checkId) {
                // Selecting the current source again is ignored, and the popup stays open.
                if (currentIndex==checkId){
                    return;
                }
                dismiss();
                adapter.updateSelection(list,checkId);
                OooO0O0.OooO00o().OooO0O0(new CountEvent(checkId));
            }
        });

        setContentView(contentView);
        // The width fills the parent, while the height is recomputed by showAsDropDown on API 24
        // and above.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.pop_shop_anim);
        setBackgroundDrawable( context.getResources().getDrawable(R.color.popupwindow_background)) ;
    }

    @Override
    public void showAsDropDown(View anchor) {
        //解决 android 7.0 以上 anchor 底部空间不足的问题
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height is screen height minus the anchor's visible bottom, plus 100 px,
            // replacing MATCH_PARENT; a 1920 px screen with a bottom of 400 px gives 1620 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
