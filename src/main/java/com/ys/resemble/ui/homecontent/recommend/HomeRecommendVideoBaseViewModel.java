/*
 * Declares a row view model whose video entry, placeholder cell list and cell binding all start
 * null. Its only constructor is protected and passes a null parent to MultiItemViewModel.
 */
package com.ys.resemble.ui.homecontent.recommend;

import androidx.databinding.ObservableList;

import com.ys.resemble.entity.HomeMultipleVideoEntry;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeRecommendVideoBaseViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {
    public HomeMultipleVideoEntry entry;
    public ItemBinding<RecommendVideoItemPlaceholder> itemBinding;
    public ObservableList<RecommendVideoItemPlaceholder> videos;

    protected HomeRecommendVideoBaseViewModel() {
        super(null);
    }
}
