/*
 * Shows the filing screen: initData writes two fixed strings into the bound text views, while
 * FilingsViewModle supplies the toolbar title and the agreement command.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityFilingsBinding;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.OooOo00;

/**
 * 备案信息
 */
public class FilingsActivity extends BaseActivity<ActivityFilingsBinding, FilingsViewModle> {

    @Override
    public void onEnter() {
        super.onEnter();
        // onEnter and onExit both call into the shared AppManager; onExit finishes this page only
        // when AppManager.OooO0oO().OooO0OO() returns this activity.
        AppManager.OooO0oO().OooO00o();
    }

    @Override
    public void onExit() {
        super.onExit();
        if (AppManager.OooO0oO().OooO0OO() == this){
            finishPage();
        }
    }



    @Override
    public int getVariableId() {
        return 12;
    }
    @Override
    public FilingsViewModle createViewModel() {
        return new FilingsViewModle(BaseApplication.OooO00o(),AppRepositoryProvider.provideRepository());
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        // A layout resource, not a theme, is returned here.
        return R.layout.activity_filings;
    }


    @Override
    public void initData() {
        super.initData();
        binding.recordText.setText("示例视频备案号");
        binding.filingText.setText("京ICP备12345678号-1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }


}
