/*
 * Shows a screen-filling popup with three choices and a cancel, highlights the choice that matches
 * the label passed in, and reports a tap to the listener held in sexListener. The constructor
 * inflates the layout, colors the current choice, wires every click handler and sets the window
 * flags, so the caller only attaches a listener and shows the popup. Each handler dismisses the
 * popup, and only the three choice handlers call the listener, with 1, 2 or 3. showAsDropDown
 * recomputes the height on newer platforms so the popup fills the space below the anchor.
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

public class EditSexPopup extends PopupWindow {
    private LinearLayout topLayout;
    private TextView boyText;
    private TextView girlText;
    private TextView secretText;
    private TextView cancelText;

    /**
     * Public and also set through setOnSexSelectedListener; while it is null, a choice tap only
     * recolors and dismisses.
     */
    public OnSexSelectedListener sexListener;

    public EditSexPopup(Context context, String selectSex) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_edit_mine_sex, null);
        topLayout = view.findViewById(R.id.ll_top);
        boyText = view.findViewById(R.id.tv_boy);
        girlText = view.findViewById(R.id.tv_girl);
        secretText = view.findViewById(R.id.tv_secret);
        cancelText = view.findViewById(R.id.tv_cancel);
        // selectSex must be non-null because equals is called on it. A string other than the three
        // labels leaves all three texts in their layout colors, so nothing looks selected.
        if (selectSex.equals("男")) {
            boyText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            girlText.setTextColor(context.getResources().getColor(R.color.black));
            secretText.setTextColor(context.getResources().getColor(R.color.black));
        } else if (selectSex.equals("女")) {
            boyText.setTextColor(context.getResources().getColor(R.color.black));
            girlText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            secretText.setTextColor(context.getResources().getColor(R.color.black));
        } else if (selectSex.equals("保密")) {
            boyText.setTextColor(context.getResources().getColor(R.color.black));
            girlText.setTextColor(context.getResources().getColor(R.color.black));
            secretText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }

        // Each choice handler recolors so that exactly its own text is color_42BD56 and the other
        // two are black, mirroring the constructor's branches.
        boyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boyText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                girlText.setTextColor(context.getResources().getColor(R.color.black));
                secretText.setTextColor(context.getResources().getColor(R.color.black));
                // The popup is dismissed before the listener runs, so the listener always sees it
                // closed.
                dismiss();
                // Index mapping is 1 for tv_boy, 2 for tv_girl and 3 for tv_secret. The label
                // strings the constructor compares are not passed back, so the caller has to map
                // the index itself.
                if (sexListener != null)
                    sexListener.onSexSelected(1);
            }
        });
        girlText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boyText.setTextColor(context.getResources().getColor(R.color.black));
                girlText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                secretText.setTextColor(context.getResources().getColor(R.color.black));
                dismiss();
                if (sexListener != null)
                    sexListener.onSexSelected(2);
            }
        });
        secretText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boyText.setTextColor(context.getResources().getColor(R.color.black));
                girlText.setTextColor(context.getResources().getColor(R.color.black));
                secretText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                dismiss();
                if (sexListener != null)
                    sexListener.onSexSelected(3);
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A tap on ll_top closes the popup like cancel, with no callback.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(view);
        // MATCH_PARENT in both directions is the default size. On API 24 and up, showAsDropDown
        // replaces the height.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);

        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));

    }

    public void setOnSexSelectedListener(OnSexSelectedListener onSexSelectedListener) {
        sexListener = onSexSelectedListener;
    }

    @Override
    public void showAsDropDown(View parent) {
        // 将弹出框的位置设置为anchorView正下方
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            int remainingSpace = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(remainingSpace + 100);
        }
        super.showAsDropDown(parent);
    }

    public interface OnSexSelectedListener {
        void onSexSelected(int index);
    }

}
