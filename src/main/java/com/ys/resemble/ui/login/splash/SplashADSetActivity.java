/*
 * Shows a third-party splash ad whose ids come from the AdInfoDetailEntry intent extra, then
 * either finishes (when the "flag" extra is true) or opens MainActivity or SelectorSexActivity.
 * initData collects ungranted permissions and either requests them or posts loadSplashAd after 50
 * ms; the permission result posts the same load. A 5-second timeout leaves the screen if no
 * exposure has happened by then. After a click or close, leaving waits in jumpWhenReady until
 * adFinished and isResumed are both true, so an ad that closes while the activity is paused only
 * navigates on the next onResume. Each ad event is sent through AdReporter.
 */
package com.ys.resemble.ui.login.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fn.sdk.api.splash.FnSplashAd;
import com.fn.sdk.api.splash.FnSplashAdListener;
import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.databinding.ActivitySplashAdSetBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.AdPrefs;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOO0;
import me.goldze.mvvmhabit.utils.OooOOOO;

public class SplashADSetActivity extends BaseActivity<ActivitySplashAdSetBinding, SplashADSetViewModel> {

    /**
     * Filled in initData with each entry of requiredPermissions that is not yet granted; if it
     * ends up non-empty, a runtime request is made and the ad load waits for its result.
     */
    private List<String> pendingPermissions = new ArrayList<>();
    /**
     * True between onResume and onPause; jumpWhenReady also clears it when it acts, so a second
     * call cannot navigate again before the next resume.
     */
    private boolean isResumed = false;
    /**
     * Set by the ad's click and close callbacks and cleared by goToNextPage; together with
     * isResumed it gates jumpWhenReady.
     */
    private boolean adFinished = false;
    private Handler handler = new Handler();
    /**
     * Read from the boolean "flag" extra (default false); when true every exit path just finishes
     * this activity instead of opening the next page.
     */
    private boolean fromLaunch;
    private FnSplashAd splashAd;
    private String sdkAdId;
    private int adId;
    private AdInfoDetailEntry adInfo = new AdInfoDetailEntry();
    /**
     * Set on exposure; the 5-second timeout only navigates while this is still false.
     */
    private boolean adExposed = false;
    private static final String[] requiredPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET
    };

    /**
     * 检查广告完成 SDK 状态 + 页面 resume 状态，可跳转即跳转
     */
    private void jumpWhenReady() {
        // Both conditions are needed: if the ad finishes while the activity is paused, nothing
        // happens until onResume calls this again.
        if (!isResumed || !adFinished) {
            return;
        }
        if(isFinishingOrDestroyed()){
            return;
        }
        // Cleared before navigating so a repeated call (e.g. onClose followed by onResume) does
        // not start the next page twice.
        isResumed = false;
        if (!fromLaunch) {
            goToNextPage();
        } else {
            finish();
        }
    }

    private void loadSplashAd() {
        splashAd = new FnSplashAd();
        // The SDK renders into binding.splashContainer using sdkAdId; the listener below drives
        // all later navigation and reporting.
        splashAd.loadAd(this, binding.splashContainer, sdkAdId, new FnSplashAdListener() {
            @Override
            public void onClick() {
                Log.d("SplashActivity", "splashonZjAdClicked");
                // 标记广告完成
                adFinished = true;
                // Event codes passed here are 3 for click, 2 for exposure and 1 for error; this
                // screen passes 1 as the fourth argument, where the full-screen activity passes
                // 11.
                AdReporter.report(3, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adId, 1, 0, 0);
            }

            @Override
            public void onClose() {
                Log.d("SplashActivity", "onSplashAdClose");
                adFinished = true;
                jumpWhenReady();
            }

            @Override
            public void onError(int i, String s, String s1) {
                OooOO0.OooO0OO("wangyi", "onZJAdError:" + s + "--" + i);
                // Unlike close, an error leaves at once without waiting for the resumed state.
                if (!fromLaunch) {
                    goToNextPage();
                } else {
                    finish();
                }
                AdReporter.report(1, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, 0, 0, 0, 0);
            }

            @Override
            public void onExposure() {
                Log.d("SplashActivity", "splashonZjAdShow");
                adExposed = true;
                viewModel.splashVisible.set(false);
                // Reads the stored count via getNum(100) and writes it back incremented by one.
                AdNumShowDao.getInstance().updateSplashGoogleNum(AdNumShowDao.getInstance().getNum(100) + 1);
                AdReporter.report(2, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adId, 1, 0, 0);
            }

            @Override
            public void onLoaded() {
                Log.d("wangyi", "splashonZjonLoaded");
            }
        });
    }

    /**
     * Chooses MainActivity when AdPrefs.getIsUpdateUser() is 1 and SelectorSexActivity otherwise,
     * finishing this activity in both cases; adFinished is reset first.
     */
    private void goToNextPage() {
        if(isFinishingOrDestroyed()){
            return;
        }
        adFinished = false;
        if (AdPrefs.getIsUpdateUser() == 1) {
            startActivity(MainActivity.class);
            finish();
        } else {
            startActivity(SelectorSexActivity.class);
            finish();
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
    public SplashADSetViewModel createViewModel() {
        return new SplashADSetViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.getRepository());
    }

    public void scheduleSplashTimeout() {
        // Fires once after 5000 ms; if the ad has been exposed it does nothing, leaving navigation
        // to the close callback.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!adExposed) {
                    if(isFinishingOrDestroyed()){
                        return;
                    }
                    // 广告未展示成功，跳转主页
                    if (!fromLaunch) {
                        goToNextPage();
                    } else {
                        finish();
                    }
                }
            }
        }, 5000); // 5秒后执行
    }

    @Override
    public void initData() {
        super.initData();
        // 在 onCreate 或合适的初始化方法中检查权限
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.add(permission);
            }
        }
        fromLaunch = getIntent().getBooleanExtra("flag", false);
        // Replaces the default entry with the extra; when the extra is absent the result is null
        // and the screen exits without loading an ad.
        adInfo = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        if (adInfo != null) {
            sdkAdId = adInfo.getSdk_ad_id();
            adId = adInfo.getAd_id();
            // The load is deferred to onRequestPermissionsResult in this branch.
            if (!pendingPermissions.isEmpty()) {
                // 存在未获取的权限，请求
                ActivityCompat.requestPermissions(
                        this,
                        pendingPermissions.toArray(new String[pendingPermissions.size()]),
                        1 // 请求码
                );
            } else {
                // 权限已获取，直接初始化SDK
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadSplashAd();
                    }
                }, 50);
            }
        } else {
            if (!fromLaunch) {
                goToNextPage();
            } else {
                finish();
            }
        }
        // Scheduled in every branch, including the one that has already left because adInfo was
        // null.
        scheduleSplashTimeout();
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_splash_ad_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOOOO.OooO0Oo(this, false, R.color.black);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd = null;
        }
        if (handler != null) {
            // Dropping the callbacks also cancels a pending 50 ms load and the 5-second timeout.
            handler.removeCallbacksAndMessages(null); // 移除所有回调和消息，防止延迟消息继续执行
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back and Home are consumed so the user cannot leave the splash with these keys;
            // other keys go to the default handling.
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

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the request code 1 used in initData; the ad is loaded whatever grantResults
        // contains, so denial does not block the splash.
        if (requestCode == 1) {
            // 权限请求结果，触发初始化
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadSplashAd();
                }
            }, 50);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A click or close that happened while paused is completed here.
        isResumed = true;
        // 当页面恢复时检查是否可以跳转
        jumpWhenReady();
    }
}
