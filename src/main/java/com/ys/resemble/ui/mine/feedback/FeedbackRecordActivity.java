/*
 * Hosts the feedback history screen that the feedback form's right toolbar action opens. initData
 * asks the view model to load the records, and each string fired on its topicEvent is passed to
 * IntentHelper.viewUrl.
 */
package com.ys.resemble.ui.mine.feedback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityFeedbackRecordBinding;
import com.ys.resemble.util.IntentHelper;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOo00;

public class FeedbackRecordActivity extends BaseActivity<ActivityFeedbackRecordBinding, FeedbackRecordViewModel> {

    /**
     * Despite its name, this passes the string to IntentHelper.viewUrl as a URL.
     */
    private void showToast(String url) {
        IntentHelper.viewUrl(this, url);
    }


    @Override
    public void onStopped() {
        super.onStopped();
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void registerObservers() {
        super.registerObservers();
        viewModel.topicEvent.observe(this, (s) -> showToast(s));
    }

    @Override
    public void onResumed() {
        super.onResumed();
        // As in FeedbackActivity, refreshPage runs only when OooO00o.OooO0oO().OooO0OO() returns
        // this activity.
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            refreshPage();
        }
    }

    @Override
    public FeedbackRecordViewModel createViewModel() {
        return new FeedbackRecordViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // Records are requested once per initData call.
        viewModel.loadRecords();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }

    @Override
    public int getThemeId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback_record;
    }

    @Override
    public int getBindingVariable() {
        // Same binding variable id 12 that FeedbackActivity and the feedback type items use.
        return 12;
    }
}
