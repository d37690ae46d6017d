/*
 * Builds a block row for home entries of type 8. The first block supplies the banner, the content
 * text and a header video, and the second block supplies a list of small cells. Tapping the banner
 * posts the header video to the list view model's openVideoEvent. Tapping the score sends a
 * TypeEvent with the entry's jump channel id through RxBus. All state is set once in the
 * constructor, and the entry is kept for the click handlers.
 */
package com.ys.resemble.ui.homecontent.recommend;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.event.TypeEvent;
import com.ys.resemble.util.DeviceUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeRecommendMultipleBlockViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {
    public ObservableField<String> bannerUrl = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    /**
     * Stays null when StringUtils.OooO00o returns true for the douban score, even if showScore is
     * true.
     */
    public ObservableField<SpannableString> score = new ObservableField<>();
    public ObservableField<Boolean> showScore = new ObservableField<>(false);
    public BindingCommand itemClickCommand = new BindingCommand<>(() -> openVideo());
    public BindingCommand scoreClickCommand = new BindingCommand<>(() -> jumpToChannel());
    public ObservableList<RecommendVideoSimpleItemViewModel> videos = new ObservableArrayList();
    public ItemBinding<RecommendVideoSimpleItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> binding.set(12, R.layout.item_home_recommend_multiple_list_item_multiple));
    public HomeMultipleEntry entry;

    public HomeRecommendMultipleBlockViewModel(@NonNull HomeRecommendMultipleListViewModel homeRecommendMultipleListViewModel, HomeMultipleEntry homeMultipleEntry, String itemType) {
        super(homeRecommendMultipleListViewModel);
        this.entry = homeMultipleEntry;
        this.multiType = itemType;
        // Returns with every field at its default (showScore false, the others null, videos empty)
        // when block_list is null or empty.
        if (homeMultipleEntry.getBlock_list() == null || homeMultipleEntry.getBlock_list().size() <= 0) {
            return;
        }
        this.videos.clear();
        this.bannerUrl.set(homeMultipleEntry.getBlock_list().get(0).getBanner_pic());
        this.content.set(homeMultipleEntry.getBlock_list().get(0).getContent());
        // type_pid picks the header. 1 shows the score, 2 or 4 hide it and set an episode
        // subtitle, 3 sets the collection title as the subtitle, and any other value changes
        // nothing. With no vod_info, none of these fields are set.
        if (homeMultipleEntry.getBlock_list().get(0).getVod_info() != null) {
            if (homeMultipleEntry.getBlock_list().get(0).getVod_info().getType_pid() == 1) {
                this.showScore.set(true);
                if (!StringUtils.OooO00o(homeMultipleEntry.getBlock_list().get(0).getVod_info().getVod_douban_score())) {
                    this.score.set(DeviceUtils.buildScoreSpan(homeMultipleEntry.getBlock_list().get(0).getVod_info().getVod_douban_score()));
                }
            } else if (homeMultipleEntry.getBlock_list().get(0).getVod_info().getType_pid() != 2 && homeMultipleEntry.getBlock_list().get(0).getVod_info().getType_pid() != 4) {
                if (homeMultipleEntry.getBlock_list().get(0).getVod_info().getType_pid() == 3) {
                    // A null collection title becomes an empty subtitle rather than a null one.
                    this.subtitle.set(homeMultipleEntry.getBlock_list().get(0).getVod_info().getCollection_new_title() == null ? "" : homeMultipleEntry.getBlock_list().get(0).getVod_info().getCollection_new_title());
                }
            } else {
                this.showScore.set(false);
                // When vod_isend is 1, the total is followed by 集全, so vod_total 24 gives "24集全".
                // Otherwise the subtitle is 更新至, then vod_serial, then 集, so serial 10 gives
                // "更新至10集".
                if (homeMultipleEntry.getBlock_list().get(0).getVod_info().getVod_isend() == 1) {
                    this.subtitle.set(homeMultipleEntry.getBlock_list().get(0).getVod_info().getVod_total() + "集全");
                } else {
                    this.subtitle.set("更新至" + homeMultipleEntry.getBlock_list().get(0).getVod_info().getVod_serial() + "集");
                }
            }
        }
        // Cells come only from the second block. With a single block, or a second block without
        // videos, videos stays empty while the header fields set above are kept.
        if (homeMultipleEntry.getBlock_list().size() <= 1 || homeMultipleEntry.getBlock_list().get(1).getVod_list() == null || homeMultipleEntry.getBlock_list().get(1).getVod_list().size() <= 0) {
            return;
        }
        for (int i = 0; i < homeMultipleEntry.getBlock_list().get(1).getVod_list().size(); i++) {
            this.videos.add(new RecommendVideoSimpleItemViewModel(homeRecommendMultipleListViewModel, homeMultipleEntry.getBlock_list().get(1).getVod_list().get(i), homeMultipleEntry.getModule_id()));
        }
    }

    private void openVideo() {
        // Does nothing when there is no first block or it has no vod_info. Otherwise the header
        // video is given the entry's module id before it is posted.
        if (this.entry.getBlock_list() != null && this.entry.getBlock_list().size() > 0 && this.entry.getBlock_list().get(0).getVod_info() != null) {
            this.entry.getBlock_list().get(0).getVod_info().setModule_id(this.entry.getModule_id());
            ((HomeRecommendMultipleListViewModel) this.viewModel).openVideoEvent.setValue(this.entry.getBlock_list().get(0).getVod_info());
        }
    }

    private void jumpToChannel() {
        // The event is handed to RxBus.getDefault().OooO0O0.
        RxBus.getDefault().OooO0O0(new TypeEvent(this.entry.getJump_channel_id()));
    }
}
