/*
 * Wraps one SpecialList as a list row with a film-count label and a click that hands the special
 * to SpecialViewModel.onItemClick.
 */
package com.ys.resemble.ui.channelcontent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.SpecialList;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SpecialItemViewModel extends ItemViewModel<SpecialViewModel> {
    public SpecialList special;
    public ObservableField<String> countText = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand<>(this::onItemClick);

    private void onItemClick() {
        viewModel.onItemClick(special);
    }

    public SpecialItemViewModel(@NonNull SpecialViewModel viewModel, SpecialList specialBean) {
        super(viewModel);
        this.special = specialBean;
        // The label wraps the count, e.g. vod_num 8 gives "共8部影片".
        countText.set("共" + specialBean.getVod_num() + "部影片");
    }

}
