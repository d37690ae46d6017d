/*
 * Builds one watch-history row. The constructor derives a progress label from the entry's duration
 * and position. Two commands either toggle selection in the parent's edit mode or, outside edit
 * mode, pass the entry to the parent's onItemClick.
 */
package com.ys.resemble.ui.mine;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.util.TimeFormatter;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HistoryItemViewModel extends ItemViewModel<HistoryViewModel> {

    public ObservableField<String> text=new ObservableField<>("");
    public VideoLookHistoryEntry entry;
    public HistoryViewModel viewModel;
    public ObservableField<Boolean> selected=new ObservableField<>(false);

    public HistoryItemViewModel(@NonNull final HistoryViewModel viewModel,VideoLookHistoryEntry entry) {
        super(viewModel);
        this.viewModel=viewModel;
        this.entry=entry;
        // The gap is duration minus position. A gap of exactly 0 gets the 00:00 label. Any other
        // gap up to 100, including a negative one, reads as finished; for example, 5000 minus 4950
        // gives 50, so the row shows finished. Larger gaps show the formatted remainder.
        if (entry.getDuration()-entry.getContentPosition()<=100){
            if(entry.getDuration()-entry.getContentPosition()==0){
                text.set("已观看至00:00");
            }else {
                text.set("已看完");
            }
        }else {
            text.set("剩余"+ TimeFormatter.formatDuration(entry.getDuration()-entry.getContentPosition())+"未看");
        }
    }


    public BindingCommand selectCommand=new BindingCommand(() -> toggleSelected());

    public BindingCommand deleteCommand=new BindingCommand(() -> deleteEntry());

    /**
     * Acts only in edit mode. Checking the last unchecked item switches the parent's select-all
     * label, and unchecking any item resets it.
     */
    private void toggleSelected() {
        if(viewModel.isEditMode.get()) {
            selected.set(!selected.get());
            if (selected.get()) {
                viewModel.selectedItems.add(this);
                if (viewModel.items.size() == viewModel.selectedItems.size()) {
                    //全选
                    viewModel.selectAllText.set("取消全选");
                }
            } else {
                viewModel.selectedItems.remove(this);
                viewModel.selectAllText.set("全选");
            }
        }
    }

    /**
     * Deletes nothing. Outside edit mode it passes the entry to onItemClick, and in edit mode it
     * does nothing.
     */
    private void deleteEntry() {
        if(!viewModel.isEditMode.get()) {
            viewModel.onItemClick(entry);
        }
    }

}
