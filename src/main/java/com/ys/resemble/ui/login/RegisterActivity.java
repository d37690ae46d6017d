/*
 * Hosts the registration screen over a RegisterViewModel built from the shared AppRepository and
 * the activity_register layout. It opens with the keyboard on clearableEditText. The submit button
 * stays enabled only while StringUtils.OooO00o is false for the user name, password and confirm
 * password fields. It answers three view model events. Two of them flip masking on the two
 * password fields. The third, finishEvent, hides the keyboard and then calls viewModel.register(),
 * so the request itself is started from the activity.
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
import com.ys.resemble.databinding.ActivityRegisterBinding;
import com.ys.resemble.util.KeyboardUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.OooOo00;
import me.goldze.mvvmhabit.utils.StringUtils;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    @Override
    public int getBindingVariable() {
        // Same binding variable id as LoginActivity.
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
        super.initViewObservable();
        // agreementEvent drives editTextFirst's masking and privacyEvent drives editTextSecond's.
        // finishEvent starts registration instead of closing the page.
        viewModel.agreementEvent.observe(this, unused -> toggleConfirmPasswordVisibility(unused));
        viewModel.privacyEvent.observe(this, unused -> togglePasswordVisibility(unused));
        viewModel.finishEvent.observe(this,unused -> onRegisterSuccess(unused));
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if(me.goldze.mvvmhabit.base.OooO00o.OooO0oO().OooO0OO()==this){
            onCurrentActivityDestroy();
        }
    }

    /**
     * Every finishEvent emission hides the keyboard and then calls register() once.
     */
    private void onRegisterSuccess(Void unused) {
        //隐藏输入法面板
        KeyboardUtils.getInstance().hideActivityKeyboard(this);
        viewModel.register();
    }

    @Override
    public RegisterViewModel initViewModel() {
        AppRepository repository = AppRepositoryProvider.provideRepository();
        return new RegisterViewModel(BaseApplication.getInstance(),repository);
    }

    @Override
    public int getThemeResId(Bundle bundle) {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
        super.initData();
        // The keyboard is shown on clearableEditText as soon as data is initialised. The one
        // watcher is then shared by all three fields.
        KeyboardUtils.getInstance().showKeyboard(binding.clearableEditText);
        RegisterTextWatcher watcher=new RegisterTextWatcher();
        binding.clearableEditText.addTextChangedListener(watcher);
        binding.editTextFirst.addTextChangedListener(watcher);
        binding.editTextSecond.addTextChangedListener(watcher);
    }



    private void toggleConfirmPasswordVisibility(Void unused) {
        // Same toggle as in LoginActivity. An exact match with the combined value switches to
        // TYPE_TEXT_VARIATION_PASSWORD alone and the open-eye icon. Any other type returns to the
        // combined value and the closed-eye icon.
        if (binding.editTextFirst.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            binding.editTextFirst.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.imageViewFirst.setImageResource(R.drawable.ic_login_password_show); // 设置眼睛睁着的图标
            // The cursor goes to the trimmed length, so "abc  " puts it at 3, before the trailing
            // spaces.
            if(!StringUtils.OooO00o(binding.editTextFirst.getText().toString().trim())){
                binding.editTextFirst.setSelection(binding.editTextFirst.getText().toString().trim().length());
            }
        } else {
            binding.editTextFirst.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            binding.imageViewFirst.setImageResource(R.drawable.ic_login_password_hint); // 设置眼睛闭着的图标
            if(!StringUtils.OooO00o(binding.editTextFirst.getText().toString().trim())){
                binding.editTextFirst.setSelection(binding.editTextFirst.getText().toString().trim().length());
            }
        }
    }
    private void togglePasswordVisibility(Void unused) {
        // Identical logic for editTextSecond and imageViewSecond; a change to one toggle has to be
        // repeated in the other and in LoginActivity.
        if (binding.editTextSecond.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            binding.editTextSecond.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.imageViewSecond.setImageResource(R.drawable.ic_login_password_show); // 设置眼睛睁着的图标
            if(!StringUtils.OooO00o(binding.editTextSecond.getText().toString().trim())){
                binding.editTextSecond.setSelection(binding.editTextSecond.getText().toString().trim().length());
            }
        } else {
            binding.editTextSecond.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            binding.imageViewSecond.setImageResource(R.drawable.ic_login_password_hint); // 设置眼睛闭着的图标
            if(!StringUtils.OooO00o(binding.editTextSecond.getText().toString().trim())){
                binding.editTextSecond.setSelection(binding.editTextSecond.getText().toString().trim().length());
            }
        }
    }


    class RegisterTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Reads the three view model fields, not s, so an edit in any field re-checks all of
            // them. One field tripping StringUtils.OooO00o is enough to disable the button. For
            // example, if only confirmPassword trips it, the button stays off with the no-click
            // background.
            if (StringUtils.OooO00o(viewModel.userName.get())||
            StringUtils.OooO00o(viewModel.password.get())||
                    StringUtils.OooO00o(viewModel.confirmPassword.get())) {
                binding.button.setBackground(getResources().
                        getDrawable(R.drawable.shape_login_submit_no_click));
                binding.button.setEnabled(false);

            }else{
                binding.button.setBackground(getResources().
                        getDrawable(R.drawable.shape_login_submit_click));
                binding.button.setEnabled(true);
            }

        }
    }
}
