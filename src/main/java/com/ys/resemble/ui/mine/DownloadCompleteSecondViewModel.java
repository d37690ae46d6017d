/*
 * Drives the list of one completed download, with an edit mode for selecting and deleting items.
 * allItems holds one item view model per entity, and selectedItems holds the chosen ones. The
 * toolbar's right button toggles isEditing and clears every selection when edit mode ends.
 * deleteCommand removes each selected item from the list, sends a delete control request to the
 * local server, deletes the database record, and then posts DownloadDeletedEvent once.
 * selectAllCommand marks every item as selected.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.VideoDownloadDao;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.event.DownloadDeletedEvent;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;
import com.ys.resemble.util.HttpUtils;

import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.Response;

public class DownloadCompleteSecondViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableBoolean isEditing = new ObservableBoolean(false);
    /**
     * The selected subset of allItems. Each member should also have its selected flag set;
     * selectAll and onRightClick keep the two in step.
     */
    public ObservableArrayList<DownloadCompleteSecondItemViewModel> selectedItems = new ObservableArrayList<>();

    public ObservableArrayList<DownloadCompleteSecondItemViewModel> allItems = new ObservableArrayList<>();
    public ItemBinding<DownloadCompleteSecondItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_download_complete_second);

    public BindingCommand deleteCommand = new BindingCommand(() -> {
        deleteSelected();
    });
    public BindingCommand selectAllCommand = new BindingCommand(() -> {
        selectAll();
    });

    private void deleteSelected() {
        // The loop iterates selectedItems while removing from allItems, a different list, so the
        // iteration is not disturbed.
        for (DownloadCompleteSecondItemViewModel second : selectedItems) {
            allItems.remove(second);
            // The control request goes to the local server on AppApplication.localServerPort. Its result
            // is only logged and does not hold back the record deletion.
            sendDownloadRequest("http://127.0.0.1:" + AppApplication.localServerPort + "/download_control?resource=" + second.entity.getStreamid() + "&type=5");

            // The record is deleted right away, because the control request above is asynchronous
            // and its outcome is never waited for.
            VideoDownloadDao.getInstance().deleteHistory(second.entity);
        }
        // Cleared only after the loop, since clearing the list during its own iteration would
        // throw ConcurrentModificationException.
        selectedItems.clear();
        RxBus.OooO00o().OooO0O0(new DownloadDeletedEvent());
    }

    private void selectAll() {
        // Clearing first keeps repeated presses from adding duplicates. With 3 items, pressing
        // twice leaves 3 entries, not 6.
        selectedItems.clear();
        for (DownloadCompleteSecondItemViewModel second : allItems) {
            second.selected.set(true);
            selectedItems.add(second);
        }
    }

    /**
     * The request is sent and forgotten: HttpUtils.get2 reports success or failure only to the
     * log, and callers get no result.
     */
    public void sendDownloadRequest(String url) {
        Log.i("AppLog", "下载链接为：" + url);
        HttpUtils.get2(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                Log.i("AppLog", "成功");
            }

            @Override
            public void onFailure(IOException e) {
                Log.i("AppLog", "get失败：" + e.toString());
            }
        });
    }

    public DownloadCompleteSecondViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // The right toolbar button is visible from the start, so edit mode can be entered at once.
        rightVisible.set(true);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // Leaving edit mode sets the button text back to "删除" and deselects every item. Entering
        // edit mode sets it to "取消".
        if (isEditing.get()) {
            editText.set("删除");
            isEditing.set(false);
            selectedItems.clear();
            for (DownloadCompleteSecondItemViewModel second : allItems) {
                second.selected.set(false);
            }
        } else {
            editText.set("取消");
            isEditing.set(true);
        }
    }

    public void loadItems(List<VideoDownloadEntity> entities) {

        // Reads the first entity, so the list must be non-empty.
        subtitle.set(entities.get(0).getName());
        for (int i = 0; i < entities.size(); i++) {
            // Items are appended without clearing allItems, so a second call adds duplicates. Each
            // item also gets the whole entity list.
            DownloadCompleteSecondItemViewModel viewModel = new DownloadCompleteSecondItemViewModel(this, entities.get(i), entities);
            allItems.add(viewModel);
        }
    }
}
