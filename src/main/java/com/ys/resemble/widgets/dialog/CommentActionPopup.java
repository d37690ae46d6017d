/*
 * Shows a small popup with one action label for a comment: "删除" when the comment's user id matches
 * AdPrefs.getUserId(), otherwise "举报". Tapping the label passes the comment and an action code to
 * the registered OnItemActionListener. On API 24 and above, showAsDropDown resizes the window
 * before showing it below an anchor.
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

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel;
import com.ys.resemble.util.AdPrefs;

/**
 * 评论项操作弹窗（删除/举报）。
 */
public class CommentActionPopup extends PopupWindow {

    /**
     * This field is public and can also be set through setListener; when it is null, taps on the
     * label are ignored.
     */
    public OnItemActionListener listener;

    public interface OnItemActionListener {
        /**
         * @param item   被操作的评论数据
         * @param action 1:删除, 2:举报
         */
        void onItemAction(CommentItemViewModel item, int action);
    }

    public CommentActionPopup(Context context, final CommentItemViewModel item) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.pop_layout_video_comment, null);

        // 即 tv_content —— 同时承载「删除 / 举报」文字
        final TextView contentText = contentView.findViewById(com.fn.sdk.R.id.tv_content);

        // 根据是否是当前用户动态改文案，并绑定点击触发回调
        if (item.entry.getUser_id() == AdPrefs.getUserId()){
            contentText.setText("删除");
        } else {
            contentText.setText("举报");
        }

        contentText.setOnClickListener(v -> {
            // The action code is chosen from the label text set above, so the two literals must
            // match; changing one without the other turns deletes into reports.
            if (contentText.getText().equals("删除")) {
                if (listener != null) {
                    // The click handler only reports the action; it does not dismiss the popup
                    // itself.
                    listener.onItemAction(item, 1);
                }
            } else {
                if (listener != null) {
                    listener.onItemAction(item, 2);
                }
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(com.beizi.ad.R.color.white));
    }


    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // 解决 Android 7.0 以上锚点 anchor 底部空间不足的问题
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height fills the space from the anchor's visible bottom edge to the bottom of
            // the screen; a 2000 px screen with an anchor ending at 600 px gives 1400 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
