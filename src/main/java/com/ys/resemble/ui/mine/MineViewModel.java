/*
 * Backs the profile screen: it holds observable text and flags plus click commands that the layout
 * binds to, and each command opens an activity, sending login-only destinations to LoginActivity
 * when AdPrefs reports no login type. initUserDevice registers the device with the server and
 * writes the returned user identity and system configuration into AdPrefs, SpUtils, a static field
 * on AppApplication and the global Retrofit domain. When that response is ok and carries a result,
 * it then calls loadMineUserInfo. That call fetches the profile summary, fills the invite-count
 * and ad-free fields, and stores the ad-free state and profile details in AdPrefs. AdPrefs is the
 * state the two requests and the commands share.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.VideoLookHistoryDao;
import com.ys.resemble.entity.MineUserInfo;
import com.ys.resemble.entity.UserDeviceEntity;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.login.LoginActivity;
import com.ys.resemble.ui.mine.collection.CollectionListActivity;
import com.ys.resemble.ui.mine.feedback.FeedbackActivity;
import com.ys.resemble.ui.mine.share.ExtensionShareActivity;
import com.ys.resemble.ui.mine.share.ShareActivity;
import com.ys.resemble.ui.mine.upload.MyUploadVideoActivity;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.SpUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.OooO0OO;
import me.goldze.mvvmhabit.utils.Oooo000;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * View model for the profile screen; its repository is the model that loadMineUserInfo queries.
 */
public class MineViewModel extends BaseViewModel<AppRepository> {
    //登录
    public ObservableField<Boolean> isLoggedIn = new ObservableField<>(false);
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> userIdText = new ObservableField<>();
    public ObservableField<Boolean> isVip = new ObservableField<>(false);

    //登录成功
    public SingleLiveEvent<Void> loginSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissEvent=new SingleLiveEvent<>();



    public ObservableField<Boolean> isAdFree = new ObservableField<>(false);
    /**
     * The starting texts match what loadMineUserInfo shows for zero invites and for a non-VIP
     * user, so the screen reads the same before the first response arrives.
     */
    public ObservableField<String> invitedCountText = new ObservableField<>("已推广0人");
    public ObservableField<String> adFreeText = new ObservableField<>("暂未享受免广告特权");
    public ObservableField<String> shareHintText = new ObservableField<>("分享可得终身免广告特权>");

