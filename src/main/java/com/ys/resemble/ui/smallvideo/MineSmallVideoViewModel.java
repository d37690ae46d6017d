/*
 * Holds the profile tab's state and actions: observable fields bound to the layout, binding
 * commands that start other activities, and fetchMineUserInfo, which loads the user's profile from
 * AppRepository. The constructor seeds the login fields from AdPrefs. The upload and collection
 * commands open LoginActivity instead of their screen when no login id is stored. A successful
 * fetch rewrites the invite and VIP texts and saves the VIP flag, update flag, sex and birthday
 * into AdPrefs, where other code reads them. The fragment observes the SingleLiveEvent fields, and
 * the avatar is loaded on its side.
 */
package com.ys.resemble.ui.smallvideo;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.MineUserInfo;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.login.LoginActivity;
import com.ys.resemble.ui.mine.DownloadActivity;
import com.ys.resemble.ui.mine.EditMineActivity;
import com.ys.resemble.ui.mine.HistoryActivity;
import com.ys.resemble.ui.mine.SettingActivity;
import com.ys.resemble.ui.mine.collection.CollectionListActivity;
import com.ys.resemble.ui.mine.feedback.FeedbackActivity;
import com.ys.resemble.ui.mine.share.ExtensionShareActivity;
import com.ys.resemble.ui.mine.share.ShareActivity;
import com.ys.resemble.ui.mine.upload.MyUploadVideoActivity;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.DeviceUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.OooO0OO;

public class MineSmallVideoViewModel extends BaseViewModel<AppRepository> {

    public MineSmallVideoViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);

        // Java runs field initializers right after super(), before this body, so isLogin and the
        // other fields below already exist here. A login id above 0 means logged in, so 0 or a
        // negative id leaves isLogin false.
        if (AdPrefs.getLoginId() > 0) {
            isLogin.set(true);
            nickname.set(AdPrefs.getNickname());
            userIdText.set("ID:" + AdPrefs.getUserId());
            // Signals the fragment to load the avatar, which it does from AdPrefs.
            headImageEvent.call();
        } else {
            isLogin.set(false);
        }

    }

    //数据
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> userIdText = new ObservableField<>();
    public ObservableField<Boolean> vipVisible = new ObservableField<>(false);

    //命令
    public BindingCommand downloadCommand = new BindingCommand<>(() -> startDownload());
    public BindingCommand uploadCommand = new BindingCommand<>(() -> openUpload());
    public BindingCommand extensionShareCommand = new BindingCommand<>(() -> openExtensionShare());
    public BindingCommand feedbackCommand = new BindingCommand<>(() -> openFeedback());
    public BindingCommand historyCommand = new BindingCommand<>(() -> openHistory());
    public BindingCommand collectionCommand = new BindingCommand<>(() -> openCollection());
    public BindingCommand shareCommand = new BindingCommand<>(() -> openShare());
    public BindingCommand settingCommand = new BindingCommand<>(() -> openSetting());
    public BindingCommand loginCommand = new BindingCommand<>(() -> openLogin());
    /**
     * Concatenating with "" turns the user id into the text put on the clipboard.
     */
    public BindingCommand copyIdCommand = new BindingCommand<>(() -> DeviceUtils.copyToClipboard("" + AdPrefs.getUserId()));
    public BindingCommand editCommand = new BindingCommand<>(() -> openEditMine());

    //按钮请求
    public SingleLiveEvent<Void> headImageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loginStateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> openDetailEvent = new SingleLiveEvent<>();


    public ObservableField<Boolean> showAdFlag = new ObservableField<>(false);
    /**
     * This default text shows until a successful fetch replaces it with the server's invited
     * count.
     */
    public ObservableField<String> inviteText = new ObservableField<>("已推广0人");
    public ObservableField<String> vipText = new ObservableField<>("暂未享受免广告特权");
    public ObservableField<String> shareText = new ObservableField<>("分享可得终身免广告特权>");

    /**
     * 下载缓存
     */
    private void startDownload() {
        startActivity(DownloadActivity.class);
    }

    /**
     * 上传视频
     */
    private void openUpload() {
        // Uses the same login test as the constructor: an id above 0 opens the upload list, and
        // anything else opens LoginActivity.
        if (AdPrefs.getLoginId() > 0) {
            startActivity(MyUploadVideoActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * 编辑个人资料
     */
    private void openEditMine() {
        startActivity(EditMineActivity.class);
    }

    /**
     * 推广分享
     */
    private void openExtensionShare() {
        startActivity(ExtensionShareActivity.class);
    }

    /**
     * 反馈
     */
    private void openFeedback() {
        Bundle bundle = new Bundle();
        // Passes an int extra "flag" of 2 to FeedbackActivity.
        bundle.putInt("flag", 2);
        startActivity(FeedbackActivity.class, bundle);
    }

    /**
     * 观看记录
     */
    private void openHistory() {
        startActivity(HistoryActivity.class);
    }

    /**
     * 我的收藏
     */
    private void openCollection() {
        if (AdPrefs.getLoginId() > 0) {
            startActivity(CollectionListActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * 分享app
     */
    private void openShare() {
        startActivity(ShareActivity.class);
    }

    /**
     * 设置
     */
    private void openSetting() {
        startActivity(SettingActivity.class);
    }

    /**
     * 登录
     */
    private void openLogin() {
        startActivity(LoginActivity.class);
    }
    /**
     * 获取个人信息
     */
    public void fetchMineUserInfo() {
        // The request is sent with an empty parameter map.
        HashMap map = new HashMap<>();
        model.getMineUserInfo(map)
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        OooO0O0(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> response) {
                        // When the response is not ok, or ok with a null result, nothing is
                        // changed, and the texts and AdPrefs keep their earlier values.
                        if (response.isOk()) {
                            if (response.getResult() != null) {
                                // For example, an invited_count of 5 sets the text to "已推广5人".
                                inviteText.set("已推广" + response.getResult().getInvited_count() + "人");
                                // Only an is_vip of 0 keeps the no-privilege text. Any other value
                                // shows the expiry, where vip_validity is multiplied by 1000L, so
                                // 1700000000 becomes 1700000000000 as a long value before
                                // formatting.
                                if (response.getResult().getIs_vip() == 0)
                                    vipText.set("暂未享受免广告特权");
                                else
                                    vipText.set("免广告至：" + OooO0OO.OooO0O0(response.getResult().getVip_validity() * 1000L));

                                if (response.getResult().getIs_vip() == 1) {
                                    // The stored VIP flag is true only for an is_vip of exactly 1.
                                    AdPrefs.setVip(true);
                                } else {
                                    AdPrefs.setVip(false);
                                }
                                // The update flag is always saved, but sex and birthday are
                                // written only when it equals 1.
                                AdPrefs.setIsUpdate(response.getResult().getIs_update());
                                if (response.getResult().getIs_update() == 1) {
                                    // Maps the server value to the stored one: 0 becomes "2", 1
                                    // becomes "1", and any other value stores an empty string.
                                    String sex = response.getResult().getSex() == 0 ? "2" : response.getResult().getSex() == 1 ? "1" : "";
                                    AdPrefs.setSex(sex);
                                    AdPrefs.setBirthday(response.getResult().getBirthday());
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only OooO0OO() runs, and the fields keep their previous text.
                        OooO0OO();
                    }
                });
    }
}
