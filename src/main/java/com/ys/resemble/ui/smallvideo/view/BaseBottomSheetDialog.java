/*
 * Bottom-sheet dialog fragment that opens fully expanded at the height returned by
 * getScreenHeight, which subclasses can override to size the sheet. In onStart it finds the
 * sheet's frame, sets the frame's height and the peek height to that value, and forces the
 * expanded state. It keeps the behavior in a public field.
 */
package com.ys.resemble.ui.smallvideo.view;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.haorui.sdk.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.annotations.Nullable;

public class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    //底部
    private FrameLayout bottomSheetLayout;
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    /**
     * 转像素
     */
    protected int dpToPx(Context context, float dipValue){
        // Adding 0.5 before the int cast rounds to nearest: with density 3.0, 200dp gives 600.5
        // and becomes 600, while 200.2dp gives 601.1 and becomes 601.
        int px = (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
        return px;
    }

    /**
     * 获取屏幕高度
     */
    protected int getScreenHeight(){
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog);
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast relies on the fragment's dialog being a BottomSheetDialog, which
        // BottomSheetDialogFragment creates by default; this runs in onStart so the dialog and its
        // content are already set up.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.setCanceledOnTouchOutside(true);
        bottomSheetLayout = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheetLayout != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheetLayout.getLayoutParams();
            layoutParams.height = getScreenHeight();
            bottomSheetLayout.setLayoutParams(layoutParams);
            // The peek height equals the sheet height, so even a collapsed sheet shows all of it,
            // and the state is then forced to expanded.
            bottomSheetBehavior =BottomSheetBehavior.from(bottomSheetLayout);
            // 初始为展开状态
            bottomSheetBehavior.setPeekHeight(getScreenHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
