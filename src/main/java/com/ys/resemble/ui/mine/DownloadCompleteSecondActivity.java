/*
 * Lists the completed downloads of one title, passed in through the intent. initData reads the
 * serializable "entityList" extra, sorts it by video position in ascending order, and hands it to
 * the view model's loadItems. loadItems builds one item per entity and takes the toolbar subtitle
 * from the first entity.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.ActivityDownloadCompleteSecondBinding;
import com.ys.resemble.entity.table.VideoDownloadEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOo00;

public class DownloadCompleteSecondActivity extends BaseActivity<ActivityDownloadCompleteSecondBinding, DownloadCompleteSecondViewModel> {
    /**
     * Replaced by the intent's list in initData; the empty list only covers the time before that.
     */
    private List<VideoDownloadEntity> entities = new ArrayList<>();

    @Override
    public void updateAppManager() {
        super.updateAppManager();
        OooO00o.OooO0oO().OooO00o();
    }


    @Override
    public void checkTopActivity() {
        super.checkTopActivity();
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            onTopActivity();
        }
    }

    @Override
    public int getThemeResId(Bundle bundle) {
        return R.layout.activity_download_complete_second;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }

    @Override
    public DownloadCompleteSecondViewModel createViewModel() {
        return new DownloadCompleteSecondViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // The extra must be present and non-empty. A null list makes the sort throw, and an empty
        // one makes loadItems throw when it reads the first element.
        entities = (List<VideoDownloadEntity>) getIntent().getSerializableExtra("entityList");

        Collections.sort(entities, new Comparator<VideoDownloadEntity>() {
            @Override
            public int compare(VideoDownloadEntity o1, VideoDownloadEntity o2) {
                // Sorts in ascending position order. For example, positions 3, 1, 2 become 1, 2,
                // 3.
                return o1.getVideo_position() - o2.getVideo_position();
            }
        });
        viewModel.loadItems(entities);
    }

    @Override
    public int getVariableId() {
        return 12;
    }

}
