/*
 * Offers a reward video in a full-screen popup whose background picture comes from a
 * VideoFreeEntry. The close icon does not dismiss; it swaps contentLayout for content1Layout and
 * hides itself. image1View and the confirm button both call showAd, and only cancel dismisses.
 * showAd takes the first ad entry of position 11 from AppApplication.adInfo. It passes this popup,
 * the loading views, the Handler and the position number to the RewardAdLauncher method chosen by
 * the entry's source id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bbucl.snailuu.kky.R;
import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.VideoFreeEntry;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.RewardAdLauncher;
import com.ys.resemble.util.adgdt.GdtRewardVideoAd;
import com.ys.resemble.widgets.glide.GlideUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.Oooo000;

public class VideoFreeLookPopup extends PopupWindow {
    private Context context;
    private Activity activity;
    private ImageView closeView, loadingImageView;
    private ImageView backgroundView, image1View;
    private RelativeLayout contentLayout;
    private LinearLayout content1Layout;
    private TextView cancelView, sureView;
    /**
     * Bound to the Looper of the thread that builds the popup, so construction must happen on a
     * thread with a Looper, normally the main thread; every launcher call receives it.
     */
    private Handler handler = new Handler();
    /**
     * Taken from loadingImageView's background, so that background must be an AnimationDrawable or
     * the cast in the constructor throws.
     */
    public AnimationDrawable loadingAnimation;//加载动画
    private LinearLayout loadingLayout;

    public VideoFreeLookPopup(Context context, Activity activity, VideoFreeEntry videoFreeEntry) {
        super(context);
        this.context = context;
        this.activity = activity;
        final View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_video_free_look, null);
        closeView = (ImageView) view.findViewById(R.id.iv_feedback_close);
        backgroundView = (ImageView) view.findViewById(R.id.iv_bg);
        contentLayout = (RelativeLayout) view.findViewById(R.id.rl_content);
        content1Layout = (LinearLayout) view.findViewById(R.id.rl_content1);
        image1View = view.findViewById(R.id.iv1);
        loadingImageView = view.findViewById(R.id.loadingImageView);
        loadingLayout = view.findViewById(R.id.ll_loading);
        sureView = view.findViewById(R.id.tv_sure);
        cancelView = view.findViewById(R.id.tv_cancel);
        loadingAnimation = (AnimationDrawable) loadingImageView.getBackground();
        // The activity picture replaces the layout's background only when Oooo000.OooO00o returns
        // false for it; ic_video_free_bg is both placeholder and error image.
        if (!Oooo000.OooO00o(videoFreeEntry.getActivity_pic())) {
            GlideUtils.loadImage(context, videoFreeEntry.getActivity_pic(), R.drawable.ic_video_free_bg, R.drawable.ic_video_free_bg, backgroundView, false);
        }
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One-way switch: nothing here shows contentLayout or the close icon again.
                contentLayout.setVisibility(View.GONE);
                content1Layout.setVisibility(View.VISIBLE);
                closeView.setVisibility(View.GONE);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        image1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAd();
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
        setFocusable(false);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));

    }

    public void showAd() {
        // AppApplication.adInfo must be non-null; a null or empty position-11 list makes the tap
        // do nothing, and only the first entry is ever used.
        if (AppApplication.adInfo.getAd_position_11() != null && AppApplication.adInfo.getAd_position_11().size() > 0) {
            AdInfoDetailEntry mAdRewardInfoEntry = AppApplication.adInfo.getAd_position_11().get(0);
            // No ad is played when the user type is 0 and the entry's new_user_has_ad is 0.
            if (AdPrefs.getUserType() == 0 && mAdRewardInfoEntry.getNew_user_has_ad() == 0) {
                return;
            }
            // Source ids 1, 2, 4 and 5 each pick a launcher, and any other id does nothing. The
            // trailing 11 matches the ad position whose entry is played.
            if (mAdRewardInfoEntry.getAd_source_id() == 1) {
                RewardAdLauncher.playCsjRewardWithTimeout(
                        this,
                        loadingLayout,
                        loadingAnimation,
                        mAdRewardInfoEntry,
                        activity,
                        handler,
                        11
                );
            } else if (mAdRewardInfoEntry.getAd_source_id() == 2) {//广点通激励视频
                // A new ad object is built on each tap; the numeric sdk ad id becomes a string by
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
                        11
                );
            } else if (mAdRewardInfoEntry.getAd_source_id() == 4) {//魔旗激励视频
                MQRewardProperty mqRewardProperty = new MQRewardProperty();
                // The loader's user id comes from DeviceUtils.getUserId, given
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
                        11
                );
            } else if (mAdRewardInfoEntry.getAd_source_id() == 5) {
                // Source 5 plays only while AdPrefs.getAdSetSwitch() is 1; otherwise the tap has
                // no effect.
                if (AdPrefs.getAdSetSwitch() == 1) {
                    RewardAdLauncher.playAdSetRewardWithTimeout(
                            this,
                            loadingLayout,
                            loadingAnimation,
                            mAdRewardInfoEntry,
                            activity,
                            handler,
                            11
                    );
                }
            }
        }
    }

    @Override
    public void showAsDropDown(View parent) {
        // From API 24 on, height = screen height − anchor's visible bottom + 100; for example 2400
        // − 500 + 100 = 2000. Earlier levels keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }

}
