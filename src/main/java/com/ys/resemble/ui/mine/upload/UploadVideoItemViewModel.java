/*
 * Turns one RecommandVideosEntity into display values for an item_upload_video row, all computed
 * once in the constructor, so later changes to the entity are not shown. A click hands the entity
 * id to the parent UploadVideoViewModel.
 */
package com.ys.resemble.ui.mine.upload;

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
import me.goldze.mvvmhabit.utils.Oooo000;

public class UploadVideoItemViewModel extends ItemViewModel<UploadVideoViewModel> {
    /**
     * These text fields start as empty strings, so a branch that matches nothing below still binds
     * "" rather than null. episodeInfo and score start null.
     */
    public ObservableField<String> director = new ObservableField<>("");
    public ObservableField<String> actor = new ObservableField<>("");
    public ObservableField<String> area = new ObservableField<>("");
    public ObservableField<String> year = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("");
    //播放集数/更新集数
    public ObservableField<String> episodeInfo = new ObservableField<>();
    //豆瓣评分
    public ObservableField<SpannableString> score = new ObservableField<>();
    //点击事件
    public BindingCommand itemClickCommand = new BindingCommand(() -> onItemClick());

    //实体类
    public RecommandVideosEntity entity;
    //图标
    public Drawable icon;

    public UploadVideoItemViewModel(@NonNull UploadVideoViewModel viewModel, RecommandVideosEntity entity) {
        super(viewModel);
        this.entity = entity;
        // Only icon_type 1 and 2 load a drawable; any other value leaves icon null.
        if (entity.getIcon_type() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (entity.getIcon_type() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }

        // type_pid 1 to 4 map to the movie, TV series, variety and anime labels. Other values keep
        // the empty default.
        if (entity.getType_pid() == 1) {
            typeName.set("电影");
        } else if (entity.getType_pid() == 2) {
            typeName.set("电视剧");
        } else if (entity.getType_pid() == 3) {
            typeName.set("综艺");
        } else if (entity.getType_pid() == 4) {
            typeName.set("动漫");
        }

        // Oooo000.OooO00o is the test for each of the next four fields. When it returns true a
        // fixed unknown placeholder is shown; otherwise the value is shown, with a director or
        // lead-actor label in front for the first two.
        if (Oooo000.OooO00o(entity.getVod_director())) {
            director.set("导演：未知");
        } else {
            director.set("导演：" + entity.getVod_director());
        }

        if (Oooo000.OooO00o(entity.getVod_actor())) {
            actor.set("主演：未知");
        } else {
            actor.set("主演：" + entity.getVod_actor());
        }

        if (Oooo000.OooO00o(entity.getVod_area())) {
            area.set("未知");
        } else {
            area.set(entity.getVod_area());
        }

        if (Oooo000.OooO00o(entity.getVod_year())) {
            year.set("未知");
        } else {
            year.set(entity.getVod_year());
        }

        // At most one of score and episodeInfo is filled. Type 1 gets a score span if the score
        // passes the check. Types 2 and 4 get an episode line, for example vod_isend 1 with
        // vod_total 24 gives "24集全", otherwise vod_serial 10 gives "更新至10集". Every other type, 3
        // included, uses the collection title.
        if (entity.getType_pid() == 1) {
            if (!Oooo000.OooO00o(entity.getVod_douban_score())) {
                SpannableString spannableString = DeviceUtils.buildScoreSpan(entity.getVod_douban_score());
                score.set(spannableString);
            }
        } else if (entity.getType_pid() == 2 || entity.getType_pid() == 4) {
            if (entity.getVod_isend() == 1) {
                episodeInfo.set(entity.getVod_total() + "集全");
            } else {
                episodeInfo.set("更新至" + entity.getVod_serial() + "集");
            }
        } else {
            // A missing collection title shows nothing.
            episodeInfo.set(entity.getCollection_new_title() == null ? "" : entity.getCollection_new_title());
        }
    }


    /**
     * 条目点击事件
     */
    private void onItemClick() {
        // The parent posts a SelectionEvent with this id and then calls its own OooO0Oo().
        viewModel.postVideoEvent(entity.getId());
    }
}
