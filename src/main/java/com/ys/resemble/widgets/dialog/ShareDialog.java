/*
 * Bottom-anchored share dialog with two share targets that also builds an off-screen poster
 * holding a video's cover, title, blurb, tags and a QR code. onCreate inflates the dialog, then
 * loadShareContent fills the poster: the QR code is made at once and the cover is loaded
 * asynchronously with Glide. The ready flags tie the two paths together. A click shares
 * immediately when both parts are ready; otherwise it dismisses, and while the cover is still
 * loading it shows the loading popup so the Glide callback can finish the share with the target
 * remembered in shareToWx or shareToPyq.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoShareDataEntry;
import com.ys.resemble.util.ShareImageUtil;
import com.ys.resemble.util.ViewBitmapUtil;
import com.ys.resemble.util.adcsj.DensityUtil2;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;
import com.yzq.zxinglibrary.encode.CodeCreator;

import me.goldze.mvvmhabit.http.NetworkUtil;

public class ShareDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Poster view inflated by loadShareContent; it is never attached to this dialog and is only
     * rendered into a bitmap when sharing.
     */
    private View shareView;

    private Context context;
    private LinearLayout wxLayout;
    private LinearLayout pyqLayout;
    private TextView cancelText;
    private RecommandVideosEntity videoEntity;
    private VideoShareDataEntry shareData;

    /**
     * Pixel size at which ViewBitmapUtil.createViewBitmap lays out and draws the poster view.
     */
    private int shareWidth;
    private int shareHeight;

    /**
     * Target chosen by the last share click; after a share click exactly one is true, and
     * onResourceReady reads them if the cover arrives after that click.
     */
    private boolean shareToWx;
    private boolean shareToPyq;

    private Bitmap coverBitmap;
    private Bitmap qrCodeBitmap;
    /**
     * qrReady is set synchronously in loadShareContent, while coverReady and coverFailed are set
     * by the Glide callbacks, so onClick can tell a finished load from a failed one and from one
     * still in progress.
     */
    private boolean coverReady;
    private boolean coverFailed;
    private boolean qrReady;

    /**
     * Supplied by the caller; onClick shows it while the cover is loading and either Glide
     * callback dismisses it.
     */
    public LoadingPopup loadingPopup;

    /**
     * Only stores its arguments; views are created later in onCreate, so loadShareContent and
     * onClick depend on onCreate having run.
     */
    public ShareDialog(Context context, LoadingPopup loadingPopup, RecommandVideosEntity videosEntity, VideoShareDataEntry shareData, int width, int height) {
        super(context, R.style.dialog_center);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.loadingPopup = loadingPopup;
        this.videoEntity = videosEntity;
        this.shareData = shareData;
        this.shareWidth = width;
        this.shareHeight = height;
    }

    /**
     * All three rows use this dialog as their listener, so onClick dispatches on the view id.
     */
    private void bindViews(View view) {
        wxLayout = view.findViewById(R.id.ll_wx);
        pyqLayout = view.findViewById(R.id.ll_pyq);
        cancelText = view.findViewById(R.id.tv_cancel);
        wxLayout.setOnClickListener(this);
        pyqLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    /**
     * Called after setContentView; stretches the window to full width, wraps its height and pins
     * it to the bottom edge.
     */
    private void configureWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
    }

    /**
     * Runs once from onCreate, so the cover request starts as soon as the dialog is created,
     * before any click. Views are looked up in the poster layout, not the dialog layout, and three
     * of the ids come from other packages' R classes.
     */
    public void loadShareContent() {
        shareView = LayoutInflater.from(context).inflate(R.layout.view_extension_share_image, null);
        RoundedImageView imageView = shareView.findViewById(com.moqi.sdk.R.id.iv_img);
        TextView nameText = shareView.findViewById(R.id.tv_name);
        TextView descText = shareView.findViewById(com.beizi.ad.R.id.tv_desc);
        TextView contentText = shareView.findViewById(com.fn.sdk.R.id.tv_content);
        TextView tagText = shareView.findViewById(R.id.tv_tag);
        ImageView qrCodeImg = shareView.findViewById(R.id.iv_qrcode);
        // With no shareData, qrReady stays false. The callback then only closes the loading popup
        // and never shares.
        if (shareData != null) {
            // The QR code encodes the share data's wx_app_url in a 90 dp square, with the launcher
            // icon passed as the logo bitmap.
            qrCodeBitmap = CodeCreator.createQRCode(shareData.getWx_app_url(),
                    DensityUtil2.dp2px(context, 90.0F),
                    DensityUtil2.dp2px(context, 90.0F),
                    BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            qrCodeImg.setImageBitmap(qrCodeBitmap);
            qrReady = true;
        }

        if (videoEntity != null) {
            // SimpleTarget delivers the decoded bitmap without a view target, so the callbacks set
            // the image themselves and update the flags.
            Glide.with(context).asBitmap().load(videoEntity.getVod_pic()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    coverBitmap = resource;
                    imageView.setImageBitmap(coverBitmap);
                    coverReady = true;
                    // The popup is showing only when a share click came before the cover finished;
                    // the pending share is then completed here with the remembered target, passing
                    // 2 for the wx row and 1 for the pyq row, as onClick does.
                    if (loadingPopup.isShowing()) {
                        loadingPopup.loadingAnimation.stop();
                        loadingPopup.dismiss();
                        if (qrReady && shareToWx) {
                            ShareImageUtil.shareImage(context, ViewBitmapUtil.createViewBitmap(shareView,shareWidth,shareHeight), 2);
                        } else if (qrReady && shareToPyq) {
                            ShareImageUtil.shareImage(context, ViewBitmapUtil.createViewBitmap(shareView,shareWidth,shareHeight), 1);
                        }
                    }
                    Log.i("ShareDialog", "加载完成1");
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // Records the failure so a later click just dismisses; a pending click is
                    // dropped and only the popup is closed.
                    coverFailed = true;
                    if (loadingPopup.isShowing()) {
                        loadingPopup.loadingAnimation.stop();
                        loadingPopup.dismiss();
                    }
                }
            });

            nameText.setText(videoEntity.getVod_name());
            contentText.setText(videoEntity.getVod_blurb());
            // The remarks fill the description line unless Oooo000.OooO00o returns true for them,
            // in which case the line is hidden and takes no space.
            if (!me.goldze.mvvmhabit.utils.Oooo000.OooO00o(videoEntity.getRemarks())) {
                descText.setText(videoEntity.getRemarks());
            }else {
                descText.setVisibility(View.GONE);
            }
            // Category label comes from type_pid 1 to 4; any other value leaves it empty, so the
            // tag line ends with " | " and nothing after it.
            String type = "";
            if (videoEntity.getType_pid() == 1){
                type = "电影";
            }else if (videoEntity.getType_pid() == 2){
                type = "电视剧";
            }else if (videoEntity.getType_pid() == 3){
                type = "综艺";
            }else if (videoEntity.getType_pid() == 4){
                type = "动漫";
            }
            // Tag line reads year | tag | category, and year or tag falls back to the fixed
            // placeholder text when Oooo000.OooO00o returns true for it. Example: year "2020", tag
            // "x" and type_pid 2 give "2020 | x | " followed by the second category label.
            tagText.setText((!me.goldze.mvvmhabit.utils.Oooo000.OooO00o(videoEntity.getVod_year()) ? videoEntity.getVod_year() : "未知") + " | " + (!me.goldze.mvvmhabit.utils.Oooo000.OooO00o(videoEntity.getVod_tag()) ? videoEntity.getVod_tag() : "未知") + " | " + type);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wx:
                // With no network the click only shows a message and returns, leaving the dialog
                // open and the target flags unchanged.
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("无网络可用");
                    return;
                }
                // Flags are set before the readiness checks because a cover that is still loading
                // reads them in onResourceReady.
                shareToWx = true;
                shareToPyq = false;
                // If both parts are ready, the poster is rendered now and shared with target 2.
                // Otherwise, if the cover has loaded without a QR code, has failed, or was never
                // requested, the click just closes the dialog.
                if (qrReady && coverReady) {
                    ShareImageUtil.shareImage(context, ViewBitmapUtil.createViewBitmap(shareView,shareWidth,shareHeight), 2);
                    dismiss();
                }else if (coverReady || coverFailed || videoEntity == null) {
                    dismiss();
                }else {
                    // The cover is still loading: the dialog closes and the popup is shown at
                    // screen position 0,0 in the clicked view's window; onResourceReady or
                    // onLoadFailed closes it later.
                    dismiss();
                    if (loadingPopup != null) {
                        loadingPopup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
                        loadingPopup.loadingAnimation.start();
                    }
                }
                break;
            case R.id.ll_pyq:
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("无网络可用");
                    return;
                }
                // Same flow as the wx row, but the remembered target is pyq and the share passes
                // 1.
                shareToPyq = true;
                shareToWx = false;
                if (qrReady && coverReady) {
                    ShareImageUtil.shareImage(context, ViewBitmapUtil.createViewBitmap(shareView,shareWidth,shareHeight), 1);
                    dismiss();
                }else if (coverReady || coverFailed || videoEntity == null) {
                    dismiss();
                }else {
                    dismiss();
                    if (loadingPopup != null) {
                        loadingPopup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
                        loadingPopup.loadingAnimation.start();
                    }
                }
                break;

            // Cancel only closes the dialog; a cover load already started keeps running and still
            // updates the flags.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Views are bound before setContentView and the window is configured after the content is set;
     * loading starts last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup root = (ViewGroup) View.inflate(context, R.layout.dialog_share, null);
        bindViews(root);
        setContentView(root);
        configureWindow();
        loadShareContent();
    }
}
