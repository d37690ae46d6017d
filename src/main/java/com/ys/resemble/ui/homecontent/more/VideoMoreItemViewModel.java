/*
 * Turns one RecommandVideosEntity into the display fields of a channel video row: the constructor
 * fills every label once from the entity, and a tap goes through itemClickCommand to the parent
 * list model's openVideo.
 */
package com.ys.resemble.ui.homecontent.more;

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
 * @Description: 频道视频列表
 */
public class VideoMoreItemViewModel
        extends ItemViewModel<VideoMoreListViewModel> {
    public  ObservableField<String> directorText = new ObservableField<>("");//导演
    public  ObservableField<String> actorText = new ObservableField<>("");//主演
    public  ObservableField<String> areaText = new ObservableField<>("");//地区
    public  ObservableField<String> yearText = new ObservableField<>("");//年代
    public  ObservableField<String> tagText = new ObservableField<>("");//类型
    public  ObservableField<SpannableString> scoreText = new ObservableField<SpannableString>();//评分
    public  ObservableField<String> remarkText = new ObservableField<>();//更新到
    /**
     * Kept so the click handler can pass the same entity back to the parent.
     */
    public RecommandVideosEntity entity;
    //icon的显示类型 1为热门 2为高分
    public Drawable icon;

    public BindingCommand itemClickCommand = new BindingCommand(() -> {
        this.onItemClick();
    });

    public VideoMoreItemViewModel(@NonNull VideoMoreListViewModel viewModel, RecommandVideosEntity entity) {
        super(viewModel);
        this.entity = entity;
        // Icon types other than 1 and 2 leave icon null.
        if (entity.getIcon_type() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (entity.getIcon_type() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // type_pid picks the summary: 1 can fill only the score span, 2 and 4 only the episode
        // remark, and anything else the collection title, so for a given row one of scoreText and
        // remarkText keeps its initial null.
        if (entity.getType_pid() == 1) {
            // When StringUtils.OooO00o returns true for the score, scoreText stays null.
            if (!StringUtils.OooO00o(entity.getVod_douban_score())) {
                scoreText.set(DeviceUtils.buildScoreSpan(entity.getVod_douban_score()));
            }

        } else if (entity.getType_pid() == 2 || entity.getType_pid() == 4) {
            // vod_isend 1 marks a finished series: vod_total 40 gives "40集全", otherwise vod_serial
            // 12 gives "更新至12集".
            if (entity.getVod_isend() == 1) {
                remarkText.set(entity.getVod_total() + "集全");
            } else {
                remarkText.set("更新至" + entity.getVod_serial() + "集");
            }
        } else {
            // A null title becomes an empty string.
            remarkText.set(entity.getCollection_new_title() == null ? "" : entity.getCollection_new_title());
        }

        // Each remaining label falls back to its placeholder when StringUtils.OooO00o returns true
        // for that field; director and actor keep their prefix either way, while area, year and
        // tag show the bare value.
        if (StringUtils.OooO00o(entity.getVod_director())) {
            directorText.set("导演：未知");
        } else {
            directorText.set("导演：" + entity.getVod_director());
        }
        if (StringUtils.OooO00o(entity.getVod_actor())) {
            actorText.set("主演：未知");
        } else {
            actorText.set("主演：" + entity.getVod_actor());
        }
        if (StringUtils.OooO00o(entity.getVod_area())) {
            areaText.set("未知");
        } else {
            areaText.set(entity.getVod_area());
        }
        if (StringUtils.OooO00o(entity.getVod_year())) {
            yearText.set("未知");
        } else {
            yearText.set(entity.getVod_year());
        }
        if (StringUtils.OooO00o(entity.getVod_tag())) {
            tagText.set("未知");
        } else {
            tagText.set(entity.getVod_tag());
        }
    }

    private void onItemClick() {
        viewModel.openVideo(entity);
    }


}
