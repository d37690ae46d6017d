/*
 * Screen for choosing a new avatar. It reads the current "headUrl" from the intent and asks
 * UpdateHeadViewModel to load the candidate images. A refresh from the view model arrives through
 * refreshEvent and reloads with the same headUrl, so the stored field is the only input to every
 * load.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityUpdateHeadBinding;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.OooOo00;

public class UpdateHeadActivity extends BaseActivity<ActivityUpdateHeadBinding, UpdateHeadViewModel> {

    /**
     * Set once in initData and reused by every reload.
     */
    public String headUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_update_head;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    public UpdateHeadViewModel createViewModel() {
        return new UpdateHeadViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getInstance());
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra yields null, which is passed through to the items unchanged.
        headUrl = getIntent().getStringExtra("headUrl");
        viewModel.loadHeadImages(headUrl);
    }

    @Override
    public void onActivityStart() {
        super.onActivityStart();
        // handleTopActivity runs only when this activity is the current one in AppManager's stack.
        if (AppManager.getAppManager().currentActivity() == this) {
            //将要显示在前台的Activity
            handleTopActivity();
        }
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Observed with this activity as lifecycle owner, so refresh events are delivered only
        // while its lifecycle is active.
        viewModel.refreshEvent.observe(this, v -> {
            reloadHeadImages(v);
        });
    }

    @Override
    public void removeActivityFromStack() {
        super.removeActivityFromStack();
        // Calls AppManager's OooO00o() after the base class has removed this activity.
        AppManager.getAppManager().OooO00o();
    }


    /**
     * The event carries no value; the parameter exists only to fit the observer.
     */
    private void reloadHeadImages(Void aVoid) {
        viewModel.loadHeadImages(headUrl);
    }
}
