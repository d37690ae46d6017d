/*
 * Shows a one-time prompt that invites the user to send feedback. The close icon only dismisses,
 * and the submit text dismisses and then opens FeedbackActivity. Callers show it through
 * showAsDropDown, which shortens the window on API 24 and above.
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
import com.ys.resemble.ui.mine.feedback.FeedbackActivity;

/**
 * 首次弹窗一键反馈弹窗
 */
public class FeedbackOncePopup extends PopupWindow {

    private ImageView closeImage;
    private TextView submitText;

    public FeedbackOncePopup(Context mContext) {
        super(mContext);
        View pop = LayoutInflater.from(mContext).inflate(R.layout.pop_layout_show_feedback_once, null);
        closeImage = pop.findViewById(R.id.iv_feedback_close);
        submitText = pop.findViewById(R.id.tv_feedback_submit);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup dismisses before FeedbackActivity is started, and the extra "flag" = 2
                // goes with the intent to that screen.
                dismiss();
                Intent intent = new Intent(mContext, FeedbackActivity.class);
                intent.putExtra("flag",2);
                mContext.startActivity(intent);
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
        // Focusable but not outside-touchable, so a tap outside does not close it; the back key
        // can, because the popup holds focus.
        this.setFocusable(true);
        // 设置PopupWindow的背景
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.popupwindow_background1));

    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24+ the height is screen height minus the anchor's visible bottom plus 100
        // pixels; older versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
