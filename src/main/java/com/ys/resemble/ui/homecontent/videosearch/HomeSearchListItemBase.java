/*
 * A bare item type for the search results list, built with a null parent model.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class HomeSearchListItemBase extends ItemViewModel<HomeContentSearchListViewModel> {
    protected HomeSearchListItemBase() {
        super(null);
    }
}
