/*
 * Screen model for the saved-topics list. loadData fetches the list and rebuilds items, one
 * CollectionSpecialItem per entry, and each row writes its selection into selectedItems and
 * selectAllText. deleteSelected removes the selected rows from the screen at once. It then sends
 * their ids to the server, removes them from SpecialCollectionDao on success, and reloads on
 * error. Each load outcome sets loadError, isLoading and isEmpty together, so the view shows one
 * state.
 */
package com.ys.resemble.ui.mine.collection;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.SpecialCollectionDao;
import com.ys.resemble.entity.SpecialMineCollectionEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.channelcontent.SpecialDetailNewActivity;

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
 *     desc   : 专题收藏
 * </pre>
 */
public class CollectionSpecialViewModel extends BaseViewModel<AppRepository> {


    public ObservableBoolean loadError = new ObservableBoolean(false);
    /**
     * Starts true, so the loading state shows until the first loadData callback clears it.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    /**
     * Toggled by the view; rows check it to choose between selecting and opening.
     */
    public ObservableBoolean editMode = new ObservableBoolean(false);
    public ObservableField<String> selectAllText = new ObservableField<>("全选");
    /**
     * Rebuilt from selectedItems at the start of every delete.
     */
    public List<String> selectedIds = new ArrayList<>();
    public ObservableArrayList<CollectionSpecialItem> selectedItems = new ObservableArrayList<>();
    public ObservableArrayList<CollectionSpecialItem> items = new ObservableArrayList<>();

    public ItemBinding<CollectionSpecialItem> itemBinding = ItemBinding.of(12, R.layout.item_mine_collection_special);

    public BindingCommand deleteCommand = new BindingCommand(() -> deleteSelected());

    public BindingCommand selectAllCommand = new BindingCommand(() -> toggleSelectAll());

    public BindingCommand loadCommand = new BindingCommand(() -> reload());

    public CollectionSpecialViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Rows leave items before the request is sent, so the list shrinks without waiting for the
     * server. For two selected rows with ids 7 and 9, selectedIds becomes ["7","9"] and items
     * loses both rows.
     */
    private void deleteSelected() {
        selectedIds.clear();
        for (CollectionSpecialItem selectedItem : selectedItems) {
            items.remove(selectedItem);
            selectedIds.add(selectedItem.entry.getId() + "");
        }
        selectedItems.clear();
        // A copy is passed so that clearing selectedIds on a later delete does not change the list
        // the pending callback iterates.
        deleteCollections(new ArrayList<>(selectedIds));
        // Edit mode is left once nothing remains to edit.
        if (items.size() == 0) {
            editMode.set(false);
        }
    }

    /**
     * The current label decides the direction: "全选" selects every row, and anything else deselects
     * them.
     */
    private void toggleSelectAll() {
        if (selectAllText.get().equals("全选")) {
            for (CollectionSpecialItem videoItem : items) {
                videoItem.selected.set(true);
                // Rows the user already selected one by one are skipped, so no row appears twice
                // in selectedItems.
                if (!selectedItems.contains(videoItem)) {
                    selectedItems.add(videoItem);
                }
            }
            selectAllText.set("取消全选");
        } else {
            for (CollectionSpecialItem videoItem : items) {
                videoItem.selected.set(false);
                selectedItems.clear();
            }
            selectAllText.set("全选");
        }
    }

    /**
     * Used by loadCommand and by a failed delete to restore the server's list.
     */
    private void reload() {
        loadData();
    }


    public void openDetail(int id) {
        Bundle bundle = new Bundle();
        // The detail screen receives the topic id under the key "id".
        bundle.putInt("id", id);
        startActivity(SpecialDetailNewActivity.class, bundle);
    }


    public void loadData() {
        Map<String, Object> map = new HashMap<>();

        // Type 2 asks the collection endpoint for topics; the video screen sends type 1.
        map.put("type", 2);
        ((AppRepository) model).getMineCollectionSpecial(map)
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<List<SpecialMineCollectionEntry>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<SpecialMineCollectionEntry>> response) {
                        OooO0OO();
                        if (response.isOk()) {
                            // A null or empty result shows the empty state rather than an error.
                            if (response.getResult() == null || response.getResult().size() <= 0) {
                                isEmpty.set(true);
                                loadError.set(false);
                                isLoading.set(false);
                            } else {
                                isEmpty.set(false);
                                loadError.set(false);
                                isLoading.set(false);
                                // Cleared before rebuilding so a reload does not duplicate rows.
                                items.clear();
                                for (int i = 0; i < response.getResult().size(); i++) {
                                    CollectionSpecialItem item = new CollectionSpecialItem(CollectionSpecialViewModel.this, response.getResult().get(i));
                                    items.add(item);
                                }
                            }

                        } else {
                            // A response that is not ok shows the error state, and the loading
                            // flag is still cleared.
                            isEmpty.set(false);
                            loadError.set(true);
                            isLoading.set(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or transformer failures end in the same error state as a
                        // response that is not ok.
                        isEmpty.set(false);
                        loadError.set(true);
                        isLoading.set(false);
                    }
                });
    }


    /**
     * 删除收藏
     *
     * @param ids
     */
    public void deleteCollections(List<String> ids) {
        // Joins ids with commas and leaves no trailing comma, so ["7","9"] becomes "7,9" and ["7"]
        // becomes "7".
        String vodIds = "";
        for (int i = 0; i < ids.size(); i++) {
            if (i == ids.size() - 1) {
                vodIds += selectedIds.get(i);
            } else {
                vodIds += selectedIds.get(i) + ",";
            }
        }
        Map<String, Object> map = new HashMap<>();
        // The server expects the joined ids under "topic_ids".
        map.put("topic_ids", vodIds);
        ((AppRepository) model).requestHomeVideoDetailDelCollection(map)
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Each id string is parsed back to an int for the local table, so ids must
                        // be numeric.
                        for (String id : ids) {
                            SpecialCollectionDao.getInstance().deleteById(Integer.parseInt(id));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rows were already removed locally, so a failed request reloads the list
                        // from the server to bring them back.
                        reload();
                    }
                });
    }
}
