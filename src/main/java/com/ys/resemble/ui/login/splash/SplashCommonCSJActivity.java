/*
 * Reads the "adInfoDetailEntry" extra and, once the permission check has run, shows the splash ad
 * in splash_container through CsjSplashHolder. A 4 s handler fallback exits unless onAdShow has
 * set timeoutHandled. After the ad shows, a close sets navigationDone and leaves through
 * finishIfReady, while a click only sets it and the exit waits for onResume. Exits go to
 * MainActivity or SelectorSexActivity according to AdPrefs.getIsUpdateUser(), or just finish when
 * the "flag" extra is true.
 */
package com.ys.resemble.ui.login.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.ActivitySplashCSJBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.adcsj.CsjAdListener;
import com.ys.resemble.util.adcsj.CsjSplashHolder;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOOOO;

/**
 * Source 1 (CSJ) splash: checks and requests the same permissions, then shows the entry's splash
 * ad; the 4 s timer routes onward (or, with the "flag" extra, finishes) unless the ad shows.
 */
public class SplashCommonCSJActivity extends BaseActivity<ActivitySplashCSJBinding, SplashCommonCSJViewModel> {
    private FrameLayout splashContainer;
    private boolean fromFlag;
    private static final String[] requiredPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET
    };
    private List<String> missingPermissions = new ArrayList<>();
    private boolean resumed = false;
    /**
     * Set by the ad's click or close; finishIfReady leaves only while this and resumed are both
     * true, and navigateToNext clears it.
     */
    private boolean navigationDone = false;
    private Handler handler = new Handler();
    private AdInfoDetailEntry adInfo = new AdInfoDetailEntry();
    /**
     * Set only in onAdShow; once the ad has shown, the 4 s fallback does nothing and the ad's
     * close decides the exit.
     */
    private boolean timeoutHandled = false;
    /**
     * Created in onPermissionsGranted and destroyed in onDestroy; it stays null when no entry was
     * passed or the permission answer has not come yet.
     */
    private CsjSplashHolder splashHolder;

    /**
     * For example, a close while the activity is paused sets navigationDone, but resumed is false,
     * so nothing happens until onResume sets resumed and calls here again.
     */
    private void finishIfReady() {
        if (resumed && navigationDone) {
            if (shouldBlockNavigation()) {
                return;
            }
            // Cleared first so that a second call cannot navigate twice.
            resumed = false;
            if (!fromFlag) {
                navigateToNext();
            } else {
                finish();
            }
        }
    }

    /**
     * 统一处理跳转下一页（首页 or 选择页）
     */
    private void navigateToNext() {
        if (shouldBlockNavigation()) {
            return;
        }
        navigationDone = false;
        // A value of 1 goes to MainActivity and anything else to SelectorSexActivity; both
        // branches finish this activity.
        if (AdPrefs.getIsUpdateUser() == 1) {
            startActivity(MainActivity.class);
            finish();
        } else {
            startActivity(SelectorSexActivity.class);
            finish();
        }
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void onPageStop() {
        super.onPageStop();
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            handleAppBackground();
        }
    }

    /**
     * 兜底保护：4 秒后若尚未处理，则跳转下一页，
     * 避免用户被卡在全屏开屏页。
     */
    public void scheduleTimeout() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only a shown ad stops this, so an ad that loads or fails without ever showing
                // still exits at 4 s.
                if (timeoutHandled) {
                    return;
                }
                if (shouldBlockNavigation()) {
                    return;
                }
                if (!fromFlag) {
                    navigateToNext();
                } else {
                    finish();
                }
            }
        }, 4000);
    }

    /**
     * The 4 s fallback is posted on every path, including while a permission request is open, so
     * the time counts from start-up and not from the user's answer.
     */
    @Override
    public void initData() {
        super.initData();

        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        splashContainer = (FrameLayout) findViewById(R.id.splash_container);
        fromFlag = getIntent().getBooleanExtra("flag", false);
        adInfo = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        if (adInfo != null) {
            adInfo.getSdk_ad_id();
            adInfo.getAd_id();
            // Request code 1 is matched in onRequestPermissionsResult, which then loads the ad.
            if (!missingPermissions.isEmpty()) {
                ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), 1);
            } else {
                onPermissionsGranted();
            }
        } else {
            // With no entry there is nothing to load, so the activity exits at once.
            if (!fromFlag) {
                navigateToNext();
            } else {
                finish();
            }
        }
        // 兜底保护：4 秒后若尚未处理，则跳转下一页。
        scheduleTimeout();

    }
    /**
     * Loads the entry's splash ad into the container. Once it shows, the ad decides when to
     * leave: its close (skip or time over) or a click marks navigation done.
     */
    private void onPermissionsGranted() {
        splashHolder = new CsjSplashHolder(this, true);
        splashHolder.setListener(new CsjAdListener() {
            @Override
            public void onAdLoaded() {
                // Loading is only reported; onAdShow is the callback that stops the fallback.
                AdReporter.reportAdEvent(4, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adInfo.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onAdShow() {
                timeoutHandled = true;
                viewModel.loadingVisible.set(Boolean.FALSE);
                AdNumShowDao.getInstance().updateSplashWxNum();
                AdReporter.reportAdEvent(2, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adInfo.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onADClick() {
                // A click does not leave by itself; the exit comes on the next onResume or on a
                // close.
                navigationDone = true;
                AdReporter.reportAdEvent(3, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adInfo.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onADClose() {
                navigationDone = true;
                finishIfReady();
            }

            @Override
            public void onAdError(int error) {
                // Errors are only reported; with timeoutHandled still false, the 4 s fallback
                // performs the exit.
                AdReporter.reportAdEvent(1, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, error, 0, 0, 0);
            }
        });
        // adInfo is non-null here, because this method is only reached after initData found the
        // entry.
        splashHolder.loadAd(splashContainer, adInfo);
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_splash_csj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOOOO.OooO0Oo(this, false, R.color.black);
    }

    @Override
    public SplashCommonCSJViewModel initViewModel() {
        SplashCommonCSJViewModel viewModel = new SplashCommonCSJViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashHolder != null) {
            splashHolder.destroy();
        }
        // 清除兜底 handler 的所有回调，并将引用置空。
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        //开屏页屏蔽返回键和 Home 键
        if (i == KeyEvent.KEYCODE_BACK || i == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing resumed makes a close that arrives while paused wait for onResume.
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The ad loads whatever the grant results are; the fallback was already posted in
        // initData.
        if (requestCode == 1) {
            onPermissionsGranted();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        finishIfReady();
    }

}
