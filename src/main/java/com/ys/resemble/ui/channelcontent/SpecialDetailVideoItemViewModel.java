/*
 * Builds a video cell for the special detail list from a RecommandVideosEntity, choosing a corner
 * icon and a formatted score, and hands the video to SpecialDetailViewModel.onVideoClick when
 * tapped.
 */
package com.ys.resemble.ui.channelcontent;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.DeviceUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class SpecialDetailVideoItemViewModel extends ItemViewModel<SpecialDetailViewModel> {
    public Drawable iconDrawable;
    public ObservableField<SpannableString> score = new ObservableField<>();
    public RecommandVideosEntity video;
    public BindingCommand clickCommand = new BindingCommand<>(this::onItemClick);

    private void onItemClick() {
        viewModel.onVideoClick(video);
    }

    public SpecialDetailVideoItemViewModel(@NonNull SpecialDetailViewModel viewModel, RecommandVideosEntity vod) {
        super(viewModel);
        this.video = vod;
        // Only icon_type 1 or 2 sets a drawable; other values leave iconDrawable null, so the cell
        // has no icon.
        if (vod.getIcon_type() == 1) {
            this.iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (vod.getIcon_type() == 2) {
            this.iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // Unlike the channel cell, the score is used whatever type_pid is, but only when
        // StringUtils.OooO00o returns false for it; otherwise score stays null.
        if (!StringUtils.OooO00o(vod.getVod_douban_score())) {
            score.set(DeviceUtils.formatScore(vod.getVod_douban_score()));
        }

    }
}
