/*
 * Holds one channel category row for a list: the VideoTypeCategoryEntry, an observable selection
 * flag and a click command, none of which this class sets itself.
 */
package com.ys.resemble.ui.channelcontent;

import androidx.databinding.ObservableField;

import com.ys.resemble.entity.VideoTypeCategoryEntry;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChannelCategoryItem extends ItemViewModel<ChannelViewModel> {
    public ObservableField<Boolean> isSelected;
    public VideoTypeCategoryEntry category;

    protected ChannelCategoryItem() {
        super(null);
    }

    public BindingCommand clickCommand;
}
