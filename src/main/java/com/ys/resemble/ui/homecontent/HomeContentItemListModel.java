/*
 * Holds a bindable list of HomeContentTabItem rows, its item binding and a load command, all
 * public fields that no constructor here assigns.
 */
package com.ys.resemble.ui.homecontent;

import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeContentItemListModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {

    public ItemBinding<HomeContentTabItem> itemBinding;
    public ObservableList<HomeContentTabItem> items;
    public BindingCommand loadCommand;

    /**
     * This constructor is protected and passes a null view model to the base.
     */
    protected HomeContentItemListModel() {
        super(null);
    }
}
