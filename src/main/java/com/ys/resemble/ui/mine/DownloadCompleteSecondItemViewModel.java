/*
 * Represents one episode row on the second-level downloaded list, holding the entity it plays and
 * the full episode list it came from. Its behaviour depends on the parent's isEditing flag.
 * Outside editing, a tap plays the episode; while editing, a tap toggles its membership in the
 * parent's selectedItems.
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

public class DownloadCompleteSecondItemViewModel extends ItemViewModel<DownloadCompleteSecondViewModel> {

    public ObservableField<String> sizeText = new ObservableField<>("");
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public VideoDownloadEntity entity;
    /**
     * The whole group this entity belongs to; it is forwarded to the player as
     * "videoDownloadList".
     */
    public List<VideoDownloadEntity> entityList;
    public DownloadCompleteSecondViewModel viewModel;

    public BindingCommand openCommand = new BindingCommand(() -> {
        openVideo();
    });

    public BindingCommand selectCommand = new BindingCommand(() -> {
        toggleSelected();
    });

    public DownloadCompleteSecondItemViewModel(@NonNull DownloadCompleteSecondViewModel viewModel, VideoDownloadEntity entity, List<VideoDownloadEntity> entityList) {
        super(viewModel);
        this.viewModel = viewModel;
        this.entityList = entityList;

        this.entity = entity;
        // The size text is computed once from this entity alone, not from the list.
        sizeText.set(StorageUtil.formatSize(entity.getSize()));

    }

    private void openVideo() {
        // Taps are ignored while editing, so selecting rows never starts playback.
        if (!viewModel.isEditing.get()) {

            // Finishes an open VideoPlayDetailActivity and its task before the download player
            // opens.
            if (AppManager.getAppManager().getActivity(VideoPlayDetailActivity.class) != null) {
                AppManager.getAppManager().getActivity(VideoPlayDetailActivity.class).finishAndRemoveTask();
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("videoDownloadEntry", entity);
            bundle.putSerializable("videoDownloadList", (Serializable) entityList);
            // true, boxed as a Serializable, goes with the episode list; the single-entry path in
            // DownloadCompleteItemViewModel passes false through putBoolean.
            bundle.putSerializable("flag", true);
            viewModel.startActivity(DownloadVideoPlayActivity.class, bundle);
        }
    }

    private void toggleSelected() {
        // Outside editing mode, selection taps do nothing, which mirrors the guard in openVideo.
        if (viewModel.isEditing.get()) {
            selected.set(!selected.get());
            if (selected.get()) {
                viewModel.selectedItems.add(DownloadCompleteSecondItemViewModel.this);
            } else {
                viewModel.selectedItems.remove(DownloadCompleteSecondItemViewModel.this);
            }
        }
    }
}
