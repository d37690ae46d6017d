/*
 * Holds one topic's rank list and loads it from the repository one page at a time, caching the
 * first page under a key per topic. loadCachedRankList is the entry point: it either shows the
 * cached rows or asks for page 1. requestRankList is also driven by pull-to-refresh, load-more and
 * refreshCommand. Successful pages become RankVideoItemViewModel rows in items. The loading, empty
 * and error flags drive the screen state, and the SingleLiveEvent fields tell the fragment when to
 * stop refreshing or loading more, when no data is left, and which row was tapped.
 */
package com.ys.resemble.ui.ranklist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.RankVideoEntry;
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
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.o000oOoO;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RankContentListViewModel extends BaseViewModel<AppRepository> {
    /**
     * Defaults to 1 until setTopicId replaces it with the fragment's argument.
     */
    private int topicId = 1;
    /**
     * The next page number to request. After page n loads it becomes n+1, and showing the cache
     * sets it to 2.
     */
    private int page = 1;
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(true);
    public ObservableField<Boolean> emptyState = new ObservableField<>(false);
    public ObservableField<Boolean> errorState = new ObservableField<>(false);
    public SingleLiveEvent<Void> disableLoadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> itemClickEvent = new SingleLiveEvent<>();
    /**
     * Filled by loadCachedRankList. onError falls back to these rows when the first page fails and
     * nothing is on screen.
     */
    private List<RecommandVideosEntity> cachedVideos = new ArrayList<>();
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Picks the row layout from the item's type string. Rows are only ever created with
     * "TYPE_RANK_VIDEO_NEXT", so they use the "next" layout. A type that matches neither string
     * leaves the binding unset.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = String.valueOf(item.getItemType());
            if (type.equals("TYPE_RANK_VIDEO_FIRST")) {
                itemBinding.set(12, R.layout.item_rank_content_multiple_first);
            } else if (type.equals("TYPE_RANK_VIDEO_NEXT")) {
                itemBinding.set(12, R.layout.item_rank_content_multiple_next);
            }
        }
    });
    /**
     * Without a network the command shows a message and returns before touching any state.
     * Otherwise it hides the error view, shows loading, and sends a manual refresh, so a failure
     * with no cache brings the error view back.
     */
    public BindingCommand refreshCommand = new BindingCommand(() -> {
        if (!NetworkUtil.isNetworkAvailable(getApplication())){
            o000oOoO.OooO0OO("网络不可用，请检查网络");
            return;
        }
        if (!DeviceUtils.isFastDoubleClick()){
            errorState.set(false);
            loadingVisible.set(true);
            requestRankList(true, true);
        }
    });

    public RankContentListViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Each entity becomes a row that gets pn = page - 1 and its index in this batch, so ranks
     * continue across pages. page must therefore already point past the batch being added. For
     * example, after page 2 loads page is 3, pn is 2, and index 0 gets rank 21.
     */
    public void appendRankItems(List<RecommandVideosEntity> videosEntities, boolean isRefresh){
        List<MultiItemViewModel> videoModels = new ArrayList<>();
        for (int i=0; i<videosEntities.size(); i++){
            videoModels.add(new RankVideoItemViewModel(this, videosEntities.get(i), "TYPE_RANK_VIDEO_NEXT", page -1, i, videosEntities.size()));
        }
        items.addAll(videoModels);
    }

    public void requestRankList(boolean isRefresh, boolean isManual) {
        // A refresh always starts again from the first page. page itself is reset only once the
        // refresh succeeds.
        final int requestPage = isRefresh ? 1 : page;
        Map<String, Object> map = new HashMap<>();
        map.put("pn", requestPage);
        map.put("topic_id", topicId);
        // The pipeline applies the response transformers, then the domain retry handler. Its
        // disposable is registered through addSubscribe in onSubscribe.
        model.getRankList(map)
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::exceptionTransformer)
                .retryWhen(new ApiDomainRetryHandler())
                .subscribe(new SingleObserver<BaseResponse<RankVideoEntry>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(BaseResponse<RankVideoEntry> recommandEntryBaseResponse) {
                        // A response that is not OK goes to onError with a new Throwable, so it
                        // takes the same fallback path as a network failure.
                        if (recommandEntryBaseResponse.isOk()) {
                            // The old rows are removed only once the refresh succeeds, so a failed
                            // refresh keeps what is on screen. page goes to 1 here and then to 2
                            // at the next step.
                            if (isRefresh) {
                                page = 1;
                                items.clear();
                                refreshFinishEvent.call();
                            }
                            page++;
                            if (recommandEntryBaseResponse.getResult() != null){
                                // A null list and an empty list are handled the same way.
                                if (recommandEntryBaseResponse.getResult().getVod_list() != null && recommandEntryBaseResponse.getResult().getVod_list().size() > 0){
                                    loadingVisible.set(false);
                                    errorState.set(false);
                                    emptyState.set(false);
                                    appendRankItems(recommandEntryBaseResponse.getResult().getVod_list(), isRefresh);
                                    // page being 2 means page 1 was just fetched, so only the
                                    // first page is written to the topic's cache, and its
                                    // timestamp is reset.
                                    if (page == 2){
                                        CacheUtils.resetCacheTimestamp();
                                        CacheUtils.saveCachedList("CACHE_RANK_MODEL_LIST_" + topicId, recommandEntryBaseResponse.getResult().getVod_list());
                                    }
                                }else {
                                    // After the increment page is at least 2, so an empty page
                                    // always reports that no data is left. Only an empty first
                                    // page also shows the empty state.
                                    if (page == 2){
                                        emptyState.set(true);
                                        loadingVisible.set(false);
                                        errorState.set(false);
                                    }
                                    if (page >= 2){
                                        noMoreDataEvent.call();
                                    }
                                }
                                // Load-more is finished for every response that has a result,
                                // whether it was a refresh or a load-more.
                                loadFinishEvent.call();
                            }else {
                                // A null result shows the error view, whether the request was
                                // manual or not.
                                loadingVisible.set(false);
                                errorState.set(true);
                                emptyState.set(false);
                            }
                        } else {
                            onError(new Throwable());
                        }
                    }

                    // The page is not advanced on failure, so the next load-more asks for the same
                    // page again.
                    @Override
                    public void onError(Throwable throwable) {
                        // requestPage being 1 means the first page failed, either from a refresh or
                        // from the first load.
                        if (requestPage == 1){
                            refreshFinishEvent.call();
                        }
                        loadFinishEvent.call();
                        // Cached rows are shown when nothing is on screen yet. The error state is
                        // shown only for a manual request with no cached rows to fall back on.
                        if (requestPage == 1 && items.isEmpty() && cachedVideos != null && cachedVideos.size() > 0) {
                            // The cached rows are treated as page 1. Setting page to 2 first makes
                            // them rank from 1 and makes the next load-more ask for page 2.
                            page = 2;
                            loadingVisible.set(false);
                            appendRankItems(cachedVideos, true);
                        } else if (requestPage == 1 && (cachedVideos == null || cachedVideos.size() == 0) && isManual){
                            loadingVisible.set(false);
                            errorState.set(true);
                            emptyState.set(false);
                        }
                    }
                });
    }

    /**
     * Always requests page 1 as a manual refresh, except when the cache has rows and either the
     * setting is off or there is no network.
     */
    public void loadCachedRankList() {
        cachedVideos = CacheUtils.loadCachedList("CACHE_RANK_MODEL_LIST_" + topicId, RecommandVideosEntity.class);
        if (cachedVideos != null && cachedVideos.size() > 0) {
            // 有缓存时：设置允许且网络可用则请求最新数据，否则直接展示缓存
            if (CacheUtils.isSettingEnabled() && NetworkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
                // 开启刷新
                requestRankList(true, true);
            } else {
                // The cache is shown as page 1, the same way onError's fallback shows it.
                page = 2;
                loadingVisible.set(false);
                appendRankItems(cachedVideos, true);
            }
        } else {
            // 无缓存，去网络获取数据
            requestRankList(true, true);
        }
    }

    /**
     * Must be called before loadCachedRankList, because the cache key and the request both read
     * topicId.
     */
    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
