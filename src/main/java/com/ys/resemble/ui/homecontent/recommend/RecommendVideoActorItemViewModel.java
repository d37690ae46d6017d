/*
 * Turns one recommended video into a list row that shows actors, a score or episode line, a badge
 * icon and whether remarks exist. The constructor works out all of these once from the entity's
 * type_pid, icon_type and related fields. A click publishes the same entity on the parent's
 * openVideoEvent without setting a module id.
 */
package com.ys.resemble.ui.homecontent.recommend;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.ActorSpanFactory;
import com.ys.resemble.util.DeviceUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 包含演员信息的推荐
 */
public class RecommendVideoActorItemViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {
    public ObservableField<SpannableString> actorText = new ObservableField<>();
    public ObservableField<SpannableString> doubanScore = new ObservableField<>();
    public ObservableField<String> episodeText = new ObservableField<>();
    public ObservableField<Boolean> hasRemarks = new ObservableField<>();
    public RecommandVideosEntity video;
    public Drawable iconDrawable;

    public BindingCommand onClickCommand = new BindingCommand(() -> onItemClick());

    public RecommendVideoActorItemViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, RecommandVideosEntity video, String title) {
        super(viewModel);
        this.video = video;
        multiType = title;

        // icon_type 1 and 2 pick the two badge drawables; any other value leaves iconDrawable
        // null.
        if (video.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (video.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }

        // Each of type_pid 1 to 4 gets its own icon beside the actor span; any other type leaves
        // actorText unset.
        if (video.getType_pid() == 1) {
            actorText.set(ActorSpanFactory.create(viewModel.getApplication(), video.getVod_actor(), R.drawable.ic_video_movie));
        } else if (video.getType_pid() == 2) {
            actorText.set(ActorSpanFactory.create(viewModel.getApplication(), video.getVod_actor(), R.drawable.ic_video_tv));
        } else if (video.getType_pid() == 4) {
            actorText.set(ActorSpanFactory.create(viewModel.getApplication(), video.getVod_actor(), R.drawable.ic_video_comic));
        } else if (video.getType_pid() == 3) {
            actorText.set(ActorSpanFactory.create(viewModel.getApplication(), video.getVod_actor(), R.drawable.ic_video_variety));
        }

        // Only type_pid 1 shows a score, and only when the score string is non-empty.
        if (video.getType_pid() == 1) {
            if (!StringUtils.isEmpty(video.getVod_douban_score())) {
                doubanScore.set(DeviceUtils.buildScoreSpan(video.getVod_douban_score()));
            }
        } else if (video.getType_pid() == 2 || video.getType_pid() == 4) {
            // For type_pid 2 or 4, a finished series (vod_isend 1) with total 40 reads "40集全";
            // otherwise serial 12 reads "更新至12集".
            if (video.getVod_isend() == 1) {
                episodeText.set( video.getVod_total() + "集全");
            } else {
                episodeText.set("更新至" + video.getVod_serial() + "集");
            }
        } else {
            // A missing collection title shows nothing.
            episodeText.set(video.getCollection_new_title() == null ? "" : video.getCollection_new_title());
        }
        // hasRemarks is set on both paths, true exactly when the remarks string is non-empty.
        if (StringUtils.isEmpty(video.getRemarks())) {
            hasRemarks.set(false);
        } else {
            hasRemarks.set(true);
        }
    }

    /**
     * The entity object itself is published, so observers of openVideoEvent receive this row's
     * video.
     */
    private void onItemClick() {
        viewModel.openVideoEvent.setValue(video);
    }
}
