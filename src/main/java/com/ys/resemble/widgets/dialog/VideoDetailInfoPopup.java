/*
 * Full-screen popup showing a video's name, director, actors, release year and synopsis, with 未知
 * in place of any missing director, actor or year. Text is filled only when entity is non-null and
 * Oooo000.OooO00o returns false for its name; otherwise the layout's own text stays. Tapping
 * rl_top dismisses it, and showAsDropDown stretches it from the anchor down past the bottom bar.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.DeviceUtils;

import me.goldze.mvvmhabit.utils.Oooo000;

public class VideoDetailInfoPopup extends PopupWindow {
    private Context context;
    private TextView nameText, directorText, actorText, yearText, blurbText;
    public VideoDetailInfoPopup(Activity activity, Context context, RecommandVideosEntity entity) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail, null);
        nameText = view.findViewById(R.id.tv_name);
        directorText = view.findViewById(R.id.tv_director);
        actorText = view.findViewById(R.id.tv_actor);
        yearText = view.findViewById(R.id.tv_time);
        blurbText = view.findViewById(R.id.tv_content);
        // The same Oooo000.OooO00o check decides, field by field, whether the real value or the 未知
        // placeholder is shown.
        if(entity != null && !Oooo000.OooO00o(entity.getVod_name())){
            nameText.setText(entity.getVod_name());
            if(!Oooo000.OooO00o(entity.getVod_director())){
                directorText.setText("导演：" + entity.getVod_director());
            } else {
                directorText.setText("导演：" + "未知");
            }
            if(!Oooo000.OooO00o(entity.getVod_actor())) {
                actorText.setText("主演：" + entity.getVod_actor());
            } else {
                actorText.setText("主演：" + "未知");
            }
            if(!Oooo000.OooO00o(entity.getVod_year())) {
                yearText.setText("上映时间：" + entity.getVod_year());
            } else {
                yearText.setText("上映时间：" + "未知");
            }
            // The synopsis gets no placeholder; it is set exactly as returned.
            blurbText.setText(entity.getVod_blurb());
        }
        view.findViewById(R.id.rl_top).setOnClickListener(v -> this.dismiss());

        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // Focusable, unlike the side popups, so this popup receives key events such as back.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_shop_anim);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }

    @Override
    public void showAsDropDown(View parent) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // The height is the space below the anchor plus the bottom bar height from
            // DeviceUtils, instead of a fixed 100 px.
            setHeight(h + DeviceUtils.getBottomBarHeight(context));
        }
        super.showAsDropDown(parent);
    }
}
