package com.ys.resemble.ui.mine;

import android.app.Application;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.VideoDownloadDao;
import com.ys.resemble.databinding.DialogVideoDeleteBinding;
import com.ys.resemble.entity.DownloadInfoEntry;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.event.DownloadListEvent;
import com.ys.resemble.util.IntervalTimer;
import com.ys.resemble.util.StorageUtil;
import com.ys.resemble.util.HttpUtils;
import com.ys.resemble.widgets.dialog.BottomDialogHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.Response;

public class DownloadVideoViewModel extends BaseViewModel<AppRepository> {
    /**
     * Interval timer handed in by the activity. updateDownloadList cancels it when no unfinished
     * rows remain, and cancels and nulls it when there is nothing to show.
     */
    public IntervalTimer poller;
    public DownloadVideoActivity activity;
    public ObservableBoolean editing = new ObservableBoolean(false);
    public ObservableField<String> selectAllText = new ObservableField<>("全选");
    /**
     * Snapshot of the stored download history. It is matched by stream id against entry resources
     * and reloaded from VideoDownloadDao after a finished download is recorded.
     */
    public List<VideoDownloadEntity> historyList = new ArrayList<>();
    public ObservableField<String> usedSpace = new ObservableField<>();
    public ObservableField<String> availableSpace = new ObservableField<>();
    /**
     * Read only when groupDeleteMode is true. confirmDelete then deletes the stream id of its
     * first entity, so it must hold at least one entity at that point.
     */
    public DownloadCompleteItemViewModel taskGroup;
    /**
     * Cleared at the end of every updateDownloadList call, so the rebuild branch runs only on the
     * first call that has both entries and history.
     */
    public boolean firstLoad = true;
    public ObservableField<Boolean> emptyVisible = new ObservableField<>(false);
    public ObservableField<Boolean> listVisible = new ObservableField<>(false);
    public boolean groupDeleteMode = false;
    public Dialog dialog;
    public DialogVideoDeleteBinding dialogBinding;
    /**
     * Row chosen by delete() for a single delete. confirmDelete removes it and stops its timer and
     * refresh callback.
     */
    public DownloadItemViewModel selectedItem;
    public ObservableArrayList<DownloadItemViewModel> selectedItems = new ObservableArrayList<>();

