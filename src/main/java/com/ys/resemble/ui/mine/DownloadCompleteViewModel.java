/*
 * Lists finished downloads and deletes the ones the user selects. loadItems drops duplicate stream
 * ids from the passed list itself, keeps the entries whose complete flag is 1, and groups them by
 * id into one DownloadCompleteItemViewModel per group. selectAllCommand and deleteCommand both act
 * on the selectedItems list that the item view models also share. Each deletion is an HTTP request
 * to the local server, and the matching local history row is removed only when that request
 * succeeds.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.VideoDownloadDao;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.util.StorageUtil;
import com.ys.resemble.util.HttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.Response;

public class DownloadCompleteViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> usedSpaceText = new ObservableField<>();
    public ObservableField<String> availableSpaceText = new ObservableField<>();
    public ObservableBoolean hasItems = new ObservableBoolean(false);
    /**
     * Holds both the button label and the toggle state: selectAllCommand picks its branch by
     * checking whether this still equals "全选".
     */
    public ObservableField<String> selectAllText = new ObservableField<>("全选");
    /**
     * Set by loadItems and by delete callbacks; hasItems is only ever cleared here, in
     * deleteCommand.
     */
    public ObservableField<Boolean> showEmpty = new ObservableField<>(true);

    /**
     * Subset of items that deleteCommand will remove; filled by select-all and shared with the
     * item view models through the parent reference they receive.
     */
    public ObservableArrayList<DownloadCompleteItemViewModel> selectedItems = new ObservableArrayList<>();
    public ObservableArrayList<DownloadCompleteItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each item is bound to the completed-video row layout under variable id 12.
     */
    public ItemBinding<DownloadCompleteItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_downnload_complete_video);

    public DownloadCompleteViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // The storage figures are read once, when the view model is built, and are not refreshed
        // after deletions.
        usedSpaceText.set("已用" + StorageUtil.getUsedSpace(application) + "，");
        availableSpaceText.set("可用" + StorageUtil.getAvailableSpace(application));
    }

    public BindingCommand selectAllCommand = new BindingCommand(() -> {
        if (selectAllText.get().equals("全选")) {
            // Clearing first keeps an item that was already selected one by one from being added
            // twice.
            selectedItems.clear();
            for (DownloadCompleteItemViewModel item : items) {
                item.selected.set(true);
                selectedItems.add(item);
            }
            selectAllText.set("取消全选");
        } else {
            for (DownloadCompleteItemViewModel item : items) {
                item.selected.set(false);
                selectedItems.clear();
            }
            selectAllText.set("全选");
        }
    });

    /**
     * Each selected item is removed from the list at once, but the server is asked to delete every
     * stream id in its group, since one item can stand for several entries sharing an id.
     */
    public BindingCommand deleteCommand = new BindingCommand(() -> {
        for (DownloadCompleteItemViewModel item : selectedItems) {
            items.remove(item);
            if (item.entityList.size() > 1) {
                for (int i = 0; i < item.entityList.size(); i++) {
                    deleteDownload(item.entityList.get(i).getStreamid());
                }
            } else {
                deleteDownload(item.entityList.get(0).getStreamid());
            }

        }
        selectedItems.clear();
        if (items.size() == 0) {
            hasItems.set(false);
        }
    });

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void loadItems(List<VideoDownloadEntity> data) {
        showEmpty.set(false);
        for (int i = 0; i < data.size(); i++) {
            for (int j = data.size() - 1; j > i; j--) {
                if (data.get(i).getStreamid().equals(data.get(j).getStreamid()))
                    data.remove(j);
            }
        }
        //已完成
        List<VideoDownloadEntity> result = new ArrayList<>();
        // The list is rebuilt from scratch, so stale items from an earlier call never survive.
        items.clear();
        //获取已完成的视频
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getComplete() == 1) {
                result.add(data.get(i));
            }
        }

        if(result.size() > 0){
            //按id分组
            Map<Object, List<VideoDownloadEntity>> itemMap = new HashMap<>();
            for (VideoDownloadEntity entity : result) {
                List<VideoDownloadEntity> list = itemMap.get(entity.getId());
                if (list == null) {
                    list = new ArrayList<>();
                    itemMap.put(entity.getId(), list);
                }
                list.add(entity);
            }
            //设置到每一个item
            for (Map.Entry<Object, List<VideoDownloadEntity>> entry : itemMap.entrySet()) {
                DownloadCompleteItemViewModel item = new DownloadCompleteItemViewModel(DownloadCompleteViewModel.this, entry.getValue());
                items.add(item);
            }
        } else {
            showEmpty.set(true);
        }
    }
    /**
     * Sends type=5 for the given stream to the local server's download_control endpoint; the call
     * is asynchronous and returns before any result arrives.
     */
    public void deleteDownload(String streamid){
        // Deletion goes through the local server listening on AppApplication.localServerPort.
        final String url = "http://127.0.0.1:" + AppApplication.localServerPort + "/download_control?resource=" + streamid + "&type=5";
        Log.i("zhangsan","删除链接为：" + url);
        HttpUtils.get2(url,new HttpUtils.HttpCallback(){
            @Override
            public void onSuccess(Response response) {
                Log.i("zhangsan","成功");
                // The local history row goes only on success; on failure it stays and the error is
                // just logged.
                VideoDownloadDao.getInstance().deleteHistory(streamid);
                // The item was removed from items before the request, so the empty view is shown
                // once the last deletion succeeds.
                if(items.size() ==  0)
                    showEmpty.set(true);
            }

            @Override
            public void onFailure(IOException e) {
                Log.i("zhangsan","get失败：" + e.toString());
            }
        });

    }

}
