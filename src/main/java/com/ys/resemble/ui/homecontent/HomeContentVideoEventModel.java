/*
 * Row model holding a list of blocks, a position, an enabled flag and a SingleLiveEvent for the
 * current video. Its play command forwards that video to the parent's videoClickEvent.
 */
package com.ys.resemble.ui.homecontent;

import androidx.annotation.NonNull;

import com.ys.resemble.entity.BlockListEntry;
import com.ys.resemble.entity.RecommandVideosEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class HomeContentVideoEventModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {

    public SingleLiveEvent<RecommandVideosEntity> videoEvent = new SingleLiveEvent<>();
    public BindingCommand playCommand = new BindingCommand(this::postCurrentVideo);
    public List<BlockListEntry> blockList;
    public boolean enabled;
    public int index;

    public HomeContentVideoEventModel(@NonNull HomeContentMultipleListViewModel viewModel, List<BlockListEntry> indVideoEntry, int position, boolean enabl, String title) {
        super(viewModel);
        blockList = indVideoEntry;
        index = position;
        multiType = title;
        enabled = enabl;
    }

    /**
     * Posts whatever videoEvent holds at tap time. This class never sets it, so if it was never
     * set the parent receives null.
     */
    private void postCurrentVideo() {
        viewModel.videoClickEvent.setValue(videoEvent.getValue());
    }
}