    public ObservableArrayList<DownloadItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<DownloadItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_downnloading_video);

    public DownloadVideoViewModel(@NonNull Application application, AppRepository model, IntervalTimer poller, DownloadVideoActivity activity) {
        super(application, model);
        this.poller = poller;
        this.activity = activity;
        // The delete dialog's layout is inflated once, here, and bound to this view model so the
        // layout can reach the commands below. delete() wraps this same root view in the dialog on
        // first use.
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(Utils.getContext()), R.layout.dialog_video_delete, null, false);
        dialogBinding.setViewModel(this);

        // The labels join StorageUtil's space strings with fixed prefixes. The used-space text
        // ends in a full-width comma so the two labels read as one line.
        usedSpace.set("已用" + StorageUtil.getUsedSpace(application) + "，");
        availableSpace.set("可用" + StorageUtil.getAvailableSpace(application));

        // The history read at construction sets the first visibility state, so with no history the
        // empty view shows before any progress arrives.
        historyList = VideoDownloadDao.getInstance().queryHistory();
        if (historyList.size() > 0) {
            emptyVisible.set(false);
            listVisible.set(true);
        } else {
            listVisible.set(false);
            emptyVisible.set(true);
        }
    }

    /**
     * 取消删除资源对话框
     */
    private void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * 删除资源对话框确定
     */
    private void confirmDelete() {
        dialog.dismiss();
        // In group mode the whole stream is deleted by id. Otherwise the row is removed first and
        // its timer and queued refresh are stopped before the server request, so no refresh runs
        // for a removed row.
        if (groupDeleteMode) {
            deleteResource(taskGroup.entityList.get(0).getStreamid());
        } else {
            items.remove(selectedItem);
            selectedItem.timer.cancel();
            selectedItem.handler.removeCallbacks(selectedItem.refreshTask);
            deleteResource(selectedItem.entry.getResource());
        }
    }

    public BindingCommand dismissCommand = new BindingCommand<>(() -> {
        dismissDialog();
    });

    public BindingCommand confirmDeleteCommand = new BindingCommand<>(() -> {
        confirmDelete();
    });
    public BindingCommand selectAllCommand = new BindingCommand<>(() -> {
        toggleSelectAll();
    });

    public BindingCommand deleteSelectedCommand = new BindingCommand<>(() -> {
        deleteSelected();
    });

    /**
     * 全选或者全不选
     */
    private void toggleSelectAll() {
        // The label text doubles as the state. While it reads the select-all text, selectedItems
        // is cleared so no row is added twice, then every row is checked and added. Otherwise each
        // row is unchecked and the label switches back.
        if (selectAllText.get().equals("全选")) {
            selectedItems.clear();
            for (DownloadItemViewModel item : items) {
                item.checked.set(true);
                selectedItems.add(item);
            }
            selectAllText.set("取消全选");
        } else {
            for (DownloadItemViewModel item : items) {
                item.checked.set(false);
                selectedItems.clear();
            }
            selectAllText.set("全选");
        }
    }

    private void deleteSelected() {
        // Each selected row leaves the list, its timer is cancelled and nulled, and a delete
        // request is sent for its resource. The selection is cleared afterwards, and edit mode
        // ends once the list is empty.
        for (DownloadItemViewModel item : selectedItems) {
            items.remove(item);
            if (item.timer != null) {
                item.timer.cancel();
                item.timer = null;
            }
            deleteResource(item.entry.getResource());
        }
        selectedItems.clear();
        if (items.size() == 0) {
            editing.set(false);
        }
    }

    /**
     * Entries below 100 percent become new row view models. If rows already exist, they are
     * overwritten in place from index 0; otherwise the new rows are appended. Finished entries
     * update matching history rows, and the history is then reloaded and broadcast on RxBus.
     */
    public void updateDownloadList(List<DownloadInfoEntry> entries, DownloadingAdapter adapter) {
        if (entries.size() > 0 && historyList.size() > 0) {
            if (firstLoad) {
                // The poller and every existing row's timer and refresh callback are stopped
                // before the rows are replaced, so no discarded view model keeps updating.
                poller.cancel();
                if (items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).timer.cancel();
                        items.get(i).handler.removeCallbacks(items.get(i).refreshTask);
                    }
                }
                // render becomes false when rows already exist, which switches the loop to
                // in-place replacement.
                boolean render = true;
                if (items.size() > 0) {
                    render = false;
                }
                int downloaded = 0;
                boolean isUpdateTask = false;
                for (int i = 0; i < entries.size(); i++) {
                    if (entries.get(i).getDownload_percent() < 100) {
                        // downloaded counts the rows overwritten so far and is the next write
                        // index. Once it reaches the old size, further entries are appended.
                        if (render == false && downloaded < items.size()) {
                            DownloadItemViewModel item = new DownloadItemViewModel(this, entries.get(i), historyList, false);
                            items.set(downloaded, item);
                            downloaded++;
                        } else {
                            DownloadItemViewModel item = new DownloadItemViewModel(this, entries.get(i), historyList, false);
                            items.add(item);
                        }
                    } else {
                        // A finished entry is checked against every history row by stream id. Each
                        // match is written through updateHistory with 1, the stream id and the
                        // entry's downloaded size.
                        for (int k = 0; k < historyList.size(); k++) {
                            if (entries.get(i).getResource().equals(historyList.get(k).getStreamid())) {
                                VideoDownloadDao.getInstance().updateHistory(1, historyList.get(k).getStreamid(), entries.get(i).getDownload_size());
                                isUpdateTask = true;
                            }
                        }
                    }
                    // The flag is never reset inside the loop, so once set, every later entry also
                    // reloads and rebroadcasts the history.
                    if (isUpdateTask) {
                        historyList = VideoDownloadDao.getInstance().queryHistory();
                        RxBus.getDefault().OooO0O0(new DownloadListEvent(historyList));
                    }
                }
                // Example: 3 old rows and entries at 40, 100 and 70 percent. The 40 and 70 entries
                // replace rows 0 and 1, the 100 entry updates history, downloaded ends at 2, and
                // row 2 is removed.
                if (render == false) {
                    // remove from the end so no stale item is skipped
                    for (int i = items.size() - 1; i >= downloaded; i--) {
                        items.remove(i);
                    }
                }
                // If no unfinished rows remain, the empty view is shown and polling stops.
                if (items.size() == 0) {
                    emptyVisible.set(true);
                    listVisible.set(false);
                    poller.cancel();
                }
            }
        } else {
            // With no entries or no history, the list is hidden, the poller is cancelled and
            // released, and the stored history is wiped.
            listVisible.set(false);
            emptyVisible.set(true);
            poller.cancel();
            poller = null;
            VideoDownloadDao.getInstance().clearHistory();
        }
        firstLoad = false;
    }

    public void deleteResource(final String resource) {
        // The request goes to the app's local server on localServerPort, with the resource as a
        // query parameter and type=5.
        String url = "http://127.0.0.1:" + AppApplication.localServerPort + "/download_control?resource=" + resource + "&type=5";
        Log.i("liming", "删除链接为：" + url);


        // History removal and the empty-view check happen only in onSuccess. A failure is only
        // logged, so the history row stays.
        HttpUtils.get2(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                Log.i("liming", "成功");
                if (!groupDeleteMode) {
                    VideoDownloadDao.getInstance().deleteHistory(resource);
                } else {
                    VideoDownloadDao.getInstance().deleteHistory(resource);
                }

                // Callers remove rows before sending the request, so an empty list here means the
                // last row has been deleted.
                if (items.size() == 0) {
                    emptyVisible.set(true);
                    listVisible.set(false);
                }
            }

            @Override
            public void onFailure(IOException e) {
                Log.i("liming", "get失败：" + e.toString());
            }

        });

    }

    /**
     * Records the row and single-item mode for confirmDelete, then shows the bottom dialog. The
     * dialog is created once around the pre-inflated binding and reused after that.
     */
    public void delete(final DownloadItemViewModel model) {
        selectedItem = model;
        groupDeleteMode = false;
        if (dialog == null) {
            dialog = BottomDialogHelper.createBottomDialog(activity.getContext(), dialogBinding.getRoot(), true);
        }
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Every row's timer and queued refresh are stopped so nothing runs after the view model is
        // gone.
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).timer.cancel();
                items.get(i).handler.removeCallbacks(items.get(i).refreshTask);
            }
        }
        super.onDestroy();
    }
}
