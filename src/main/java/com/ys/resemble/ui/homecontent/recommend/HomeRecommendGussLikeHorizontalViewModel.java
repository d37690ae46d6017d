/*
 * Builds a horizontal row of recommended videos from the first block of a home entry. Each video
 * becomes a RecommendVideoItemViewModel, and one more cell is made from a blank
 * RecommandVideosEntity at the end. The row's more command loads nothing itself: it calls the
 * parent list view model's changeBatch, which only fires that model's changeEvent.
 */
package com.ys.resemble.ui.homecontent.recommend;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeRecommendGussLikeHorizontalViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {
    /**
     * Cells in display order. This stays empty when the entry has no first block or that block has
     * no videos.
     */
    public ObservableList<RecommendVideoItemViewModel> videos = new ObservableArrayList();
    public ItemBinding<RecommendVideoItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> binding.set(12, R.layout.item_home_recommend_multiple_list_item_gusslike_horization));
    public HomeMultipleEntry entry;
    public BindingCommand moreCommand = new BindingCommand<>(() -> requestChangeBatch());

    public HomeRecommendGussLikeHorizontalViewModel(@NonNull HomeRecommendMultipleListViewModel homeRecommendMultipleListViewModel, HomeMultipleEntry homeMultipleEntry, String itemType) {
        super(homeRecommendMultipleListViewModel);
        this.entry = homeMultipleEntry;
        this.multiType = itemType;
        // Returns before touching videos when block_list is null or empty, or when its first
        // block's vod_list is null or empty, so no blank trailing cell is added either.
        if (homeMultipleEntry.getBlock_list() == null || homeMultipleEntry.getBlock_list().size() <= 0 || homeMultipleEntry.getBlock_list().get(0).getVod_list() == null || homeMultipleEntry.getBlock_list().get(0).getVod_list().size() <= 0) {
            return;
        }
        this.videos.clear();
        // an empty entry is appended as the last cell of the row
        homeMultipleEntry.getBlock_list().get(0).getVod_list().add(new RecommandVideosEntity());
        // The loop bound is read after the append, so a block of 3 videos gives 4 cells, the last
        // one blank. The append also changes the entry's own vod_list, not a copy.
        for (int i = 0; i < homeMultipleEntry.getBlock_list().get(0).getVod_list().size(); i++) {
            this.videos.add(new RecommendVideoItemViewModel(homeRecommendMultipleListViewModel, homeMultipleEntry.getBlock_list().get(0).getVod_list().get(i), homeMultipleEntry.getModule_id()));
        }
    }

    /**
     * viewModel is the parent passed to the constructor, cast back to the list view model.
     */
    private void requestChangeBatch() {
        ((HomeRecommendMultipleListViewModel) this.viewModel).changeBatch();
    }
}
