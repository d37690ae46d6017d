/*
 * Loads the paged specials list and drives the page's loading, error and empty states. loadCache
 * first shows any list saved under CACHE_SPECIAL_LIST; requestData then fetches page after page,
 * appends SpecialItemViewModel rows to items and signals the fragment through refreshEvent,
 * loadFinishEvent and noMoreDataEvent. page is shared between requests and is read again inside
 * the callbacks, so its value there tells which page a response belongs to.
 */
package com.ys.resemble.ui.channelcontent;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.SpecialList;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoActivity;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.CacheUtils;
import com.ys.resemble.util.DeviceUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SpecialViewModel extends BaseViewModel<AppRepository> {
    /**
     * Number of the next page to request; it advances after each ok response, even an empty one,
     * and never after an error.
     */
    private int page = 1;
    /**
     * 页面状态
     */
    public ObservableField<Boolean> showLoading = new ObservableField<>(true);
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadFinishEvent = new SingleLiveEvent<>();
    public ObservableList<SpecialItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every row uses item_special_content with variable id 12.
     */
    public ItemBinding<SpecialItemViewModel> itemBinding = ItemBinding.of((binding, position, special) ->
            binding.set(12, R.layout.item_special_content));
    /**
     * 列表数据缓存
     */
    private List<SpecialList> specialList;

    public SpecialViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public BindingCommand searchCommand = new BindingCommand(this::onSearchClick);
    public BindingCommand refreshCommand = new BindingCommand(this::refresh);

    private void onSearchClick() {
        startActivity(SearchContentVideoActivity.class);
    }

    /**
     * Refresh is ignored with a toast when the network is down, and also ignored when
     * DeviceUtils.isFastClick reports a fast repeat. Otherwise the loading state replaces the
     * error state and page 1 is requested with the error layout allowed.
     */
    private void refresh() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.OooO0OO("网络不可用，请检查网络");
            return;
        }
        if (!DeviceUtils.isFastClick()) {//防止重复点击
            showError.set(false);
            showLoading.set(true);
            page = 1;
            requestData(true, true);
        }
    }

    public void addItems(List<SpecialList> lists) {
        // Appends to items in the order given; it neither clears the list nor checks for
        // duplicates.
        for (SpecialList list : lists) {
            SpecialItemViewModel itemViewModel = new SpecialItemViewModel(this, list);
            items.add(itemViewModel);
        }
    }

    public void onItemClick(SpecialList lists) {
        // Only the special's id is passed on, under the key "id", to SpecialDetailNewActivity.
        Bundle bundle = new Bundle();
        bundle.putInt("id", lists.getId());
        startActivity(SpecialDetailNewActivity.class, bundle);
    }

    public void loadCache() {
        specialList = CacheUtils.loadCachedList("CACHE_SPECIAL_LIST", SpecialList.class);
        // A null or empty cache keeps the loading state. The network request is made either way,
        // and an ok first-page reply clears these cached rows before adding fresh ones.
        if (specialList != null && specialList.size() > 0) {
            showLoading.set(false);
            showError.set(false);
            showEmpty.set(false);
            addItems(specialList);
        }
        requestData(true, true);
    }

    /**
     * 请求网络
     *
     * @param showEmptyOnError   出错时是否显示错误布局
     * @param toggleErrorOrEmpty 是否从第一页重新加载
     */
    public void requestData(boolean showEmptyOnError, boolean toggleErrorOrEmpty) {
        // Any request that restarts, including both refresh paths, drops page to 1 here before the
        // params are built.
        if (toggleErrorOrEmpty) {
            page = 1;
        }
        Map<String, Object> params = new HashMap<>();
        // type_id is fixed at 2; pn carries the page being asked for.
        params.put("type_id", 2);
        params.put("pn", page);
        model.getSpecialNewList(params)
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleResult)
                .subscribe(new SingleObserver<BaseResponse<List<SpecialList>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<SpecialList>> response) {
                        // A response that is not ok changes no state and sends no event.
                        if (response.isOk()) {
                            if (toggleErrorOrEmpty) {
                                items.clear();
                                refreshEvent.call();
                            }
                            // page is raised before it is checked, so page == 2 below means this
                            // reply was for page 1.
                            page++;
                            if (response.getResult() != null && response.getResult().size() > 0) {
                                showLoading.set(false);
                                showError.set(false);
                                showEmpty.set(false);
                                addItems(response.getResult());
                                // Only the first page is cached: e.g. a reply of 10 specials for
                                // pn 1 raises page to 2 and is saved, while a reply for pn 2
                                // raises it to 3 and is not.
                                if (page == 2) {
                                    CacheUtils.saveCachedList("CACHE_SPECIAL_LIST", response.getResult());
                                }
                            } else {
                                if (page == 2) {
                                    showLoading.set(false);
                                    showError.set(false);
                                    showEmpty.set(true);
                                }
                                // An empty reply for any page ends further loading; for pn 1 it
                                // also switches to the empty layout.
                                if (page >= 2) {
                                    noMoreDataEvent.call();
                                }
                            }
                            loadFinishEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here page has not moved, so page == 1 means the failed request was for
                        // the first page.
                        if (page == 1) {
                            refreshEvent.call();
                        }
                        loadFinishEvent.call();
                        // The error layout appears only when the first page fails, the list holds
                        // no items, and the caller asked for it.
                        if (page == 1 && items.isEmpty() && showEmptyOnError) {
                            showLoading.set(false);
                            showError.set(true);
                            showEmpty.set(false);
                        }
                    }
                });

    }
}
