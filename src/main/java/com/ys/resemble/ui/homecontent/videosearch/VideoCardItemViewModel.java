/*
 * Builds a search-result card with the default category 综艺 and three actions. The constructor
 * derives every text once from a RecommandVideosEntity. It highlights the keyword in the name,
 * director and actor, and falls back to 未知 labels. It chooses a badge by icon type and builds a
 * score span when StringUtils.OooO00o does not flag the score. The play, detail and subscribe
 * commands each put the same entity on a different event of the parent list model: openVideoEvent,
 * itemExposeEvent and comicExposeEvent.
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
 * 推荐视频卡片项ViewModel
 */
public class VideoCardItemViewModel extends MultiItemViewModel<HomeContentSearchListViewModel> {

    public RecommandVideosEntity videoEntity;
    public ObservableField<SpannableString> nameText = new ObservableField<>();
    public ObservableField<String> categoryText = new ObservableField<>("综艺");
    public ObservableField<SpannableString> directorText = new ObservableField<>();
    public ObservableField<String> areaYearText = new ObservableField<>("");
    public ObservableField<String> subtitleText = new ObservableField<>("");
    public ObservableField<SpannableString> actorText = new ObservableField<>();
    public ObservableField<String> extraText = new ObservableField<>("");
    public ObservableField<String> updateText = new ObservableField<>("");
    public ObservableField<Boolean> isScoreVisible = new ObservableField<>(false);
    public ObservableField<String> collectionTitle = new ObservableField<>();
    public ObservableField<SpannableString> doubanScoreText = new ObservableField<>();
    public Drawable iconDrawable;
    public BindingCommand playCommand = new BindingCommand(() -> onPlayClick());
    public BindingCommand subscribeCommand = new BindingCommand(() -> onCollectClick());
    public BindingCommand detailCommand = new BindingCommand(() -> onDetailClick());

    /**
     * The collectionTitle parameter is stored as multiType; it shares its name with the
     * collectionTitle field but does not set it.
     */
    VideoCardItemViewModel(@NonNull HomeContentSearchListViewModel viewModel, RecommandVideosEntity videoEntity, String collectionTitle, String keyword) {
        super(viewModel);
        this.multiType = collectionTitle;
        this.videoEntity = videoEntity;

        nameText.set(DeviceUtils.highlightKeyword(videoEntity.getVod_name(), keyword));
        if (!StringUtils.OooO00o(videoEntity.getVod_director())){
            directorText.set(DeviceUtils.highlightKeyword("导演：" + videoEntity.getVod_director(), keyword));

        }else{
            directorText.set(new SpannableString("导演：未知"));
        }

        // The title shown on the card comes from the entity's collection_new_title, so it can
        // differ from the title used as multiType.
        this.collectionTitle.set(videoEntity.getCollection_new_title());
        // Area and year are joined, e.g. "大陆" and "2019" give "大陆 · 2019"; a missing one shows "未知".
        String area = !StringUtils.OooO00o(videoEntity.getVod_area()) ? videoEntity.getVod_area() : "未知";
        String year = !StringUtils.OooO00o(videoEntity.getVod_year()) ? videoEntity.getVod_year() : "未知";
        areaYearText.set(area + " · " + year);
        if (!StringUtils.OooO00o(videoEntity.getVod_actor())){
            actorText.set(DeviceUtils.highlightKeyword("主演：" + videoEntity.getVod_actor(), keyword));
        }else{
            actorText.set(new SpannableString("主演：未知"));
        }
        // Types 1 and 2 choose ic_video_hot_play or ic_video_high_score; any other type leaves
        // iconDrawable null.
        if (videoEntity.getIcon_type() == 1){
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        }else if(videoEntity.getIcon_type() == 2){
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // Without a score, doubanScoreText stays null.
        if (!StringUtils.OooO00o(videoEntity.getVod_douban_score())) {
            doubanScoreText.set(DeviceUtils.buildScoreSpan(videoEntity.getVod_douban_score()));
        }

    }

    private void onPlayClick() {
        viewModel.openVideoEvent.setValue(videoEntity);
    }

    /**
     * detailCommand fires itemExposeEvent, not openVideoEvent, so the parent can handle detail and
     * play separately.
     */
    private void onDetailClick() {
        viewModel.itemExposeEvent.setValue(videoEntity);
    }

    /**
     * subscribeCommand routes through onCollectClick to comicExposeEvent; all three handlers use
     * setValue and so must run on the main thread, where bound clicks arrive.
     */
    private void onCollectClick() {
        viewModel.comicExposeEvent.setValue(videoEntity);
    }

}
