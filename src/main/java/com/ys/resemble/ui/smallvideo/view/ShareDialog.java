/*
 * Share sheet with two share targets and a cancel button, sized to 200dp by its getScreenHeight
 * override, which the base onStart uses. While its view exists, it listens on the stream from
 * OooO0O0.OooO00o().OooO0o0 for BitmapEvent values and keeps the latest bitmap. A share click
 * dismisses the sheet and hands that bitmap to ShareUtil.shareImage, or calls o000oOoO.OooO0OO
 * with a message when no bitmap has arrived. The subscription opens in onCreateView and is
 * disposed in onDestroyView.
 */
package com.ys.resemble.ui.smallvideo.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.event.BitmapEvent;
import com.ys.resemble.util.ShareUtil;

import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.bus.OooO0O0;
import me.goldze.mvvmhabit.utils.o000oOoO;

/**
 * 分享弹窗
 */
public class ShareDialog extends BaseBottomSheetDialog implements View.OnClickListener {

    private View rootView;
    private LinearLayout wxLayout;
    private LinearLayout pyqLayout;
    private TextView cancelView;
    private Bitmap shareBitmap;
    private Disposable shareSubscription;

    private void initViews(View view) {
        wxLayout = (LinearLayout) view.findViewById(R.id.ll_wx);
        pyqLayout = (LinearLayout) view.findViewById(R.id.ll_pyq);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        wxLayout.setOnClickListener(this);
        pyqLayout.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    /**
     * Declared to throw Exception to fit the RxJava Consumer used by the subscribe lambda; each
     * new event replaces any earlier bitmap.
     */
    private void onShareEvent(BitmapEvent bitmapEvent) throws Exception {
        shareBitmap = bitmapEvent.bitmap;
    }

    @Override
    protected int getScreenHeight() {
        // Replaces the full-screen height of the base class, so onStart sets both the sheet height
        // and the peek height to 200dp, e.g. 600 pixels at density 3.0.
        return dpToPx(getContext(), 200);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                // The two share rows differ only in the type argument passed to
                // ShareUtil.shareImage: 2 here and 1 for ll_pyq.
                if (shareBitmap != null) {
                    dismiss();
                    ShareUtil.shareImage(getContext(), shareBitmap, 2);
                } else {
                    o000oOoO.OooO0OO("分享图片地址为空");
                }
                break;
            case R.id.ll_pyq:
                if (shareBitmap != null) {
                    dismiss();
                    ShareUtil.shareImage(getContext(), shareBitmap, 1);
                } else {
                    o000oOoO.OooO0OO("分享图片地址为空");
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_share, container);
        initViews(rootView);
        // Bitmaps are captured only from events delivered while this subscription is live, between
        // onCreateView and onDestroyView.
        shareSubscription = OooO0O0.OooO00o().OooO0o0(BitmapEvent.class).subscribe(event -> onShareEvent(event));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The null check and reset let onDestroyView run more than once without a second dispose,
        // and a later onCreateView starts a fresh subscription.
        if (shareSubscription != null) {
            shareSubscription.dispose();
            shareSubscription = null;
        }
        super.onDestroyView();
    }

}
