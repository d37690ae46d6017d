/*
 * Runs the app's launch screen: initData shows the privacy popup, or, once the policy is accepted,
 * runs checkEnvironment and asks the view model for short-video config. The view model answers
 * through observed events. channelEvent chooses between the normal session path and the
 * small-video screen. adInfoEvent chooses between a full-screen ad, AdDispatcher's splash flow and
 * moving straight on. navigateNext is the common exit to MainActivity or gender selection, decided
 * by a stored flag. One Handler carries every delayed step, and adHandled keeps the 3.5-second
 * fallback timer from navigating once ad info has arrived or the ad has timed out.
 */
package com.ys.resemble.ui.login.splash;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Proxy;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.data.local.VideoAdLookDao;
import com.ys.resemble.data.local.VideoStayTimeDao;
import com.ys.resemble.databinding.AcitivitySplashBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.server.NetBroadcastReceiver;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;
import com.ys.resemble.ui.smallvideo.MainSmallVideoActivity;
import com.ys.resemble.util.AdDispatcher;
import com.ys.resemble.util.IntentHelper;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.EmulatorDetector;
import com.ys.resemble.util.RootChecker;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.ClipboardReader;
import com.ys.resemble.widgets.dialog.PrivacyPolicyPopup;

import java.io.Serializable;
import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.base.OooO0O0;
import me.goldze.mvvmhabit.utils.OooO0OO;
import me.goldze.mvvmhabit.utils.OooOo;
import me.goldze.mvvmhabit.utils.OooOo00;
import me.goldze.mvvmhabit.utils.Oooo000;

public class SplashActivity extends BaseActivity<AcitivitySplashBinding, SplashViewModel> {

    //Handler
    private Handler handler = new Handler();

    /**
     * Read only by handleAdJump, which acts on the entry's jump type and URL.
     */
    private AdInfoDetailEntry adDetail = new AdInfoDetailEntry();
    /**
     * Set by handleAdInfo and onAdTimeout. The 3.5-second fallback in fetchInviteCode checks it so
     * that navigateNext is not started a second time by the timer.
     */
    private boolean adHandled = false;
    private PrivacyPolicyPopup privacyDialog;
    /**
     * Hidden WebView bound from R.id.wb_ua in initData. initUserSession reads its user-agent
     * string, so it must be bound before that call.
     */
    private WebView userAgentView;//web

    /**
     * Handles startEvent by moving on at once, with no delay.
     */
    private void onSplashComplete(Void v){
        navigateNext();
    }


