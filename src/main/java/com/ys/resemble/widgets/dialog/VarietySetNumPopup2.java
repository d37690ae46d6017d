/*
 * Shows a side list of episodes with the entry at position checked and in view, plus a sort toggle
 * that reverses the displayed order. The adapter works on videoList, a copy of the caller's list,
 * so reversing never reorders the caller's list. A tap is mapped back to its index in that list by
 * collection and sent as an IndexEvent to OooO0O0.OooO00o().OooO0O0.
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
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.event.IndexEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.bus.OooO0O0;

public class VarietySetNumPopup2 extends PopupWindow {
    public VarietyLandAdapter adapter;
    private RecyclerView recyclerView;
    private TextView sortView;

    // 当前剧集列表
    private List<VideoBean> videoList = new ArrayList<>();

    public VarietySetNumPopup2(Context context, final List<VideoBean> list, final String comment, final String starring, int position) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.pop_layout_video_detail_variety_land_set_num, null);

        recyclerView = contentView.findViewById(R.id.rv_list);
        sortView = contentView.findViewById(R.id.tv_sort);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 此处进行UI初始化
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }

        videoList.addAll(list);

        adapter = new VarietyLandAdapter(context, videoList, comment);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(position);

        adapter.setListener(new VarietyLandAdapter.VarietyLandClickListener() {
            @Override
            public void onItemClick(int position) {
                dismiss();
                int pl = 0;
                for (int i = 0; i < list.size(); i++) {
                    // This finds the tapped episode's index in the original list; with five
                    // episodes reversed, a tap at position 0 is the last episode and yields 4. If
                    // no collection matches, 0 is sent; if several match, the last one wins.
                    if (videoList.get(position).getCollection() == list.get(i).getCollection()) {
                        pl = i;
                    }
                }
                adapter.selectItem(videoList, position);
                OooO0O0.OooO00o().OooO0O0(new IndexEvent(pl));
            }
        });

        // 初始化排序按钮的点击事件
        contentView.findViewById(R.id.ll_sort).setOnClickListener(v -> {
            // The enabled state serves as the sort flag: an enabled view turns disabled and shows
            // "正序", and a disabled one turns enabled and shows "倒序". The list is reversed on every
            // tap either way.
            if (sortView.isEnabled()){
                sortView.setEnabled(false);
                sortView.setText("正序");
            } else {
                sortView.setEnabled(true);
                sortView.setText("倒序");
            }

            // 置顺序取反
            Collections.reverse(videoList);
            adapter.notifyDataSetChanged();// 刷新列表
            // After reversing, the list jumps to its new first entry, which was the last one
            // before the reversal.
            recyclerView.scrollToPosition(0);
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }

    @Override
    public void showAsDropDown(View anchor) {
        //解决 android 7.0 以上 anchor 底部空间不足的问题
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
