/*
 * Builds a hot-list row from a home entry. It makes one RecommendVideoTextItemViewModel per video
 * in the entry's first block, and each one gets the parent list view model and the entry's module
 * id. The list view model's bindEntries creates it for entries of type 6, and itemBinding fixes
 * one layout for every text cell.
 */
package com.ys.resemble.ui.homecontent.recommend;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.HomeMultipleEntry;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeRecommendHotItemViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {
    public ObservableList<RecommendVideoTextItemViewModel> videos = new ObservableArrayList();
    public ItemBinding<RecommendVideoTextItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> binding.set(12, R.layout.item_home_recommend_multiple_list_item_hot));
    public HomeMultipleEntry entry;

    public HomeRecommendHotItemViewModel(@NonNull HomeRecommendMultipleListViewModel homeRecommendMultipleListViewModel, HomeMultipleEntry homeMultipleEntry, String itemType) {
        super(homeRecommendMultipleListViewModel);
        this.entry = homeMultipleEntry;
        this.multiType = itemType;
        // With no first block, or no videos in it, the row keeps an empty videos list instead of
        // failing.
        if (homeMultipleEntry.getBlock_list() == null || homeMultipleEntry.getBlock_list().size() <= 0 || homeMultipleEntry.getBlock_list().get(0).getVod_list() == null || homeMultipleEntry.getBlock_list().get(0).getVod_list().size() <= 0) {
            return;
        }
        this.videos.clear();
        // Cells follow vod_list order. Unlike the horizontal guess-like row, no blank trailing
        // cell is added.
        for (int i = 0; i < homeMultipleEntry.getBlock_list().get(0).getVod_list().size(); i++) {
            this.videos.add(new RecommendVideoTextItemViewModel(homeRecommendMultipleListViewModel, homeMultipleEntry.getBlock_list().get(0).getVod_list().get(i), homeMultipleEntry.getModule_id()));
        }
    }
}
