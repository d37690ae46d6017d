/*
 * Tab entry with a title and a click command, both public and assigned outside its protected
 * constructor, which passes a null view model.
 */
package com.ys.resemble.ui.homecontent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeContentTabItem extends ItemViewModel<HomeContentMultipleListViewModel> {

    public String title;
    public BindingCommand clickCommand;

    protected HomeContentTabItem() {
        super(null);
    }
}
