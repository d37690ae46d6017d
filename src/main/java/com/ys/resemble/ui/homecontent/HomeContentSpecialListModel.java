/*
 * Turns a list of BlockListEntry topics into a row of HomeContentSpecialItem tiles, bound with the
 * special list layout. It keeps the same list reference in blockList.
 */
package com.ys.resemble.ui.homecontent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.BlockListEntry;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeContentSpecialListModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {

    public ObservableList<HomeContentSpecialItem> specialItems = new ObservableArrayList<>();
    // 12 is the data binding variable id of the item layout
    public ItemBinding<HomeContentSpecialItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_home_content_multiple_list_item_special_list));
    public List<BlockListEntry> blockList;

    public HomeContentSpecialListModel(@NonNull HomeContentMultipleListViewModel viewModel, List<BlockListEntry> indVideoEntry, String title, int position) {
        super(viewModel);
        multiType = title;
        blockList = indVideoEntry;
        // Each tile gets its loop index, which drives its background, so six blocks give styles 1,
        // 2, 3, 4, 1, 2. The list must not be null; an empty one yields an empty row.
        for (int i = 0; i < indVideoEntry.size(); i++) {
            specialItems.add(new HomeContentSpecialItem(viewModel, indVideoEntry.get(i),position,i));
        }
    }
}
