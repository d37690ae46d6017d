/*
 * Holds a filter type title and a click command as public fields for a list row; this class sets
 * neither of them.
 */
package com.ys.resemble.ui.channelcontent;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FilterTypeItemViewModel extends ItemViewModel<ChannelViewModel> {
    public ObservableField<String> title;
    public BindingCommand clickCommand;

    protected FilterTypeItemViewModel() {
        super(null);
    }


}
