/*
 * Holds the settings screen state and turns bound clicks into events. Each BindingCommand calls a
 * private method that does one of three things: fires a Void SingleLiveEvent observed by
 * SettingActivity, posts a Boolean to a dialog event, or starts another activity. versionText,
 * cacheSizeText and pushEnabled are ObservableFields for the layout, and the activity also writes
 * cacheSizeText and pushEnabled.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.VersionUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SettingViewModel extends ToolbarViewModel<AppRepository> {

    //设置显示版本号
    public ObservableField<String> versionText = new ObservableField<>();
    public SingleLiveEvent<Void> clearCacheEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> logoutEvent = new SingleLiveEvent<>();
    //设置显示缓存文件大小
    public ObservableField<String> cacheSizeText = new ObservableField<>();
    public SingleLiveEvent<Void> updateCheckEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> debugInfoEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> pushEnabled = new ObservableField<>(false);
    public BindingCommand clearCacheCommand;
    public BindingCommand updateCheckCommand;
    public BindingCommand debugInfoCommand;
    public BindingCommand logoutCommand;
    public BindingCommand userAgreementCommand;
    public BindingCommand privacyPolicyCommand;
    public BindingCommand filingsCommand;

    /**
     * For both dialog events, true means confirm and false means cancel. SettingActivity acts only
     * on true and dismisses the matching dialog.
     */
    public SingleLiveEvent<Boolean> cacheDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> logoutDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();
    public BindingCommand cacheDialogDismissCommand;
    public BindingCommand cacheDialogShowCommand;
    public BindingCommand logoutDialogDismissCommand;
    public BindingCommand logoutDialogShowCommand;
    public BindingCommand shareCommand;

    /**
     * Each command only calls its private method, so the behaviour lives in those methods.
     * pushEnabled starts true only when the stored login type is above zero, and logout resets
     * that type to 0.
     */
    public SettingViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        //初始化命令
        clearCacheCommand = new BindingCommand<>(() -> {
            requestClearCache();
        });
        updateCheckCommand = new BindingCommand<>(() -> {
            requestUpdateCheck();
        });
        debugInfoCommand = new BindingCommand<>(() -> {
            requestDebugInfo();
        });
        logoutCommand = new BindingCommand<>(() -> {
            requestLogout();
        });
        userAgreementCommand = new BindingCommand<>(() -> {
            openUserAgreement();
        });
        privacyPolicyCommand = new BindingCommand<>(() -> {
            openPrivacyPolicy();
        });
        filingsCommand = new BindingCommand<>(() -> {
            openFilings();
        });
        cacheDialogDismissCommand = new BindingCommand<>(() -> {
            hideCacheDialog();
        });
        cacheDialogShowCommand = new BindingCommand<>(() -> {
            showCacheDialog();
        });
        logoutDialogDismissCommand = new BindingCommand<>(() -> {
            hideLogoutDialog();
        });
        logoutDialogShowCommand = new BindingCommand<>(() -> {
            showLogoutDialog();
        });
        shareCommand = new BindingCommand<>(() -> {
            requestShare();
        });
        //初始化标题
        subtitle.set("设置");
        // The label is a fixed prefix followed by the version name read from the application.
        versionText.set("\u5f53\u524d\u7248\u672c " + VersionUtils.getVersionName(application));
        if(AdPrefs.getLoginType() >0){
            pushEnabled.set(true);
        }else{
            pushEnabled.set(false);
        }
    }

    //清除缓存
    private void requestClearCache() {
        // Void events use call(), while the Boolean dialog events use postValue, which LiveData
        // delivers later on the main thread.
        clearCacheEvent.call();
    }

    //检测更新
    private void requestUpdateCheck() {
        updateCheckEvent.call();
    }

    //退出登录
    private void showLogoutDialog() {
        // This opens nothing itself. It posts true, which SettingActivity handles as confirming
        // logout, whereas the dialog is opened through logoutEvent.
        logoutDialogEvent.postValue(true);
    }

    //退出登录
    private void requestLogout() {
        logoutEvent.call();
    }

    private void requestShare() {
        // SettingActivity answers this event by ending the app process.
        shareEvent.call();
    }

    private void requestDebugInfo() {
        // Each call is one tap. SettingActivity counts taps and reacts only to the fourth within 3
        // s.
        debugInfoEvent.call();
    }

    private void openUserAgreement() {
        Bundle bundle = new Bundle();
        // Both agreement screens use AgreementActivity and differ only in flag: 1 here, 2 for the
        // privacy policy.
        bundle.putInt("flag", 1);
        startActivity(AgreementActivity.class, bundle);
    }

    private void openPrivacyPolicy() {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 2);
        startActivity(AgreementActivity.class, bundle);
    }

    //打开备案
    private void openFilings() {
        // FilingsActivity is started without a bundle, unlike the agreement screens.
        startActivity(FilingsActivity.class);
    }

    private void hideCacheDialog() {
        // False makes SettingActivity dismiss the cache dialog without clearing anything.
        cacheDialogEvent.postValue(false);
    }

    private void showCacheDialog() {
        cacheDialogEvent.postValue(true);
    }


    private void hideLogoutDialog() {
        // False makes SettingActivity dismiss the logout dialog and leave the stored credentials
        // untouched.
        logoutDialogEvent.postValue(false);
    }


}
