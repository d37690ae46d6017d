/*
 * Turns one RecommandVideosEntity into a channel list cell. The cell gets an optional corner icon
 * and either a score or an episode subtitle, chosen by type_pid, and its click passes the video to
 * ChannelViewModel.toggleCollect.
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

public class ChannelVideoItemViewModel extends ItemViewModel<ChannelViewModel> {
    public Drawable iconDrawable;
    public ObservableField<SpannableString> score = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public RecommandVideosEntity video;
    public BindingCommand clickCommand = new BindingCommand<>(this::onItemClick);

    private void onItemClick() {
        viewModel.toggleCollect(video);
    }

    public ChannelVideoItemViewModel(@NonNull ChannelViewModel viewModel, RecommandVideosEntity vod) {
        super(viewModel);
        this.video = vod;
        // icon_type 1 and 2 each pick a drawable; any other value leaves iconDrawable null.
        if (vod.getIcon_type() == 1) {
            this.iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (vod.getIcon_type() == 2) {
            this.iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // type_pid 1 fills only score, and only when StringUtils.OooO00o returns false for the
        // Douban score; subtitle stays unset in that case.
        if (vod.getType_pid() == 1) {
            if (!StringUtils.OooO00o(vod.getVod_douban_score())) {
                score.set(DeviceUtils.formatScore(vod.getVod_douban_score()));
            }
        } else if (vod.getType_pid() == 2 || vod.getType_pid() == 4) {
            // For type_pid 2 or 4, a finished series shows its total, e.g. vod_total 40 gives
            // "40集全", while an ongoing one shows the latest episode, e.g. vod_serial 12 gives
            // "更新至12集".
            if (vod.getVod_isend() == 1) {
                subtitle.set(vod.getVod_total() + "集全");
            } else {
                subtitle.set("更新至" + vod.getVod_serial() + "集");
            }
        } else {
            // A missing collection title shows nothing.
            subtitle.set(vod.getCollection_new_title() == null ? "" : vod.getCollection_new_title());
        }
    }
}
