/*
 * Wraps one RecommandVideosEntity as a list row for HomeContentListViewModel and forwards taps on
 * it to that view model.
 */
package com.ys.resemble.ui.homecontent;

import androidx.annotation.NonNull;

import com.ys.resemble.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeContentListVideoItem extends ItemViewModel<HomeContentListViewModel> {

    public RecommandVideosEntity entity;

    public HomeContentListVideoItem(@NonNull HomeContentListViewModel viewModel, RecommandVideosEntity indVideoEntity) {
        super(viewModel);
        entity = indVideoEntity;
    }


    public BindingCommand clickCommand = new BindingCommand(this::onItemClick);

    /**
     * Hands the whole item, not just the entity, to the parent's itemClickCommand through its
     * OooO0OO method.
     */
    private void onItemClick() {
        viewModel.itemClickCommand.OooO0OO(this);
    }

}
