/*
 * Item view model for one option chip in the type, area, year or sort row. filterType picks the
 * row, and a click sends the chip's position and text to the matching select method on
 * LookChannelViewModel, which updates the selection and reloads the videos.
 */
package com.ys.resemble.ui.channelcontent.lookcategory;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LookFilterOptionViewModel extends ItemViewModel<LookChannelViewModel> {

    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public String text;
    public int position;
    public int filterType;
    public BindingCommand clickCommand;

    public LookFilterOptionViewModel(@NonNull LookChannelViewModel viewModel, String content, int position, int filterType) {
        super(viewModel);
        clickCommand = new BindingCommand(this::onItemClick);
        this.text = content;
        this.position = position;
        this.filterType = filterType;
        // Index 0 starts selected, so a newly built row shows its first option as active.
        if (position == 0) {
            selected.set(true);
        }
    }

    private void onItemClick() {
        // Codes 1 to 4 match the values the option setters pass; any other value ignores the
        // click.
        if (filterType == 1) {
            viewModel.selectTypeFilter(position, text);
        } else if (filterType == 2) {
            viewModel.selectAreaFilter(position, text);
        } else if (filterType == 3) {
            viewModel.selectYearFilter(position, text);
        } else if (filterType == 4) {
            viewModel.selectSortFilter(position, text);
        }
    }
}
