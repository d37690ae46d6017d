/*
 * Runs the settings screen: it shows the cache size, clears caches, toggles the push preference,
 * logs out, checks for updates and shows counters after rapid taps. SettingViewModel commands fire
 * events that initViewObservers turns into bottom dialogs or actions, and the dialog buttons post
 * Booleans back through cacheDialogEvent and logoutDialogEvent. When the cache is large, clearing
 * shows a progress dialog, starts a one-second polling timer and recursively deletes an _hc
 * directory. The delete helpers raise cacheErrorFlag, and the timer reads it to choose between the
 * done dialog and a failure dialog. initData must run first, because it sets the two directory
 * fields and inflates the dialog bindings.
 */
package com.ys.resemble.ui.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bbucl.snailuu.kky.R;
import com.google.android.exoplayer2.util.Log;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.VideoDownloadDao;
import com.ys.resemble.databinding.ActivitySettingBinding;
import com.ys.resemble.databinding.DialogSearchCacheClearBinding;
import com.ys.resemble.databinding.DialogSetCacheDeleteCompleteBinding;
import com.ys.resemble.databinding.DialogSettingLogoutBinding;
import com.ys.resemble.event.LogoutEvent;
import com.ys.resemble.util.CacheUtils2;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.IntervalTimer;
import com.ys.resemble.util.NotificationPermissionUtils;
import com.ys.resemble.widgets.dialog.BottomDialogHelper;

