/*
 * Shows the signed-in user's upload page by binding activity_my_upload_video to a
 * MyUploadViewModel built from the application and the repository from AppRepositoryProvider. The
 * only view-side reaction is to the view model's popupEvent, which opens a new VideoMorePopup each
 * time. On resume the page calls refreshOnResume only when OooO00o.OooO0oO().OooO0OO() returns
 * this activity. On destroy it calls OooO00o.OooO0oO().OooO00o() after the base teardown.
 */
package com.ys.resemble.ui.mine.upload;

import android.os.Bundle;
import android.view.Gravity;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityMyUploadVideoBinding;
import com.ys.resemble.widgets.dialog.VideoMorePopup;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOo;

/**
 * 描述	      我的上传视频页面
 */
public class MyUploadVideoActivity extends BaseActivity<ActivityMyUploadVideoBinding, MyUploadViewModel> {
    //************************************************************************************
    //监听模块 ↓
    //************************************************************************************


    private void showMorePopup(Void v) {
        // Builds a new popup on every event. NO_GRAVITY with offset 0,0 puts it at the window's
        // top-left, and the root view only supplies the window to attach to.
        VideoMorePopup morePopup = new VideoMorePopup(this);
        morePopup.showAtLocation(binding.getRoot(), Gravity.NO_GRAVITY, 0, 0);
    }
    //************************************************************************************
    //监听模块 ↑
    //************************************************************************************


    //************************************************************************************
    //生命周期模块 ↓
    //************************************************************************************

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Runs after super.onPageDestroy(), on the same OooO00o.OooO0oO() instance that
        // onPageResume compares against this activity.
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_my_upload_video;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with this activity as lifecycle owner, so the observer is tied to the page's
        // lifecycle. The method reference fits because the event carries Void.
        viewModel.popupEvent.observe(this, this::showMorePopup);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        //仅当本页面位于栈顶时执行
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            refreshOnResume();
        }
    }
    //************************************************************************************
    //生命周期模块 ↑
    //************************************************************************************

    @Override
    public MyUploadViewModel createViewModel() {
        // The view model gets the process-wide application instance rather than this activity as
        // its Application.
        return new MyUploadViewModel(BaseApplication.getInstance(), AppRepositoryProvider.provideRepository());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo.OooO0O0(this);
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }
}
