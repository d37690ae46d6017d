/*
 * Builds a full-screen popup with cancel and confirm texts, and during construction starts a
 * reward-video ad taken from AppApplication.adInfo's position-10 list. sureText serves as the ad
 * container. showAd picks the entry after the index AdNumShowDao returns for key 26, wrapping to
 * 0. showAdEntry then picks a launcher by ad source id, records the chosen index with
 * updateUpdateIndex, and passes along this popup, the handler, adWidth and adHeight. Per-entry
 * caps read from AdNumShowDao and AdPrefs flags decide whether the next entry is used instead or
 * nothing is shown.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bbucl.snailuu.kky.R;
import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adgdt.GdtRewardVideoAd;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.RewardAdLauncher;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class VideoUpdateAdPopup extends PopupWindow {
    private TextView cancelText, sureText;
    /**
     * Created on the constructing thread and bound to its Looper; it is handed to every
     * RewardAdLauncher call.
     */
    private Handler handler = new Handler();
    private Activity activity;
    public int adWidth, adHeight;

    public VideoUpdateAdPopup(Context context, Activity activity, int adWidth, int adHeight) {
        super(context);
        this.activity = activity;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        View view = LayoutInflater.from(context).inflate(
                R.layout.pop_layout_show_video_update, null);
        cancelText = view.findViewById(R.id.tv_cancel);
        sureText = view.findViewById(R.id.tv_sure);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The ad request starts before the content view is set, so it begins as soon as the popup
        // is constructed, not when it is shown.
        showAd();
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        // A touch outside the content does not dismiss this popup; only the cancel text does.
        setOutsideTouchable(false);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    /**
     * Rotates through the list. With 3 entries, a stored 0 gives 1, 1 gives 2, and 2 or more gives
     * 0; a stored -1 gives 0. A null or empty list shows nothing.
     */
    public void showAd() {
        if (AppApplication.adInfo.getAd_position_10() != null && AppApplication.adInfo.getAd_position_10().size() > 0) {
            List<AdInfoDetailEntry> adList = AppApplication.adInfo.getAd_position_10();
            int index = AdNumShowDao.getInstance().getNum(26);
            if (index >= adList.size() - 1) {
                showAdEntry(adList, activity, sureText, handler, 0);
            } else {
                showAdEntry(adList, activity, sureText, handler, index + 1);
            }
        }
    }

    /**
     * 显示广告
     *
     * @param list        广告列表
     * @param container   容器
     * @param handler     handler
     * @param index       展示广告的下标
     */
    public void showAdEntry(List<AdInfoDetailEntry> list, Activity activity, View container, Handler handler, int index) {
        // index must be within the list; showAd always passes one in range.
        AdInfoDetailEntry adInfoEntry = list.get(index);
        // Source 1. When num is positive and greater than the count from getNum(15), this entry
        // plays through playCsjUpdateAd. Otherwise the next entry (wrapping to 0) plays through
        // playGdtUpdateAd. A num of 0 or less plays this entry with no count check.
        if (adInfoEntry.getAd_source_id() == 1) {
            if (adInfoEntry.getNum() > 0) {
                if (adInfoEntry.getNum() > AdNumShowDao.getInstance().getNum(15)) {
                    AdNumShowDao.getInstance().updateUpdateIndex(index);
                    RewardAdLauncher.playCsjUpdateAd(this,adInfoEntry, activity, container, handler, adWidth, adHeight);
                } else {
                    int currentIndex = index + 1;
                    if (currentIndex == list.size()) {
                        currentIndex = 0;
                    }
                    AdInfoDetailEntry nextAdInfoEntry = list.get(currentIndex);
                    // When getAdReward() is 0 and the entry's new_user_has_ad is 0, nothing is
                    // shown and the stored index is left unchanged.
                    if (AdPrefs.getAdReward() == 0 && nextAdInfoEntry.getNew_user_has_ad() == 0) {
                        return;
                    }
                    AdNumShowDao.getInstance().updateUpdateIndex(currentIndex);
                    GdtRewardVideoAd rewardVideoAd = new GdtRewardVideoAd(activity, nextAdInfoEntry.getSdk_ad_id() + "");
                    RewardAdLauncher.playGdtUpdateAd(this,rewardVideoAd, nextAdInfoEntry, activity, container, handler, adWidth, adHeight);
                }
            } else {
                AdNumShowDao.getInstance().updateUpdateIndex(index);
                RewardAdLauncher.playCsjUpdateAd(this,adInfoEntry, activity, container, handler, adWidth, adHeight);
            }
        } else if (adInfoEntry.getAd_source_id() == 2) {//优量汇
            if (adInfoEntry.getNum() > 0) {
                if (adInfoEntry.getNum() > AdNumShowDao.getInstance().getNum(16)) {
                    if (AdPrefs.getAdReward() == 0 && adInfoEntry.getNew_user_has_ad() == 0) {
                        return;
                    }
                    AdNumShowDao.getInstance().updateUpdateIndex(index);
                    GdtRewardVideoAd rewardVideoAd = new GdtRewardVideoAd(activity, adInfoEntry.getSdk_ad_id() + "");
                    RewardAdLauncher.playGdtUpdateAd(this,rewardVideoAd, adInfoEntry, activity, container, handler, adWidth, adHeight);
                } else {
                    int currentIndex = index + 1;
                    if (currentIndex == list.size()) {
                        currentIndex = 0;
                    }
                    AdInfoDetailEntry nextAdInfoEntry = list.get(currentIndex);
                    AdNumShowDao.getInstance().updateUpdateIndex(currentIndex);
                    RewardAdLauncher.playCsjUpdateAd(this,nextAdInfoEntry, activity, container, handler, adWidth, adHeight);
                }
            } else {
                if (AdPrefs.getAdReward() == 0 && adInfoEntry.getNew_user_has_ad() == 0) {
                    return;
                }
                AdNumShowDao.getInstance().updateUpdateIndex(index);
                GdtRewardVideoAd rewardVideoAd = new GdtRewardVideoAd(activity, adInfoEntry.getSdk_ad_id() + "");
                RewardAdLauncher.playGdtUpdateAd(this,rewardVideoAd, adInfoEntry, activity, container, handler, adWidth, adHeight);
            }
        } else if (adInfoEntry.getAd_source_id() == 4) {//魔栖
            if (AdPrefs.getAdReward() == 0 && adInfoEntry.getNew_user_has_ad() == 0) {
                return;
            }
            AdNumShowDao.getInstance().updateUpdateIndex(index);
            MQRewardProperty mqRewardProperty = new MQRewardProperty();
            mqRewardProperty.setUserID(DeviceUtils.getDeviceId(BaseApplication.getInstance()));
            MQRewardVideoLoader mqRewardVideoAd = new MQRewardVideoLoader(activity, adInfoEntry.getSdk_ad_id() + "", mqRewardProperty);
            RewardAdLauncher.playMoqiUpdateAd(this,mqRewardVideoAd, adInfoEntry, activity, container, handler, adWidth, adHeight);
        } else if (adInfoEntry.getAd_source_id() == 5) {
            if (AdPrefs.getLoadAdShow() != 1) {
                return;
            }
            if (AdPrefs.getAdReward() == 0 && adInfoEntry.getNew_user_has_ad() == 0) {
                return;
            }
            AdNumShowDao.getInstance().updateUpdateIndex(index);
            RewardAdLauncher.playAdSetUpdateAd(this,adInfoEntry, activity, container, handler, adWidth, adHeight);
        }
    }

    /**
     * Same height rule as the collection popup: on API 24 and above the height runs from the
     * anchor's visible bottom to the screen bottom, plus 100 px.
     */
    @Override
    public void showAsDropDown(View parent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.showAsDropDown(parent);
        } else {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect); // 获取 view 可见区域的 Rect
            setHeight(parent.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100);

            super.showAsDropDown(parent);
        }
    }
}
