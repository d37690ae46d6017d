/*
 * Wraps one extra entry as a named, selectable item; tapping it asks the parent to select the
 * collection item at the entry's own position.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.ExtraListEntry;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ExtraItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {


    public BindingCommand clickCommand = new BindingCommand<>(() -> selectExtra());

    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ExtraListEntry entry;
    public ExtraItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, ExtraListEntry entry, int index) {
        super(viewModel);
        this.entry=entry;
        nameText.set(entry.getExtra_name());
    }

    private void selectExtra() {
        // The parent gets the entry's own position; selected starts false and nothing in this
        // class changes it.
        viewModel.selectCollectionItem(entry.getPosition());
    }
}
