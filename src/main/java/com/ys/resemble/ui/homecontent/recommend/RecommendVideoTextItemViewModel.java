/*
 * Backs a text-style recommend video cell for one entity and module id. The constructor works out
 * the score span, episode text and badge icon from the entity. The click handler stamps moduleId
 * onto the entity and publishes it through the parent's openVideoEvent.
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
public class RecommendVideoTextItemViewModel extends ItemViewModel<HomeRecommendMultipleListViewModel> {
    public ObservableField<SpannableString> doubanScore = new ObservableField<>();
    public ObservableField<String> episodeText = new ObservableField<>();
    public RecommandVideosEntity video;
    public int moduleId;
    public Drawable iconDrawable;

    public BindingCommand onClickCommand = new BindingCommand(() -> onItemClick());

    public RecommendVideoTextItemViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, RecommandVideosEntity video, int moduleId) {
        super(viewModel);
        this.video = video;
        this.moduleId = moduleId;
        // Only type_pid 1 gets a score, and only when the score string is non-empty; otherwise
        // doubanScore stays null.
        if (video.getType_pid() == 1) {
            if (!StringUtils.isEmpty(video.getVod_douban_score())) {
                doubanScore.set(DeviceUtils.buildScoreSpan(video.getVod_douban_score()));
            }
        } else if (video.getType_pid() == 2 || video.getType_pid() == 4) {
            // For types 2 and 4, vod_isend 1 with total 30 gives "30集全"; any other value with
            // serial 5 gives "更新至5集".
            if (video.getVod_isend() == 1) {
                episodeText.set( video.getVod_total() + "集全");
            } else {
                episodeText.set("更新至" + video.getVod_serial() + "集");
            }
        } else {
            // The fallback for every other type_pid; a missing title shows nothing.
            episodeText.set(video.getCollection_new_title() == null ? "" : video.getCollection_new_title());
        }
        // icon_type 1 picks the hot-play badge and 2 the high-score badge; anything else leaves
        // iconDrawable null.
        if (video.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (video.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }

    private void onItemClick() {
        // The id is set on the entity first, so the published value carries it.
        video.setModule_id(moduleId);
        viewModel.openVideoEvent.setValue(video);
    }
}