    /**
     * Handles jumpEvent: it marks the ad as handled so the fallback timer stays idle, then moves
     * on after 500 ms.
     */
    private void onAdTimeout(Void v){
        adHandled = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateNext();
            }
        }, 500);

    }

    /**
     * Handles adInfoEvent. Each branch ends in one of four ways: a delayed navigateNext, the
     * full-screen ad screen, or AdDispatcher's position-1 flow.
     */
    private void handleAdInfo(AdInfoEntry adInfo){
        // Set before any branch so that the fallback timer never navigates while one of these
        // paths is under way.
        adHandled = true;
          // On the very first splash (FirstSplashEnner 0) the flag becomes 1 and no ad is shown;
          // the user moves on after 200 ms. Every later launch takes the else branch.
          if (AdPrefs.getFirstSplashEnner() == 0) {
                AdPrefs.setFirstSplashEnner(1);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        navigateNext();
                    }
                }, 200);
        } else {
            // A full-screen ad needs a non-empty position-11 list and LoadAdShow equal to 1. A
            // null or empty list, or any other LoadAdShow value, falls through to position 1.
            if (adInfo.getAd_position_11() != null && adInfo.getAd_position_11().size() > 0
                    && AdPrefs.getLoadAdShow() == 1) {

                // The ad is skipped only when AdReward is 0 and the first entry's new_user_has_ad
                // is also 0. For example, AdReward 1 with new_user_has_ad 0 still opens the
                // full-screen ad.
                if (AdPrefs.getAdReward() == 0 && adInfo.getAd_position_11().get(0).getNew_user_has_ad()==0) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            navigateNext();
                        }
                    }, 200);
                } else {
                    Bundle bundle = new Bundle();
                    // Only the first position-11 entry is passed, under the key
                    // "adInfoDetailEntry". The cast requires that entry to implement Serializable.
                    bundle.putSerializable("adInfoDetailEntry", (Serializable) adInfo.getAd_position_11().get(0));
                    startActivity(SplashADSetFullActivity.class, bundle);
                    finish();
                }
            } else {
                if (adInfo.getAd_position_1() != null && adInfo.getAd_position_1().size() > 0) {

                    // AdDispatcher receives this activity and the whole position-1 list; the next
                    // step is left to it.
                    AdDispatcher.nextSplashFromSplash(this, adInfo.getAd_position_1());

                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            navigateNext();
                        }
                    }, 200);
                }
            }
        }


    }


    /**
     * Only jump type 3 opens the entry's jump URL. Zero, negative and other positive types do
     * nothing.
     */
    private void handleAdJump(Void v){
        if (adDetail.getJump_type() > 0) {
            if (adDetail.getJump_type() == 3) {
                IntentHelper.viewUrl(this, adDetail.getJump_url());
            }
        }
    }


    /**
     * "0" starts the normal session; any other string opens the small-video screen. A null mode
     * throws at equals.
     */
    private void handleLaunchMode(String mode){
        if( mode.equals("0")){
            initUserSession();
        } else {
            enterSmallVideoMode();
        }

    }


    @Override
    public void releaseResources() {
        super.releaseResources();
        // The receiver is stored on AppApplication, not on this activity, and exists only if
        // checkEnvironment found no connection and registered it.
        if (AppApplication.netBroadcastReceiver != null) {
            unregisterReceiver(AppApplication.netBroadcastReceiver);
        }
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();


        // Each view-model event is bound to its handler here with this activity as lifecycle
        // owner. These events are the only route by which the view model moves the splash forward.
        viewModel.startEvent.observe(this, this::onSplashComplete);


        viewModel.jumpEvent.observe(this, this::onAdTimeout);


        viewModel.adInfoEvent.observe(this, this::handleAdInfo);


        viewModel.showAdEvent.observe(this, this::handleAdJump);


        viewModel.channelEvent.observe(this, this::handleLaunchMode);

    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        if (OooO00o.OooO0oO().OooO0OO() == SplashActivity.this) {
            proceed();
        }
    }

    /**
     * After 30 ms it reads the clipboard, starts the directory load and arms a 3.5-second fallback
     * to navigateNext. It then sends exactly one invite-code report, which is empty unless a code
     * is found.
     */
    public void fetchInviteCode() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String copyStr = ClipboardReader.getClipboardText(SplashActivity.this);
                // 加载目录接口
                viewModel.loadHomeTitleList();
                // Fallback: if neither ad info nor the ad timeout has arrived within 3500 ms of
                // this point, the user is sent on anyway.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!adHandled) {
                            navigateNext();
                        }
                    }
                }, 3500);
                // Clipboard text that passes the Oooo000.OooO00o test is stored on AppApplication
                // before any pattern match, so it is kept even when it holds no invite.
                if (!Oooo000.OooO00o(copyStr)) {
                    //邀请接口的第一次判断
                    AppApplication.clipboardText = copyStr;
                    // The code is the text between "#invited#" and "#@#". For
                    // "x#invited#AB12#@#y", group 1 is "AB12". Because (.+) is greedy, two markers
                    // in one text yield everything up to the last "#@#".
                    Pattern pattern = Pattern.compile("#invited#(.+)#@#");
                    Matcher matcher = pattern.matcher(copyStr);
                    if (matcher.find()) {
                        String invite = matcher.group(1);
                        if (!Oooo000.OooO00o(invite)) {
                            AdReporter.reportInviteCode(invite);
                        } else {
                            AdReporter.reportInviteCode("");
                        }
                    } else {
                        AdReporter.reportInviteCode("");
                    }
                } else {
                    AdReporter.reportInviteCode("");
                }
            }
        }, 30);
    }

    /**
     * Returns true when the caller should stop: the activity is finished on a rooted device or an
     * emulator, or proceed has already been called because a network, proxy or VPN is present. It
     * returns false only when all three are absent, after registering NetBroadcastReceiver for
     * proxy-change and connectivity broadcasts.
     */
    public boolean checkEnvironment() {
        // 检查Root和模拟器
        if (RootChecker.getInstance().isRooted()) {
            finish();
            return true;
        }
        if (EmulatorDetector.getInstance(this).isRunningInEmulator()) {
            finish();
            return true;
        }


        // Any one of network, proxy or VPN counts as online. Only when all three are missing does
        // the offline branch run.
        if ((!DeviceUtils.isNetworkConnected(SplashActivity.this) && !DeviceUtils.isProxySet() && !DeviceUtils.isVpnConnected())) {
            AppApplication.netBroadcastReceiver = new NetBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Proxy.PROXY_CHANGE_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(AppApplication.netBroadcastReceiver, intentFilter);
            return false;
        } else {
            proceed();
            return true;
        }

    }


    /**
     * IsUpdateUser 1 leads to MainActivity, and any other value leads to gender selection. Either
     * way the splash finishes, so back does not return here.
     */
    public void navigateNext(){
        if (AdPrefs.getIsUpdateUser() == 1) {
            startActivity(MainActivity.class);
            finish();
        } else {
            //选择性别
            startActivity(SelectorSexActivity.class);
            finish();
        }
    }


    /**
     * Marks the policy accepted if it was not, then opens the small-video screen 50 ms later.
     */
    public void enterSmallVideoMode(){
        if (AdPrefs.getPrivacyPolicy() == 0) {
            AdPrefs.setPrivacyPolicy(1);
        }
        launchSmallVideoDelayed();
    }


    /**
     * The flag is set to 1 before the environment check, so the check and channel setup run only
     * on the launch where the flag was 0. A true check result stops here; false sets
     * ChannelInitState to 2. Every call that continues stores the user agent, turns tracking off,
     * requests ad info (answered through handleAdInfo) and starts the invite step.
     */
    public void initUserSession(){
        if (AdPrefs.getPrivacyPolicy() == 0) {
            AdPrefs.setPrivacyPolicy(1);
            if (checkEnvironment()){

                return;
            }else {
                //小渠道号适配
                DeviceUtils.initChannel(
                        BaseApplication.OooO00o());
                AdPrefs.setChannelInitState(2);
            }
        }
        // userAgentView must already be bound by initData, or this line throws.
        AdPrefs.setIsUa(userAgentView.getSettings().getUserAgentString());
        // 视频监听bug统计设置false
        AdReporter.setTracking(false);
        viewModel.loadAdInfo();
        fetchInviteCode();
    }


    @Override
    public SplashViewModel createViewModel() {
        return new SplashViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.getInstance());
    }

    /**
     * 弹出隐私说明
     */
    public void showPrivacyDialog() {
        // When the policy is already accepted, the environment check runs first and the config
        // load follows only on false. Otherwise the popup is shown. Cancel finishes the activity,
        // and confirm loads the config. This method never changes PrivacyPolicy.
        if (AdPrefs.getPrivacyPolicy() == 1) {
            if (checkEnvironment()){

                return;
            }else {
                viewModel.loadShortVideoConfig();
            }

        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    privacyDialog = new PrivacyPolicyPopup(SplashActivity.this);
                    // The popup is posted 100 ms later and shown at offset 0,0 in the window that
                    // holds binding.ivTop.
                    privacyDialog.showAtLocation(binding.ivTop, Gravity.NO_GRAVITY, 0, 0);
                    privacyDialog.setListener(new PrivacyPolicyPopup.PrivacyPolicyListener() {
                        @Override
                        public void onCancel() {
                            privacyDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onSure() {
                            privacyDialog.dismiss();
                            viewModel.loadShortVideoConfig();
                        }
                    });
                }
            }, 100);
        }
    }


    /**
     * Sends an empty invite-code report before opening MainSmallVideoActivity, so this path also
     * reports once. The splash then finishes.
     */
    public void launchSmallVideoDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdReporter.reportInviteCode("");
                startActivity(MainSmallVideoActivity.class);
                finish();
            }
        }, 50);
    }

    @Override
    public void initData() {
        super.initData();
        // Bound before showPrivacyDialog runs, because the session path that follows reads the
        // user agent from this view.
        userAgentView = findViewById(R.id.wb_ua);
        AdNumShowDao.getInstance().insertHistory();

        //隐私政策弹窗
        showPrivacyDialog();


        //超过7天未打开则置为1
        if (AdPrefs.getDayNoLogin() > 0) {
            // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which fits in an int without overflow. The
            // gap is measured from the previous launch's stored time. A stored 0 skips this block
            // and leaves AllUrlSet as it was.
            if (System.currentTimeMillis() - AdPrefs.getDayNoLogin() > 7 * 24 * 60 * 60 * 1000) {
                AdPrefs.setAllUrlSet(1);
            } else {
                AdPrefs.setAllUrlSet(0);
            }
        }
        // Written after the comparison on every launch, so the next launch measures the gap from
        // this one.
        AdPrefs.setDayNoLogin(System.currentTimeMillis());

        if (Oooo000.OooO00o(AdPrefs.getDayTime())) {
            AdPrefs.setDayTime(OooO0OO.OooO0o0());
        }

        // When the stored DayTime differs from OooO0OO.OooO0o0(), these counters and histories are
        // reset and DayTime is replaced. The reset therefore runs once for each new value.
        if (!AdPrefs.getDayTime().equals(OooO0OO.OooO0o0())) {
            AdPrefs.setAppNotice(0);
            AdPrefs.setAdMyDownloadNumFail(0);
            AdPrefs.setDayTime(OooO0OO.OooO0o0());

            //动态视频展示统计
            VideoStayTimeDao.getInstance().clearHistory();
            //观看时长统计
            AdPrefs.setAdLookTime(0);

            //第一次启动，每日清空
            AdPrefs.setFirstEnnerDay(0);

            //每日下载总数
            AdPrefs.setAdMyDownloadNum(0);
            AdPrefs.setPlayViewNum(0);

            AdPrefs.setAdErrorCode(0);
            AdNumShowDao.getInstance().update();

            VideoAdLookDao.getInstance().clearHistory();
        }
        // Once the time parsed from CreateTime is more than 86,400,000 ms (one day) old,
        // ShareState becomes 1. That happens when Oooo000.OooO00o holds for ShareDayTime or
        // ShareDayTime differs from OooO0OO.OooO0o0(). A ParseException only prints its trace and
        // leaves ShareState unchanged.
        try {

            if (!Oooo000.OooO00o(AdPrefs.getCreateTime())) {
                if (System.currentTimeMillis() - OooO0OO.OooO00o(AdPrefs.getCreateTime()) > 1000 * 60 * 60 * 24) {
                    if (Oooo000.OooO00o(AdPrefs.getShareDayTime())) {
                        AdPrefs.setShareState(1);
                    } else {
                        if (!AdPrefs.getShareDayTime().equals(OooO0OO.OooO0o0())) {
                            AdPrefs.setShareState(1);
                        }
                    }
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        OooO0O0.OooO0O0().OooO0OO(1);
        super.onCreate(bundle);
        // If this activity is not the root of its task, it finishes at once and skips the rest of
        // setup.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        OooOo.OooO0O0(this);

        OooOo00.OooO0OO(this);


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (privacyDialog != null){
            privacyDialog = null;
        }
        // Removes pending posts such as the fallback timer, the popup and the delayed navigation
        // so that none runs after destruction. The handler is then set to null.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public int getThemeRes(Bundle savedInstanceState) {
        return R.layout.acitivity_splash;
    }


    @Override
    public int getBindingVariable() {
        return 12;
    }

}
