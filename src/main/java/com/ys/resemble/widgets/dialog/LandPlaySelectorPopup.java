/*
 * Shows a vertical episode list for landscape playback, with the entry at currentIndex checked.
 * Tapping a different entry closes the popup, lets the adapter update the checks, and sends a
 * CountEvent with the tapped index to OooO0O0.OooO00o().OooO0O0. Tapping the current entry does
 * nothing.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.google.android.exoplayer2.util.Log;
import com.ys.resemble.entity.M3U8JsonEntry;
import com.ys.resemble.event.CountEvent;

import java.util.List;

import me.goldze.mvvmhabit.bus.OooO0O0;

/**
 * 横屏剧集选择弹窗
 */
public class LandPlaySelectorPopup extends PopupWindow {
    public VideoLandSelectorPlayAdapter adapter;
    private RecyclerView recyclerView;

    public LandPlaySelectorPopup(Context context, final List<M3U8JsonEntry> list, final int currentIndex, TextView selPlay) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.pop_layout_video_detail_land_selector_play, null);

        recyclerView = contentView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        Log.i("selector", "数据为：" + list.size());

        // 此处进行UI初始化
        for (int i = 0; i < list.size(); i++) {
            // The check flags are written onto the caller's own list objects, so one entry leaves
            // here checked, or none if currentIndex is out of range.
            if (currentIndex == i) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        adapter = new VideoLandSelectorPlayAdapter(context, list);
        recyclerView.setAdapter(adapter);
        adapter.setItemSelectedListener(new VideoLandSelectorPlayAdapter.LandSelectorItemListener() {
            @Override
            public void onItemClick(int checkId) {
                // currentIndex is fixed at construction, so each tap is compared with the index
                // the popup opened on.
                if (currentIndex == checkId) {
                    return;
                }
                // dismiss runs before updateSelection, so the list's check flags change after the
                // window has closed.
                dismiss();
                adapter.updateSelection(list, checkId);
                OooO0O0.OooO00o().OooO0O0(new CountEvent(checkId));
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        // The popup is not focusable, so the window underneath keeps input focus while the list is
        // open.
        setFocusable(false);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));

        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // This measures the content at its natural size; update then applies the settings above to
        // the window if it is already showing.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        update();
    }

    @Override
    public void showAsDropDown(View anchor) {
        //解决 android 7.0 以上 anchor 底部空间不足的问题
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height becomes screen height minus the anchor's visible bottom, plus 100 px; a
            // 1080 px screen with a bottom of 980 px gives 200 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
