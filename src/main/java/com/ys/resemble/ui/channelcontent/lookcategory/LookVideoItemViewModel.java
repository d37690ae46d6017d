/*
 * Item view model for one video result: the constructor derives a badge drawable and either a
 * score span or a subtitle from the entity once, and a click hands the entity to
 * LookChannelViewModel.toggleFavorite.
 */
package com.ys.resemble.ui.channelcontent.lookcategory;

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

public class LookVideoItemViewModel extends ItemViewModel<LookChannelViewModel> {

    public RecommandVideosEntity entity;
    public Drawable iconDrawable;
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();

    public BindingCommand clickCommand;

    public LookVideoItemViewModel(@NonNull LookChannelViewModel viewModel, RecommandVideosEntity entity) {
        super(viewModel);
        clickCommand = new BindingCommand(this::onItemClick);

        this.entity = entity;
        // icon_type 1 and 2 each pick a badge; any other value leaves iconDrawable null.
        if (entity.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (entity.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // type_pid 1 shows a score only when vod_douban_score is non-empty, and 2 and 4 show
        // episode progress. Every other value shows collection_new_title, or empty text when that
        // is null.
        if (entity.getType_pid() == 1) {
            if (!StringUtils.isEmpty(entity.getVod_douban_score())) {
                scoreText.set(DeviceUtils.buildScoreSpan(entity.getVod_douban_score()));
            }
        } else if (entity.getType_pid() == 2 ||
                entity.getType_pid() == 4) {
            // Example: vod_isend 1 with vod_total 24 gives "24集全"; otherwise vod_serial 7 gives
            // "更新至7集".
            if (entity.getVod_isend() == 1) {
                subtitle.set(entity.getVod_total() + "集全");
            } else {
                subtitle.set("更新至" + entity.getVod_serial() + "集");
            }
        } else {
            subtitle.set(entity.getCollection_new_title() == null ? "" : entity.getCollection_new_title());
        }
    }

    private void onItemClick() {
        viewModel.toggleFavorite(entity);
    }

}
