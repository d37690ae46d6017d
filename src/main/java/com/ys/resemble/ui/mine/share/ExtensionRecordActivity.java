/*
 * Hosts the invitation record list. It builds an ExtensionRecordViewModel from the shared
 * repository, binds it to activity_extension_record under variable id 12, and asks it to load
 * records in initData. The list and the empty and error states all come from the view model's
 * observable fields.
 */
package com.ys.resemble.ui.mine.share;

import android.os.Bundle;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.ActivityExtensionRecordBinding;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.OooOo00;

public class ExtensionRecordActivity extends BaseActivity<ActivityExtensionRecordBinding, ExtensionRecordViewModel> {
    @Override
    public void initParam() {
        super.initParam();
        AppManager.OooO0oO().OooO00o();
    }

    @Override
    public void onPageExit() {
        super.onPageExit();
        // closePage runs only when AppManager's OooO0OO returns this very activity, so an exit
        // event leaves other pages alone.
        if(AppManager.OooO0oO().OooO0OO() ==this){
            closePage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }
    @Override
    public void initData() {
        super.initData();
        // Starts the fetch; results reach the screen through the view model's bound fields, not
        // through a callback here.
        viewModel.loadRecords();
    }
    @Override
    public ExtensionRecordViewModel initViewModel() {
        return new ExtensionRecordViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_extension_record;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 12;
    }
}
