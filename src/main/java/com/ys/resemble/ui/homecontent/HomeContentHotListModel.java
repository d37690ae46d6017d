/*
 * Turns the first block of a home module into a row of HomeContentHotVideoItem cards. Each card is
 * tagged with the module id and bound to the hot item layout. Unlike the category row it has no
 * row-level command, so taps go through each card.
 */
package com.ys.resemble.ui.homecontent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.HomeMultipleEntry;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeContentHotListModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {

    public ObservableList<HomeContentHotVideoItem> hotVideoItems = new ObservableArrayList<>();
    // 12 is the data binding variable id of the item layout
    public ItemBinding<HomeContentHotVideoItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_home_content_multiple_list_item_hot));
    public HomeMultipleEntry entry;

    public HomeContentHotListModel(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry indVideoEntry, String title) {
        super(viewModel);
        entry = indVideoEntry;
        multiType = title;
        // The entry must have at least one block, since block 0 is read directly; when there are
        // no videos the list stays empty.
        if (entry.getBlock_list().get(0).getVod_list() != null && entry.getBlock_list().get(0).getVod_list().size() > 0) {
            hotVideoItems.clear();
            for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
                hotVideoItems.add(new HomeContentHotVideoItem(viewModel, entry.getBlock_list().get(0).getVod_list().get(i), entry.getModule_id()));
            }
        }
    }
}
