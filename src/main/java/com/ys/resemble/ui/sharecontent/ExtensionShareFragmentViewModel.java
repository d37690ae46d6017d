/*
 * Holds the promotion page's state and fetches its data. loadShareInfo requests the share entry
 * from the repository through the domain retry handler and the response transformers.
 * updateShareInfo then passes the entry to the fragment through shareEntryEvent and fills the
 * invite-code, count and reward texts. The loading and empty flags start as true and false, and
 * only mode 0 loads change them. The click commands reload, open the record screen, or fire
 * showDialogEvent for the fragment to handle.
 */
package com.ys.resemble.ui.sharecontent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.ExtensionShareEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.mine.share.ExtensionRecordActivity;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.DeviceUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ExtensionShareFragmentViewModel extends BaseViewModel<AppRepository> {
    /**
     * UI 状态
     */
    public ObservableField<Boolean> loading = new ObservableField<>(Boolean.TRUE);
    public ObservableField<Boolean> empty = new ObservableField<>(Boolean.FALSE);
    /**
     * UI 事件
     */
    public SingleLiveEvent<ExtensionShareEntry> shareEntryEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
    /**
     * UI 文本
     */
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> inviteCodeText = new ObservableField<>();
    public ObservableField<String> invitedCountText = new ObservableField<>();
    public ObservableField<String> rewardText = new ObservableField<>();
    /**
     * UI 单击
     */
    public BindingCommand refreshCommand = new BindingCommand(this::checkNetworkAndLoad);
    public BindingCommand recordCommand = new BindingCommand(this::openRecordActivity);
    public BindingCommand shareCommand = new BindingCommand(this::notifyShareDialog);

    public ExtensionShareFragmentViewModel(@NonNull Application application, AppRepository repository){
        super(application, repository);
    }

    /**
     * 打开分享记录页面
     */
    private void openRecordActivity(){
        startActivity(ExtensionRecordActivity.class);
    }

    /**
     * 唤起分享弹框
     */
    private void notifyShareDialog(){
        showDialogEvent.call();
    }


    /**
     * 检查网络是否可用并调用对应的加载动作
     */
    private void checkNetworkAndLoad() {
        // An offline tap only shows a toast: no request is made and both flags keep their current
        // values.
        if (!NetworkUtil.isNetworkAvailable(getApplication())){
            ToastUtils.OooO0OO("网络不可用，请检查网络");
            return;
        }
        // When DeviceUtils.isFastDoubleClick reports true, the tap is dropped, so a quick burst of
        // taps starts a single request.
        if (DeviceUtils.isFastDoubleClick() == false){
            loadShareInfo(0);
        }
    }

    /**
     * 最原始的数据实体，通过订阅通知UI层刷新view
     */
    public void updateShareInfo(ExtensionShareEntry shareInfo) {
        // Emits the entry for the fragment, which keeps it for the share dialog and redraws the QR
        // code and the reward rows.
        shareEntryEvent.setValue(shareInfo);
        /**
         * 设置文本
         */
        inviteCodeText.set("我的邀请码：" + shareInfo.getInvited_by());
        invitedCountText.set("已推广：" + shareInfo.getInvited_count() + "人");
        // Unlike the fragment, this divides as float before truncating: 129600 seconds gives 1.5,
        // then 1 day.
        rewardText.set("人，送"
                + (int)(shareInfo.getInvited_reward() / (24 * 60 * 60f))
                +"天免广告");
    }

    /**
     * Mode 0 marks the first or user-requested load and sets the loading and empty flags. Any
     * other mode (the fragment passes 1) refreshes the content quietly and never touches them.
     */
    public void loadShareInfo(int mode) {
        model.getExtensionShareInfo()
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleResponse)
                .subscribe(new SingleObserver<BaseResponse<ExtensionShareEntry>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Passes the disposable to addSubscribe so the base view model holds this
                        // request's subscription.
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExtensionShareEntry> response) {
                        // A response that is not ok changes nothing, so in mode 0 the loading flag
                        // can stay true.
                        if (response.isOk()) {
                            if (response.getResult() != null) {
                                if (mode == 0) {
                                    loading.set(Boolean.FALSE);
                                    empty.set(Boolean.FALSE);
                                }
                                updateShareInfo(response.getResult());
                            } else {
                                // A successful call with a null result counts as empty.
                                if (mode == 0) {
                                    loading.set(Boolean.FALSE);
                                    empty.set(Boolean.TRUE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any error that passes the retry handler ends loading and shows the empty
                        // state in mode 0. Other modes leave the last content in place.
                        if (mode == 0) {
                            loading.set(Boolean.FALSE);
                            empty.set(Boolean.TRUE);
                        }
                    }

                });
    }


}
