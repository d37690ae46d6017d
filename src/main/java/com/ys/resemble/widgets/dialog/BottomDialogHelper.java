/*
 * Builds a Dialog that hosts a caller-supplied view inside a transparent base layout, pinned to
 * the bottom with equal left, right and bottom margins. Both methods run the same steps and differ
 * only in which dimension resource supplies the margin. The content view is added last, after the
 * window has been sized, so it must not already have a parent, or addView throws.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bbucl.snailuu.kky.R;

public class BottomDialogHelper {
    public static Dialog createBottomDialog(Context context, View contentView, boolean dismiss) {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the container spans the width minus the
        // margins, takes its height from its content, and sits at the bottom of the base layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
        ViewGroup dialogBase = (ViewGroup) LayoutInflater
                .from(context).inflate(R.layout.dialog_bottom_base, null, false);
        dialogBase.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup contentContainer = dialogBase.findViewById(com.bbucl.snailuu.kky.R.id.content_container);
        // getDimension returns pixels as a float and the cast truncates, so 15.75 px becomes a 15
        // px margin.
        int margin = (int) context.getResources().getDimension(com.bbucl.snailuu.kky.R.dimen.dialog_margin);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.bottomMargin = margin;
        contentContainer.setLayoutParams(params);

        Dialog dialog = new Dialog(context, com.bbucl.snailuu.kky.R.style.BaseDialog);
        // When dismiss is false, the back key cannot cancel the dialog.
        dialog.setCancelable(dismiss);
        dialog.setContentView(dialogBase);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Dims whatever is behind the dialog at half strength.
            dialogWindow.setDimAmount(0.5f);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        contentContainer.addView(contentView);
        return dialog;
    }

    public static Dialog createBottomDialogWithMargin(Context context, View contentView, boolean dismiss) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
        ViewGroup dialogBase = (ViewGroup) LayoutInflater
                .from(context).inflate(R.layout.dialog_bottom_base, null, false);
        dialogBase.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup contentContainer = dialogBase.findViewById(com.bbucl.snailuu.kky.R.id.content_container);
        // Same steps as createBottomDialog; only the margin comes from dp_20 instead of
        // dialog_margin.
        int margin = (int) context.getResources().getDimension(com.bbucl.snailuu.kky.R.dimen.dp_20);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.bottomMargin = margin;
        contentContainer.setLayoutParams(params);

        Dialog dialog = new Dialog(context, com.bbucl.snailuu.kky.R.style.BaseDialog);
        dialog.setCancelable(dismiss);
        dialog.setContentView(dialogBase);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setDimAmount(0.5f);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        contentContainer.addView(contentView);
        return dialog;
    }
}
