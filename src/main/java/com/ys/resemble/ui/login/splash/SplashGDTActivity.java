/*
 * Shows a full-screen splash ad for the ad entry passed in the intent. Afterwards it opens
 * MainActivity or SelectorSexActivity, or only finishes when the "flag" extra is true. initData
 * collects denied permissions and either requests them or loads the ad at once, and on every path
 * it starts a 3500 ms timeout that moves on unless a load or exposure callback has set adShown.
 * Leaving after the ad needs two flags: adClosed from the listener and resumed from onResume.
 * proceedIfReady is called from both sides and acts only when both hold. With no ad entry in the
 * intent, the page moves on straight away.
 */
package com.ys.resemble.ui.login.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bbucl.snailuu.kky.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.databinding.ActivitySplashGDTBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.AdPrefs;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOOOO;

public class SplashGDTActivity extends BaseActivity<ActivitySplashGDTBinding, SplashGDTViewModel> {
    private SplashAD splashAd;
    /**
     * Checked one by one in initData; any not yet granted are requested together under request
     * code 1.
     */
    private final static String[] requiredPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET
    };
    private List<String> missingPermissions = new ArrayList<String>();
    private FrameLayout splashContainer;
    private SplashADListener splashAdListener;
    /**
     * Read from the boolean extra "flag"; when true, every exit path calls finish() instead of
     * opening the next screen.
     */
    private boolean finishOnly;

    /**
     * resumed is set in onResume and cleared in onPause, while adClosed is set by the dismiss and
     * click callbacks; proceedIfReady needs both to be true.
     */
    private boolean resumed = false;
    private boolean adClosed = false;

    /**
     * Runs from onResume and onADDismissed, so whichever of the two happens second does the
     * leaving. Clearing resumed first keeps a later onResume from navigating a second time. When
     * isPageBlocked() reports true, nothing happens and both flags stay as they are.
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

    private Handler handler = new Handler();
    private boolean adShown = false;
    private AdInfoDetailEntry adInfo = new AdInfoDetailEntry();
    private String sdkAdId;
    private int adId;

    /**
     * Opens MainActivity when AdPrefs.getIsUpdateUser() returns 1 and SelectorSexActivity for any
     * other value, finishing this activity either way; adClosed is cleared before leaving.
     */
    private void navigateNext() {
        if (isPageBlocked()) {
            return;
        }
        adClosed = false;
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
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_splash_gdt;
    }


    @Override
    public SplashGDTViewModel createViewModel() {
        return new SplashGDTViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public int getViewModelVariableId() {
        return 12;
    }


    /**
     * Fires 3500 ms after initData. If neither onADLoaded nor onADExposure has set adShown by
     * then, the page moves on as though the ad had closed; once adShown is true, leaving is left
     * to proceedIfReady.
     */
    public void scheduleSplashTimeout() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!adShown) {//广告没拉出来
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


    public void loadSplashAd() {
        splashAdListener = new SplashADListener() {
            @Override
            public void onADClicked() {
                Log.i("SplashActivity", "开屏广告被点击了");
                // A click sets adClosed without navigating, so the move happens in onResume once
                // the user comes back from the ad's target.
                adClosed = true;
                // Event code 3 marks a click; the other callbacks send 2 on exposure, 4 on load
                // and 1 on failure, each with the same ad type and source fields.
                AdReporter.reportAdEvent(3, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adId, 1,0,0);

            }

            @Override
            public void onADDismissed() {
                Log.i("zhangsan", "onADDismissed");
                adClosed = true;
                proceedIfReady();
            }

            @Override
            public void onADExposure() {
                adShown = true;
                viewModel.splashVisible.set(false);
                // Reads the stored count under key 2 and writes it back plus one, so a count of 4
                // becomes 5.
                AdNumShowDao.getInstance().updateSplashTdNum(AdNumShowDao.getInstance().getNum(2) + 1);
                AdReporter.reportAdEvent(2, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adId, 1,0,0);
                Log.i("SplashActivity", "开屏广告展示了");
            }

            @Override
            public void onADLoaded(long l) {
                // Setting adShown on load, not only on exposure, keeps the timeout from leaving
                // while a loaded ad is about to appear.
                adShown = true;
                AdReporter.reportAdEvent(4, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adId, 1,0,0);
                Log.i("SplashActivity", "开屏广告缓存成功");
            }

            @Override
            public void onADPresent() {
                Log.i("zhangsan", "onADPresent");
            }

            @Override
            public void onADTick(long l) {
                Log.i("zhangsan", "onADTick");
            }

            @Override
            public void onNoAD(AdError adError) {
                // On failure the SDK error code takes the place of adId and the argument after it
                // is 0. Nothing navigates here, so the 3500 ms timeout is what moves the page on.
                AdReporter.reportAdEvent(1, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adError.getErrorCode(), 0,0,0);
                Log.i("zhangsan", "onNoAD");
            }
        };

        // Needs splashContainer and sdkAdId, which initData sets before either path that reaches
        // this method.
        splashAd = new SplashAD(this, sdkAdId, splashAdListener, 0);
        splashAd.fetchFullScreenAndShowIn(splashContainer);
    }


    @Override
    public void initData() {
        super.initData();
        for (String requiredPermission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, requiredPermission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(requiredPermission);
            }
        }
        splashContainer = findViewById(R.id.splash_container);

        finishOnly = getIntent().getBooleanExtra("flag", false);
        // A missing extra makes adInfo null, replacing the default instance from the field, and
        // the else branch leaves at once.
        adInfo = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        if (adInfo != null) {
            sdkAdId = adInfo.getSdk_ad_id();
            adId = adInfo.getAd_id();
            if (!missingPermissions.isEmpty()) {
                // Ad loading waits for onRequestPermissionsResult with request code 1.
                ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), 1);
            } else {
                loadSplashAd();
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
        // Removing all callbacks cancels a pending timeout, so it cannot navigate after the
        // activity is destroyed.
        if (splashAd != null) {
            splashAd = null;
        }
        if (splashAdListener != null) {
            splashAdListener = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed by returning true, so those keys cannot leave the splash;
        // every other key goes to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME ||
                super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing resumed stops proceedIfReady from leaving while the page is in the background,
        // for example after a click opened the ad's page.
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are not read, so the ad loads whether or not the user allowed the
        // permissions.
        if (requestCode == 1) {
            loadSplashAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        proceedIfReady();
    }

}
