/*
 * Backs a simple recommend video cell built from one entity and a module id. The constructor fills
 * doubanScore, episodeText and iconDrawable once from type_pid, vod_isend and icon_type. A click
 * writes moduleId into the entity and publishes it on the parent's openVideoEvent.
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
public class RecommendVideoSimpleItemViewModel extends ItemViewModel<HomeRecommendMultipleListViewModel> {
    public ObservableField<SpannableString> doubanScore = new ObservableField<>();
    public ObservableField<String> episodeText = new ObservableField<>();
    public RecommandVideosEntity video;
    public int moduleId;
    public Drawable iconDrawable;

    public BindingCommand onClickCommand = new BindingCommand(() -> onItemClick());

    public RecommendVideoSimpleItemViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, RecommandVideosEntity video, int moduleId) {
        super(viewModel);
        this.video = video;
        this.moduleId = moduleId;

        // type_pid decides the text. Type 1 gets a score span only when the score string is
        // non-empty, types 2 and 4 get an episode count, and everything else gets the collection
        // title.
        if (video.getType_pid() == 1) {
            if (!StringUtils.isEmpty(video.getVod_douban_score())) {
                doubanScore.set(DeviceUtils.buildScoreSpan(video.getVod_douban_score()));
            }
        } else if (video.getType_pid() == 2 || video.getType_pid() == 4) {
            // vod_isend 1 means finished, so total 16 reads "16集全"; otherwise serial 9 reads
            // "更新至9集".
            if (video.getVod_isend() == 1) {
                episodeText.set( video.getVod_total() + "集全");
            } else {
                episodeText.set("更新至" + video.getVod_serial() + "集");
            }
        } else {
            // A missing collection title shows nothing.
            episodeText.set(video.getCollection_new_title() == null ? "" : video.getCollection_new_title());
        }
        // Only icon_type 1 or 2 loads a badge; other values leave iconDrawable null.
        if (video.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (video.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }

    private void onItemClick() {
        // The module id is written before setValue, so observers receive an entity that already
        // carries it.
        video.setModule_id(moduleId);
        viewModel.openVideoEvent.setValue(video);
    }
}