    /**
     * Login state is read from AdPrefs once, here; nothing else in this class sets isLoggedIn,
     * nickname or userIdText again. A login type above zero counts as logged in, which also fires
     * loginSuccessEvent.
     */
    public MineViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        if (AdPrefs.getLoginType() > 0) {
            isLoggedIn.set(true);
            nickname.set(AdPrefs.getUserNickName());
            userIdText.set("ID:"+AdPrefs.getUserId());
            loginSuccessEvent.call();
        }else {
            isLoggedIn.set(false);
        }
    }
    public BindingCommand downloadCommand = new BindingCommand(this::openDownload);
    public BindingCommand uploadCommand = new BindingCommand(this::openUpload);
    public BindingCommand extensionShareCommand = new BindingCommand(this::openExtensionShare);
    public BindingCommand feedbackCommand = new BindingCommand(this::openFeedback);
    public BindingCommand historyCommand = new BindingCommand(this::openHistory);
    public BindingCommand collectionCommand = new BindingCommand(this::openCollection);
    public BindingCommand shareCommand = new BindingCommand(this::openShare);
    public BindingCommand settingCommand = new BindingCommand(this::openSetting);
    public BindingCommand loginCommand = new BindingCommand(this::openLogin);
    /**
     * Concatenating with an empty string turns the user id into text for the clipboard, whatever
     * type AdPrefs returns.
     */
    public BindingCommand inviteCommand = new BindingCommand(() -> {
        DeviceUtils.copyToClipboardWithToast(""+AdPrefs.getUserId());
    });

    public BindingCommand editProfileCommand = new BindingCommand(this::openEditProfile);

    private void openDownload() {
        startActivity(DownloadActivity.class);
    }

    private void openUpload() {
       // Uses the same login-type-above-zero test as the constructor; without a login, the user is
       // sent to log in instead of to their uploads.
       if (AdPrefs.getLoginType()>0){
           startActivity(MyUploadVideoActivity.class);
       }else {
           startActivity(LoginActivity.class);
       }
    }

    private void openEditProfile() {
        startActivity(EditMineActivity.class);
    }

    private void openHistory() {
        startActivity(HistoryActivity.class);
    }

    private void openExtensionShare() {
       startActivity(ExtensionShareActivity.class);
    }

    private void openFeedback() {
        Bundle bundle = new Bundle();
        // FeedbackActivity receives the extra "flag" with the value 2.
        bundle.putInt("flag", 2);
        startActivity(FeedbackActivity.class, bundle);
    }

    private void openCollection() {
        if (AdPrefs.getLoginType() > 0) {
            // 已登录
            startActivity(CollectionListActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }
    }

    private void openShare() {
        startActivity(ShareActivity.class);
    }

    private void openSetting() {
        startActivity(SettingActivity.class);
    }

    private void openLogin() {
        // 用户点击登录按钮，跳转到登录页面
        startActivity(LoginActivity.class);
    }

    /**
     * 初始化用户设备信息
     */

    public void initUserDevice(String inviteId) {
        // The invite id is sent exactly as passed in, with no check, and is_install is sent as the
        // string "1" or "0".
        Map<String, Object> params = new HashMap<>();
        params.put("invited_by", inviteId);
        params.put("is_install", DeviceUtils.isSimpleFlagFileExists() ? "1" : "0");
        // This request goes through AppRepositoryProvider rather than this view model's model.
        // Failures first pass through ApiDomainRetryHandler via retryWhen; only then do the shared
        // scheduler and error transformers apply.
        AppRepositoryProvider.provideRepository().getInitUserDevice(params)
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<UserDeviceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDeviceEntity> result) {
                        // Nothing is written, and loadMineUserInfo is not called, unless the
                        // response is ok and has a result.
                        if (result.isOk()) {
                            if (result.getResult() != null) {
                                //本地没有token时，清除历史记录
                                if (Oooo000.OooO00o(AdPrefs.getUserToken())) {
                                    //清空历史记录
                                    VideoLookHistoryDao.getInstance().clearHistory();
                                }

                                // user_info is optional; without it, the stored id, token, login
                                // type and reward flags keep their old values.
                                if (result.getResult().getUser_info() != null) {
                                    AdPrefs.setUserId(result.getResult().getUser_info().getUser_id());
                                    AdPrefs.setUserToken(result.getResult().getUser_info().getToken());
                                    AdPrefs.setLoginType(result.getResult().getUser_info().getLogin_type());
                                    // Create time and share state are written only when
                                    // Oooo000.OooO00o holds for the stored create time and not for
                                    // the incoming one, so a value saved earlier is not replaced.
                                    if (Oooo000.OooO00o(AdPrefs.getCreateTime()) &&
                                            !Oooo000.OooO00o(result.getResult().getUser_info().getCreate_time())) {
                                        AdPrefs.setCreateTime(result.getResult().getUser_info().getCreate_time());
                                        try {
                                            // 86400000 ms is 24 hours. For example, an account
                                            // created 30 hours ago gives 108000000, which is above
                                            // the limit, so the share state is 1; one created 2
                                            // hours ago gives 0.
                                            if (System.currentTimeMillis() -
                                                    OooO0OO.OooO00o(result.getResult().getUser_info().getCreate_time()) > 86400000L) {
                                                //注册超过1天
                                                AdPrefs.setShareState(1);
                                            } else {
                                                AdPrefs.setShareState(0);
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    //注册超过一天
                                    try {
                                        // Unlike the block above, this check runs on every
                                        // response, and it can only set the ad reward to 1, never
                                        // back to 0.
                                        if (System.currentTimeMillis() -
                                                OooO0OO.OooO00o(result.getResult().getUser_info().getCreate_time()) > 86400000L) {
                                            AdPrefs.setAdReward(1);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                //获取用户信息
                                loadMineUserInfo();
                                // System configuration is applied only when sys_conf is present;
                                // its fields are then copied into preferences one by one.
                                if (result.getResult().getSys_conf() != null) {
                                    if (result.getResult().getSys_conf() != null) {
                                        if (result.getResult().getSys_conf().getApi_conf() != null) {
                                            //配置域名列表
                                            AppApplication.apiConfList = result.getResult().getSys_conf().getApi_conf();
                                            // The domain list is kept both in memory on
                                            // AppApplication and under the SpUtils key
                                            // "CACHE_DOMAIN_LIST", so it can be read back after a
                                            // restart.
                                            SpUtils.putList(BaseApplication.OooO00o(), "CACHE_DOMAIN_LIST",
                                                    result.getResult().getSys_conf().getApi_conf());
                                        }
                                        if (!Oooo000.OooO00o(result.getResult().getSys_conf().getApi_url2())){
                                            // The global Retrofit domain changes only when
                                            // api_url2 differs from the stored value, so a
                                            // repeated value leaves the active domain alone.
                                            if (!AdPrefs.getBaseUrl34200().equals(result.getResult().getSys_conf().getApi_url2())){
                                                AdPrefs.setBaseUrl34200(result.getResult().getSys_conf().getApi_url2());
                                                RetrofitUrlManager.getInstance().setGlobalDomain(result.getResult().getSys_conf().getApi_url2());
                                            }
                                        }
                                        //是否是投放包
                                        AdPrefs.setIsProjection(result.getResult().getSys_conf().getIs_projection());
                                        //当前官网
                                        AdPrefs.setWebsite(result.getResult().getSys_conf().getWebsite());
                                        AdPrefs.setMaxViewNum(result.getResult().getSys_conf().getMax_view_num());
                                        //广告播放时长（毫秒）
                                        AdPrefs.setAdViewTime(result.getResult().getSys_conf().getAd_view_time() * 1000);
                                        AdPrefs.setAdViewTimeCenter(result.getResult().getSys_conf().getShow_ad_time() * 1000);
                                        AdPrefs.setTodayViewAd(result.getResult().getSys_conf().getToday_view_ad());
                                        AdPrefs.setAdDownloadNum(result.getResult().getSys_conf().getAd_download_num());
                                        //广告隐藏时间
                                        if (!Oooo000.OooO00o(result.getResult().getSys_conf().getHide_ad())) {
                                            // hide_ad arrives as a string and is stored after
                                            // being parsed as a decimal int.
                                            AdPrefs.setAdTop(Integer.parseInt(result.getResult().getSys_conf().getHide_ad()));
                                        }
                                        //反馈标签
                                        AdPrefs.setFeedbackTags(result.getResult().getSys_conf().getFeedback_tags());
                                        //视频播放---纠错标签
                                        if (!Oooo000.OooO00o(result.getResult().getSys_conf().getVod_feedback_tags())) {
                                            AdPrefs.setVodFeedbackTags(result.getResult().getSys_conf().getVod_feedback_tags());
                                        }
                                        //开屏广告播放时长
                                        if (result.getResult().getSys_conf().getShow_open_screen_ad_time() > 0) {
                                            // A show time of zero or less keeps the previously
                                            // stored open-screen ad time.
                                            AdPrefs.setBackgroundAdTime(result.getResult().getSys_conf().getShow_open_screen_ad_time());
                                        }
                                        // The reports are sent only after every preference above
                                        // has been written.
                                        AdReporter.reportUserInfo(1);
                                        AdReporter.reportAdInfo(2);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged here; no preference is changed and
                        // loadMineUserInfo is not called.
                        Log.i("lihua", "错误为：" + e.toString());
                    }
                });
    }

    /**
     * 获取个人中心用户信息接口
     *
     */
    public void loadMineUserInfo() {
        Map<String, String> params = new HashMap<>();
        // Sends an empty parameter map through the repository given to the constructor.
        model.getMineUserInfo(params)
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the view model, so the request can
                        // be disposed with the model's other subscriptions.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> result) {
                        if (result.isOk()) {
                            if (result.getResult() != null) {
                                invitedCountText.set("已推广" + result.getResult().getInvited_count() + "人");
                                if (result.getResult().getIs_vip() == 0) {
                                    adFreeText.set("暂未享受免广告特权");
                                } else {
                                    // Multiplying by 1000L makes the product a long before
                                    // formatting, so a large validity value does not overflow int
                                    // arithmetic.
                                    adFreeText.set("免广告至：" + OooO0OO.OooO0O0(result.getResult().getVip_validity() * 1000L));
                                }
                                //当前是否有免广告  1-免广告 0-非免广告
                                if (result.getResult().getIs_vip() == 1) {
                                    AdPrefs.setFreeAd(true);
                                } else {
                                    AdPrefs.setFreeAd(false);
                                }

                                AdPrefs.setIsUpdateUser(result.getResult().getIs_update());
                                if (result.getResult().getIs_update() == 1) {
                                    // Sex 0 is stored as "2", 1 as "1", and any other value as an
                                    // empty string; sex and age are saved only when is_update is
                                    // 1.
                                    AdPrefs.setUserSex(result.getResult().getSex() == 0 ? "2" : result.getResult().getSex() == 1 ? "1" : "");
                                    AdPrefs.setUserAge(result.getResult().getBirthday());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the view model's inherited OooO0OO() is called and the text
                        // fields keep their current values.
                        OooO0OO();
                    }
                });
    }
}
