/*
 * Builds one row of the video search results from a RecommandVideosEntity. The constructor turns
 * the entity into display strings, highlighting keyword2 in the name, director and actor text. It
 * also picks a badge drawable and an episode label. A click hands the same entity back to the
 * parent HomeContentSearchListViewModel through its openVideoEvent, so the parent decides what
 * opening a video does.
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

public class SearchVideoItemViewModel extends MultiItemViewModel<HomeContentSearchListViewModel> {

    private String keyword;
    public ObservableField<SpannableString> nameText = new ObservableField<>();

    public ObservableField<String> category = new ObservableField<>("电视剧");

    public ObservableField<SpannableString> directorText = new ObservableField<>();

    public ObservableField<String> areaYearText = new ObservableField<>("");

    public ObservableField<String> tagText = new ObservableField<>("");

    // 主演
    public ObservableField<SpannableString> actorText = new ObservableField<>();

    // 剧集数量文本
    public ObservableField<String> episodeText = new ObservableField<>();

    public Drawable iconDrawable;

    public RecommandVideosEntity videoEntity;
    // 剧集列表集合
    public ObservableList<EpisodeItemViewModel> itemList = new ObservableArrayList<>();
    // 使用 ItemBinding 绑定子项布局
    public ItemBinding<EpisodeItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_search_tv_set_num));

    /**
     * Runs onVideoSelected for a click on the row.
     */
    public BindingCommand clickCommand = new BindingCommand<>(this::onVideoSelected);

    /**
     * keyword is stored as multiType, while keyword2 is the text passed to
     * DeviceUtils.highlightKeyword; the keyword field is not assigned here.
     */
    public SearchVideoItemViewModel(@NonNull HomeContentSearchListViewModel viewModel, RecommandVideosEntity videoEntity,String keyword,String keyword2) {
        super(viewModel);
        new ObservableField<>();
        this.multiType=keyword;
        this.videoEntity = videoEntity;

        this.nameText.set(DeviceUtils.highlightKeyword(videoEntity.getVod_name(),keyword2));

        // When StringUtils.OooO00o holds for the director, a fixed unknown label is set without
        // highlighting. Otherwise the prefixed text goes through highlightKeyword. The actor text
        // below follows the same pattern.
        if(!StringUtils.OooO00o(videoEntity.getVod_director())){
            this.directorText.set(DeviceUtils.highlightKeyword("导演："+videoEntity.getVod_director(),keyword2));
        }else{
                this.directorText.set(new SpannableString("导演：未知"));
        }

        // A missing area or year shows "未知".
        String area = !StringUtils.OooO00o(videoEntity.getVod_area()) ? videoEntity.getVod_area() : "未知";
        String year = !StringUtils.OooO00o(videoEntity.getVod_year()) ? videoEntity.getVod_year() : "未知";
        // Example: area "中国" and a year that takes the 未知 branch give "中国 · 未知".
        this.areaYearText.set(area+" · "+year);

        if(!StringUtils.OooO00o(videoEntity.getVod_actor())){
            this.actorText.set(DeviceUtils.highlightKeyword("主演："+videoEntity.getVod_actor(),keyword2));
        }else{
            this.actorText.set(new SpannableString("主演：未知"));
        }

        // Only icon_type 1 (hot play) and 2 (high score) get a badge; any other value leaves
        // iconDrawable null, so the layout must cope with no drawable.
        if(videoEntity.getIcon_type() ==1){
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(),R.drawable.ic_video_hot_play);
        }else if(videoEntity.getIcon_type() ==2){
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(),R.drawable.ic_video_high_score);
        }

            // A vod_isend of 1 shows the total, e.g. total 40 gives "40集全". Any other value shows
            // the serial, e.g. serial 12 gives "更新至12集".
            if(videoEntity.getVod_isend()==1){
                this.episodeText.set(videoEntity.getVod_total()+"集全");
            }else{
                this.episodeText.set("更新至"+videoEntity.getVod_serial()+"集");
            }



    }

    /**
     * Hands the whole entity, not just an id, to the parent's openVideoEvent.
     */
    private void onVideoSelected(){
        viewModel.openVideoEvent.setValue(videoEntity);
    }
}
