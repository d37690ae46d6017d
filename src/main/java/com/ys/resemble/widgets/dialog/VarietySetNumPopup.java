/*
 * Shows a variety show's episode list in a full-screen popup with a sort toggle. The constructor
 * marks the entry at index in the caller's list, then copies the entries into its own list for
 * VarietyAdapter. Reversing that copy changes the display order without reordering the caller's
 * list. When an item is picked, the displayed position is mapped back to an index in the original
 * list by matching getCollection() values, and that index is posted as an IndexEvent through
 * OooO0O0.OooO00o().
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

public class VarietySetNumPopup  extends PopupWindow {

    private RecyclerView recyclerView;
    private TextView sortView ;
    public VarietyAdapter adapter;
    /**
     * The display-order list. It starts in the caller's order and is reversed in place by each tap
     * on the sort control.
     */
    private List<VideoBean> videoList = new ArrayList<>();


    public VarietySetNumPopup(Context context,List<VideoBean> videos,String vodName,String vodPlayFrom,int index) {
        super(context);
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_variety_set_num, null);

        recyclerView = popupView.findViewById(R.id.rv_list);
        sortView = popupView.findViewById(R.id.tv_sort);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The flags are set on the caller's VideoBean objects, which the copy below shares, so the
        // adapter sees the same check state.
        for (int i = 0; i < videos.size(); i++) {
            if(index==i){
                videos.get(i).setCheck(true);
            }else {
                videos.get(i).setCheck(false);
            }
        }
    // A shallow copy: its order can change independently of the caller's list, but the entries
    // themselves are shared.
    videoList.addAll(videos);

        adapter = new VarietyAdapter(context, videoList ,vodName);
        recyclerView.setAdapter(adapter);
        // No reverse has happened yet, so display positions equal original indexes and index
        // points at the current episode.
        recyclerView.scrollToPosition(index);


        //（POP中）分集列表adapter item点击监听
        adapter.setListener(new VarietyAdapter.VarietyClickListener() {
            @Override
            public void onItemClick(int position) {
                VarietySetNumPopup.this.dismiss();
                // Defaults to 0 when no entry matches, and when several entries match, the last
                // one wins. Example: with five episodes reversed, display position 0 holds the
                // entry from original index 4, so sourcePosition becomes 4.
                int sourcePosition = 0;
                for (int s = 0; s < videos.size(); s++) {
                    if(videoList.get(position).getCollection()==videos.get(s).getCollection()){
                        sourcePosition=s;
                    }
                }
                // Uses the displayed position, because the adapter shows videoList.
                adapter.selectItem(videoList,position);
                OooO0O0.OooO00o().OooO0O0(new IndexEvent(sourcePosition));
            }
        });

        //点击外部关闭菜单
        popupView.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VarietySetNumPopup.this.dismiss();
            }
        });


        //排序
        popupView.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The enabled state of sortView doubles as the sort flag: enabled shows "倒序" and
                // disabled shows "正序". Each tap flips the flag and reverses the list once.
                if (sortView.isEnabled()) {
                    sortView.setEnabled(false);
                    sortView.setText("正序");
                }else {
                    sortView.setEnabled(true);
                    sortView.setText("倒序");
                }

                Collections.reverse(videoList);
                adapter.notifyDataSetChanged();
                // After the full redraw, the list jumps to the new first item.
                recyclerView.scrollToPosition(0);
            }
        });

        //设置弹窗的View
        this.setContentView(popupView);
        //设置弹窗的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗可点击
        this.setTouchable(true);

        this.setOutsideTouchable(true);
        //设置弹窗可聚焦
        setFocusable(true);
        //导入动画文件
        this.setAnimationStyle(R.style.pop_shop_anim);
        //设置窗体背景色
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));

    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the height is set to the screen height minus the anchor's visible
        // bottom, plus 100 px; below 24 the constructor's MATCH_PARENT height is kept.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom+100;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
