/*
 * Row model for one saved topic. It shows a count label and a selected flag, and its two tap
 * commands call back into the owning CollectionSpecialViewModel. Selection changes only in the
 * owner's edit mode, and a detail page opens only outside edit mode. Toggling keeps the owner's
 * selectedItems list and select-all label in step with this row.
 */
package com.ys.resemble.ui.mine.collection;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.SpecialMineCollectionEntry;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CollectionSpecialItem extends ItemViewModel<CollectionSpecialViewModel> {

    public SpecialMineCollectionEntry entry;
    public CollectionSpecialViewModel viewModel;
    public ObservableField<String> countText = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand selectCommand = new BindingCommand(() -> toggleSelected());
    public BindingCommand openCommand = new BindingCommand(() -> openDetail());

    public CollectionSpecialItem(@NonNull CollectionSpecialViewModel viewModel, SpecialMineCollectionEntry entry) {
        super(viewModel);
        this.entry = entry;
        this.viewModel = viewModel;
        // The label is built once here, so a vod_num of 5 shows as "共5部"; a later change to the
        // entry does not update it.
        countText.set("共" + entry.getVod_num() + "部");
    }


    /**
     * Does nothing outside edit mode. When the flag turns on, the row is added to the owner's
     * selectedItems; when it turns off, the row is removed.
     */
    private void toggleSelected() {
        if (viewModel.editMode.get()) {
            selected.set(!selected.get());
            if (selected.get()) {
                viewModel.selectedItems.add(this);
                // With 3 rows, selecting the third makes 3 == 3, so the owner's button flips to
                // "取消全选".
                if(viewModel.items.size() == viewModel.selectedItems.size()){
                    viewModel.selectAllText.set("取消全选");
                }
            } else {
                viewModel.selectedItems.remove(this);
                // Any deselect means not every row is selected, so the label goes back to "全选".
                viewModel.selectAllText.set("全选");
            }
        }
    }


    /**
     * A tap in edit mode is handled by selectCommand instead, so opening is blocked while editing.
     */
    private void openDetail() {
        if (!viewModel.editMode.get()) {
            viewModel.openDetail(entry.getId());
        }
    }
}
