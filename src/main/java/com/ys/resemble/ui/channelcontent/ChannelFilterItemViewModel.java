/*
 * Backs one option in a channel filter row, sending its id and name to the matching
 * ChannelViewModel select method when clicked.
 */
package com.ys.resemble.ui.channelcontent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChannelFilterItemViewModel extends ItemViewModel<ChannelViewModel> {
    public String categoryName;
    public int categoryId;
    public int filterType;
    public ObservableField<Boolean> visible = new ObservableField<>(false);
    public BindingCommand clickCommand = new BindingCommand<>(this::onItemClick);

    /**
     * filterType picks the target: 1 is type, 2 is area, 3 is year and 4 is sort; any other value
     * makes the click do nothing.
     */
    private void onItemClick() {
        if (filterType == 1) {
            viewModel.selectType(categoryId, categoryName);
        } else if (filterType == 2) {
            viewModel.selectArea(categoryId, categoryName);
        } else if (filterType == 3) {
            viewModel.selectYear(categoryId, categoryName);
        } else if (filterType == 4) {
            viewModel.selectSort(categoryId, categoryName);
        }
    }

    public ChannelFilterItemViewModel(@NonNull ChannelViewModel viewModel, String categoryName, int categoryId, int filterType) {
        super(viewModel);
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.filterType = filterType;
        // Only the id-0 option of a filter other than type 1 starts visible; for example,
        // filterType 3 with id 0 shows, while filterType 1 with id 0 stays hidden.
        if (filterType != 1 && categoryId == 0)
            visible.set(true);
    }

}
