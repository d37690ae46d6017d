/*
 * Builds the display fields of a search-result card for a serial title, with the default category
 * 动漫 and an episode-progress line. The constructor fills every text once from a
 * RecommandVideosEntity. It highlights the search keyword in the name, director and actor, and
 * falls back to 未知 texts. Play forwards the entity to the parent list model's openVideoEvent.
 * episodeItems is bound through episodeItemBinding, which uses one row layout for every episode.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.DeviceUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SerialVideoItemViewModel extends MultiItemViewModel<HomeContentSearchListViewModel> {

    public RecommandVideosEntity videoEntity;
    public ObservableField<SpannableString> nameText = new ObservableField<>();
    public ObservableField<String> categoryText = new ObservableField<>("动漫");
    public ObservableField<SpannableString> directorText = new ObservableField<>();
    public ObservableField<String> areaYearText = new ObservableField<>("");
    public ObservableField<String> subtitleText = new ObservableField<>("");
    public ObservableField<String> episodeText = new ObservableField<>();
    public ObservableField<SpannableString> actorText = new ObservableField<>();
    public ObservableList<EpisodeItemViewModel> episodeItems = new ObservableArrayList<>();
    /**
     * The binding chooses a layout per item, but every position gets item_search_tv_set_num under
     * variable number 12.
     */
    public ItemBinding<EpisodeItemViewModel> episodeItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_search_tv_set_num);
    });
    public Drawable iconDrawable;
    public BindingCommand playCommand = new BindingCommand(() -> onPlayClick());

    SerialVideoItemViewModel(@NonNull HomeContentSearchListViewModel viewModel, RecommandVideosEntity videoEntity, String collectionTitle, String keyword) {
        super(viewModel);
        // The collection title, not a constant, serves as the multiType tag.
        this.multiType = collectionTitle;
        this.videoEntity = videoEntity;

        nameText.set(DeviceUtils.highlightKeyword(videoEntity.getVod_name(), keyword));
        if (!StringUtils.OooO00o(videoEntity.getVod_director())){
            directorText.set(DeviceUtils.highlightKeyword("导演：" + videoEntity.getVod_director(), keyword));

        }else{
            directorText.set(new SpannableString("导演：未知"));
        }

        // Area and year fall back to 未知 independently, so area 日本 with a year flagged by
        // StringUtils.OooO00o gives 日本 · 未知.
        String area = !StringUtils.OooO00o(videoEntity.getVod_area()) ? videoEntity.getVod_area() : "未知";
        String year = !StringUtils.OooO00o(videoEntity.getVod_year()) ? videoEntity.getVod_year() : "未知";
        areaYearText.set(area + " · " + year);
        if (!StringUtils.OooO00o(videoEntity.getVod_actor())){
            actorText.set(DeviceUtils.highlightKeyword("主演：" + videoEntity.getVod_actor(), keyword));
        }else{
            actorText.set(new SpannableString("主演：未知"));
        }
        // Icon type 1 or 2 picks a badge; other values leave iconDrawable null.
        if (videoEntity.getIcon_type() == 1){
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        }else if(videoEntity.getIcon_type() == 2){
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // Only vod_isend equal to 1 counts as finished: a total of 24 gives 24集全, while any other
        // vod_isend with serial 12 gives 更新至12集.
        if (videoEntity.getVod_isend() == 1){
            episodeText.set(videoEntity.getVod_total() + "集全");
        }else{
            episodeText.set("更新至" + videoEntity.getVod_serial() + "集");
        }

    }

    /**
     * The item does no navigation itself; it only sets the entity on the parent's openVideoEvent.
     */
    private void onPlayClick() {
        viewModel.openVideoEvent.setValue(videoEntity);
    }

}
