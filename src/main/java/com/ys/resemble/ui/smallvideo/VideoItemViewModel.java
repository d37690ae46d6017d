/*
 * Wraps one ShortVideoListEntry as a row of SmallVideoListViewModel's list; its click command
 * passes that entry to the parent's openVideo, which opens SmallVideoFragment.
 */
package com.ys.resemble.ui.smallvideo;

import androidx.annotation.NonNull;

import com.ys.resemble.entity.ShortVideoListEntry;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VideoItemViewModel extends ItemViewModel<SmallVideoListViewModel> {

    public BindingCommand clickCommand = new BindingCommand(this::openVideo);
    public ShortVideoListEntry videoEntry;

    public VideoItemViewModel(@NonNull SmallVideoListViewModel viewModel, ShortVideoListEntry videoEntry) {
        super(viewModel);
        this.videoEntry = videoEntry;
    }


    private void openVideo() {
        viewModel.openVideo(videoEntry);
    }

}
