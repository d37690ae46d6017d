/*
 * Shows a splash ad through an MQSplashAdView placed in flContainer, then opens MainActivity or
 * SelectorSexActivity, or only finishes when the "flag" extra is true. initData builds the view
 * and its callback from the intent's ad entry. It then loads the ad at once or after the
 * permission request, and starts a 3500 ms timeout that moves on unless onAdCached or onAdShow has
 * set adShown. Leaving after the ad needs adClosed, set by close or click, and resumed, set in
 * onResume. proceedIfReady is called from both and acts only once both hold. With no ad entry, the
 * page moves on immediately.
 */
package com.ys.resemble.ui.login.splash;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bbucl.snailuu.kky.R;
import com.moqi.sdk.callback.SplashAdCallBack;
import com.moqi.sdk.manager.splash.MQSplashAdView;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.databinding.ActivitySecondAdSplashBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.AdPrefs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOOOO;

public class SplashSecondAdActivity extends BaseActivity<ActivitySecondAdSplashBinding, SplashSecondAdViewModel> {

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_second_ad_splash;
    }

    FrameLayout adContainer;
    View skipView;
    String logTag = "test";
    private final static String[] requiredPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET
    };
    /**
     * Filled in initData with each required permission not yet granted; when non-empty, loadAd
     * waits for the permission result.
     */
    List<String> missingPermissions = new ArrayList<>();
    /**
     * resumed follows onResume and onPause; adClosed is set by the close and click callbacks.
     */
    boolean resumed = false;
    boolean adClosed = false;
    private AdInfoDetailEntry adInfo = new AdInfoDetailEntry();
    private String sdkAdId;
    private int adId;
    private MQSplashAdView splashAdView;
    private Handler handler = new Handler();
    private boolean adShown = false;


    private boolean finishOnly;

    /**
     * Leaves only when the page is resumed and the ad has been closed or clicked. Clearing resumed
     * first makes a repeated onResume do nothing.
     */
    private void proceedIfReady() {
        if (resumed && adClosed) {
            if (isPageBlocked()) {
                return;
            }
            resumed = false;
            if (!finishOnly) {
                navigateNext();
            } else {
                finish();
            }
        }
    }

    /**
     * Chooses MainActivity when getIsUpdateUser() returns 1 and SelectorSexActivity otherwise;
     * unlike the other splash activity, adClosed is left unchanged.
     */
    private void navigateNext() {
        if (isPageBlocked()) {
            return;
        }
        if (AdPrefs.getIsUpdateUser() == 1) {
            startActivity(MainActivity.class);
            finish();
        } else {
            startActivity(SelectorSexActivity.class);
            finish();
        }
    }


    @Override
    public void setupPage() {
        super.setupPage();
        OooO00o.OooO0oO().OooO00o();

    }

    @Override
    public void onTopActivityEvent() {
        super.onTopActivityEvent();
        if (OooO00o.OooO0oO().OooO0OO() == this) {//只有最上层的activity才处理
            handleTopActivity();
        }
    }


    @Override
    public int getViewModelVariableId() {
        return 12;
    }

    @Override
    public SplashSecondAdViewModel createViewModel() {
        return new SplashSecondAdViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    /**
     * After 3500 ms, moves on only if no cache or show callback has set adShown; a failure alone
     * leaves adShown false, so this timeout is the exit path after onAdFail.
     */
    public void scheduleSplashTimeout() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!adShown) {
                    if (isPageBlocked()) {
                        return;
                    }
                    if (!finishOnly) {
                        navigateNext();
                    } else {
                        finish();
                    }
                }
            }
        }, 3500);
    }

    @Override
    public void initData() {
        super.initData();
        for (String requiredPermission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, requiredPermission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(requiredPermission);
            }
        }


        finishOnly = getIntent().getBooleanExtra("flag", false);
        // Null when the extra is absent, which sends initData straight to the else branch below.
        adInfo = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");

        adContainer = findViewById(R.id.flContainer);
        skipView = findViewById(R.id.skipView);

        if (adInfo != null) {
            sdkAdId = adInfo.getSdk_ad_id();
            adId = adInfo.getAd_id();
            WeakReference<Activity> activityWeakReference = new WeakReference<>(this);
            // Appending "" turns a null sdkAdId into the string "null" rather than passing null to
            // the view.
            splashAdView = new MQSplashAdView(activityWeakReference.get(), sdkAdId + "", adContainer);
            splashAdView.setSplashAdCallBack(new SplashAdCallBack() {
                @Override
                public void onAdCached() {
                    // Caching counts as shown for the timeout, so a cached ad is given time to
                    // appear.
                    adShown = true;
                    AdReporter.reportAdEvent(4, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adId, 1, 0, 0);
                    Log.i(logTag, "开屏广告缓存成功");
                }

                @Override
                public void onAdClick() {
                    Log.i(logTag, "开屏广告被点击了");
                    AdReporter.reportAdEvent(3, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adId, 1, 0, 0);
                    // Sets adClosed without calling proceedIfReady, so leaving happens in onResume
                    // when the user returns from the clicked ad.
                    adClosed = true;
                }

                @Override
                public void onAdClose() {
                    Log.i(logTag, "开屏广告关闭了");
                    adClosed = true;
                    proceedIfReady();
                }

                @Override
                public void onAdComplete() {
                    Log.i(logTag, "开屏广告播放完成");
                }

                @Override
                public void onAdFail(int errorCode, String message) {
                    Log.i(logTag, "开屏广告加载失败" + message);
                    // The SDK error code replaces adId and the argument after it is 0; no
                    // navigation happens here.
                    AdReporter.reportAdEvent(1, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, errorCode, 0, 0, 0);
                }

                @Override
                public void onAdShow() {
                    adShown = true;
                    viewModel.splashVisible.set(false);
                    // Reads the stored count under key 28 and writes it back plus one, so 7
                    // becomes 8.
                    AdNumShowDao.getInstance().updateSplashThirdNum(AdNumShowDao.getInstance().getNum(28) + 1);
                    AdReporter.reportAdEvent(2, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adId, 1, 0, 0);
                    Log.i(logTag, "开屏广告展示了");
                }

                @Override
                public void onAdSkipped() {
                    Log.i(logTag, "开屏广告跳过了");
                }

                @Override
                public void onAdColseType(int i) {

                }
            });

            // The view is added before any load call, whether loading starts here or after the
            // permission result.
            adContainer.addView(splashAdView);
            if (!missingPermissions.isEmpty()) {
                ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), 1);
            } else {
                splashAdView.loadAd();
            }
        } else {
            if (!finishOnly) {
                navigateNext();
            } else {
                finish();
            }
        }
        scheduleSplashTimeout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOOOO.OooO0Oo(this, false, R.color.black);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending timeout so it cannot navigate after destroy; handler is only nulled
        // here, so it is still set when this runs.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (splashAdView != null) {
            splashAdView.destroy();
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for Back and Home consumes those keys; everything else goes to the
        // superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME ||
                super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With resumed false, a close or click callback arriving while the page is in the
        // background waits for onResume.
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If the timeout already finished the page while the permission dialog was open, the ad is
        // not loaded.
        if (isFinishing()) {
            return;
        }
        if (requestCode == 1) {
            // splashAdView is set here because the permission request is only made from the branch
            // that creates it; the grant results are not read.
            splashAdView.loadAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        proceedIfReady();
    }
}
