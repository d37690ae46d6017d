/*
 * Models one topic tile in the special row. It picks one of four background drawables by its index
 * in the row. On tap it opens SpecialDetailNewActivity with the block's topic id under "id". The
 * index comes from the loop counter in HomeContentSpecialListModel.
 */
package com.ys.resemble.ui.homecontent;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.BlockListEntry;
import com.ys.resemble.ui.channelcontent.SpecialDetailNewActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeContentSpecialItem extends ItemViewModel<HomeContentMultipleListViewModel> {

    public Drawable iconDrawable;
    public BlockListEntry entry;
    public int index;

    public HomeContentSpecialItem(@NonNull HomeContentMultipleListViewModel viewModel, BlockListEntry indEntry, int position, int position1) {
        super(viewModel);
        entry = indEntry;
        // Index 6 gives 6 % 4 = 2 and so the third background. Indices from the list loop start at
        // 0, so one of the four branches always matches.
        index = position1;
        // background cycles through four styles by item index
        if (index%4==0) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_home_special_list_item1);
        } else if (index%4==1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_home_special_list_item2);
        } else if (index%4==2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_home_special_list_item3);
        } else if (index%4==3) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_home_special_list_item4);
        }
    }


    public BindingCommand clickCommand = new BindingCommand(this::openSpecialDetail);

    /**
     * A new Bundle is built on each tap and carries only the topic id.
     */
    private void openSpecialDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", entry.getTopic_id());
        viewModel.startActivity(SpecialDetailNewActivity.class, bundle);
    }

}
