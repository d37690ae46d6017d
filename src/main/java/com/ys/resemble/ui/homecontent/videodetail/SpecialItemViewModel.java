/*
 * Shows one special list as a card with its item count and hands the whole entity to the parent on
 * tap.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.SpecialListEnntry;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SpecialItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {

    public ObservableField<String> countText = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(() -> {
        openSpecial();
    });
    public SpecialListEnntry entity;


    public SpecialItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, SpecialListEnntry entity) {
        super(viewModel);
        this.entity=entity;
        // vod_num 12 gives 共12部.
        countText.set("共"+entity.getVod_num()+"部");
    }

    private void openSpecial() {
            // The parent receives the entity itself, not only an id.
            viewModel.postSpecialId(entity);

    }
}
