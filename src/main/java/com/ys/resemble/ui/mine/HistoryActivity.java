/*
 * Hosts the watch-history list: initData calls HistoryViewModel.loadHistory, and
 * initViewObservable turns each openItemEvent from the view model into navigation. Small-video
 * entries open SmallVideoListActivity; all others open VideoPlayDetailActivity after closing an
 * instance that is already open. A result with requestCode 1 rebuilds the list from the DAO.
 */
package com.ys.resemble.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityHistoryBinding;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.smallvideo.SmallVideoListActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.OooOo00;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding, HistoryViewModel> {



    @Override
    public void onEnter() {
        super.onEnter();
        AppManager.OooO0oO().OooO00o();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // openItemEvent is a SingleLiveEvent set by HistoryViewModel.onItemClick; observing it
        // with this activity as owner ties delivery to this activity's lifecycle.
        viewModel.openItemEvent.observe(this, new Observer<VideoLookHistoryEntry>() {
            @Override
            public void onChanged(VideoLookHistoryEntry videoLookHistoryEntry) {
                openHistoryItem(videoLookHistoryEntry);
            }
        });
    }

    /**
     * 打开观看记录选项
     */
    private void openHistoryItem(VideoLookHistoryEntry item) {

        Bundle bundle = new Bundle();
        // Both targets receive the entry's id under the key id.
        bundle.putInt("id",item.getId());
        if(item.getVideo_is_selected() == 3){//小视频
            startActivityForResult(SmallVideoListActivity.class, bundle);
        }else{
            // getActivity is looked up twice; an open VideoPlayDetailActivity is finished and its
            // task removed before a new one starts with this id.
            if (AppManager.OooO0oO().getActivity(VideoPlayDetailActivity.class) != null) {
                AppManager.OooO0oO().getActivity(VideoPlayDetailActivity.class).finishAndRemoveTask();
            }
            startActivityForResult(VideoPlayDetailActivity.class, bundle);
        }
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
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_history;
    }

    @Override
    public HistoryViewModel createViewModel() {
        return new HistoryViewModel(BaseApplication.OooO00o(),AppRepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadHistory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only requestCode 1 triggers a reload; other codes go to the base class and are ignored
        // here.
        if (requestCode == 1){
            viewModel.loadHistory();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }


}
