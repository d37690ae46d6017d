/*
 * Screen model for the saved-videos list of one category. loadCollections requests the list for a
 * type_pid and rebuilds items as CollectionVideoItem rows, which drive selectedItems and
 * selectAllText. deleteSelected removes the selected rows at once, sends their ids to the server,
 * and clears them from VideoCollectionDao only on an ok response. Subscriptions are registered
 * with addSubscribe. reload reads the typePid field, not the last argument given to
 * loadCollections, so the caller keeps them equal for refresh to fetch the same category.
 */
package com.ys.resemble.ui.mine.collection;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.VideoCollectionDao;
import com.ys.resemble.entity.VideoCollectionBeanEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.IntentHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * <pre>
 *     desc   : 影视收藏
 * </pre>
 */
public class       CollectionViewModel extends BaseViewModel<AppRepository> {

    /**
     * The category that reload requests; it defaults to 0 until set.
     */
    public int typePid = 0;

    public ObservableBoolean loadError = new ObservableBoolean(false);
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public ObservableBoolean editMode = new ObservableBoolean(false);
    public ObservableField<String> selectAllText = new ObservableField<>("全选");
    public List<String> selectedIds = new ArrayList<>();
    public ObservableArrayList<CollectionVideoItem> selectedItems = new ObservableArrayList<>();
    public ObservableArrayList<CollectionVideoItem> items = new ObservableArrayList<>();

    public ItemBinding<CollectionVideoItem> itemBinding = ItemBinding.of(12, R.layout.item_mine_collection);

    public BindingCommand deleteCommand = new BindingCommand(() -> deleteSelected());

    public BindingCommand selectAllCommand = new BindingCommand(() -> toggleSelectAll());

    public BindingCommand refreshCommand = new BindingCommand(() -> reload());


    public CollectionViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Rows leave items before the server answers. For two selected rows with ids 3 and 8,
     * selectedIds becomes ["3","8"], and a copy goes to deleteVideos so later clears cannot change
     * it.
     */
    private void deleteSelected() {
        selectedIds.clear();
        for (CollectionVideoItem selectedItem : selectedItems) {
            items.remove(selectedItem);
            selectedIds.add(selectedItem.entry.getId() + "");
        }
        selectedItems.clear();
        deleteVideos(new ArrayList<>(selectedIds));
        // Edit mode ends once the list is empty.
        if (items.size() == 0) {
            editMode.set(false);
        }
    }

    private void toggleSelectAll() {
        // The label text decides whether to select or deselect every row.
        if (selectAllText.get().equals("全选")) {
            for (CollectionVideoItem videoItem : items) {
                videoItem.selected.set(true);
                // Already selected rows are skipped to keep selectedItems free of duplicates.
                if (!selectedItems.contains(videoItem)) {
                    selectedItems.add(videoItem);
                }
            }
            selectAllText.set("取消全选");
        } else {
            for (CollectionVideoItem videoItem : items) {
                videoItem.selected.set(false);
                selectedItems.clear();
            }
            selectAllText.set("全选");
        }
    }

    private void reload() {
        loadCollections(typePid);
    }


    public void openVideo(int vodId) {
        // Opens the video page through IntentHelper with this model as the starter.
        IntentHelper.startVideoPage(this,vodId,-1,0);
    }


    public void loadCollections(int typePid) {
        Map<String, Object> map = new HashMap<>();
        // Type 1 requests videos, and type_pid narrows the list to one category.
        map.put("type", 1);
        map.put("type_pid", typePid);
        // The extra "uvgl" signature is sent only when DeviceUtils.getRequestMode() returns 18.
        if (DeviceUtils.getRequestMode() == 18) {
            map.put("uvgl", DeviceUtils.getAppSignature());
        }
        ((AppRepository) model).getVideoCollection(map)
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<List<VideoCollectionBeanEntry>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        CollectionViewModel.this.addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<VideoCollectionBeanEntry>> responseList) {
                        // OooO0OO() runs first on every successful response, before the body is
                        // checked.
                        OooO0OO();
                        if (responseList.isOk()) {
                            // A null or empty result shows the empty state.
                            if (responseList.getResult() == null || responseList.getResult().size() <= 0) {
                                isEmpty.set(true);
                                loadError.set(false);
                                isLoading.set(false);
                            } else {
                                isEmpty.set(false);
                                loadError.set(false);
                                isLoading.set(false);
                                // Cleared first so a refresh replaces rows instead of appending to
                                // them.
                                items.clear();
                                for (int i = 0; i < responseList.getResult().size(); i++) {
                                    CollectionVideoItem item = new CollectionVideoItem(CollectionViewModel.this, responseList.getResult().get(i));
                                    items.add(item);
                                }
                            }

                        } else {
                            // A response that is not ok shows the error state.
                            isEmpty.set(false);
                            loadError.set(true);
                            isLoading.set(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any thrown error also shows the error state.
                        isEmpty.set(false);
                        loadError.set(true);
                        isLoading.set(false);
                    }
                });
    }


    /**
     * 删除收藏
     *
     * @param vodIds
     */
    public void deleteVideos(List<String> vodIds) {
        String vodId = "";
        // Joins ids with commas and no trailing comma, so ["3","8"] becomes "3,8".
        for (int i = 0; i < vodIds.size(); i++) {
            if (i == vodIds.size() - 1) {
                vodId += vodIds.get(i);
            } else {
                vodId += vodIds.get(i) + ",";
            }
        }
        Map<String, Object> map = new HashMap<>();
        // The server expects the joined ids under "vod_ids".
        map.put("vod_ids", vodId);
        ((AppRepository) model).requestDelCollectionVideo(map)
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CollectionViewModel.this.addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Local rows are deleted only when the server reports ok; each id string
                        // is parsed to an int for the local table.
                        if (response.isOk()) {
                            for (String id : vodIds) {
                                VideoCollectionDao.getInstance().delete(Integer.parseInt(id));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rows were already removed on screen, so an error reloads the server list
                        // for the current typePid to restore them.
                        reload();
                    }
                });
    }
}
