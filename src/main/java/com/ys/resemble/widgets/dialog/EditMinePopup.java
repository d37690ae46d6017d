/*
 * Offers a choice between picking from the album and taking a photo. Each option dismisses first
 * and then reports its code to OptionListener, while a tap on the top area only dismisses. Callers
 * show it through showAsDropDown, which resizes it on API 24 and above.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bbucl.snailuu.kky.R;

/**
 * 选择相册或拍照弹窗
 */
public class EditMinePopup extends PopupWindow {

    private LinearLayout topLayout;
    private TextView photoText;    //相册
    private TextView cameraText;   //拍照
    /**
     * Can be set directly or through setListener; while it is null, the options only dismiss.
     */
    public OptionListener listener;

    public EditMinePopup(Context mContext) {
        super(mContext);
        View pop = LayoutInflater.from(mContext).inflate(R.layout.pop_layout_edit_mine, null);
        topLayout = pop.findViewById(R.id.ll_top);
        photoText = pop.findViewById(R.id.tv_photo);
        cameraText = pop.findViewById(R.id.tv_camera);
        TextView cancelText = pop.findViewById(R.id.tv_cancel);
        // The album option reports code 1.
        photoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onOptionSelected(1);
            }
        });
        // The camera option reports code 2; dismissal comes before the callback, so any screen the
        // listener opens appears with the popup already closed.
        cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onOptionSelected(2);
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
        this.setOutsideTouchable(true);
        // Focusable and outside-touchable, so the back key and taps outside the window can also
        // close it.
        this.setFocusable(true);
        // 设置PopupWindow的背景
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.popupwindow_background));
        //设置顶层布局的点击事件
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OptionListener {
        void onOptionSelected(int i);
    }

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24+ the height is screen height minus the anchor's visible bottom plus 100
        // pixels, e.g. 1920 - 400 + 100 = 1620.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
