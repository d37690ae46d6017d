/*
 * Hosts the login screen: it builds a LoginViewModel over the shared AppRepository and binds it to
 * activity_login. It keeps the login button enabled only while both account and password hold
 * text. It reacts to two signals. The view model's finishEvent flips the password field between
 * masked and plain input. A LoginEvent on RxBus, which LoginViewModel posts after a successful
 * login, closes the screen.
 */
package com.ys.resemble.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.ActivityLoginBinding;
import com.ys.resemble.event.LoginEvent;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.OooOo00;
import me.goldze.mvvmhabit.utils.StringUtils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int getBindingVariable() {
        // Returned to BaseActivity as the binding variable id; RegisterActivity returns the same
        // value.
        return 12;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }

    @Override
    public void onActivityStarted() {
        super.onActivityStarted();
        me.goldze.mvvmhabit.base.OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void initViewObservable() {
        // After the base observers, the RxBus subscription is handed to addDisposable, while the
        // finishEvent observer is tied to this activity's lifecycle.
        super.initViewObservable();
        //监听登录消息
        addDisposable(RxBus.OooO00o()
                .OooO0Oo(LoginEvent.class)
                .subscribe(RegisterEvent -> onLoginEvent(RegisterEvent)));

        //切换密码显示
        viewModel.finishEvent.observe(this, unused -> togglePasswordVisibility(unused));

    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        // onCurrentActivityDestroy runs only when the instance returned by OooO0oO().OooO0OO() is
        // this very activity.
        if(me.goldze.mvvmhabit.base.OooO00o.OooO0oO().OooO0OO()==this){
            onCurrentActivityDestroy();
        }
    }

    private void onLoginEvent(LoginEvent RegisterEvent) throws Exception {
        // Any LoginEvent closes the screen; nothing in the event is read.
        finish();
    }

    @Override
    public LoginViewModel initViewModel() {
        AppRepository repository = AppRepositoryProvider.provideRepository();
        return new LoginViewModel(BaseApplication.getInstance(),repository);
    }

    @Override
    public int getThemeResId(Bundle bundle) {
        return R.layout.activity_login;

    }

    @Override
    public void initData() {
        super.initData();

        // One watcher is shared by both fields. It reads the view model's fields rather than the
        // edited text, so an edit in either field re-evaluates both.
        LoginTextWatcher watcher=new LoginTextWatcher();
        binding.accountEdit.addTextChangedListener(watcher);
        binding.passwordEdit.addTextChangedListener(watcher);
    }



    private void togglePasswordVisibility(Void unused) {
        // The whole input type is compared with the combined value. An exact match is switched to
        // TYPE_TEXT_VARIATION_PASSWORD alone and the open-eye icon. Any other type is set back to
        // the combined value with the closed-eye icon.
        if (binding.passwordEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            binding.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.eyeIcon.setImageResource(R.drawable.ic_login_password_show); // 设置眼睛睁着的图标
            // The cursor goes to the length of the trimmed text, so for "abc  " it lands at 3,
            // before the trailing spaces; the move is skipped when StringUtils.OooO00o holds for
            // that text.
            if(!StringUtils.OooO00o(binding.passwordEdit.getText().toString().trim())){
                binding.passwordEdit.setSelection(binding.passwordEdit.getText().toString().trim().length());
            }
        } else {
            binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            binding.eyeIcon.setImageResource(R.drawable.ic_login_password_hint); // 设置眼睛闭着的图标
            if(!StringUtils.OooO00o(binding.passwordEdit.getText().toString().trim())){
                binding.passwordEdit.setSelection(binding.passwordEdit.getText().toString().trim().length());
            }
        }
    }
    class LoginTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enables and restyles the button only when both view model strings are non-empty. For
            // example, account "a" with an empty password leaves the button disabled with the
            // no-click background.
            if (viewModel.username.get().length() >0&&viewModel.password.get().length()>0) {
                binding.loginButton.setEnabled(true);
                binding.loginButton.setBackground(getResources().
                        getDrawable(R.drawable.shape_login_submit_click));
            }else{
                binding.loginButton.setEnabled(false);
                binding.loginButton.setBackground(getResources().
                        getDrawable(R.drawable.shape_login_submit_no_click));
            }
        }
    }
}
