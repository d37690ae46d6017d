/*
 * Builds a popup with a four-column grid of download entries, with the entry at the given index
 * marked and scrolled into view. Tapping a cell moves the mark to it, hands an IndexEvent with the
 * tapped position to OooO0O0 and closes the popup. The adapter starts on an empty list and gets
 * the real data through setItemsAndCheck once the window is set up.
 */
package com.ys.resemble.widgets.dialog.downloadcomplete;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.event.IndexEvent;
import com.ys.resemble.widgets.rv.HorizontalItemFourDecoration;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.OooO0O0;

/**
 * 横屏时候的集数滚动空间
 */
public class TvAndComicLandPopup extends PopupWindow {

    private RecyclerView recyclerView;
    public TvAndComicLandDownnloadAdapter adapter;
    /**
     * Serves only as the adapter's starting list; setItemsAndCheck swaps in datas, so this list
     * stays empty.
     */
    private List<VideoDownloadEntity> items = new ArrayList<>();

    public TvAndComicLandPopup(Context context, List<VideoDownloadEntity> datas, int currentId) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_land_tv_set_num, null);

        view.findViewById(R.id.ll_sort).setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.rv_list);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        HorizontalItemFourDecoration horizontalLinearDecoration = new HorizontalItemFourDecoration((int) context.getResources().getDimension(R.dimen.dp_2),
                context);
        recyclerView.addItemDecoration(horizontalLinearDecoration);

        // Does the same marking as setItemsAndCheck, which runs again below on the same list with
        // the same index, so the result is the same.
        for (int i = 0; i < datas.size(); i++) {
            if (currentId == i) {
                datas.get(i).setCheck(true);
            } else {
                datas.get(i).setCheck(false);
            }
        }
        adapter = new TvAndComicLandDownnloadAdapter(context, items);
        recyclerView.setAdapter(adapter);

        setContentView(view);
        // Wrap-content width and match-parent height; showAsDropDown replaces the height on API 24
        // and up.
        setWidth(-2);
        setHeight(-1);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(false);
        //设置背景
        setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));
        //设置为全屏
        getContentView().setSystemUiVisibility(5894);
        //测量view  为后面获取view的宽高做准备
        view.measure(0, 0);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        update();

        // Replaces the empty starting list with datas and marks currentId, and the grid then
        // scrolls so that entry is visible.
        adapter.setItemsAndCheck(datas,currentId);
        recyclerView.scrollToPosition(currentId);
        //设置item的点击事件
        adapter.setOnItemClickListener(new TvAndComicLandDownnloadAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int pos) {
                // The mark is moved on datas itself before the event is handed on and the popup
                // closes.
                adapter.setItemsAndCheck(datas, pos);
                OooO0O0.OooO00o().OooO0O0(new IndexEvent(pos));
                TvAndComicLandPopup.this.dismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View v) {
        //如果是7.0及以上的手机，重新计算弹窗高度
        if (Build.VERSION.SDK_INT >= 24) {
            // As in the skip popup, the height becomes the space below the anchor plus 100 pixels,
            // and it is left unchanged below API 24.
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
