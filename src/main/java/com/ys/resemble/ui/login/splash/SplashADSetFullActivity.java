/*
 * Loads a full-screen video ad through FullScreenVideoAdLoader using ids from the
 * AdInfoDetailEntry intent extra, then opens MainActivity or SelectorSexActivity. jumpToNext can
 * be triggered by the ad showing, an ad error, a 6-second timeout, or a missing extra, and the
 * waitingForAd flag lets only the first of these navigate. Navigation releases the loader and
 * finishes this activity. Ad lifecycle events are reported through AdReporter.
 */
package com.ys.resemble.ui.login.splash;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.ActivitySplashAdSetFullBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.adcsj.CsjRewardListener;
import com.ys.resemble.util.adset.FullScreenVideoAdLoader;
import com.ys.resemble.util.AdPrefs;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOOOO;

public class SplashADSetFullActivity extends BaseActivity<ActivitySplashAdSetFullBinding, SplashAdSetFullViewModel> {

    private Handler handler = new Handler();
    private String sdkAdId;
    private int adId;
    private AdInfoDetailEntry adInfo = new AdInfoDetailEntry();
    /**
     * Set on close or error; the timeout only calls jumpToNext while this is false.
     */
    private boolean adClosed = false;
    private FullScreenVideoAdLoader adManager=null;
    /**
     * One-shot guard cleared by the first jumpToNext that gets past the finishing check.
     */
    private boolean waitingForAd = true;  // 是否等待广告处理

    private void loadRewardAd() {
        adManager = new FullScreenVideoAdLoader(this, sdkAdId);
        // Scheduled before the callback is attached and reload starts, so a load that never
        // reports back still leaves after 6 seconds.
        scheduleTimeout();
        adManager.setCallback(new CsjRewardListener() {
            @Override public void onRewardVerify() {
            }
            @Override public void onAdShow() {
                // The next page is opened as soon as the ad shows, not when it closes.
                jumpToNext();
                // Event codes in this listener: 5 show, 2 close, 3 video complete, 4 cached, 1
                // error; the fourth argument is 11 throughout.
                AdReporter.report(5, adInfo.getAd_type(), adInfo.getAd_source_id(), 11,adId, 1, 0, 0);
            }
            @Override public void onAdClose() {
                adClosed = true;
                AdReporter.report(2, adInfo.getAd_type(), adInfo.getAd_source_id(), 11,adId, 1, 0, 0);
            }
            @Override public void onVideoComplete() {
                AdReporter.report(3, adInfo.getAd_type(), adInfo.getAd_source_id(), 11,adId, 1, 0, 0);
            }
            @Override public void onError(int code) {
                adClosed = true;
                jumpToNext();
                AdReporter.report(1, adInfo.getAd_type(), adInfo.getAd_source_id(), 11,0, 0, 0, 0);
            }
            @Override public void onRewardVideoCached() {
                AdReporter.report(4, adInfo.getAd_type(), adInfo.getAd_source_id(), 11,adId, 1, 0, 0);
            }
        });
        // Starts the load; the callback must already be set so no event is missed.
        adManager.reload();
    }

    private void jumpToNext() {
        if(isFinishingOrDestroyed()){
            return;
        }
        // Show, error and timeout can all arrive; for example show followed by the 6-second
        // timeout navigates only once because the flag is already false.
        if (waitingForAd) {  // 确保只执行一次
            waitingForAd = false;  // 重置标志
            if(adManager!=null){
                adManager.release();
                adManager=null;
            }
            if (AdPrefs.getIsUpdateUser() == 1) {
                startActivity(MainActivity.class);
                finish();
            } else {
                startActivity(SelectorSexActivity.class);
                finish();
            }
        }
    }

    @Override
    public void onActivityStart() {
        super.onActivityStart();
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void onActivityStop() {
        super.onActivityStop();
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            clearActivityStack();
        }
    }

    @Override
    public SplashAdSetFullViewModel createViewModel() {
        return new SplashAdSetFullViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.getRepository());
    }

    public void scheduleTimeout() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the ad already showed, jumpToNext returns early through waitingForAd.
                if (!adClosed) {
                    // 广告未展示成功，跳转主页
                    jumpToNext();
                }
            }
        }, 6000);
    }

    @Override
    public void initData() {
        super.initData();
        // With no extra the activity jumps immediately and no timeout is scheduled, since
        // scheduleTimeout only runs inside loadRewardAd.
        adInfo = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        if(adInfo!=null){
            sdkAdId = adInfo.getSdk_ad_id();
            adId = adInfo.getAd_id();
            loadRewardAd();
        }else{
            jumpToNext();
        }
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_splash_ad_set_full;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOOOO.OooO0Oo(this, false, R.color.black);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Cancels the 6-second timeout if the activity is destroyed first.
            handler.removeCallbacksAndMessages(null); // 移除所有回调和消息，防止延迟消息继续执行
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back and Home are swallowed so the ad screen cannot be dismissed with these keys.
            case KeyEvent.KEYCODE_BACK: {
                return true;
            }
            case KeyEvent.KEYCODE_HOME: {
                return true;
            }
            default: {
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int getBindingVariable() {
        return 12;
    }
}
