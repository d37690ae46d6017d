/*
 * Holds a click command for one search-results item; its constructor passes null to the
 * ItemViewModel constructor.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class EpisodeItemViewModel extends ItemViewModel<HomeContentSearchListViewModel> {

    public BindingCommand clickCommand;

    protected EpisodeItemViewModel() {
        super(null);
    }

}
