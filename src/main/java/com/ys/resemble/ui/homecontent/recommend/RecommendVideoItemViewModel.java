/*
 * Backs a recommend video cell that may be empty: an entity with no vod_name marks the cell empty
 * instead of showing a video. A filled cell derives its score, episode text and badge icon like
 * the other item view models. On click, a filled cell stamps moduleId into the entity and
 * publishes it on openVideoEvent. An empty cell's click asks the parent for a new batch through
 * changeBatch.
 */
package com.ys.resemble.ui.homecontent.recommend;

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

/**
 * 精选推荐单个视频
 */
public class RecommendVideoItemViewModel extends ItemViewModel<HomeRecommendMultipleListViewModel> {
    public ObservableField<SpannableString> doubanScore = new ObservableField<>();
    public ObservableField<String> episodeText = new ObservableField<>();
    /**
     * Starts false; the constructor sets it on both paths, true when vod_name is empty.
     */
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    public RecommandVideosEntity video;
    public int moduleId;
    public Drawable iconDrawable;

    public BindingCommand onClickCommand = new BindingCommand(() -> onItemClick());

    public RecommendVideoItemViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, RecommandVideosEntity video, int moduleId) {
        super(viewModel);
        this.video = video;
        this.moduleId = moduleId;
        // An empty cell skips all derivation, so doubanScore and episodeText stay unset and
        // iconDrawable stays null.
        if (StringUtils.isEmpty(video.getVod_name())) {
            isEmpty.set(true);
        } else {
            isEmpty.set(false);
            if (video.getType_pid() == 1) {
                if (!StringUtils.isEmpty(video.getVod_douban_score())) {
                    doubanScore.set(DeviceUtils.buildScoreSpan(video.getVod_douban_score()));
                }
            } else if (video.getType_pid() == 2 || video.getType_pid() == 4) {
                // Example: vod_isend 1 with total 24 gives "24集全"; otherwise serial 7 gives
                // "更新至7集".
                if (video.getVod_isend() == 1) {
                    episodeText.set(video.getVod_total() + "集全");
                } else {
                    episodeText.set("更新至" + video.getVod_serial() + "集");
                }
            } else {
                // A missing collection title shows nothing.
                episodeText.set(video.getCollection_new_title() == null ? "" : video.getCollection_new_title());
            }
            if (video.getIcon_type() == 1) {
                iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
            } else if (video.getIcon_type() == 2) {
                iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
            }
        }
    }

    private void onItemClick() {
        // The same vod_name test as in the constructor decides whether a click opens the video or
        // replaces the batch.
        if (!StringUtils.isEmpty(video.getVod_name())) {
            video.setModule_id(moduleId);
            viewModel.openVideoEvent.setValue(video);
        } else {
            viewModel.changeBatch();
        }
    }
}
