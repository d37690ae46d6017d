/*
 * Shows a side list of six playback speeds, with normal speed checked on first open. A tap updates
 * the checks, passes the chosen speed and 1.0f to the player's OoooOOo, and rewrites speedText. It
 * then passes a message to o000oOoO.OooO0OO and closes the popup. When no player is given, a tap
 * only moves the check and the popup stays open.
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

import chuangyuan.ycj.videolibrary.video.OooO00o;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.VideoSetSpeedEntry;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.o000oOoO;

public class SetSpeedPopup extends PopupWindow{
    public VideoSetSpeedAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * speedText is written on every tap that has a player, so it must be non-null whenever player
     * is.
     */
    public SetSpeedPopup(Context context, final OooO00o player, final TextView speedText){
        super(context);
        LayoutInflater inflater= LayoutInflater.from(context);
        View contentView =inflater.inflate(R.layout.pop_layout_video_detail_set_speed,null);

        recyclerView=contentView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 此处进行UI初始化
        List<VideoSetSpeedEntry> speedList = createSpeedList();

        adapter=new VideoSetSpeedAdapter(context,speedList);
        recyclerView.setAdapter(adapter);
        adapter.setItemSelectedListener(new VideoSetSpeedAdapter.SetSpeedItemListener() {
            @Override
            public void onItemClick(int checkId) {
                // The check moves before the player test, so it changes even when player is null.
                adapter.updateSelection(speedList,checkId);

                if (player != null){
                    // checkId values 0 to 5 map in order to 0.5, 1.0, 1.25, 1.5, 2.0 and 3.0, the
                    // same order as createSpeedList; any other value applies no speed and only
                    // closes the popup.
                    if (checkId == 0) {
                        player.OoooOOo(0.5f,1.0f);
                        speedText.setText("0.5x");
                        o000oOoO.OooO0OO("为您切换0.5x播放");
                    } else if (checkId == 1) {
                        player.OoooOOo(1.0f,1.0f);
                        // Normal speed shows "倍速" on the label instead of a number.
                        speedText.setText("倍速");
                        o000oOoO.OooO0OO("为您切换1.0x播放");
                    } else if (checkId == 2) {
                        player.OoooOOo(1.25f,1.0f);
                        speedText.setText("1.25x");
                        o000oOoO.OooO0OO("为您切换1.25x播放");
                    } else if (checkId == 3) {
                        player.OoooOOo(1.5f,1.0f);
                        speedText.setText("1.5x");
                        o000oOoO.OooO0OO("为您切换1.5x播放");
                    } else if (checkId == 4) {
                        player.OoooOOo(2.0f,1.0f);
                        speedText.setText("2.0x");
                        o000oOoO.OooO0OO("为您切换2.0x播放");
                    } else if (checkId == 5) {
                        player.OoooOOo(3.0f,1.0f);
                        speedText.setText("3.0x");
                        o000oOoO.OooO0OO("为您切换3.0x播放");
                    }
                    // dismiss is reached only when player is non-null.
                    dismiss();
                    return;
                }

            }
        });


        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        // The popup is not focusable, so the window underneath keeps input focus while the speeds
        // are shown.
        setFocusable(false);
        setBackgroundDrawable( context.getResources().getDrawable(R.color.translucent)) ;

        // Immersive flags keep the system bars hidden while the popup's content is shown.
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        update();
    }

    /**
     * Each call returns a new list with ids 1 to 6 and only "正常" checked, so every popup opens on
     * normal speed, whatever speed is playing.
     */
    public List<VideoSetSpeedEntry> createSpeedList() {
        List<VideoSetSpeedEntry> list = new ArrayList<>();

        list.add(new VideoSetSpeedEntry(1, "0.5x", false));
        list.add(new VideoSetSpeedEntry(2, "正常", true));
        list.add(new VideoSetSpeedEntry(3, "1.25x", false));
        list.add(new VideoSetSpeedEntry(4, "1.5x", false));
        list.add(new VideoSetSpeedEntry(5, "2.0x", false));
        list.add(new VideoSetSpeedEntry(6, "3.0x", false));
        return list;
    }

    @Override
    public void showAsDropDown(View anchor) {
        //解决 android 7.0 以上 anchor 底部空间不足的问题
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height is screen height minus the anchor's visible bottom, plus 100 px; a 1080
            // px screen with a bottom of 1000 px gives 180 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
