/*
 * Shows download entries in a vertical list, with the entry at the given index marked and scrolled
 * to. A tap moves the mark to the tapped entry, hands an IndexEvent with its position to OooO0O0
 * and closes the popup. Unlike the grid popup, this one is focusable and gives datas to the
 * adapter directly.
 */
package com.ys.resemble.widgets.dialog.downloadcomplete;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.event.IndexEvent;

import java.util.List;

import me.goldze.mvvmhabit.bus.OooO0O0;

public class VarietyLandPopup extends PopupWindow {

    private RecyclerView recyclerView;
    public VarietyCompleteLandAdapter adapter;

    public VarietyLandPopup(Context context, final List<VideoDownloadEntity> datas, int currentId) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_variety_land_set_num, null);
        view.findViewById(R.id.ll_sort).setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.rv_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The flags are set before the adapter is built, so the first bind already shows the
        // marked entry.
        for (int i = 0; i < datas.size(); i++) {
            if (currentId == i) {
                datas.get(i).setCheck(true);
            } else {
                datas.get(i).setCheck(false);
            }
        }
        adapter = new VarietyCompleteLandAdapter(context, datas);
        recyclerView.setAdapter(adapter);
        // Scrolls so that the entry at currentId is visible when the list is first laid out.
        recyclerView.scrollToPosition(currentId);

        //设置item的点击事件
        adapter.setOnItemClickListener(new VarietyCompleteLandAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int pos) {
                // Moves the mark on datas itself, then the event is handed on and the popup
                // closes.
                adapter.setItemsAndCheck(datas, pos);
                OooO0O0.OooO00o().OooO0O0(new IndexEvent(pos));
                VarietyLandPopup.this.dismiss();
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        //设置背景
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }

    @Override
    public void showAsDropDown(View v) {
        //如果是7.0及以上的手机，重新计算弹窗高度
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and up the height becomes the space below the anchor plus 100 pixels and
            // replaces the MATCH_PARENT set in the constructor; for example, a 1080-pixel screen
            // and an anchor bottom of 400 give 780.
            Rect rect = new Rect();
            //获取view在整个屏幕内的矩形坐标
            v.getGlobalVisibleRect(rect);
            //获取屏幕的高度
            int screenHeight = v.getResources().getDisplayMetrics().heightPixels;
            int height = screenHeight - rect.bottom;
            setHeight(height + 100);
        }
        super.showAsDropDown(v);
    }
}
