/*
 * Backs the registration screen. Two-way bound fields hold the account and both password entries,
 * and the commands pass agreement, privacy, finish and back taps to the view as single-fire
 * events. register() validates the input and then calls getRegieterUserAndAutoLogin. On an OK
 * response with a result, it stores the returned user fields in AdPrefs, sets the login status,
 * posts a LoginEvent on RxBus and calls OooO0Oo. Every failure path only shows a toast.
 */
package com.ys.resemble.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.RegisterEntity;
import com.ys.resemble.event.LoginEvent;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.DeviceUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RegisterViewModel extends ToolbarViewModel<AppRepository> {
    public SingleLiveEvent<Void> agreementEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> privacyEvent = new SingleLiveEvent<>();

    //用户名
    public ObservableField<String> userName = new ObservableField<>("");
    //用户密码
    public ObservableField<String> password = new ObservableField<>("");
    //确认密码
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();


    /**
     * The agreement and privacy commands only fire events; the observing view decides what to
     * show.
     */
    public BindingCommand agreementCommand = new BindingCommand<>(this::fireAgreementEvent);

    public BindingCommand privacyCommand = new BindingCommand<>(this::firePrivacyEvent);
    public BindingCommand finishCommand = new BindingCommand<>(this::fireFinishEvent);

    //返回键的点击事件
    public BindingCommand backCommand2 = new BindingCommand<>(this::goBack);



    /**
     * subtitle is inherited from ToolbarViewModel, so this text appears in the shared toolbar.
     */
    public RegisterViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        subtitle.set("新用户注册");
    }

    private void fireAgreementEvent() {
        agreementEvent.call();
    }


    private void firePrivacyEvent() {
        privacyEvent.call();
    }

    private void fireFinishEvent() {
        finishEvent.call();
    }


    //返回
    private void goBack() {
        OooO0Oo();
    }


    /**
     * 注册
     */
    public void register() {
        //数据验证
        if (StringUtils.OooO00o(userName.get())) {
            ToastUtils.OooO0OO("\u7528\u6237\u540d\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // Each check shows its own toast and returns at the first failure, so one tap produces at
        // most one message. For example, a five-character account with an empty password stops
        // here, before the length check.
        if (StringUtils.OooO00o(password.get()) || StringUtils.OooO00o(confirmPassword.get())) {
            ToastUtils.OooO0OO("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (userName.get().length() < 6) {
            ToastUtils.OooO0OO("\u7528\u6237\u540d\u81f3\u5c116\u4f4d");
            return;
        }
        // Lengths are measured on the untrimmed text, while the request below sends trimmed
        // values.
        if (password.get().length() < 6) {
            ToastUtils.OooO0OO("\u5bc6\u7801\u81f3\u5c11\u4e3a6\u4f4d");
            return;
        }
        if (!DeviceUtils.isValidFormat(userName.get())) {
            ToastUtils.OooO0OO("\u7528\u6237\u540d\u683c\u5f0f\u4e0d\u6b63\u786e");
            return;
        }
        if (!DeviceUtils.isValidFormat(password.get())) {
            ToastUtils.OooO0OO("\u5bc6\u7801\u683c\u5f0f\u4e0d\u6b63\u786e");
            return;
        }
        // The comparison is exact and untrimmed, so a trailing space in only one field fails it.
        if (!password.get().equals(confirmPassword.get())) {
            ToastUtils.OooO0OO("\u524d\u540e\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4");
            return;
        }
        //逻辑处理
        OooOO0();


        // The server receives the keys "account" and "password", and both values are trimmed
        // first.
        Map<String, Object> params = new HashMap<>();
        params.put("account", userName.get().trim());
        params.put("password", password.get().trim());

        // ApiDomainRetryHandler handles retries before the scheduler and exception transformers
        // are applied. The Disposable goes to addSubscribe so the view model tracks the request.
        model.getRegieterUserAndAutoLogin(params).retryWhen(new ApiDomainRetryHandler()).compose(ResponseTransformers::schedulersTransformer).compose(ResponseTransformers::exceptionTransformer).subscribe(new
                                                                                                                                                                                     SingleObserver<BaseResponse<RegisterEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse<RegisterEntity> o) {
                // OooO0OO runs first in both onSuccess and onError, pairing with the OooOO0 call
                // made before the request.
                OooO0OO();
                if (o.isOk()) {
                    // An OK response with a null result does nothing further: no prefs are
                    // written, no event is posted, and OooO0Oo is not called.
                    if (o.getResult() != null) {
                        // Each returned field is stored only when usable. The user id is stored
                        // only when positive, and each string only when it passes the same
                        // StringUtils.OooO00o check used on the inputs. Any skipped field keeps
                        // its earlier AdPrefs value.
                        if (o.getResult().getUser_id() > 0) {
                            AdPrefs.setUserId(o.getResult().getUser_id());
                        }
                        if (!StringUtils.OooO00o(o.getResult().getAccount())) {
                            AdPrefs.setAccount(o.getResult().getAccount());
                        }
                        if (!StringUtils.OooO00o(o.getResult().getNickname())) {
                            AdPrefs.setNickname(o.getResult().getNickname());
                        }
                        if (!StringUtils.OooO00o(o.getResult().getHead_img())) {
                            AdPrefs.setHeadImg(o.getResult().getHead_img());
                        }
                        if (!StringUtils.OooO00o(o.getResult().getToken())) {
                            AdPrefs.setToken(o.getResult().getToken());
                        }
                        // The login status and the extra info are written regardless of which
                        // fields were skipped above.
                        AdPrefs.setLoginStatus(1);
                        AdPrefs.setExtraInfo("");
                        AdReporter.report("");
                        RxBus.OooO00o().OooO0O0(new LoginEvent());
                        OooO0Oo();
                    }
                } else {
                    // A non-OK response shows the server's own message and keeps the screen open.
                    ToastUtils.OooO0OO(o.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                OooO0OO();
                // Network and transformer errors show a fixed message rather than anything from
                // the server.
                ToastUtils.OooO0OO("\u6ce8\u518c\u5931\u8d25");
            }
        });

    }

}
