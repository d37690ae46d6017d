/*
 * Represents one choice in a single-select list. An item starts selected when its tag equals the
 * default. Selecting it turns off the selected flag on the other items in the parent's list.
 */
package com.ys.resemble.ui.mine;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UpdateHeadItemViewModel extends ItemViewModel<UpdateHeadViewModel> {

    public ObservableField<Boolean> selected=new ObservableField<>(false);

    public UpdateHeadViewModel viewModel;
    public String tag;

    public UpdateHeadItemViewModel(@NonNull final UpdateHeadViewModel viewModel,String tag,String defaults) {
        super(viewModel);
        this.viewModel=viewModel;
        this.tag=tag;
        if(tag.equals(defaults)){
            selected.set(true);
        }
    }


    public BindingCommand selectCommand=new BindingCommand(() -> select());

    /**
     * Tapping the item that is already selected does nothing. Otherwise the loop turns this item
     * on and turns off every item whose tag differs, so only one stays selected unless tags
     * repeat.
     */
    private void select() {
        if(selected.get()){
            return;
        }
        for(int i=0;i<viewModel.items.size();i++){
            UpdateHeadItemViewModel updateHeadItemViewModel=viewModel.items.get(i);
            if(viewModel.items.get(i).tag.equals(tag)){
                selected.set(true);
            }else{
                updateHeadItemViewModel.selected.set(false);
            }
        }
    }

}
