/*
 * Shows a full-screen prompt with cancel and confirm buttons. Cancel dismisses the popup, and
 * confirm calls showAd. showAd takes the first ad entry of position 12 from AppApplication.adInfo
 * and plays it through the RewardAdLauncher method matching the entry's source id. It passes this
 * popup, the loading layout and animation, the Handler and the number 12.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bbucl.snailuu.kky.R;
import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.RewardAdLauncher;
import com.ys.resemble.util.adgdt.GdtRewardVideoAd;

import me.goldze.mvvmhabit.base.BaseApplication;

public class VideoFreeSecondPopup extends PopupWindow {
    private TextView cancelView, sureView;
    /**
     * Created on the constructing thread's Looper, so the popup must be built on a thread that has
     * one; each launcher call receives it.
     */
    private Handler handler = new Handler();
    public AnimationDrawable loadingAnimation;//加载动画
    private ImageView loadingImageView;//加载动画图片
    private LinearLayout loadingLayout;

    //声明一个上下文对象
    private Context context;
    private Activity activity;


    public VideoFreeSecondPopup(Context context, Activity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
        final View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_video_free_second, null);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        sureView = (TextView) view.findViewById(R.id.tv_sure);
        loadingImageView = view.findViewById(R.id.loadingImageView);
        loadingLayout = view.findViewById(R.id.ll_loading);
        // The loading image's background must be an AnimationDrawable, or this cast throws during
        // construction.
        loadingAnimation = (AnimationDrawable) loadingImageView.getBackground();
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAd();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(false);
        // Focusable, unlike the other popups in this package, so this window takes input focus and
        // the back key can dismiss it.
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));

    }

    public void showAd() {
        // Requires AppApplication.adInfo to be non-null; a null or empty position-12 list leaves
        // the tap without effect.
        if (AppApplication.adInfo.getAd_position_12() != null && AppApplication.adInfo.getAd_position_12().size() > 0) {
            AdInfoDetailEntry mAdRewardInfoEntry = AppApplication.adInfo.getAd_position_12().get(0);
            // Skips the ad when the user type is 0 and the entry's new_user_has_ad is 0.
            if (AdPrefs.getUserType() == 0 && mAdRewardInfoEntry.getNew_user_has_ad() == 0) {
                return;
            }

            // Only source ids 1, 2, 4 and 5 start a launcher; any other id does nothing. The
            // trailing 12 matches the position read above.
            if (mAdRewardInfoEntry.getAd_source_id() == 1) {
                RewardAdLauncher.playCsjRewardWithTimeout(
                        this,
                        loadingLayout,
                        loadingAnimation,
                        mAdRewardInfoEntry,
                        activity,
                        handler,
                        12
                );
            } else if (mAdRewardInfoEntry.getAd_source_id() == 2) {//广点通激励视频
                // A fresh ad object is built per tap, with the sdk ad id turned into a string by
                // concatenation with "".
                GdtRewardVideoAd gdtRewardVideoAd = new GdtRewardVideoAd(context, mAdRewardInfoEntry.getSdk_ad_id() + "");
                RewardAdLauncher.playGdtRewardWithTimeout(
                        this,
                        loadingLayout,
                        loadingAnimation,
                        gdtRewardVideoAd,
                        mAdRewardInfoEntry,
                        activity,
                        handler,
                        12
                );
            } else if (mAdRewardInfoEntry.getAd_source_id() == 4) {//魔旗激励视频
                MQRewardProperty mqRewardProperty = new MQRewardProperty();
                // The user id passed to the loader comes from DeviceUtils.getUserId, given
                // BaseApplication.OooO00o().
                mqRewardProperty.setUserID(DeviceUtils.getUserId(BaseApplication.OooO00o()));
                MQRewardVideoLoader rewardVideoLoader = new MQRewardVideoLoader(activity, mAdRewardInfoEntry.getSdk_ad_id() + "", mqRewardProperty);
                RewardAdLauncher.playMoqiRewardWithTimeout(
                        this,
                        loadingLayout,
                        loadingAnimation,
                        rewardVideoLoader,
                        mAdRewardInfoEntry,
                        activity,
                        handler,
                        12
                );
            } else if (mAdRewardInfoEntry.getAd_source_id() == 5) {
                // Source 5 plays only while AdPrefs.getAdSetSwitch() returns 1.
                if (AdPrefs.getAdSetSwitch() == 1) {
                    RewardAdLauncher.playAdSetRewardWithTimeout(
                            this,
                            loadingLayout,
                            loadingAnimation,
                            mAdRewardInfoEntry,
                            activity,
                            handler,
                            12
                    );
                }
            }
        }
    }

    @Override
    public void showAsDropDown(View parent) {
        // On API 24 and later, height = screen height − anchor's visible bottom + 100; for example
        // 2340 − 240 + 100 = 2200. Older levels keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }

}
