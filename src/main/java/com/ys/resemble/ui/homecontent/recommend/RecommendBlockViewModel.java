/*
 * Builds a home recommend block from its first sub-block. Each video becomes a
 * RecommendVideoCellViewModel in videoItems, and the videos' ids are joined into videoIds. The
 * more button opens VideoMoreListActivity with the module name and the first sub-block's topic id.
 * The refresh button hands this block, the live item list and the current id string to the
 * parent's loadChangedVideos. Both buttons read block_list.get(0), so they need a non-empty block
 * list.
 */
package com.ys.resemble.ui.homecontent.recommend;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.ui.homecontent.more.VideoMoreListActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 模块Block
 * 包含标题联动换一批 等
 */
public class RecommendBlockViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {

    //逗号分隔的视频id
    public String videoIds;

    public HomeMultipleEntry entry;

    public RecommendBlockViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, HomeMultipleEntry entry, String title) {
        super(viewModel);
        this.entry = entry;
        multiType = title;
        // Only the first sub-block is used. A null or empty block list, or an empty first
        // vod_list, leaves videoIds null and videoItems empty. videoItems can be used here
        // although it is declared below, because field initializers run before the constructor
        // body.
        if (entry.getBlock_list() != null && entry.getBlock_list().size() > 0) {
            if (entry.getBlock_list().get(0).getVod_list() != null && entry.getBlock_list().get(0).getVod_list().size() > 0) {
                videoItems.clear();
                videoIds = "";
                for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
                    // The last id gets no trailing comma, so ids 5, 8 and 13 give "5,8,13".
                    if (i == entry.getBlock_list().get(0).getVod_list().size() - 1) {
                        videoIds = videoIds + entry.getBlock_list().get(0).getVod_list().get(i).getId();
                    } else {
                        videoIds = videoIds + entry.getBlock_list().get(0).getVod_list().get(i).getId() + ",";
                    }
                    RecommendVideoCellViewModel viewModel1 = new RecommendVideoCellViewModel(viewModel, entry.getBlock_list().get(0).getVod_list().get(i), entry.getModule_id());
                    videoItems.add(viewModel1);
                }
            }
        }
    }

    private void openMoreList() {
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", entry.getModule_name());
        bundle.putInt("videoModuleId", entry.getBlock_list().get(0).getTopic_id());
        viewModel.startActivity(VideoMoreListActivity.class, bundle);
    }

    public ObservableList<RecommendVideoCellViewModel> videoItems = new ObservableArrayList<>();
    public ItemBinding<RecommendVideoCellViewModel> itemBinding = ItemBinding.of((itemBinding, index, item) -> {
        // 12 为条目布局中的 BR 变量 id
        itemBinding.set(12, R.layout.item_home_recommend_multiple_list_item_new);
    });

    public BindingCommand onMoreClickCommand = new BindingCommand(() -> {
        openMoreList();
    });

    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        refreshBlock();
    });

    private void refreshBlock() {
        viewModel.loadChangedVideos(this, entry.getBlock_list().get(0).getTopic_id(), videoItems, videoIds, entry.getModule_id());
    }
}
