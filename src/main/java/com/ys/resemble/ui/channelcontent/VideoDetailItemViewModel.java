/*
 * Builds a detailed video row for SpecialDetailNewViewModel from one RecommandVideosEntity. The
 * row gets a corner icon, director, actors, area, year, tags, and either a score or an episode
 * subtitle, and its click hands the video to onVideoClick. Director, actors, area, year and tags
 * each fall back to 未知 when StringUtils.OooO00o returns true for their value.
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

public class VideoDetailItemViewModel extends ItemViewModel<SpecialDetailNewViewModel> {
    public Drawable iconDrawable;
    public ObservableField<SpannableString> score = new ObservableField<>();
    public ObservableField<String> director = new ObservableField<>("");
    public ObservableField<String> actors = new ObservableField<>("");
    public ObservableField<String> area = new ObservableField<>("");
    public ObservableField<String> year = new ObservableField<>("");
    public ObservableField<String> tags = new ObservableField<>("");

    /**
     * Unlike the text fields above, subtitle starts null and is set only when type_pid is not 1.
     */
    public ObservableField<String> subtitle = new ObservableField<>();
    public RecommandVideosEntity video;
    public BindingCommand clickCommand = new BindingCommand<>(this::onItemClick);

    private void onItemClick() {
        viewModel.onVideoClick(video);
    }

    public VideoDetailItemViewModel(@NonNull SpecialDetailNewViewModel viewModel, RecommandVideosEntity vod) {
        super(viewModel);
        this.video = vod;
        if (vod.getIcon_type() == 1) {
            this.iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (vod.getIcon_type() == 2) {
            this.iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // Director and actors keep their label before either the value or the fallback, e.g. when
        // OooO00o returns true for vod_actor the row shows "主演：未知".
        if (StringUtils.OooO00o(vod.getVod_director())) {
            director.set("导演：未知");
        } else {
            director.set("导演：" + vod.getVod_director());
        }
        if (StringUtils.OooO00o(vod.getVod_actor())) {
            actors.set("主演：未知");
        } else {
            actors.set("主演：" + vod.getVod_actor());
        }
        // Area and year show the bare value or a bare 未知, with no label.
        if (StringUtils.OooO00o(vod.getVod_area())) {
            area.set("未知");
        } else {
            area.set(vod.getVod_area());
        }
        if (StringUtils.OooO00o(vod.getVod_year())) {
            year.set("未知");
        } else {
            year.set(vod.getVod_year());
        }
        // Same split as the channel cell: type_pid 1 may get a score, 2 or 4 get an episode count
        // such as "40集全" or "更新至12集", and any other value gets the collection title, or "" when
        // that title is null.
        if (vod.getType_pid() == 1) {
            if (!StringUtils.OooO00o(vod.getVod_douban_score())) {
                score.set(DeviceUtils.formatScore(vod.getVod_douban_score()));
            }
        } else if (vod.getType_pid() == 2 || vod.getType_pid() == 4) {
            if (vod.getVod_isend() == 1) {
                subtitle.set(vod.getVod_total() + "集全");
            } else {
                subtitle.set("更新至" + vod.getVod_serial() + "集");
            }
        } else {
            subtitle.set(vod.getCollection_new_title() == null ? "" : vod.getCollection_new_title());
        }

        if (!StringUtils.OooO00o(vod.getVod_tag())){
            tags.set(vod.getVod_tag());
        }else {
            tags.set("未知");
        }
    }
}
