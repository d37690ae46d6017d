/*
 * Bottom-sheet dialog that shares a promotional image to one of two targets, saves that image, or
 * copies a share link, where the image is a downloaded background with qrBitmap drawn onto it.
 * onCreate builds the views, builds qrBitmap synchronously from the entry's wx_app_url and starts
 * an asynchronous Glide load of the background. The flags qrLoaded, picLoaded and picFailed record
 * what is ready. onClick records the chosen action in one of three flags and either composes at
 * once through composeShareImage or leaves the work to the Glide callback, which reads those
 * flags. The entry must be non-null by onCreate, because its getters are called there unguarded.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ys.resemble.entity.ExtensionShareEntry;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.BitmapUtil2;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.ShareImageUtil;
import com.ys.resemble.util.adcsj.DensityUtil2;
import com.yzq.zxinglibrary.encode.OooO00o;

import me.goldze.mvvmhabit.utils.Oooo000;

public class ExtensionShareDialog extends AppCompatDialog implements View.OnClickListener {

    private Activity activity;
    private Context context;
    private LinearLayout wxLayout;
    private LinearLayout pyqLayout;
    private LinearLayout copyUrlLayout;
    private LinearLayout savePhotoLayout;
    private TextView cancelText;
    private ExtensionShareEntry entry;
    private Bitmap qrBitmap;
    private Bitmap shareBitmap;
    /**
     * Set only when onCreate builds qrBitmap. While it stays false, no share or save ever
     * composes, even after the background arrives.
     */
    private boolean qrLoaded = false;
    private boolean picLoaded = false;
    /**
     * Set by onLoadFailed so that a later tap just closes the dialog instead of waiting on a
     * loading popup.
     */
    private boolean picFailed = false;
    /**
     * After any share or save tap exactly one of these three is true. The Glide callback reads
     * them to choose the deferred action.
     */
    private boolean shareToWx = false;
    private boolean shareToPyq = false;
    private boolean savePhotoFlag = false;
    /**
     * A new instance is created for each tap that has to wait. Whether it is still showing is what
     * tells the Glide callback that an action is pending.
     */
    private LoadingPopup loadingPopup;

    /**
     * activity is used only for saving the image, and context for everything else. The no-title
     * feature is requested here, before onCreate sets the content.
     */
    public ExtensionShareDialog(Activity activity, Context context, ExtensionShareEntry entry) {
        super(context, R.style.dialog_center);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.activity = activity;
        this.context = context;
        this.entry = entry;
    }

    //合成二维码
    public static Bitmap composeShareImage(Bitmap shareBitmap, Bitmap qrBitmap) {
        // Returns null when the background is missing. qrBitmap must be non-null, which holds
        // because every caller composes only when qrLoaded is true. The result has the
        // background's size. The background is drawn at the origin, qrBitmap at fixed pixel offset
        // (122, 1478), and the website line in red at 40 px text size at (250, 40) and again at
        // (420, 1725). These offsets do not scale, so on a 1080×1920 background qrBitmap's
        // top-left corner lands at 122, 1478.
        if (shareBitmap == null)
            return null;
        //二维码旁边的提示文字
        String website = "";
        int width = shareBitmap.getWidth(); // 背景图片宽度
        int height = shareBitmap.getHeight(); // 背景图片高度
        int qrWidth = qrBitmap.getWidth();
        int qrHeight = qrBitmap.getHeight();
        Bitmap bitmap_count = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // 创建一个新的和SRC长度宽度一样的位图
        // The text uses AdPrefs.getWebsite() when the check on it passes. Otherwise it falls back
        // to the fixed address.
        if (!Oooo000.OooO00o(AdPrefs.getWebsite())) {
            website = "官网地址: " + AdPrefs.getWebsite();
        } else
            website = "官网地址:  http://share.example";

        Bitmap finishBitmap = null;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        paint.setTextSize(40f);
        Canvas canvas = new Canvas(bitmap_count);
        // 画背景图片
        canvas.drawBitmap(shareBitmap, 0, 0, null);
        // 画 二维码
        canvas.drawBitmap(qrBitmap, 122, 1478, null);
        canvas.drawText(website, 250, 40, paint);
        canvas.drawText(website, 420, 1725, paint);
        canvas.save();
        canvas.restore();
        finishBitmap = bitmap_count;
        return finishBitmap;
    }

    //dialog显示位置以及大小
    private void setupWindow() {
        // Bottom gravity with a MATCH_PARENT width and a WRAP_CONTENT height makes a full-width
        // sheet sized to its content. onCreate calls this after setContentView.
        getWindow().setGravity(Gravity.BOTTOM);//弹框出现在屏幕底部
        getWindow().getWindowManager();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);     //设置生效
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * All five views route to onClick through this dialog, which tells them apart by view id.
     */
    private void initViews(View view) {
        wxLayout = view.findViewById(R.id.ll_wx);
        pyqLayout = view.findViewById(R.id.ll_pyq);
        cancelText = view.findViewById(R.id.tv_cancel);
        copyUrlLayout = view.findViewById(R.id.ll_copyUrl);
        savePhotoLayout = view.findViewById(R.id.ll_savePhoto);

        wxLayout.setOnClickListener(this);
        pyqLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        copyUrlLayout.setOnClickListener(this);
        savePhotoLayout.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Each share button sets exactly one of the three action flags, so the last tap decides
        // what the deferred callback does. If both images are ready, the action runs at once. If
        // not, the dialog closes and, while the background is still loading, a loading popup,
        // anchored to the tapped view, stays up until it arrives or fails.
        switch (v.getId()) {
            case R.id.ll_wx:
                shareToWx = true;
                shareToPyq = false;
                savePhotoFlag = false;
                if (picLoaded && qrLoaded) {
                    // ShareImageUtil receives 2 here and 1 for ll_pyq, and the deferred path in
                    // onCreate passes the same values.
                    ShareImageUtil.shareImage(context, composeShareImage(shareBitmap, qrBitmap), 2);
                    dismiss();
                } else if (picLoaded || picFailed) {
                    dismiss();
                } else {
                    dismiss();
                    loadingPopup = new LoadingPopup(context);
                    loadingPopup.showAtLocation(v, Gravity.NO_GRAVITY, Gravity.NO_GRAVITY, Gravity.NO_GRAVITY);
                    loadingPopup.loadingAnimation.start();
                }
                break;
            case R.id.ll_pyq:
                shareToWx = false;
                shareToPyq = true;
                savePhotoFlag = false;
                if (picLoaded && qrLoaded) {
                    ShareImageUtil.shareImage(context, composeShareImage(shareBitmap, qrBitmap), 1);
                    dismiss();
                } else if (picLoaded || picFailed) {
                    dismiss();
                } else {
                    dismiss();
                    loadingPopup = new LoadingPopup(context);
                    loadingPopup.showAtLocation(v, Gravity.NO_GRAVITY, Gravity.NO_GRAVITY, Gravity.NO_GRAVITY);
                    loadingPopup.loadingAnimation.start();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_copyUrl:
                // With a null entry the tap does nothing and the dialog stays open. Copying does
                // not touch the three action flags.
                if (entry != null) {
                    DeviceUtils.copyToClipboardWithToast(entry.getApp_share_url() + "");
                    dismiss();
                }
                break;
            case R.id.ll_savePhoto:
                shareToWx = false;
                shareToPyq = false;
                savePhotoFlag = true;
                if (picLoaded && qrLoaded) {
                    // Saving goes through activity rather than context.
                    BitmapUtil2.saveImage(activity, composeShareImage(shareBitmap, qrBitmap));
                    dismiss();
                } else if (picLoaded || picFailed) {
                    dismiss();
                } else {
                    dismiss();
                    loadingPopup = new LoadingPopup(context);
                    loadingPopup.showAtLocation(v, Gravity.NO_GRAVITY, Gravity.NO_GRAVITY, Gravity.NO_GRAVITY);
                    loadingPopup.loadingAnimation.start();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup mContentView = (ViewGroup) View.inflate(context, R.layout.dialog_extension_share, null);
        initViews(mContentView);
        setContentView(mContentView);
        setupWindow();

        // qrBitmap is built synchronously at 80 dp square from wx_app_url, with the launcher icon
        // passed as a further argument. This happens before the Glide load starts, so qrLoaded is
        // settled before either callback can run.
        if (!Oooo000.OooO00o(entry.getWx_app_url())) {
            qrBitmap = OooO00o.OooO00o(entry.getWx_app_url(), DensityUtil2.dp2px(context, 80f),
                    DensityUtil2.dp2px(context, 80f), BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            qrLoaded = true;
        }

        // The background loads asynchronously. The deferred share or save runs only here, and only
        // when the QR code exists and the loading popup is still showing. A showing popup is always
        // closed here or on failure; with no popup, the image is just cached for a later tap.
        Glide.with(context).asBitmap()
                .load(entry.getShare_pic_url())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        shareBitmap = resource;
                        picLoaded = true;
                        if (loadingPopup != null && loadingPopup.isShowing()) {
                            loadingPopup.loadingAnimation.stop();
                            loadingPopup.dismiss();
                            if (qrLoaded) {
                                if (shareToWx) {
                                    ShareImageUtil.shareImage(context, composeShareImage(shareBitmap, qrBitmap), 2);
                                } else if (shareToPyq) {
                                    ShareImageUtil.shareImage(context, composeShareImage(shareBitmap, qrBitmap), 1);
                                } else if (savePhotoFlag) {
                                    BitmapUtil2.saveImage(activity, composeShareImage(shareBitmap, qrBitmap));
                                }
                            }
                        }
                        Log.i("ExtensionShare", "加载完成1");
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A pending action is dropped. The flags keep their values, but nothing
                        // reads them again unless a new tap occurs, and that tap then just closes
                        // the dialog.
                        picFailed = true;
                        if (loadingPopup != null && loadingPopup.isShowing()) {
                            loadingPopup.loadingAnimation.stop();
                            loadingPopup.dismiss();
                        }
                    }
                });
    }
}
