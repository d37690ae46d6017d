/*
 * Drives the home recommend list. It fetches home modules for channelId and turns each entry into
 * a row view model according to its type. It then appends a title row and pages guess-like videos
 * onto the end of the same items list. loadCache binds cached entries first and then always
 * fetches; a successful fetch can clear items, rebinds and rewrites the cache. Row view models
 * reach back into this class through changeBatch and openVideoEvent, and loadChangedVideos refills
 * a given block's cells. The SingleLiveEvents tell the view when a refresh or load-more has
 * finished, and isLoading and showEmpty drive the loading and empty states.
 */
package com.ys.resemble.ui.homecontent.recommend;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.BlockListEntry;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.CacheUtils;
import com.ys.resemble.util.DeviceUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeRecommendMultipleListViewModel extends BaseViewModel<AppRepository> {
    /**
     * Holds the entries restored by loadCache, and may be null. The error path of loadHomeVideos
     * shows the empty state only when this is null or empty, or when items is empty.
     */
    private List<HomeMultipleEntry> cachedEntries = new ArrayList();
    /**
     * Sent as channel_id by loadHomeVideos, so setChannelId must be called before loadCache or
     * loadHomeVideos for the request to use it.
     */
    public int channelId = 0;
    /**
     * Size of items right after bindEntries, before any guess-like rows are appended. Because
     * bindEntries adds without clearing, this also counts rows from an earlier bind that was not
     * cleared.
     */
    public int itemCount = 0;
    /**
     * Next guess-like page to request. It is reset to 1 on refresh and advanced only on an OK
     * response.
     */
    private int page = 1;
    /**
     * Starts true, so the loading state shows until the cache or a response turns it off.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public SingleLiveEvent<Void> refreshDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadEndEvent = new SingleLiveEvent<>();
    /**
     * Fired after every guess-like response, whether it is OK or not, and after an error.
     */
    public SingleLiveEvent<Void> finishLoadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> openVideoEvent = new SingleLiveEvent<>();
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList();
    public BindingCommand refreshCommand = new BindingCommand<>(() -> refreshData());
    public SingleLiveEvent<Void> changeEvent = new SingleLiveEvent<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, MultiItemViewModel item) {
            // The layout is chosen by the row's item type string. A type not listed here leaves
            // itemBinding unset for that row.
            String valueOf = String.valueOf(item.getItemType());
            if (valueOf.equals("TYPE_HOME_VIDEO_SLIDE")) {
                itemBinding.set(12, R.layout.item_home_recommend_multiple_slide);
            } else if (valueOf.equals("TYPE_HOME_VIDEO_HOT")) {
                itemBinding.set(12, R.layout.item_home_recommend_multiple_hot);
            } else if (valueOf.equals("TYPE_HOME_VIDEO_NEW")) {
                itemBinding.set(12, R.layout.item_home_recommend_multiple_new);
            } else if (valueOf.equals("TYPE_HOME_VIDEO_CATEGORY")) {
                itemBinding.set(12, R.layout.item_home_recommend_multiple_category);
            } else if (valueOf.equals("TYPE_HOME_VIDEO_MULTIPLE")) {
                itemBinding.set(12, R.layout.item_home_recommend_multiple_multiple);
            } else if (valueOf.equals("TYPE_HOME_VIDEO_GUSSLIKE")) {
                itemBinding.set(12, R.layout.item_home_recommend_multiple_gusslike);
            } else if (valueOf.equals("TYPE_HOME_VIDEO_GUSSLIKE_TITLE")) {
                itemBinding.set(12, R.layout.item_home_recommend_multiple_gusslike_title);
            } else if (valueOf.equals("TYPE_HOME_VIDEO_GUSSLIKE_HORIZATION")) {
                itemBinding.set(12, R.layout.item_home_recommend_multiple_gusslike_horization);
            }
        }
    });

    public HomeRecommendMultipleListViewModel(@NonNull Application application, AppRepository appRepository) {
        super(application, appRepository);
    }

    /**
     * Without a network, this only passes the message to ToastUtils.OooO0OO. When
     * DeviceUtils.isFastClick returns true, the tap is ignored. Otherwise items is cleared and
     * loading is shown before the fetch, so the list starts empty.
     */
    private void refreshData() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.OooO0OO("网络不可用，请检查网络");
            return;
        }
        boolean fastClick = DeviceUtils.isFastClick();
        if (fastClick) {
            return;
        }
        this.showEmpty.set(false);
        this.isLoading.set(true);
        this.items.clear();
        // With both flags true, a success clears and rebinds, and an error shows the empty state,
        // because items is empty at this point.
        loadHomeVideos(true, true);
    }

    /**
     * Called by row view models through their parent reference. It sends no request; it only fires
     * changeEvent for an observer to act on.
     */
    public void changeBatch() {
        this.changeEvent.call();
    }

    /**
     * Replaces a block's cells and videoIds with a batch of up to 6 videos, excluding excludedIds.
     * A failed, non-OK or empty response leaves the current cells and videoIds unchanged.
     */
    public void loadChangedVideos(final RecommendBlockViewModel recommendBlockViewModel, int topicId, final ObservableList<RecommendVideoCellViewModel> observableList, String excludedIds, final int moduleId) {
        HashMap hashMap = new HashMap();
        hashMap.put("topic_id", Integer.valueOf(topicId));
        // psize 6 caps the batch, and not_vod_ids sends the caller's excluded ids as given.
        hashMap.put("psize", 6);
        hashMap.put("not_vod_ids", excludedIds);
        ((AppRepository) this.model).requestHomeModuleChangeVideoList(hashMap).compose(ResponseTransformers::schedulersTransformer).compose(ResponseTransformers::exceptionTransformer).subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(BaseResponse<List<RecommandVideosEntity>> baseResponse) {
                if (!baseResponse.isOk() || baseResponse.getResult() == null || baseResponse.getResult().size() <= 0) {
                    return;
                }
                observableList.clear();
                // videoIds is rebuilt in the same loop that adds the cells, so the ids keep the
                // same order as the cells.
                recommendBlockViewModel.videoIds = "";
                for (int i = 0; i < baseResponse.getResult().size(); i++) {
                    // Ids are joined with commas and no trailing comma: ids 5, 7, 9 give "5,7,9".
                    if (i == baseResponse.getResult().size() - 1) {
                        recommendBlockViewModel.videoIds += baseResponse.getResult().get(i).getId();
                    } else {
                        recommendBlockViewModel.videoIds += baseResponse.getResult().get(i).getId() + ",";
                    }
                    observableList.add(new RecommendVideoCellViewModel(HomeRecommendMultipleListViewModel.this, baseResponse.getResult().get(i), moduleId));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Maps each entry by its type: 1 with a non-empty block_list becomes a slide row, 6 a hot row,
     * 7 a new row, 8 a multiple block and 11 a horizontal guess-like row. Other types, and type 1
     * without blocks, are skipped. A title row is always appended, and items grows by addAll
     * without clearing. For example, types 1, 6 and 99 give slide, hot and title. A network bind
     * then starts guess-like page 1; a cache bind stops after adding the rows.
     */
    public void bindEntries(List<HomeMultipleEntry> list, boolean fromCache) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1 && list.get(i).getBlock_list() != null && list.get(i).getBlock_list().size() > 0) {
                List<BlockListEntry> block_list = list.get(i).getBlock_list();
                arrayList.add(new RecommendBlockRefreshViewModel(this, block_list, list.get(i).getModule_id(), fromCache, "TYPE_HOME_VIDEO_SLIDE"));
            } else if (list.get(i).getType() == 6) {
                arrayList.add(new HomeRecommendHotItemViewModel(this, list.get(i), "TYPE_HOME_VIDEO_HOT"));
            } else if (list.get(i).getType() == 7) {
                arrayList.add(new RecommendBlockViewModel(this, list.get(i), "TYPE_HOME_VIDEO_NEW"));
            } else if (list.get(i).getType() == 8) {
                arrayList.add(new HomeRecommendMultipleBlockViewModel(this, list.get(i), "TYPE_HOME_VIDEO_MULTIPLE"));
            } else if (list.get(i).getType() == 11) {
                arrayList.add(new HomeRecommendGussLikeHorizontalViewModel(this, list.get(i), "TYPE_HOME_VIDEO_GUSSLIKE_HORIZATION"));
            }
        }
        arrayList.add(new RecommendTitleViewModel(this, "TYPE_HOME_VIDEO_GUSSLIKE_TITLE"));
        this.items.addAll(arrayList);
        this.itemCount = this.items.size();
        if (fromCache) {
            return;
        }
        loadGuessLikeVideos(true);
    }

    /**
     * Appends one page of guess-like rows after whatever is already in items, and refresh restarts
     * at page 1. The counter moves only on an OK response, so a failed page is requested again
     * next time.
     */
    public void loadGuessLikeVideos(boolean refresh) {
        if (refresh) {
            this.page = 1;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("pn", Integer.valueOf(this.page));
        ((AppRepository) this.model).requestHomRecommendeMultipleGussLikeList(hashMap).retryWhen(new ApiDomainRetryHandler()).compose(ResponseTransformers::schedulersTransformer).compose(ResponseTransformers::exceptionTransformer).subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                HomeRecommendMultipleListViewModel.this.addSubscribe(disposable);
            }

            @Override
            public void onSuccess(BaseResponse<List<RecommandVideosEntity>> baseResponse) {
                if (baseResponse.isOk()) {
                    // page is incremented before the empty check, so page > 2 means an earlier
                    // page was already loaded. An empty first page moves page to 2 and ends
                    // quietly, while an empty page 2 or later fires loadEndEvent.
                    HomeRecommendMultipleListViewModel.this.page++;
                    if (baseResponse.getResult() == null || baseResponse.getResult().size() <= 0) {
                        if (HomeRecommendMultipleListViewModel.this.page > 2) {
                            HomeRecommendMultipleListViewModel.this.loadEndEvent.call();
                        }
                    } else {
                        for (int i = 0; i < baseResponse.getResult().size(); i++) {
                            RecommendVideoActorItemViewModel recommendVideoActorItemViewModel = new RecommendVideoActorItemViewModel(HomeRecommendMultipleListViewModel.this, baseResponse.getResult().get(i), "TYPE_HOME_VIDEO_GUSSLIKE");
                            HomeRecommendMultipleListViewModel.this.items.add(recommendVideoActorItemViewModel);
                        }
                    }
                    HomeRecommendMultipleListViewModel.this.finishLoadingEvent.call();
                    return;
                }
                HomeRecommendMultipleListViewModel.this.finishLoadingEvent.call();
            }

            @Override
            public void onError(Throwable e) {
                HomeRecommendMultipleListViewModel.this.finishLoadingEvent.call();
            }
        });
    }

    /**
     * Overwrites cachedEntries with whatever CacheUtils returns, which may be null. Only a
     * non-empty cache turns isLoading off and binds rows, and it does so without starting
     * guess-like loading. The fetch then always runs with both flags true, so a successful
     * response clears the cached rows before rebinding.
     */
    public void loadCache() {
        List cachedList = CacheUtils.loadCachedList("CACHE_RECOMMEND_LIST", HomeMultipleEntry.class);
        this.cachedEntries = cachedList;
        if (cachedList != null && cachedList.size() > 0) {
            this.isLoading.set(false);
            bindEntries(this.cachedEntries, true);
        }
        loadHomeVideos(true, true);
    }

    /**
     * Requests page 1 with up to 100 home modules for channelId, and adds cgi only when
     * DeviceUtils.getCgiType() returns 8. clearItems makes a success clear items and fire
     * refreshDoneEvent before rebinding. showEmptyOnError allows an error to show the empty state.
     */
    public void loadHomeVideos(final boolean clearItems, final boolean showEmptyOnError) {
        HashMap hashMap = new HashMap();
        hashMap.put("channel_id", Integer.valueOf(this.channelId));
        hashMap.put("psize", 100);
        hashMap.put("pn", 1);
        if (DeviceUtils.getCgiType() == 8) {
            hashMap.put("cgi", DeviceUtils.getCgi());
        }
        ((AppRepository) this.model).requestHomRecommendeMultipleVideoList(hashMap).retryWhen(new ApiDomainRetryHandler()).compose(ResponseTransformers::schedulersTransformer).compose(ResponseTransformers::exceptionTransformer).subscribe(new SingleObserver<BaseResponse<List<HomeMultipleEntry>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                HomeRecommendMultipleListViewModel.this.addSubscribe(disposable);
            }

            @Override
            public void onSuccess(BaseResponse<List<HomeMultipleEntry>> baseResponse) {
                // An OK response with no entries counts as empty: loading ends and the empty state
                // shows, while items and the cache stay as they are.
                if (!baseResponse.isOk() || baseResponse.getResult() == null || baseResponse.getResult().size() <= 0) {
                    HomeRecommendMultipleListViewModel.this.isLoading.set(false);
                    HomeRecommendMultipleListViewModel.this.showEmpty.set(true);
                    return;
                }
                if (clearItems) {
                    HomeRecommendMultipleListViewModel.this.items.clear();
                    HomeRecommendMultipleListViewModel.this.refreshDoneEvent.call();
                }
                HomeRecommendMultipleListViewModel.this.isLoading.set(false);
                HomeRecommendMultipleListViewModel.this.showEmpty.set(false);
                // Binding comes before saving, and only a non-empty OK result is written to
                // CACHE_RECOMMEND_LIST, so loadCache later restores the last non-empty list.
                HomeRecommendMultipleListViewModel.this.bindEntries(baseResponse.getResult(), false);
                CacheUtils.saveCachedList("CACHE_RECOMMEND_LIST", baseResponse.getResult());
            }

            @Override
            public void onError(Throwable e) {
                if (!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
                    ToastUtils.OooO0OO("网络不可用，请检查网络");
                }
                // Fired on every error, so observers see the refresh end even when the current
                // rows are kept.
                HomeRecommendMultipleListViewModel.this.refreshDoneEvent.call();
                // When cached entries exist and items is not empty, an error leaves the cached
                // list and the loading and empty flags as they are.
                if ((HomeRecommendMultipleListViewModel.this.cachedEntries == null || HomeRecommendMultipleListViewModel.this.cachedEntries.size() == 0 || HomeRecommendMultipleListViewModel.this.items.isEmpty()) && showEmptyOnError) {
                    HomeRecommendMultipleListViewModel.this.isLoading.set(false);
                    HomeRecommendMultipleListViewModel.this.showEmpty.set(true);
                }
            }
        });
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
}
