/*
 * Row model carrying a HomeMultipleVideoEntry and a click command, both public and assigned
 * outside its protected constructor, which gives the base a null view model.
 */
package com.ys.resemble.ui.homecontent;

import com.ys.resemble.entity.HomeMultipleVideoEntry;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeContentMultipleVideoModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {

    public HomeMultipleVideoEntry entry;
    public BindingCommand clickCommand;

    protected HomeContentMultipleVideoModel() {
        super(null);
    }
}
