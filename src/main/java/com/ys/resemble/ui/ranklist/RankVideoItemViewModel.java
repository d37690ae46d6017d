/*
 * Turns one video entity into display fields for a rank row: a rank badge and number, a type icon
 * and label, director, actor, area and year text with placeholders, and either a score or episode
 * text depending on the type. The rank comes from the page and position given by appendRankItems.
 * A tap posts the entity through the parent's itemClickEvent, which the fragment observes to open
 * the video page.
 */
package com.ys.resemble.ui.ranklist;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.DeviceUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.Oooo000;

public class RankVideoItemViewModel extends MultiItemViewModel<RankContentListViewModel> {
    public Drawable rankIcon;
    public Drawable typeIcon;
    public ObservableField<String> directorText = new ObservableField<>("");
    public ObservableField<String> actorText = new ObservableField<>("");
    public ObservableField<String> areaText = new ObservableField<>("");
    public ObservableField<String> yearText = new ObservableField<>("");
    public ObservableField<String> typeText = new ObservableField<>("");
    public ObservableField<String> rankText = new ObservableField<>("");
    public ObservableField<String> episodeText = new ObservableField<>();
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public RecommandVideosEntity videoEntity;
    public BindingCommand clickCommand = new BindingCommand(() -> onItemClick());

    public RankVideoItemViewModel(@NonNull RankContentListViewModel viewModel, RecommandVideosEntity videoEntity, String itemType, int pn, int position, int count) {
        super(viewModel);
        this.multiType = itemType;
        this.videoEntity = videoEntity;

        // Each earlier page counts as 20 rows. For example, pn 2 and position 4 give 4 + 1 + 20 =
        // 25, and the first row of page 1 gets 1.
        int rankNumber = position + 1 + (pn -1)*20;

        // Ranks 1 to 3 get their own badges, and every other rank shares one.
        if (rankNumber == 1){
            this.rankIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_rank_item_first);
        }else if (rankNumber == 2){
            this.rankIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_rank_item_second);
        }else if (rankNumber == 3){
            this.rankIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_rank_item_three);
        }else {
            this.rankIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_rank_item_other);
        }

        // An icon type other than 1 or 2 leaves typeIcon null.
        if (videoEntity.getIcon_type() == 1){
            this.typeIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        }else if (videoEntity.getIcon_type() == 2){
            this.typeIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }

        // A type_pid outside 1 to 4 leaves typeText as the empty string it started with.
        if (videoEntity.getType_pid() == 1){
            this.typeText.set("" + "电影");
        }else if (videoEntity.getType_pid() == 2){
            this.typeText.set("" + "电视剧");
        }else if (videoEntity.getType_pid() == 3){
            this.typeText.set("" + "综艺");
        }else if (videoEntity.getType_pid() == 4){
            this.typeText.set("" + "动漫");
        }

        this.rankText.set("" + rankNumber);

        // Director, actor, area and year each show a placeholder when Oooo000.OooO00o returns true
        // for their value.
        if (Oooo000.OooO00o(videoEntity.getVod_director())){
            this.directorText.set("导演：" + "未知");
        }else {
            this.directorText.set("导演：" + videoEntity.getVod_director());
        }

        if (Oooo000.OooO00o(videoEntity.getVod_actor())){
            this.actorText.set("主演：" + "未知");
        }else {
            this.actorText.set("主演：" + videoEntity.getVod_actor());
        }

        if (Oooo000.OooO00o(videoEntity.getVod_area())){
            this.areaText.set("未知");
        }else {
            this.areaText.set(videoEntity.getVod_area());
        }

        if (Oooo000.OooO00o(videoEntity.getVod_year())){
            this.yearText.set("未知");
        }else {
            this.yearText.set(videoEntity.getVod_year());
        }

        // Type 1 shows only a score and leaves episodeText null. Types 2 and 4 show the total
        // count when finished and the latest episode otherwise. Any other type shows the
        // collection title, with an empty string for null.
        if (videoEntity.getType_pid() == 1){
            if (!Oooo000.OooO00o(videoEntity.getVod_douban_score())){
                this.scoreText.set(DeviceUtils.formatScore(videoEntity.getVod_douban_score()));
            }
        }else if (videoEntity.getType_pid() == 2 || videoEntity.getType_pid() == 4){
            if (videoEntity.getVod_isend() == 1){
                this.episodeText.set(videoEntity.getVod_total() + "集全");
            }else {
                this.episodeText.set("更新至" + videoEntity.getVod_serial() + "集");
            }
        }else {
            this.episodeText.set(videoEntity.getCollection_new_title() == null ? "" : videoEntity.getCollection_new_title());
        }
    }

    /**
     * setValue posts the entity straight to the parent's event. LiveData allows setValue only on
     * the main thread, which is where binding commands fire.
     */
    private void onItemClick(){
        viewModel.itemClickEvent.setValue(videoEntity);
    }
}
