/*
 * Hosts the sex-choice screen. The view model's commands open SelectorAgeActivity, and this
 * activity finishes when a CloseLoginEvent arrives on RxBus, which SelectorAgeActivity posts after
 * a successful save. Its cleanup hooks mirror those of SelectorAgeActivity.
 */
package com.ys.resemble.ui.login;

import android.os.Bundle;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivitySelectorSexBinding;
import com.ys.resemble.event.CloseLoginEvent;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.OooOo;
import me.goldze.mvvmhabit.utils.OooOo00;

public class SelectorSexActivity extends BaseActivity<ActivitySelectorSexBinding, SelectorSexViewModel> {

    @Override
    public void onDestroyCleanup() {
        super.onDestroyCleanup();
        OooO00o.OooO0oO().OooO00o();
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription goes to addSubscribe so the base activity tracks it, meaning the close
        // event only reaches this activity while that subscription lasts.
        addSubscribe( RxBus.OooO00o().OooO0Oo(CloseLoginEvent.class).subscribe(this::onCloseEvent));
    }

    @Override
    public void onStopCleanup() {
        super.onStopCleanup();
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            handleCurrentActivity();
        }
    }

    @Override
    public SelectorSexViewModel initViewModel() {
        return new SelectorSexViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_selector_sex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo.OooO00o(this, true);
        OooOo00.OooO0OO(this);
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    /**
     * Finishing here removes the sex screen once the age step has saved, so it does not stay
     * behind MainActivity.
     */
    private void onCloseEvent(CloseLoginEvent event) throws Exception {
        finish();
    }
}
