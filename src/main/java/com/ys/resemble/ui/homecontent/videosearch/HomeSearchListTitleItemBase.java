/*
 * A bare title item type for the search results list, also built with a null parent.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class HomeSearchListTitleItemBase extends ItemViewModel<HomeContentSearchListViewModel> {

    protected HomeSearchListTitleItemBase() {
        super(null);
    }

}
