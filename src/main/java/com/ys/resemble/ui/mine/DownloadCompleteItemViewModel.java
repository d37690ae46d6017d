/*
 * Represents one row of the completed-downloads list, built from a group of downloaded entities.
 * The constructor derives the title, the episode-count subtitle and the total size once. The
 * commands send taps either to opening the group or to toggling its selection. Selection state is
 * shared with the parent DownloadCompleteViewModel, whose hasItems, items, selectedItems and
 * selectAllText this row reads and writes directly.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.util.StorageUtil;

import java.io.Serializable;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DownloadCompleteItemViewModel extends ItemViewModel<DownloadCompleteViewModel> {

    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<String> sizeText = new ObservableField<>("");

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");

    /**
     * Stored as given and read by the constructor and openEntries; it is handed on unchanged to
     * the second-level screen.
     */
    public List<VideoDownloadEntity> entityList;
    public DownloadCompleteViewModel viewModel;

    /**
     * Opens the group, exactly as playCommand does.
     */
    public BindingCommand openCommand = new BindingCommand(() -> {
        openEntries();
    });

    public BindingCommand selectCommand = new BindingCommand(() -> {
        toggleSelected();
    });

    public BindingCommand playCommand = new BindingCommand(() -> {
        openEntries();
    });


    public DownloadCompleteItemViewModel(@NonNull DownloadCompleteViewModel viewModel, List<VideoDownloadEntity> entityList) {
        super(viewModel);
        this.viewModel = viewModel;
        this.entityList = entityList;

        // An empty list leaves title and subtitle as "" and the size total at 0.
        if (entityList.size() > 0) {

            // One entity shows its complete name with no subtitle. Several show the first entity's
            // name and "共N集" (N episodes in total); for example, 3 entities give "共3集".
            if (entityList.size() == 1) {
                subtitle.set("");
                title.set(entityList.get(0).getComplete_name());
            } else {
                subtitle.set("共" + entityList.size() + "集");
                title.set(entityList.get(0).getName());
            }
        }

        // Sums the entity sizes in a long; for example, entities of 100 and 200 pass 300 to
        // formatSize.
        long size = 0;
        for (int i = 0; i < entityList.size(); i++) {
            size += entityList.get(i).getSize();
        }

        sizeText.set(StorageUtil.formatSize(size));
    }


    private void countEntries() {
        int selectCount = entityList.size();

    }

    private void toggleSelected() {
        // Selection only toggles while the parent's hasItems is true; otherwise the tap is
        // ignored.
        if (viewModel.hasItems.get()) {
            selected.set(!selected.get());
            if (selected.get()) {
                viewModel.selectedItems.add(DownloadCompleteItemViewModel.this);
                // When this add makes the selected count equal to the row count, as when the 3rd
                // of 3 rows is picked, the bulk label switches to "取消全选" (deselect all).
                if (viewModel.items.size() == viewModel.selectedItems.size()) {
                    viewModel.selectAllText.set("取消全选");
                }
            } else {
                viewModel.selectedItems.remove(DownloadCompleteItemViewModel.this);
                // Any deselection means not every row is selected, so the label returns to "全选"
                // (select all).
                viewModel.selectAllText.set("全选");

            }
        }
    }

    private void openEntries() {
        // A group of several entities opens the second-level list with the whole list. Otherwise
        // the first entity plays directly, so this path needs at least one entity.
        if (entityList.size() > 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entityList", (Serializable) entityList);
            viewModel.startActivity(DownloadCompleteSecondActivity.class, bundle);
        } else {
            // Any open VideoPlayDetailActivity is finished together with its task before the
            // download player starts.
            if (AppManager.getAppManager().getActivity(VideoPlayDetailActivity.class) != null) {
                AppManager.getAppManager().getActivity(VideoPlayDetailActivity.class).finishAndRemoveTask();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoDownloadEntry", entityList.get(0));
            // false marks single-entry playback; the second-level item passes true together with
            // the episode list.
            bundle.putBoolean("flag",false);
            viewModel.startActivity(DownloadVideoPlayActivity.class, bundle);
        }
    }
}
