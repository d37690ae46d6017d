/*
 * Drives the watch-history list and its edit mode. loadHistory rebuilds items from
 * VideoLookHistoryDao, one HistoryItemViewModel per entry. In edit mode, each row's selected flag
 * and the selectedItems list mark what deleteSelected removes from both the list and the DAO. The
 * right-hand toolbar text toggles edit mode through onRightClick and is hidden whenever the list
 * is empty.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.VideoLookHistoryDao;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HistoryViewModel extends ToolbarViewModel<AppRepository> {
    //编辑状态标志位
    public ObservableBoolean isEditMode = new ObservableBoolean(false);

    /**
     * The label doubles as state: selectAll checks whether it reads 全选 to choose between selecting
     * all rows and clearing them.
     */
    public ObservableField<String> selectAllText = new ObservableField<>("全选");
    public SingleLiveEvent<VideoLookHistoryEntry> openItemEvent = new SingleLiveEvent<>();
    private List<VideoLookHistoryEntry> historyList = new ArrayList<>();

    /**
     * A subset of items; selectAll fills it, and onRightClick and deleteSelected clear it.
     */
    public ObservableArrayList<HistoryItemViewModel> selectedItems = new ObservableArrayList<>();
    public ObservableArrayList<HistoryItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each row with variable id 12, the same value the activities here return from
     * getVariableId.
     */
    public ItemBinding<HistoryItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_mine_history);

    public HistoryViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        subtitle.set("观看历史");
        rightVisible.set(true);
    }

    /**
     * 删除选中
     */
    public BindingCommand deleteCommand = new BindingCommand(() -> {
        deleteSelected();
    });
    public BindingCommand selectAllCommand = new BindingCommand(() -> {
        selectAll();
    });

    /**
     * 删除选中数据
     */
    private void deleteSelected() {
        //删除item
        for (HistoryItemViewModel itemViewModel : selectedItems) {
            items.remove(itemViewModel);
            //删除本地数据
            VideoLookHistoryDao.getInstance().deleteHistory(itemViewModel.entry);
        }
        selectedItems.clear();

        // When the last row is deleted, edit mode ends and the right-hand text is hidden, leaving
        // nothing to toggle.
        if (items.size() == 0) {
            rightVisible.set(false);
            isEditMode.set(false);
        }
    }

    /**
     * 全选
     */
    private void selectAll() {
        // Example: with three rows and the label 全选, all three get selected set and are added to
        // selectedItems, and the label becomes 取消全选; a second tap clears the flags and the list
        // and restores 全选.
        if (selectAllText.get().equals("全选")) {
            selectedItems.clear();
            for (HistoryItemViewModel itemViewModel : items) {
                itemViewModel.selected.set(true);
                selectedItems.add(itemViewModel);
            }
            selectAllText.set("取消全选");
        } else {
            for (HistoryItemViewModel itemViewModel : items) {
                itemViewModel.selected.set(false);
                selectedItems.clear();
            }
            selectAllText.set("全选");
        }
    }

    /**
     * 点击item事件
     */
    public void onItemClick(VideoLookHistoryEntry item) {
        openItemEvent.setValue(item);
    }


    @Override
    protected void onRightClick() {
        // Leaving edit mode also clears every row's selected flag and the selection list, so no
        // selection carries into the next edit session.
        if (isEditMode.get()) {
            editText.set("编辑");
            isEditMode.set(false);
            //清除选中
            selectedItems.clear();
            for (HistoryItemViewModel itemViewModel : items) {
                itemViewModel.selected.set(false);
            }
        } else {
            editText.set("取消");
            isEditMode.set(true);
        }
    }


    /**
     * 加载数据
     */
    public void loadHistory() {
        historyList = VideoLookHistoryDao.getInstance().queryHistory();


        // Empty history hides the right-hand text, so edit mode cannot be entered on an empty
        // list.
        if (historyList.size() == 0) {
            rightVisible.set(false);
        } else {
            rightVisible.set(true);
        }

        items.clear();
        for (VideoLookHistoryEntry item : historyList) {
            HistoryItemViewModel historyItemViewModel = new HistoryItemViewModel(this, item);
            items.add(historyItemViewModel);
        }
    }


}
