/*
 * Builds a row of HomeContentNewVideoItem cards from the first block of a home module and offers
 * two actions: opening the full list screen, and asking the parent to load a different set of
 * videos. The constructor fills videoItems and videoIds together, so the id string lists exactly
 * the cards shown at construction. loadVideos passes both to the parent's loadChangeVideos along
 * with this model.
 */
package com.ys.resemble.ui.homecontent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.ui.homecontent.more.VideoMoreListActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeContentNewListModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {

    // comma-separated ids of the videos currently shown
    public String videoIds="";
    public ObservableList<HomeContentNewVideoItem> videoItems = new ObservableArrayList<>();
    // 12 is the data binding variable id of the item layout
    public ItemBinding<HomeContentNewVideoItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_home_content_multiple_list_item_new));
    public HomeMultipleEntry entry;
    public BindingCommand moreCommand = new BindingCommand(this::openVideoMoreList);
    public BindingCommand loadCommand = new BindingCommand(this::loadVideos);

    public HomeContentNewListModel(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry indVideoEntry, String title) {
        super(viewModel);
        entry = indVideoEntry;
        multiType = title;
        // Unlike the other rows, this also guards against a null or empty block list; any missing
        // piece leaves videoItems empty and videoIds "".
        if (entry.getBlock_list()!=null&&entry.getBlock_list().size()>0&&entry.getBlock_list().get(0).getVod_list() != null && entry.getBlock_list().get(0).getVod_list().size() > 0) {
            videoItems.clear();
            videoIds = "";
            for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
                // The last id gets no trailing comma, so ids 5, 8 and 13 yield "5,8,13".
                if (i == entry.getBlock_list().get(0).getVod_list().size() - 1) {
                    videoIds += entry.getBlock_list().get(0).getVod_list().get(i).getId();
                } else {
                    videoIds += entry.getBlock_list().get(0).getVod_list().get(i).getId() + ",";
                }
                videoItems.add(new HomeContentNewVideoItem(viewModel, entry.getBlock_list().get(0).getVod_list().get(i), entry.getModule_id()));
            }
        }
    }

    /**
     * Both actions read block 0's topic id, so they assume the entry holds at least one block.
     */
    private void openVideoMoreList() {
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", entry.getModule_name());
        // The first block's topic id is sent as "videoModuleId", while the module name becomes the
        // screen title.
        bundle.putInt("videoModuleId", entry.getBlock_list().get(0).getTopic_id());
        viewModel.startActivity(VideoMoreListActivity.class, bundle);
    }
    /**
     * The parent receives this model, the live videoItems list, the current videoIds string and
     * the module id.
     */
    private void loadVideos() {
        viewModel.loadChangeVideos(this, entry.getBlock_list().get(0).getTopic_id(),videoItems, videoIds, entry.getModule_id());
    }
}
