package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * "More" sheet of the my-uploads page: the window dims and a bottom panel offers 取消 (cancel);
 * the cancel row or a tap on the dimmed part closes it. The page offers no upload action.
 */
public class VideoMorePopup extends PopupWindow {

    public VideoMorePopup(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView cancelView = new TextView(context);
        cancelView.setText("取消");
        cancelView.setTextColor(Color.parseColor("#333333"));
        cancelView.setTextSize(16);
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setPadding(padding, padding, padding, padding);
        cancelView.setBackgroundColor(Color.WHITE);

        FrameLayout content = new FrameLayout(context);
        content.addView(cancelView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        cancelView.setOnClickListener(close);
        content.setOnClickListener(close);

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
