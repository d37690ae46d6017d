/*
 * Offers the user more downloads in return for watching a rewarded ad, with sharing as another
 * option. The constructor takes up to four ad loaders but only closes or releases them when the
 * close icon is tapped. The submit text does not load an ad itself: it passes the content and
 * loading layouts to AdActionListener, which can then swap them. Callers show it through
 * showAsDropDown, which resizes it on API 24 and above.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bbucl.snailuu.kky.R;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.ui.mine.share.ExtensionShareActivity;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.adcsj.CsjRewardVideoAd;
import com.ys.resemble.util.adgdt.GdtRewardVideoAd;
import com.ys.resemble.util.adset.RewardAdLoader;

/**
 * 观看广告获取下载次数弹窗
 */
public class ShowAdDownloadPopup extends PopupWindow {

    private ImageView closeImage;
    private TextView submitText;   //提交
    private TextView shareText;
    private Context context;
    /**
     * Read from loadingImageView's background, so the layout must give that view an
     * AnimationDrawable background or the cast throws ClassCastException; it is public and not
     * started here.
     */
    public AnimationDrawable loadingAnimation;
    private RelativeLayout showLayout;
    private LinearLayout loadingLayout;
    private ImageView loadingImage;
    /**
     * Can be set directly or through setAdListener; while it is null, the submit text does
     * nothing.
     */
    public AdActionListener adListener;

    public ShowAdDownloadPopup(Context mContext, CsjRewardVideoAd adloadCsj, GdtRewardVideoAd gdtRewardVideoAd, MQRewardVideoLoader mqRewardVideoLoader, RewardAdLoader rewardAdLoader) {
        super(mContext);
        context = mContext;
        View pop = LayoutInflater.from(mContext).inflate(R.layout.pop_layout_show_ad_download, null);
        closeImage = pop.findViewById(R.id.iv_feedback_close);
        submitText = pop.findViewById(R.id.tv_feedback_submit);
        shareText = pop.findViewById(R.id.tv_extension_share);
        showLayout = pop.findViewById(R.id.rl_show);
        loadingLayout = pop.findViewById(R.id.ll_loading);
        loadingImage = pop.findViewById(R.id.loadingImageView);
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
        // The count is read from AdPrefs once, at construction; if getAdDownloadNum returns 3, the
        // text reads "观看广告奖励下载次数3次".
        submitText.setText("观看广告奖励下载次数" + AdPrefs.getAdDownloadNum() + "次");
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each loader may be null; only the non-null ones are closed or released, and
                // dismiss comes last.
                if (adloadCsj != null) {
                    adloadCsj.close();
                }
                if (gdtRewardVideoAd != null) {
                    gdtRewardVideoAd.release();
                }
                if (mqRewardVideoLoader != null) {
                    mqRewardVideoLoader.onDestroy();
                }
                if (rewardAdLoader != null) {
                    rewardAdLoader.release();
                }
                dismiss();
            }
        });
        // Submit leaves the popup showing and hands the listener both layouts and the context, so
        // the listener can switch the popup to its loading view.
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdAction(true, showLayout, loadingLayout, mContext);
                }
            }
        });
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing opens ExtensionShareActivity from the saved context and leaves the popup
                // showing.
                Intent intent = new Intent(context, ExtensionShareActivity.class);
                context.startActivity(intent);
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
        // Focusable and not outside-touchable, so outside taps do not close it and the close icon
        // is the path that releases the ad loaders.
        this.setFocusable(true);
        // 设置PopupWindow的背景
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.popupwindow_background1));

    }

    public void setAdListener(AdActionListener listener) {
        this.adListener = listener;
    }

    public interface AdActionListener {
        void onAdAction(boolean isFinish, RelativeLayout showLayout, LinearLayout loadingLayout, Context mContext);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24+ the height is screen height minus the anchor's visible bottom plus 100
        // pixels, e.g. 2340 - 200 + 100 = 2240.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
