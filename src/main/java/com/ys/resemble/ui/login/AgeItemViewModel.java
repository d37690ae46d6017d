/*
 * Represents one selectable age-range row in the age picker list. Each row holds the parent's
 * shared observable list and its own index, so tapping a row can switch the selection from its
 * siblings to itself.
 */
package com.ys.resemble.ui.login;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.ys.resemble.entity.SelectorAgeEntry;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AgeItemViewModel extends ItemViewModel<SelectorAgeViewModel> {
    public SelectorAgeEntry entry;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand clickCommand = new BindingCommand<>(this::onItemClick);
    public ObservableList<AgeItemViewModel> list;
    public int position;

    public AgeItemViewModel(@NonNull SelectorAgeViewModel viewModel, SelectorAgeEntry entry, ObservableList<AgeItemViewModel> list, int position) {
        super(viewModel);
        this.entry = entry;
        this.list = list;
        this.position = position;
    }

    /**
     * Tapping a row that is already selected does nothing. Otherwise the row marks itself selected
     * and clears every other row in the shared list by index, which leaves this row as the only
     * selected one.
     */
    private void onItemClick() {
        if (!selected.get()) {
            selected.set(true);
            for (int i = 0; i < list.size(); i++) {
                if (i != position) {
                    list.get(i).selected.set(false);
                }
            }
        }
    }

}
