/*
 * Hosts the age picker. It reads the sex chosen on the previous screen from the "sex" extra, shows
 * a matching image and asks the view model to build the list. On the confirm event it maps that
 * sex to the value submitAge expects. On the save-success event it records the age state, opens
 * MainActivity, posts CloseLoginEvent so the sex screen closes, and finishes.
 */
package com.ys.resemble.ui.login;

import android.os.Bundle;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivitySelectorAgeBinding;
import com.ys.resemble.event.CloseLoginEvent;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.util.AdPrefs;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.OooOo;
import me.goldze.mvvmhabit.utils.OooOo00;

public class SelectorAgeActivity extends BaseActivity<ActivitySelectorAgeBinding, SelectorAgeViewModel> {
    @Override
    public void onDestroyCleanup() {
        super.onDestroyCleanup();
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // LiveData observers bound to this activity's lifecycle only deliver events while it is
        // active.
        viewModel.saveSuccessEvent.observe(this, this::onSaveSuccess);
        viewModel.confirmEvent.observe(this, this::onConfirm);
    }

    @Override
    public void onStopCleanup() {
        super.onStopCleanup();
        // handleCurrentActivity runs only when OooO00o.OooO0oO().OooO0OO() returns this instance.
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            handleCurrentActivity();
        }
    }

    @Override
    public SelectorAgeViewModel initViewModel() {
        return new SelectorAgeViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_selector_age;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo.OooO00o(this, true);
        OooOo00.OooO0OO(this);
    }

    @Override
    public int initVariableId() {
        // This is the same binding variable id 12 that SelectorAgeViewModel's itemBinding and
        // SelectorSexActivity use.
        return 12;
    }

    public int sex;

    @Override
    public void initData() {
        super.initData();
        // A missing extra defaults to 0. That value shows the girl image, maps to -1 on confirm,
        // and submitAge then refuses it.
        sex = getIntent().getIntExtra("sex", 0);
        if (sex == 1) {
            binding.backImage.setImageResource(R.drawable.ic_sex_boy);
        } else {
            binding.backImage.setImageResource(R.drawable.ic_sex_girl);
        }
        //加载年龄段数据
        viewModel.loadAgeList();
    }

    private void onSaveSuccess(Void v) {
        // The age state is recorded before navigating. The CloseLoginEvent is received by
        // SelectorSexActivity, which finishes itself.
        AdPrefs.setAgeSelectState(1);
        startActivity(MainActivity.class);
        RxBus.OooO00o().OooO0O0(new CloseLoginEvent());
        finish();
    }

    private void onConfirm(Void v) {
        // Maps 1 to 1 and 2 to 0. Any other value becomes -1, which submitAge rejects with a
        // toast.
        int sexInt;
        if (sex == 1) {
            sexInt = 1;
        } else if (sex == 2) {
            sexInt = 0;
        } else {
            sexInt = -1;
        }
        // submitAge replaces this empty value with the selected row's key, so the empty value only
        // remains if no row is selected.
        String ageGroup = "";
        viewModel.submitAge(sexInt, ageGroup);
    }
}
