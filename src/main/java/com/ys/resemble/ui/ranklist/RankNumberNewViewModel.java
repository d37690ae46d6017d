/*
 * Holds the ranking category list for RankNumberNewFragment. loadData chooses between a saved copy
 * under the key CACHE_RANK_TITLE_LIST and a network request, and either path ends by posting the
 * list to specialListEvent. requestSpecialList fetches categories with type_id 1, saves a
 * non-empty result back under the same key, and updates the isLoading and isEmpty flags exposed as
 * ObservableField. refreshCommand reruns the request from the UI.
 */
package com.ys.resemble.ui.ranklist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.SpecialList;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.CacheUtils;
import com.ys.resemble.util.DeviceUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RankNumberNewViewModel extends BaseViewModel<AppRepository> {

    /**
     * 新的页面展示
     */
    public SingleLiveEvent<List<SpecialList>> specialListEvent = new SingleLiveEvent<>();

    /**
     * isLoading is set true when a request starts and cleared when it succeeds or fails; isEmpty
     * marks an empty or failed result.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);

    public RankNumberNewViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public BindingCommand refreshCommand = new BindingCommand<>(this::refresh);


    /**
     * Stops with a toast when offline; otherwise DeviceUtils.isFastDoubleClick filters repeated
     * taps, and a kept tap resets isEmpty before showing loading and requesting again.
     */
    private void refresh() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.OooO0OO("网络不可用，请检查网络");
            return;
        }
        if (!DeviceUtils.isFastDoubleClick()) {
            isEmpty.set(false);
            isLoading.set(true);
            requestSpecialList();
        }
    }


    /**
     * Filled from CacheUtils.loadCachedList in loadData; each use checks null as well as size
     * before posting it.
     */
    private List<SpecialList> cachedSpecialList = new ArrayList<>();

    /**
     * 加载数据
     * 有缓存时间且缓存可用、缓存有数据时展示缓存内容，否则请求网络
     */
    public void loadData() {
        String cacheTime = AdPrefs.getCacheTime();
        if (StringUtils.OooO00o(cacheTime)) {
            isLoading.set(true);
            requestSpecialList();
        } else {
            // After this read there are four cases. Offline with a saved list, it is posted at
            // once; offline with none, a request is made. Online with an expired stored time, a
            // request is made; online with an unexpired time, the saved list is posted if it has
            // entries, otherwise a request is made. CacheUtils.setFlagEnabled(false) marks each
            // cache-served result, while a network success sets it true.
            cachedSpecialList = CacheUtils.loadCachedList("CACHE_RANK_TITLE_LIST", SpecialList.class);
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.OooO00o())) {
                if (cachedSpecialList != null && cachedSpecialList.size() > 0) {
                    CacheUtils.setFlagEnabled(false);
                    specialListEvent.setValue(cachedSpecialList);
                } else {
                    isLoading.set(true);
                    requestSpecialList();
                }
            } else {
                //有网
                if (CacheUtils.isCacheExpired6Hours(AdPrefs.getCacheTime())) {
                    //缓存失效
                    isLoading.set(true);
                    requestSpecialList();
                } else {
                    //缓存未失效
                    if (cachedSpecialList != null && cachedSpecialList.size() > 0) {
                        CacheUtils.setFlagEnabled(false);
                        specialListEvent.setValue(cachedSpecialList);
                    } else {
                        isLoading.set(true);
                        requestSpecialList();
                    }
                }
            }
        }
    }


    public void requestSpecialList() {
        Map<String, Object> hashMap = new HashMap<>();
        // type_id is always sent as 1.
        hashMap.put("type_id", 1);
        getSpecialNewList(hashMap);
    }

    private void getSpecialNewList(Map<String, Object> map) {
        // handleResult and handleError are applied in that order, then ApiDomainRetryHandler
        // decides on retries before the observer sees an error.
        OooO0o_3.getSpecialNewList(map).compose(ResponseTransformers::handleResult)
                .compose(ResponseTransformers::handleError)
                .retryWhen(new ApiDomainRetryHandler())
                .subscribe(new SingleObserver<BaseResponse<List<SpecialList>>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        OooO0O0(d);
                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull BaseResponse<List<SpecialList>> specialListBaseResponse) {
                        // When isOk is false, neither flag changes. A non-empty result is saved
                        // under the key loadData reads before it is posted, so a later offline or
                        // unexpired load can reuse it.
                        if (specialListBaseResponse.isOk()) {
                            if (specialListBaseResponse.getResult() != null && specialListBaseResponse.getResult().size() > 0) {
                                isLoading.set(false);
                                isEmpty.set(false);
                                CacheUtils.setFlagEnabled(true);
                                //更新分类，刷新页面
                                CacheUtils.saveCachedList("CACHE_RANK_TITLE_LIST", specialListBaseResponse.getResult());
                                specialListEvent.setValue(specialListBaseResponse.getResult());
                            } else { //数据为空
                                isLoading.set(false);
                                isEmpty.set(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Any error that gets past the retry handler ends loading and shows the
                        // empty state; the cached list is not consulted here.
                        isLoading.set(false);
                        isEmpty.set(true);
                    }
                });
    }

}
