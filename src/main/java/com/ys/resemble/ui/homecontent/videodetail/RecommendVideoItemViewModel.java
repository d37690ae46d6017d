/*
 * Maps one recommended video to card text and an optional badge, choosing by type_pid what to
 * show, and posts the video id to the parent when the card is tapped.
 */
package com.ys.resemble.ui.homecontent.videodetail;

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

public class RecommendVideoItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {

    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> subtitleText = new ObservableField<>();
    public RecommandVideosEntity entity;
    public BindingCommand clickCommand = new BindingCommand(() -> {
        openVideo();
    });
    public Drawable iconDrawable;



    public RecommendVideoItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, RecommandVideosEntity entity) {
        super(viewModel);
        this.entity=entity;
        // type_pid 1 shows only a score, 2 and 4 show episode progress, and any other value shows
        // the collection's newest title; whichever field a branch skips stays null, as does
        // scoreText when the score is empty.
        if (entity.getType_pid() == 1) {
            if (!StringUtils.isEmpty(entity.getVod_douban_score())) {
                scoreText.set(DeviceUtils.formatScore(entity.getVod_douban_score()));
            }
        } else if ((entity.getType_pid() == 2 || entity.getType_pid() == 4)) {
            // vod_isend 1 with vod_total 24 gives 24集全; otherwise vod_serial 10 gives 更新至10集.
            if (entity.getVod_isend() == 1) {
                subtitleText.set(entity.getVod_total() + "集全");
            } else {
                subtitleText.set("更新至" + entity.getVod_serial() + "集");
            }
        } else {
            subtitleText.set(entity.getCollection_new_title() == null ? "" : entity.getCollection_new_title());
        }
        // icon_type 1 and 2 pick the hot-play and high-score drawables; any other value leaves
        // iconDrawable null.
        if (entity.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (entity.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }

    private void openVideo() {
            viewModel.postSelectedIndex(entity.getId());

    }
}
