/*
 * Shows the detail of one special through SpecialDetailViewModel; the special is identified by the
 * int extra id, which is 0 when absent. initData reads the id and starts the first
 * loadSpecialDetail. Each finishEvent from the view model then loads it again with the same stored
 * id.
 */
package com.ys.resemble.ui.channelcontent;

import android.os.Bundle;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivitySpecialDetailBinding;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.OooOo;

public class SpecialDetailActivity extends BaseActivity<ActivitySpecialDetailBinding, SpecialDetailViewModel> {
    /**
     * Set in initData and reused by every reload.
     */
    private int specialId;

    @Override
    public void finishCurrent() {
        super.finishCurrent();
        AppManager.OooO0oO().OooO00o();
    }

    @Override
    public void initObservers() {
        super.initObservers();

        // The event carries no value; it only signals a reload.
        viewModel.finishEvent.observe(this, unused -> {
            onReloadEvent(unused);
        });
    }

    private void onReloadEvent(Void item) {
        viewModel.loadSpecialDetail(specialId);
    }

    @Override
    public void onLeave() {
        super.onLeave();
        // onTopActivityLeave runs only when AppManager.OooO0oO().OooO0OO() returns this activity.
        if(AppManager.OooO0oO().OooO0OO() == this) {
            onTopActivityLeave();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo.OooO0O0(this);
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_special_detail;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    public SpecialDetailViewModel createViewModel() {
        return new SpecialDetailViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getInstance());
    }

    @Override
    public void initData() {
        super.initData();

        specialId = getIntent().getIntExtra("id",0);
        viewModel.loadSpecialDetail(specialId);
    }
}