import java.io.File;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.OooOo00;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.CustomProgressDialog;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> implements View.OnClickListener {

    /**
     * The bindings are inflated once in initData. Each dialog is built from its binding the first
     * time it is shown and then reused, so the toggle methods depend on initData having run.
     */
    private DialogSearchCacheClearBinding cacheClearBinding;
    private Dialog cacheClearDialog;
    private DialogSettingLogoutBinding logoutBinding;
    private Dialog logoutDialog;
    private Dialog progressDialog;
    private DialogSetCacheDeleteCompleteBinding cacheDoneBinding;
    private Dialog cacheDoneDialog;
    private ImageView checkImage;
    /**
     * channelCode and watchSeconds are filled in initData and read only by
     * showDebugInfoOnMultiTap.
     */
    private  String channelCode = "";
    private long watchSeconds = 0;

    /**
     * These are the two cache locations that can be deleted. Deletion targets the external one
     * when it exists and otherwise the internal one, and the timer counts the job as finished only
     * when both are absent.
     */
    private  File externalHcDir = null;
    private File internalHcDir =  null;

    //清理缓存定时器
    private  IntervalTimer cacheClearTimer = null;
    //记录点击时间
    long[] timestamps = new long[4];

    @Override
    public void initEventBus() {
        super.initEventBus();
        AppManager.getAppManager().OooO00o();
    }

    @Override
    public void initViewObservers() {
        super.initViewObservers();
        // 清理缓存弹窗
        ((SettingViewModel) viewModel).clearCacheEvent.observe(this, aVoid -> {
            // hasLargeCache picks the dialog variant: the second text line is shown only for a
            // large cache, and isShowEdit true selects the confirmation wording.
            if(AppApplication.hasLargeCache){
                toggleCacheClearDialog(true,true,true);
            }else{
                toggleCacheClearDialog(true,false,true);
            }

        });
        ((SettingViewModel) viewModel).cacheDialogEvent.observe(this, aBoolean -> {
            //点击弹框确认操作
            if(aBoolean){
                // A large cache is cleared asynchronously under a progress dialog, and a small one
                // synchronously through CacheUtils2. Exceptions are swallowed so the dismiss below
                // still runs.
                try {
                    if(AppApplication.hasLargeCache){
                        progressDialog = CustomProgressDialog.getInstance(this,"缓存清除中,请勿关闭应用",false,null);
                        progressDialog.show();
                        // The 100 ms delay gives the progress dialog a chance to draw before the
                        // deletion starts. The deletion runs on this same thread and would block
                        // drawing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The timer starts before any deletion because
                                // startCacheClearTimer resets cacheErrorFlag to false. Reversing
                                // the order would wipe out errors raised during deletion.
                                startCacheClearTimer();
                                if(externalHcDir.exists()){
                                    Log.i("wangyi","进入了1");
                                    // deleteCacheDir also sweeps the internal directory once the
                                    // external one is gone, so this branch can end up clearing
                                    // both.
                                    deleteCacheDir(Environment.getExternalStorageDirectory().getAbsolutePath() + "/_hc/38",true);
                                }else if(internalHcDir.exists()){
                                    deleteFilesRecursive(getExternalFilesDir("").getAbsolutePath()+"/_hc",true);
                                }
                            }
                        },100);
                    }else{
                        CacheUtils2.clearAllCache(this);
                        ((SettingViewModel) viewModel).cacheSizeText.set(CacheUtils2.getTotalCacheSize(this) +"");
                        ToastUtils.OooO0OO("缓存清理成功");
                    }

                }catch (Exception e){
                }
            }
            // The clear dialog is dismissed on both confirm (true) and cancel (false).
            if(cacheClearDialog != null)
                cacheClearDialog.dismiss();
        });
        ((SettingViewModel) viewModel).shareEvent.observe(this, aVoid -> {
            // The shareEvent stream ends the app process through DeviceUtils.killAppProcess.
            DeviceUtils.killAppProcess(SettingActivity.this);
        });
        //退出登录
        ((SettingViewModel) viewModel).logoutEvent.observe(this, aVoid -> {
            toggleLogoutDialog(true);
        });
        ((SettingViewModel) viewModel).logoutDialogEvent.observe(this, aBoolean -> {
            if(aBoolean){
                // Without a network, nothing is cleared and the logout dialog stays open behind
                // the toast. A login type of 0 also makes a newly created SettingViewModel start
                // with pushEnabled false.
                if (NetworkUtil.isNetworkAvailable(this)) {
                    //清除用户信息
                    ToastUtils.OooO0OO("已退出当前账号");
                    ((SettingViewModel) viewModel).pushEnabled.set(false);
                    AdPrefs.setLoginType(0);
                    AdPrefs.setUserId(0);
                    AdPrefs.setUserName("");
                    AdPrefs.setUserToken("");

                    // The event is posted after the stored credentials are cleared, so subscribers
                    // that read them already see empty values.
                    RxBus.getDefault().post(new LogoutEvent());

                    //退出登录成功
                    if(logoutDialog != null)
                        logoutDialog.dismiss();
                } else {
                    ToastUtils.OooO0OO("网络不可用，请检查网络");
                }
            }else{
                //取消退出登录
                if(logoutDialog != null)
                    logoutDialog.dismiss();
            }
        });
        //检测新版本
        ((SettingViewModel) viewModel).updateCheckEvent.observe(this, aVoid -> {
            //防止快速点击
            if (DeviceUtils.isIntervalElapsed(1000)) {
                // A new checker is created per accepted tap. isIntervalElapsed(1000) drops taps
                // that come within a second of each other.
                UpdateChecker updateChecker = new UpdateChecker();
                updateChecker.startInterval(this, this, true);
            }
        });

        ((SettingViewModel) viewModel).debugInfoEvent.observe(this, aVoid -> {
            showDebugInfoOnMultiTap();
        });
    }

    @Override
    public void onResumeRefresh() {
        super.onResumeRefresh();
        // The page refreshes only when this activity is the one AppManager reports as current.
        if (AppManager.getAppManager().currentActivity() == this){
            refreshPage();
        }
    }

    //多次点击查看统计信息
    private void showDebugInfoOnMultiTap() {
        // timestamps is a sliding window of the last four tap times: the oldest is shifted out and
        // the current time appended. If the oldest of the four falls within the last 3000 ms, four
        // taps happened within 3 s. For example, taps at 1000, 1800, 2500 and 3200 give 1000 ≥
        // 3200 − 3000 = 200, so the toast shows. The window is then zeroed, so four new taps are
        // needed.
        System.arraycopy(timestamps, 1, timestamps, 0, timestamps.length - 1);
        timestamps[timestamps.length - 1] = SystemClock.uptimeMillis();
        if (timestamps[0] >= (SystemClock.uptimeMillis() - 3 * 1000)) {
            timestamps = new long[4];
            ToastUtils.OooO0OO("渠道号为：" + channelCode + "\n"
                    + "下载次数：" + AdPrefs.getAdMyDownloadNum() + "\n"
                    + "观看时长：" + watchSeconds + "\n"
                    + "播放总次数：" + AdPrefs.getMaxViewNum() + "\n"
                    + "播放次数：" + AdPrefs.getPlayViewNum());
        }
    }
    /**
     * 删除缓存文件夹
     */
    public void deleteCacheDir(String cacheDir, boolean isTopCacheDir) {

        // The walk is depth-first: children are deleted first, then this entry, if it is a file or
        // a directory that is now empty. A failed delete that leaves the entry in place sets
        // cacheErrorFlag for the timer. For /_hc/38/a/b, b is deleted, then a, then 38.
        if (!TextUtils.isEmpty(cacheDir)) {

            try {
                File dir = new File(cacheDir);

                if (dir.isDirectory()) {

                    File[] files = dir.listFiles();

                    for (int i = 0, len = files.length; i < len; i++) {

                        deleteCacheDir(files[i].getAbsolutePath(), true);
                    }
                }

                if (isTopCacheDir) {

                    if (!dir.isDirectory()) {
                        if (!dir.delete() && dir.exists()) cacheErrorFlag = true;
                    } else if (dir.listFiles().length == 0) {
                        if (!dir.delete() && dir.exists()) cacheErrorFlag = true;
                    }
                }
                // This check runs at every recursion level. Children finish while the external
                // directory still exists, so the check acts only after the top call has removed
                // that directory, and then it deletes the internal one too.
                if (!externalHcDir.exists()) {
                    Log.i("wangyi", "进入了2");
                    if (internalHcDir.exists()) {
                        Log.i("wangyi", "进入了3");
                        deleteFilesRecursive(getExternalFilesDir("").getAbsolutePath() + "/_hc", true);
                    }
                }
            } catch (Exception e) {
                // Any exception during the walk marks the whole clear as failed, and the next
                // timer tick shows the failure dialog.
                cacheErrorFlag = true;
                Log.i("wangyi","错误222:"+e.getMessage());
                e.printStackTrace();
            }
        }
    }

    //开启计时器，1秒执行一次
    private boolean cacheErrorFlag = false;
    /**
     * The flag is reset, then the timer ticks every 1000 ms. While both directories remain and no
     * error is flagged, a tick does nothing. When both are gone, the timer is cancelled first so
     * the cleanup that follows runs once: download history and the remaining caches are cleared,
     * the size is refreshed and the done dialog opens. On error, the clear dialog reopens in
     * failure mode through (true, true, false).
     */
    public void startCacheClearTimer(){
        cacheErrorFlag = false;
        cacheClearTimer = new IntervalTimer();
        cacheClearTimer.startInterval(1000, new IntervalTimer.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                if(!cacheErrorFlag){
                    if(!externalHcDir.exists() && !internalHcDir.exists()){
                        cacheClearTimer.cancel();
                        cacheClearTimer = null;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        //清理视频信息
                        VideoDownloadDao.getInstance().clearHistory();
                        CacheUtils2.clearAllCache(SettingActivity.this);
                        try {
                            ((SettingViewModel) viewModel).cacheSizeText.set(CacheUtils2.getTotalCacheSize(SettingActivity.this) +"");
                        }catch (Exception e){
                        }
                        toggleCacheDoneDialog(true);
                    }
                }else{
                    cacheClearTimer.cancel();
                    cacheClearTimer = null;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    toggleCacheClearDialog(true,true,false);
                }
            }
        });
    }

    /**
     * This uses the same depth-first deletion and error flagging as deleteCacheDir, without the
     * switch to the internal directory.
     */
    public  void deleteFilesRecursive(String path, boolean deleteTop) {
        if (!TextUtils.isEmpty(path)) {
            try {
                File dir = new File(path);

                if (dir.isDirectory()) {

                    File[] files = dir.listFiles();

                    for (int i = 0, len = files.length; i < len; i++) {

                        deleteFilesRecursive(files[i].getAbsolutePath(), true);
                    }
                }

                if (deleteTop) {

                    if (!dir.isDirectory()) {
                        if (!dir.delete() && dir.exists()) cacheErrorFlag = true;
                    } else if (dir.listFiles().length == 0) {
                        if (!dir.delete() && dir.exists()) cacheErrorFlag = true;
                    }
                }
            } catch (Exception e) {
                cacheErrorFlag = true;
                e.printStackTrace();
                Log.i("wangyi","错误333："+e.getMessage());
            }
        }
    }

    @Override
    public SettingViewModel createViewModel() {
        return new SettingViewModel(BaseApplication.getInstance(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public void onClick(View view) {
        // The toggle reads the current state from the view tag ("check" means on), not from
        // AdPrefs. initData must therefore set a tag that matches the icon it shows.
        switch (view.getId()){
            case R.id.iv_check:
                // 推送开关
                boolean open = !"check".equals(checkImage.getTag());
                AdPrefs.setShowPushOpen(open);
                checkImage.setImageResource(open ? R.drawable.ic_set_push_open : R.drawable.ic_set_push_close);
                checkImage.setTag(open ? "check" : "unCheck");
                break;
        }
    }

    //缓存已经清理
    public void toggleCacheDoneDialog(boolean active) {
        // Passing active=false only dismisses the dialog if it exists. Passing true builds it once
        // from cacheDoneBinding and shows it.
        if (active) {
            if (cacheDoneDialog == null) {
                cacheDoneDialog = BottomDialogHelper.createBottomDialog(this, cacheDoneBinding.getRoot(), false);
            }
            cacheDoneDialog.show();
        } else {
            if (cacheDoneDialog != null) {
                cacheDoneDialog.dismiss();
            }
        }
    }
    //缓存清理提示
    public void toggleCacheClearDialog(boolean active,boolean isShowTwo,boolean isShowEdit) {
        // The flag combinations used are: (true, true, true) to confirm a large cache, (true,
        // false, true) to confirm a small one, and (true, true, false) for the failure message
        // after the timer detects an error. isShowEdit false also hides the first text line.
        if (active) {
            if (cacheClearDialog == null) {
                cacheClearDialog = BottomDialogHelper.createBottomDialog(this, cacheClearBinding.getRoot(), true);
            }
            if(isShowTwo){
                cacheClearBinding.mSearchCacheClearTextTwo.setVisibility(View.VISIBLE);
            }else{
                cacheClearBinding.mSearchCacheClearTextTwo.setVisibility(View.GONE);
            }
            if(isShowEdit){
                cacheClearBinding.mSearchCacheClearTextThree.setText("确定要清除缓存？");
                cacheClearBinding.mSearchCacheClearTextOne.setVisibility(View.VISIBLE);
            }else{
                cacheClearBinding.mSearchCacheClearTextThree.setText("缓存清理失败请重新清理");
                cacheClearBinding.mSearchCacheClearTextOne.setVisibility(View.GONE);
            }
            cacheClearDialog.show();
        } else {
            if (cacheClearDialog != null) {
                cacheClearDialog.dismiss();
            }
        }
    }

    //退出登录弹框
    public void toggleLogoutDialog(boolean active) {
        if (active) {
            if (logoutDialog == null) {
                logoutDialog = BottomDialogHelper.createBottomDialog(this, logoutBinding.getRoot(), true);
            }
            logoutDialog.show();
        } else {
            if (logoutDialog != null) {
                logoutDialog.dismiss();
            }
        }
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void initData() {
        super.initData();
        // These File objects are what every existence check in the clearing flow tests, so they
        // must be set before any clear is confirmed.
        externalHcDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/_hc/38");
        internalHcDir =  new File(getExternalFilesDir("").getAbsolutePath()+"/_hc");
        channelCode = DeviceUtils.getUmengChannel(BaseApplication.getInstance());
        // Stored look time is in milliseconds, and integer division turns it into seconds: 125900
        // becomes 125. Non-positive values leave watchSeconds at 0.
        if(AdPrefs.getAdLookTime()>0){
            watchSeconds = AdPrefs.getAdLookTime()/1000;
        }
        //推送通知相关
        checkImage = (ImageView)findViewById(R.id.iv_check);
        checkImage.setOnClickListener(this);
        // If system notifications are off, the stored push preference is forced to false whatever
        // it held. Otherwise the icon reflects the stored preference.
        if(NotificationPermissionUtils.areNotificationsEnabled2(this)){
            if(AdPrefs.isShowPushOpen()){
                checkImage.setImageResource(R.drawable.ic_set_push_open);
                checkImage.setTag("check");
            }else{
                checkImage.setImageResource(R.drawable.ic_set_push_close);
                checkImage.setTag("unCheck");
            }
        }else{
            AdPrefs.setShowPushOpen(false);
            checkImage.setImageResource(R.drawable.ic_set_push_close);
            checkImage.setTag("unCheck");
        }

        // Each dialog layout is inflated without a parent and bound to this ViewModel, so it can
        // use the ViewModel's fields and commands.
        cacheClearBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_search_cache_clear, null, false);
        cacheClearBinding.setModel(viewModel);
        logoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_setting_logout, null, false);
        logoutBinding.setModel(viewModel);
        cacheDoneBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_set_cache_delete_complete, null, false);
        cacheDoneBinding.setModel(viewModel);

        // If the size lookup fails, the exception is only printed and cacheSizeText stays unset.
        try {
            ((SettingViewModel) viewModel).cacheSizeText.set(CacheUtils2.getTotalCacheSize(this) +"");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every dialog is dismissed and the timer cancelled, so no tick runs deletion callbacks or
        // shows dialogs after the activity is gone.
        if (cacheClearDialog != null) {
            cacheClearDialog.dismiss();
            cacheClearDialog = null;
        }
        if (logoutDialog != null) {
            logoutDialog.dismiss();
            logoutDialog = null;
        }
        if (cacheDoneDialog != null) {
            cacheDoneDialog.dismiss();
            cacheDoneDialog = null;
        }
        if(progressDialog != null){
            progressDialog.dismiss();
            progressDialog = null;
        }
        if(cacheClearTimer != null){
            cacheClearTimer.cancel();
            cacheClearTimer = null;
        }
    }
}
