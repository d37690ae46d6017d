/*
 * Turns one RecommandVideosEntity into the display fields of a search-result card that also shows
 * a region line. The constructor fills every text once from the entity. It passes the name,
 * director and actor through DeviceUtils.highlightKeyword with the search keyword, and uses fixed
 * 未知 texts where StringUtils.OooO00o flags a value. Tapping play hands the entity to the parent
 * list model's openVideoEvent.
 */
package com.ys.resemble.ui.homecontent.videosearch;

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
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 带地区信息的视频卡片项ViewModel
 */
public class RegionVideoItemViewModel extends MultiItemViewModel<HomeContentSearchListViewModel> {

    public RecommandVideosEntity videoEntity;
    public ObservableField<SpannableString> nameText = new ObservableField<>();
    public ObservableField<String> categoryText = new ObservableField<>("电影");
    public ObservableField<SpannableString> directorText = new ObservableField<>();
    public ObservableField<String> areaYearText = new ObservableField<>("");
    public ObservableField<String> regionText = new ObservableField<>("");
    public ObservableField<SpannableString> actorText = new ObservableField<>();
    public ObservableField<SpannableString> doubanScoreText = new ObservableField<>();
    public Drawable iconDrawable;
    public BindingCommand playCommand = new BindingCommand(() -> onPlayClick());

    /**
     * The collection title, not a fixed constant, becomes the item's multiType tag, so cards of
     * this class from different collections carry different tags.
     */
    RegionVideoItemViewModel(@NonNull HomeContentSearchListViewModel viewModel, RecommandVideosEntity videoEntity, String collectionTitle, String keyword) {
        super(viewModel);
        this.multiType = collectionTitle;
        this.videoEntity = videoEntity;
        // The name is highlighted bare, but the director and actor are highlighted after the 导演：
        // or 主演： prefix is added, so the prefix is part of the text the highlighter receives.
        nameText.set(DeviceUtils.highlightKeyword(videoEntity.getVod_name(), keyword));
        if (!StringUtils.OooO00o(videoEntity.getVod_director())){
            directorText.set(DeviceUtils.highlightKeyword("导演：" + videoEntity.getVod_director(), keyword));

        }else{
            // The fallback is a SpannableString built without spans, so it shows no highlight.
            directorText.set(new SpannableString("导演：未知"));
        }
        // The area appears twice: joined with the year here, and in regionText, both with a fallback.
        String area = !StringUtils.OooO00o(videoEntity.getVod_area()) ? videoEntity.getVod_area() : "未知";
        String year = !StringUtils.OooO00o(videoEntity.getVod_year()) ? videoEntity.getVod_year() : "未知";
        areaYearText.set(area + " · " + year);
        // regionText falls back to "地区：未知", like areaYearText above.
        if (!StringUtils.OooO00o(videoEntity.getVod_area())){
            regionText.set("地区：" + videoEntity.getVod_area());
        }else{
            regionText.set("地区：未知");
        }
        if (!StringUtils.OooO00o(videoEntity.getVod_actor())){
            actorText.set(DeviceUtils.highlightKeyword("主演：" + videoEntity.getVod_actor(), keyword));
        }else{
            actorText.set(new SpannableString("主演：未知"));
        }
        // Icon type 1 picks ic_video_hot_play and 2 picks ic_video_high_score; any other value
        // leaves iconDrawable null, so the bound layout receives null.
        if (videoEntity.getIcon_type() == 1){
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        }else if(videoEntity.getIcon_type() == 2){
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // The score span is built only when StringUtils.OooO00o returns false for the score;
        // otherwise doubanScoreText keeps its initial null.
        if (!StringUtils.OooO00o(videoEntity.getVod_douban_score())) {
            doubanScoreText.set(DeviceUtils.buildScoreSpan(videoEntity.getVod_douban_score()));
        }
    }

    /**
     * setValue delivers on the calling thread, which LiveData requires to be the main thread;
     * bound clicks arrive there.
     */
    private void onPlayClick() {
        viewModel.openVideoEvent.setValue(videoEntity);
    }

}
