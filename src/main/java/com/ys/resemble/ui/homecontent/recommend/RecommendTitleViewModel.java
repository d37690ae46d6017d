/*
 * A title row of the home recommend list that holds only its parent and stores the given title as
 * multiType, its item-type key.
 */
package com.ys.resemble.ui.homecontent.recommend;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class RecommendTitleViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {

    public RecommendTitleViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel ,String title) {
        super(viewModel);
        multiType = title;
    }

}
