/*
 * Row view model for one feedback type choice that keeps a single selection across the shared
 * siblings list.
 */
package com.ys.resemble.ui.mine.feedback;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.ys.resemble.entity.FeedbackTypeEntry;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FeedbackTypeItemViewModel extends ItemViewModel<FeedBackViewModel> {

    public int position;
    public FeedbackTypeEntry entry;
    public ObservableList<FeedbackTypeItemViewModel> siblings;

    public ObservableField<Boolean> isSelected = new ObservableField<>(false);

    public FeedbackTypeItemViewModel(@NonNull FeedBackViewModel viewModel, FeedbackTypeEntry entry, ObservableList<FeedbackTypeItemViewModel> items, int position) {
        super(viewModel);

        this.entry = entry;
        // position must equal this item's index in siblings, since selectItem uses it to skip
        // itself.
        this.position = position;
        this.siblings = items;
        isSelected.set(entry.isFlag());
    }


    public BindingCommand selectCommand = new BindingCommand(() -> selectItem());

    private void selectItem() {

        // Tapping an already selected item does nothing, so a tap never deselects.
        if (isSelected.get()) {
            return;
        } else {
            isSelected.set(true);

            // Every other sibling is cleared, e.g. tapping index 2 of 4 leaves only index 2
            // selected.
            for (int i = 0; i < siblings.size(); i++) {
                if (i != position) {
                    siblings.get(i).isSelected.set(false);
                }
            }
        }
    }
}
