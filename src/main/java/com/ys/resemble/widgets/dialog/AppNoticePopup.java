/*
 * Shows a full-screen notice whose text, button label and close icon all come from one
 * AdInfoDetailEntry, read once when the popup is built. The close icon only dismisses. The action
 * button first sends the user to the target that the entry's jump type picks: an external URL or
 * one of three in-app screens. It then dismisses only when closing is allowed, and last notifies
 * NoticeActionListener. Callers show it through showAsDropDown, which on API 24 and above shortens
 * the window so it fits below the anchor.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.channelcontent.SpecialDetailNewActivity;
import com.ys.resemble.ui.homecontent.more.VideoMoreListActivity;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.util.IntentHelper;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * APP 公告弹窗页面
 */
public class AppNoticePopup extends PopupWindow {

    private ImageView closeImage;
    private TextView buttonText;
    private TextView contentText;
    public NoticeActionListener listener;
    /**
     * Kept because the button handler starts activities from it after construction.
     */
    private Context context;

    public AppNoticePopup(Context mContext, AdInfoDetailEntry adInfo) {
        super(mContext);
        context = mContext;
        View pop = LayoutInflater.from(mContext).inflate(R.layout.pop_layout_show_app_notice, null);
        closeImage = pop.findViewById(R.id.iv_feedback_close);
        buttonText = pop.findViewById(R.id.tv_submit);
        contentText = pop.findViewById(com.fn.sdk.R.id.tv_content);
        // Content is set only when StringUtils.OooO00o returns false for it; otherwise the text
        // from the layout stays.
        if(!StringUtils.OooO00o(adInfo.getContent()))
            contentText.setText(adInfo.getContent());
        buttonText.setText(adInfo.getBtn_content());
        // An is_allow_close of 1 does two things: it shows the close icon and it lets the action
        // button dismiss. Any other value hides the icon and leaves the popup open after the
        // button is pressed.
        if (adInfo.getIs_allow_close() == 1)
            closeImage.setVisibility(View.VISIBLE);
        else closeImage.setVisibility(View.GONE);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //3外链  1视频 4视频合集 7专题
                if (adInfo.getJump_type() == 3) {
                    // The URL is opened only when StringUtils.OooO00o returns false for it, so a
                    // rejected URL makes the button skip navigation.
                    if (!StringUtils.OooO00o(adInfo.getJump_url()))
                        IntentHelper.viewUrl(context, adInfo.getJump_url());
                } else if (adInfo.getJump_type() == 1) {
                    Intent intent = new Intent(context, VideoPlayDetailActivity.class);
                    // For jump types 1, 4 and 7, jump_url must hold a decimal integer id, because
                    // Integer.parseInt throws NumberFormatException on anything else.
                    intent.putExtra("id", Integer.parseInt(adInfo.getJump_url()));
                    context.startActivity(intent);
                } else if (adInfo.getJump_type() == 4) {
                    Intent intent = new Intent(context, VideoMoreListActivity.class);
                    intent.putExtra("videoTitle", adInfo.getTitle());
                    intent.putExtra("videoModuleId", Integer.parseInt(adInfo.getJump_url()));
                    context.startActivity(intent);
                } else if (adInfo.getJump_type() == 7) {
                    Intent intent = new Intent(context, SpecialDetailNewActivity.class);
                    intent.putExtra("id", Integer.parseInt(adInfo.getJump_url()));
                    context.startActivity(intent);
                }
                // An unmatched jump_type starts nothing but still reaches this dismiss check and
                // the listener call.
                if (adInfo.getIs_allow_close() == 1)
                    dismiss();
                // The listener always receives true, whatever jump type ran.
                if (listener != null) {
                    listener.onNoticeAction(true);
                }
            }
        });
        // 设置PopupWindow的View
        this.setContentView(pop);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体可点击
        this.setTouchable(true);
        //设置PopupWindow弹出窗体允许专注点可移出
        this.setOutsideTouchable(false);
        // Not focusable, so key focus stays with the window beneath; outside touches are off, so
        // the icon and the button are the popup's own exits.
        this.setFocusable(false);
        // 设置PopupWindow的背景
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.popupwindow_background1));

    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only on API 24+ is the height recomputed as screen height minus the anchor's visible
        // bottom plus 100 pixels. Example: a 2000 px screen with the anchor bottom at 300 gives
        // 2000 - 300 + 100 = 1800. Older versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public interface NoticeActionListener {
        void onNoticeAction(boolean isFinish);
    }
}
