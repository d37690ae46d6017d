/*
 * Wraps a list of block entries as one typed item of the home recommend list and passes a chosen
 * video up to the parent list view model. The parent is the shared hub. Clicking runs
 * onSelectCommand, which copies whatever selectedVideo currently holds into the parent's
 * openVideoEvent.
 */
package com.ys.resemble.ui.homecontent.recommend;

import androidx.annotation.NonNull;

import com.ys.resemble.entity.BlockListEntry;
import com.ys.resemble.entity.RecommandVideosEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 模块Block
 */
public class RecommendBlockRefreshViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {

    /**
     * Holds the video to open. Its current value, which may be null, is exactly what a click
     * forwards to the parent.
     */
    public SingleLiveEvent<RecommandVideosEntity> selectedVideo = new SingleLiveEvent<>();

    public List<BlockListEntry> blockList;
    public int position;
    public boolean hasMore;

    public RecommendBlockRefreshViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, List<BlockListEntry> entries, int pos, boolean hasNext, String title) {
        super(viewModel);
        blockList = entries;
        multiType = title;
        position = pos;
        hasMore = hasNext;
    }

    public BindingCommand onSelectCommand = new BindingCommand(() -> {
        publishSelection();
    });

    private void publishSelection() {
        viewModel.openVideoEvent.setValue(selectedVideo.getValue());
    }
}
