/*
 * Shows a full-screen splash ad for the ad entry passed in the intent, first asking for any
 * runtime permissions still missing, then leaves for MainActivity or SelectorSexActivity according
 * to AdPrefs.getIsUpdateUser(), or just finishes when the "flag" extra is true. A load error, the
 * SDK's 3 s load timeout, a missing entry or an ad without a view all lead straight to that exit,
 * and a 3.5 s handler fallback covers the case where no ad view was ever added. Once the ad is up,
 * a click, skip or countdown end sets adClicked, but finishIfReady only leaves while the activity
 * is resumed, so an exit marked while paused waits for onResume. A nested listener handles the
 * SDK's click-eye step: it animates the ad container through the shared CsjClickEyeManager and
 * finishes the activity when that animation ends.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bbucl.snailuu.kky.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ys.resemble.adconfig.TTAdNativeProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.databinding.ActivitySplashCSJBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.adcsj.CsjClickEyeManager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;

public class SplashCSJActivity extends BaseActivity<ActivitySplashCSJBinding, SplashCSJViewModel> {
    private FrameLayout splashContainer;
    private TTAdNative ttAdNative;
    /**
     * Read from the "flag" intent extra; when true, every exit path calls finish() instead of
     * starting the next screen.
     */
    private boolean fromFlag;
    private String sdkAdId;//广告sdk对应的id
    private int adId;//广告对应的id
    private static final String[] requiredPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET}; //广告SDK所需要的动态权限
    /**
     * Filled once in initData with the required permissions not yet granted; when it is non-empty
     * they are requested with code 1 and the ad load waits for the answer.
     */
    private List<String> missingPermissions = new ArrayList<>();//缺失的所有权限
    /**
     * True between onResume and onPause; finishIfReady only leaves while this is set, and clears
     * it so that a second call cannot navigate twice.
     */
    private boolean resumed = false;
    /**
     * Only ever false in this class, so loadSplashAd always builds the AdSlot with
     * setImageAcceptedSize.
     */
    private boolean useExpressView = false;//是否使用个性化模板渲染方式的开关
    /**
     * 广告是否已点击、跳过或倒计时结束
     */
    private boolean adClicked = false;
    private SplashCSJActivity.SplashClickEyeListener clickEyeListener;
    private CsjClickEyeManager clickEyeManager;

    /**
     * Receives the SDK's click-eye callbacks for one splash ad; being static and holding the
     * activity only through a SoftReference, it does not keep the activity strongly reachable, and
     * each use checks that reference first.
     */
    public static class SplashClickEyeListener implements ISplashClickEyeListener {

        private TTSplashAd splashAd;
        private SoftReference<Activity> activityRef;
        private View splashView;
        /**
         * setupClickEye always passes true, so the animation runs on start and the activity
         * finishes when it ends.
         */
        private boolean autoFinish = false;

        public SplashClickEyeListener(Activity activity, TTSplashAd ad, View splashContainer, boolean autoFinish) {
            activityRef = new SoftReference<>(activity);
            splashAd = ad;
            splashView = splashContainer;
            this.autoFinish = autoFinish;
        }

        /**
         * 关闭开屏页面
         */
        private void finishActivity() {
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().finish();
        }

        /**
         * 展示点睛动画
         */
        private void showClickEyeAnimation() {
            // The view animated here is the splash container handed over by setupClickEye, not the
            // ad's own view.
            if (activityRef.get() == null || splashAd == null || splashView == null) {
                return;
            }
            CsjClickEyeManager clickEyeManager = CsjClickEyeManager.getInstance();
            ViewGroup root = (ViewGroup) activityRef.get().findViewById(Window.ID_ANDROID_CONTENT);

            // The content root serves as both containers of the animation, and its end is passed
            // back to the ad through splashClickEyeAnimationFinish.
            clickEyeManager.animateToTarget(splashView, root, root, new CsjClickEyeManager.ClickEyeListener() {
                @Override
                public void onStart(int targetLeft) {
                }

                @Override
                public void onEnd() {
                    if (splashAd != null) {
                        splashAd.splashClickEyeAnimationFinish();
                    }
                }
            });
        }

        /**
         * Stores the SDK's support flag in the shared CsjClickEyeManager so that
         * onSplashClickEyeAnimationFinish can read it back; whatever the SDK reports, false is
         * returned.
         */
        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            CsjClickEyeManager.getInstance().setClickEyeShowing(isSupport);
            return false;
        }

        /**
         * Finishes the activity only when autoFinish is set and the manager last stored support as
         * true; the manager's splash ad is cleared in every case.
         */
        @Override
        public void onSplashClickEyeAnimationFinish() {
            CsjClickEyeManager clickEyeManager = CsjClickEyeManager.getInstance();
            boolean isClickEyeShowing = clickEyeManager.isClickEyeShowing();

            if (autoFinish) {
                if (isClickEyeShowing) {
                    finishActivity();
                }
            }
            clickEyeManager.clearSplashAd();
        }

        @Override
        public void onSplashClickEyeAnimationStart() {
            if (autoFinish) {
                //显示点睛动画
                showClickEyeAnimation();
            }
        }
    }

    /**
     * Runs the scheduleTimeout fallback; onDestroy removes its pending callbacks and sets it to
     * null.
     */
    private Handler handler = new Handler();
    /**
     * Replaced in initData by the intent's "adInfoDetailEntry" extra, which may be null; the ad is
     * only requested after that extra was found non-null, so the callbacks below can read it.
     */
    private AdInfoDetailEntry adInfo = new AdInfoDetailEntry();
    /**
     * Set true only once the ad's view is placed in splashContainer; the 3.5 s fallback exits
     * while it is still false.
     */
    private boolean splashViewAdded = false;
    /**
     * 统一处理跳转下一页（首页 or 选择页）
     */
    private void navigateToNext() {
        // When shouldBlockNavigation() holds, nothing changes, so adClicked keeps its value.
        if(shouldBlockNavigation()){
            return;
        }
        // Cleared so that a later finishIfReady cannot start the next screen a second time.
        adClicked = false;
        // A value of 1 goes to MainActivity and any other value to SelectorSexActivity; finish()
        // follows in both branches so the splash does not stay open underneath.
        if (AdPrefs.getIsUpdateUser() == 1) {
            startActivity(MainActivity.class);
            finish();
        } else {
            startActivity(SelectorSexActivity.class);
            finish();
        }
    }

    /**
     * Leaves only when resumed and adClicked are both true. For example, a click sets adClicked
     * without calling here, so the exit happens on the next onResume or on a later skip or
     * countdown end.
     */
    private void finishIfReady() {
        if (resumed && adClicked) {
            if(shouldBlockNavigation()){
                return;
            }
            // Cleared before leaving so that a repeated call, such as skip followed by countdown
            // end, cannot navigate or finish twice.
            resumed = false;
            if (!fromFlag) {
                navigateToNext();
            } else {
                finish();
            }
        }
    }

    /**
     * 设置穿山甲开屏点睛监听
     */
    private void setupClickEye(TTSplashAd ad, View splashView) {
        // With no ad or view there is nothing to animate, so no listener is registered.
        if (ad == null || splashView == null) {
            return;
        }
        //设置点睛事件监听回调
        clickEyeListener = new SplashClickEyeListener(this, ad, splashContainer, true);
        ad.setSplashClickEyeListener(clickEyeListener);
        clickEyeManager = CsjClickEyeManager.getInstance();
        clickEyeManager.attach(ad, splashView, getWindow().getDecorView());
    }
    /**
     * Requests a splash ad for sdkAdId at 1080x1920. Each failure the SDK reports (error, timeout,
     * no view) exits at once through navigateToNext or finish. When ttAdNative is null nothing is
     * requested, splashViewAdded stays false, and the 3.5 s fallback does the exit.
     */
    private void loadSplashAd() {
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot;
        if (useExpressView) {//个性化模板广告
            adSlot = new AdSlot.Builder()
                    .setCodeId(""+sdkAdId) //广告位id
                    .setExpressViewAcceptedSize(1080, 1920) //期望个性化模板广告view的size
                    .build();
        } else {//自渲染广告
            adSlot = new AdSlot.Builder()
                    .setCodeId("" + sdkAdId)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }
        if (ttAdNative != null) {
            // The final 3000 is the SDK load timeout in milliseconds, 500 ms shorter than the
            // scheduleTimeout fallback, so onTimeout normally comes first.
            ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @MainThread
                @Override
                public void onError(int errCode, String message) {
                    Log.d("SplashActivity", String.valueOf(message));
                    // Reports before leaving; this event carries errCode where the show and click
                    // events carry adId.
                    AdReporter.reportAdEvent(1, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, errCode, 0, 0, 0);

                    if (!fromFlag) {
                        navigateToNext();
                    } else {
                        finish();
                    }
                }

                @MainThread
                @Override
                public void onTimeout() {
                    // Unlike onError, no report is sent on timeout.
                    Log.i("SplashActivity", ("开屏广告加载超时"));
                    if (!fromFlag) {
                        navigateToNext();
                    } else {
                        finish();
                    }
                }

                @MainThread
                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    Log.d("SplashActivity", "开屏广告请求成功");
                    // Returns without exiting; splashViewAdded stays false, so the 3.5 s fallback
                    // does the exit.
                    if (ad == null) {
                        return;
                    }
                    // 获取SplashView
                    View splashView = ad.getSplashView();
                    // Called before the view check; setupClickEye itself skips a null view.
                    setupClickEye(ad, splashView);//设置点睛广场回调监听
                    // isFinishing() keeps the view out of an activity that is already closing.
                    if (splashView == null || splashContainer == null || isFinishing()) {
                        splashViewAdded = false;
                        if (!fromFlag) {
                            navigateToNext();
                        } else {
                            finish();
                        }
                    } else {
                        splashViewAdded = true;
                        // Any earlier child is removed first so the container holds only this ad's
                        // view.
                        splashContainer.removeAllViews();
                        // 把SplashView添加到ViewGroup中
                        splashContainer.addView(splashView);
                    }

                    //设置SplashView的交互监听器
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            Log.d("SplashActivity", "onAdClicked");
                            // A click only marks adClicked; leaving waits for onResume or for a
                            // later skip or countdown end.
                            adClicked = true;
                            AdReporter.reportAdEvent(3,adInfo.getAd_type(),adInfo.getAd_source_id(),1,adId,1,0,0);
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Log.d("SplashActivity", "onAdShow");
                            // loadingVisible stays TRUE until the ad is shown, not merely loaded;
                            // the show is also recorded in AdNumShowDao and reported.
                            viewModel.loadingVisible.set(Boolean.FALSE);
                            AdNumShowDao.getInstance().updateSplashWxNum();
                            AdReporter.reportAdEvent(2,adInfo.getAd_type(),adInfo.getAd_source_id(),1,adId,1,0,0);
                        }

                        @Override
                        public void onAdSkip() {
                            Log.d("SplashActivity", "onAdSkip");
                            // Skip and countdown end leave at once if the activity is resumed;
                            // otherwise onResume completes the exit.
                            adClicked = true;
                            finishIfReady();
                        }

                        @Override
                        public void onAdTimeOver() {
                            Log.d("SplashActivity", "开屏广告倒计时结束");
                            adClicked = true;
                            finishIfReady();
                        }
                    });
                    //如果是下载类型的广告，可以注册下载状态回调监听
                    if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        ad.setDownloadListener(new TTAppDownloadListener() {
                            boolean hasShow = false;

                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                if (!hasShow) {
                                    hasShow = true;
                                }
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                Log.i("SplashActivity", ("下载暂停..."));
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                Log.i("SplashActivity", ("下载失败..."));
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                Log.i("SplashActivity", ("下载完成..."));
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                Log.i("SplashActivity", ("安装完成..."));
                            }
                        });
                    }
                }
            }, 3000);
        }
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
    public SplashCSJViewModel initViewModel() {
        SplashCSJViewModel viewModel = new SplashCSJViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
        return viewModel;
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
     * 兜底保护：3.5 秒后若开屏 view 仍未添加，则跳转下一页，
     * 避免用户被卡在全屏开屏页。
     */
    public void scheduleTimeout() {
        // Posted once, from initData or after the permission result. Only splashViewAdded decides, so once the ad view is in the
        // container this does nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // shouldBlockNavigation() is checked again here because the state may have changed
                // during the 3.5 s wait.
                if (!splashViewAdded) {
                    if(shouldBlockNavigation()){
                        return;
                    }
                    if (!fromFlag) {
                        navigateToNext();
                    } else {
                        finish();
                    }
                }
            }
        }, 3500);
    }

    /**
     * Runs the start-up sequence: collect missing permissions, find the container and the
     * TTAdNative, read both extras, then request permissions, load the ad, or exit when no entry
     * was passed.
     */
    @Override
    public void initData() {
        super.initData();
        //初始化缺失的所有权限
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        splashContainer = findViewById(R.id.splash_container);
        //创建TTAdNative对象
        ttAdNative = TTAdNativeProvider.getAdNative(this);
        fromFlag = getIntent().getBooleanExtra("flag", false);
        adInfo = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        if (adInfo != null) {
            sdkAdId = adInfo.getSdk_ad_id();
            adId = adInfo.getAd_id();

            // Request code 1 is the one onRequestPermissionsResult checks; the ad then loads
            // there.
            if (!missingPermissions.isEmpty()) {
                ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), 1);//请求缺失的权限
            } else {
                loadSplashAd();
            }
        } else {
            // Without an entry there is no ad id to load, so the activity exits right away.
            if (!fromFlag) {
                navigateToNext();
            } else {
                finish();
            }
        }
        //兜底保护：3.5 秒后若开屏 view 仍未添加，则跳转下一页。
        if (adInfo == null || missingPermissions.isEmpty()) {
            // When permissions are requested the fallback is not posted here;
            // onRequestPermissionsResult posts it together with the load, so the 3.5 s count
            // starts from the user's answer.
            scheduleTimeout();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the ad view from the container before the activity goes away.
        if (splashContainer != null) {
            splashContainer.removeAllViews();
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
        // finishIfReady requires resumed, so a skip or countdown end arriving while paused leaves
        // the exit to onResume.
        resumed = false;
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the only request this activity sends; the fallback starts now and the ad loads
        // whatever the grant results are.
        if (requestCode == 1) {
            scheduleTimeout();
            loadSplashAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completes an exit that a click, skip or countdown end marked while the activity was not
        // resumed.
        resumed = true;
        finishIfReady();
    }
}
