/*
 * Holds the login form state and commands, and performs the account and password login against
 * AppRepository. Most commands only navigate to the register, feedback or agreement pages, or post
 * finishEvent so LoginActivity can flip password masking. submitCommand runs login. Login
 * validates both fields and posts the trimmed pair. It then stores the returned user data in
 * AdPrefs and announces success with a LoginEvent on RxBus, which LoginActivity answers by
 * finishing.
 */
package com.ys.resemble.ui.login;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.LoginUserEntity;
import com.ys.resemble.event.LoginEvent;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.mine.AgreementActivity;
import com.ys.resemble.ui.mine.feedback.FeedbackActivity;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.ApiDomainRetryHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel<AppRepository> {
    /**
     * Both fields start as empty strings, so the length() calls in LoginActivity's watcher have a
     * value before any input.
     */
    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    //切换密码显示的触发
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    /**
     * loginCommand does not log in; it only fires finishEvent for the password toggle. Logging in
     * is submitCommand.
     */
    public BindingCommand loginCommand = new BindingCommand(() -> {
        requestTogglePassword();
    });
    public BindingCommand closeCommand = new BindingCommand(() -> {
        closePage();
    });
    public BindingCommand registerCommand = new BindingCommand(() -> {
        openRegister();
    });
    /**
     * resetCommand opens FeedbackActivity with flag 3.
     */
    public BindingCommand resetCommand = new BindingCommand(() -> {
        openFeedback();
    });
    public BindingCommand submitCommand = new BindingCommand(() -> {
        onSubmitClick();
    });
    public BindingCommand privacyCommand = new BindingCommand(() -> {
        openPrivacyPolicy();
    });
    public BindingCommand userAgreementCommand = new BindingCommand(() -> {
        openUserAgreement();
    });

    public LoginViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    private void requestTogglePassword() {
        // call() emits without a payload; the activity's observer ignores the value and only
        // toggles.
        finishEvent.call();
    }

    private void closePage() {
        // OooO0Oo() is also what login's success path runs after posting LoginEvent.
        OooO0Oo();
    }

    private void openRegister() {
        startActivity(RegisterActivity.class);
    }

    private void openFeedback() {
        Bundle bundle = new Bundle();
        // FeedbackActivity receives flag 3. AgreementActivity is opened with 1 by
        // userAgreementCommand and 2 by privacyCommand, so the flag alone tells those two pages
        // apart.
        bundle.putInt("flag",3);
        startActivity(FeedbackActivity.class, bundle);
    }

    private void onSubmitClick() {
        login();
    }

    private void openUserAgreement(){
        Bundle bundle = new Bundle();
        bundle.putInt("flag",1);
        startActivity(AgreementActivity.class,bundle);
    }
    private void openPrivacyPolicy(){
        Bundle bundle = new Bundle();
        bundle.putInt("flag",2);
        startActivity(AgreementActivity.class,bundle);
    }

    //登录
    public void login() {

        // Each failed check stops here with its own toast and sends no request. The checks use the
        // untrimmed values, while the request sends trimmed ones.
        if(StringUtils.OooO00o(username.get())){
            ToastUtils.OooO0OO("用户名不能为空");
            return;
        }
        if(StringUtils.OooO00o(password.get())){
            ToastUtils.OooO0OO("密码不能为空");
            return;
        }
        // OooOO0() runs only after both checks pass, and both onSuccess and onError start with
        // OooO0OO(), so the two calls stay paired for every request.
        OooOO0();

            Map<String, String> map=new HashMap<>();
            map.put("account",username.get().trim());
            map.put("password",password.get().trim());
            // ApiDomainRetryHandler decides retries before the scheduler and exception
            // transformers apply. The result then arrives as exactly one BaseResponse or one
            // error.
            model.getLoginUserSubmit(map).retryWhen(new ApiDomainRetryHandler())
                    .compose(ResponseTransformers::schedulersTransformer).compose(ResponseTransformers::exceptionTransformer)
                    .subscribe(new SingleObserver<BaseResponse<LoginUserEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Hands the disposable to addSubscribe so the request is tracked by
                            // the view model.
                            addSubscribe(d);
                        }

                        @Override
                        public void onSuccess(BaseResponse<LoginUserEntity> loginEntityBaseResponse) {
                            OooO0OO();
                            // An ok response with a null result does nothing beyond OooO0OO(): no
                            // toast, no event, and the page stays open.
                            if(loginEntityBaseResponse.isOk()){
                                //保存用户信息
                                if(loginEntityBaseResponse.getResult()!=null){
                                    // Each field is stored only when present. The user id is
                                    // stored only when above zero, and the strings only when
                                    // StringUtils.OooO00o is false. A skipped value leaves the
                                    // previous AdPrefs entry in place.
                                    if(loginEntityBaseResponse.getResult().getUser_id()>0){
                                        AdPrefs.setUserId(loginEntityBaseResponse.getResult().getUser_id());
                                    }
                                    if(!StringUtils.OooO00o(loginEntityBaseResponse.getResult().getAccount())){
                                        AdPrefs.setAccount(loginEntityBaseResponse.getResult().getAccount());
                                    }
                                    if(!StringUtils.OooO00o(loginEntityBaseResponse.getResult().getNickname())){
                                        AdPrefs.setNickname(loginEntityBaseResponse.getResult().getNickname());
                                    }
                                    if(!StringUtils.OooO00o(loginEntityBaseResponse.getResult().getHead_img())){
                                        AdPrefs.setHeadImg(loginEntityBaseResponse.getResult().getHead_img());
                                    }

                                    if(!StringUtils.OooO00o(loginEntityBaseResponse.getResult().getToken())){
                                        AdPrefs.setToken(loginEntityBaseResponse.getResult().getToken());
                                    }
                                    // The login state, the cleared extra and the reporter value
                                    // are set unconditionally once a result exists.
                                    AdPrefs.setLoginState(1);
                                    AdPrefs.setLoginExtra("");
                                    AdReporter.setValue("");
                                    //发送登陆成功的消息
                                    RxBus.OooO00o().OooO0O0(new LoginEvent());
                                    // The server's message is shown on success as well as on
                                    // failure.
                                    ToastUtils.OooO0OO(loginEntityBaseResponse.getMessage());
                                    OooO0Oo();
                                }

                            }else{
                                ToastUtils.OooO0OO(loginEntityBaseResponse.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            OooO0OO();
                            // All errors that reach onError collapse into one fixed toast; the
                            // throwable itself is not shown.
                            ToastUtils.OooO0OO("登陆失败");              }
                    });

    }
}
