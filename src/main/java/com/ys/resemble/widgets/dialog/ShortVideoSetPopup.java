/*
 * Lists the episodes of a short-video collection in a full-screen popup, with a title, an
 * episode-count line and an expandable blurb taken from the entity. The caller's list object is
 * stored as is and handed to ShortVideoListAdapter. Before that, the constructor marks only the
 * entry at index as checked; after the popup is set up, it selects that entry through the adapter
 * and scrolls to it. Picking an item dismisses the popup, moves the adapter's selection and posts
 * an IntPairEvent through OooO0O0.OooO00o().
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
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.event.IntPairEvent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.OooO0O0;
import me.goldze.mvvmhabit.utils.Oooo000;

public class ShortVideoSetPopup  extends PopupWindow {

    private RecyclerView recyclerView;
    private TextView titleView,setNumView;
    public ShortVideoListAdapter adapter;
    /**
     * Replaced in the constructor by the caller's list, so the initial empty list is not used.
     */
    private List<VideoBean> videoList = new ArrayList<>();


    public ShortVideoSetPopup(Context context,List<VideoBean> videos,int index,RecommandVideosEntity it) {
        super(context);

        // Plain assignment, so the check flags written below change the caller's VideoBean entries
        // as well.
        videoList =videos;
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_layout_short_video_set_num, null);

        recyclerView = popupView.findViewById(R.id.rv_list);
        titleView = popupView.findViewById(R.id.tv_collection_name);
        setNumView = popupView.findViewById(R.id.tv_set_num1);

        // The entity must not be null, since its fields fill the header. When vod_isend is 1 the
        // total is shown followed by "集全"; otherwise the latest serial is shown as "更新至…集".
        titleView.setText(it.getVod_name());
        if(it.getVod_isend()==1){
            setNumView.setText(it.getVod_total()+"集全");
        }else {
            setNumView.setText("更新至"+it.getVod_serial()+"集");
        }
        ExpandableTextView expTv = popupView.findViewById(R.id.expand_text_view);
        // The blurb view keeps its layout text when Oooo000.OooO00o reports true for the blurb.
        if(!Oooo000.OooO00o(it.getVod_blurb())){
            expTv.setText(it.getVod_blurb());
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // When index is in range, exactly one entry ends up checked; an out-of-range index leaves
        // every entry unchecked.
        for (int i = 0; i < videoList.size(); i++) {
            if(index==i){
                videos.get(i).setCheck(true);
            }else {
                videos.get(i).setCheck(false);
            }
        }

        adapter = new ShortVideoListAdapter(context, videoList, it);
        recyclerView.setAdapter(adapter);


        //（POP中）分集列表adapter item点击监听
        adapter.setOnItemClickListener(new ShortVideoListAdapter.ShortVideoItemClickListener() {
            @Override
            public void onItemClick(int position,int endIndex) {
                ShortVideoSetPopup.this.dismiss();
                // The dismiss runs first, and the adapter then updates the selection in the shared
                // list.
                adapter.selectVideo(videoList,position);

                // The event carries endIndex first and position second, as both are received from
                // the adapter.
                OooO0O0.OooO00o().OooO0O0(new IntPairEvent(endIndex,position));
            }
        });

        //点击外部关闭菜单
        popupView.findViewById(R.id.rl_top1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShortVideoSetPopup.this.dismiss();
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
        // Runs after the adapter and the popup settings are in place, so the adapter's selection
        // matches index. The scroll then brings the current episode into view.
        adapter.selectVideo(videoList,index);
        recyclerView.scrollToPosition(index);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Same height rule as the other popups: on API 24 and above the popup runs from the
        // anchor's visible bottom to the screen bottom plus 100 px.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom+100;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

}
