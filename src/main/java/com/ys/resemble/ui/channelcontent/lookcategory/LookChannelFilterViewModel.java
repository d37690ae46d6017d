/*
 * Item view model for one channel tab: it holds a ChannnelFilterEntry and its list position, and a
 * click passes both to LookChannelViewModel.selectChannelFilter, which keeps single selection
 * across the tabs.
 */
package com.ys.resemble.ui.channelcontent.lookcategory;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.ChannnelFilterEntry;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LookChannelFilterViewModel extends ItemViewModel<LookChannelViewModel> {

    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ChannnelFilterEntry entry;
    public int position;

    public BindingCommand clickCommand;

    public LookChannelFilterViewModel(@NonNull LookChannelViewModel viewModel, ChannnelFilterEntry entry, int position, int typeId) {
        super(viewModel);
        clickCommand = new BindingCommand(this::onItemClick);
        this.entry = entry;
        this.position = position;
        // The first tab starts selected, matching setChannelFilters, which takes typeId from the
        // entry at index 0.
        if (position == 0) {
            selected.set(true);
        }
    }

    private void onItemClick() {
        viewModel.selectChannelFilter(position, entry);
    }
}
