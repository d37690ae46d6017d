/*
 * Shows a splash ad passed in under "adInfoDetailEntry", then leaves for MainActivity, or only
 * finishes when the "flag" extra is true. initData reads the extras, records which required
 * permissions are not granted and arms a 3.5-second redirect. With no entry it leaves at once.
 * tryProceed runs from onResume and leaves only when both isForeground and adFinished are true;
 * onPause clears isForeground. Back and Home key events are consumed while this screen is up.
 */
package com.ys.resemble.ui.login.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.ActivityAdSplashBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;

/**
 * 启动页
 */

public class SplashAdActivity extends BaseActivity<ActivityAdSplashBinding, SplashAdViewModel> {

    //从Main进入，不自动跳Main
    private boolean launchedWithFlag;


    /**
     * Bound to R.id.flContainer in initData.
     */
    FrameLayout adContainer;
    private Handler handler = new Handler();

    private AdInfoDetailEntry adDetail = new AdInfoDetailEntry();
    /**
     * When true by the time the 3.5-second redirect fires, the redirect does nothing.
     */
    private boolean skipRequested = false;


    /**
     * Checked one by one in initData; those not granted are added to deniedPermissions.
     */
    private static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET};

    /**
     * Both flags must be true. isForeground is cleared before navigating so the step runs at most
     * once per resume.
     */
    private void tryProceed(){
        if (isForeground && adFinished) {
            isForeground = false;
            if(!launchedWithFlag) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                finish();
            }
        }
    }


    @Override
    public void releaseResources() {
        super.releaseResources();

        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        if (OooO00o.OooO0oO().OooO0OO() == SplashAdActivity.this) {
            proceed();
        }
    }

    // List权限申请
    List<String> deniedPermissions = new ArrayList<>();
    //整个生命周期当前页面在前台
    boolean isForeground = false;
    //广告逻辑结束，可以开始跳转
    boolean adFinished = false;



    @Override
    public SplashAdViewModel createViewModel() {
        return new SplashAdViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.getInstance());
    }

    /**
     * 广告跳转主页
     */
    public void scheduleMainRedirect() {
        // Fires 3500 ms after initData. It uses the same rule as tryProceed: open MainActivity
        // unless launchedWithFlag is set, then finish.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (skipRequested) {
                    return;
                }
                if (!launchedWithFlag) {
                    startActivity(MainActivity.class);
                    finish();
                } else {
                    finish();
                }
            }
        }, 3500);
    }

    @Override
    public void initData() {
        super.initData();
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }

        // A missing "flag" extra reads as false, which means MainActivity is opened on exit.
        launchedWithFlag = getIntent().getBooleanExtra("flag", false);
        adDetail = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        adContainer =  findViewById(R.id.flContainer);
        if (adDetail != null) {
            adDetail.getSdk_ad_id();
            adDetail.getAd_id();
        } else {
            //无广告 直接跳转
            if (!launchedWithFlag) {
                startActivity(MainActivity.class);
            }
            // The redirect armed below is still posted, and it is cleared when onDestroy empties
            // the handler.
            finish();
        }

        // 兜底：3.5 秒后跳转
        scheduleMainRedirect();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home return true, so they are consumed and do not close the screen. Every other
        // key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause so that tryProceed cannot navigate while the screen is in the
        // background.
        isForeground = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set before tryProceed, which requires it.
        isForeground = true;
        tryProceed();
    }

    @Override
    public int getThemeRes(Bundle savedInstanceState) {
        return R.layout.activity_ad_splash;
    }

    @Override
    public int getBindingVariable() {

        return 12;
    }
}
