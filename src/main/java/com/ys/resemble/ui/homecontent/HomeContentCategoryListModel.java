/*
 * Turns a home module's first block into a row of video cards and adds a row-level tap that opens
 * that block's topic detail screen. The constructor reads block 0 of the entry and wraps each
 * video in a HomeContentCategoryVideoItem tagged with the module id. The item binding then renders
 * each card with the category item layout. The row and its cards share the parent
 * HomeContentMultipleListViewModel.
 */
package com.ys.resemble.ui.homecontent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.ui.channelcontent.SpecialDetailNewActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeContentCategoryListModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {

    public ObservableList<HomeContentCategoryVideoItem> categoryItems = new ObservableArrayList<>();
    // 12 is the data binding variable id of the item layout
    public ItemBinding<HomeContentCategoryVideoItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_home_content_multiple_list_item_category));
    public HomeMultipleEntry entry;
    public BindingCommand openCommand = new BindingCommand(this::openSpecialDetail);

    public HomeContentCategoryListModel(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry indVideoEntry, String title) {
        super(viewModel);
        entry = indVideoEntry;
        multiType = title;
        // Block 0 is read without a size check, so the entry must carry at least one block; a null
        // or empty video list just leaves the row without cards.
        if (entry.getBlock_list().get(0).getVod_list() != null && entry.getBlock_list().get(0).getVod_list().size() > 0) {
            categoryItems.clear();
            for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
                categoryItems.add(new HomeContentCategoryVideoItem(viewModel, entry.getBlock_list().get(0).getVod_list().get(i), entry.getModule_id()));
            }
        }
    }

    /**
     * Sends the first block's topic id under the key "id", the same key HomeContentSpecialItem
     * uses to open this screen.
     */
    private void openSpecialDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", entry.getBlock_list().get(0).getTopic_id());
        viewModel.startActivity(SpecialDetailNewActivity.class, bundle);
    }
}
