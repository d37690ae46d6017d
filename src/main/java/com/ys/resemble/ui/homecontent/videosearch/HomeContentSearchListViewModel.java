/*
 * Holds the search results for one fragment and fetches them page by page through
 * AppRepository.getSearchList. requestSearchList builds the query from the keyword, the optional
 * type and the current page. parseSearchResponse turns each result into a row view model chosen by
 * type_pid, clearing the list first on a fresh load. onSuccess then appends the rows and sets the
 * empty, error, loading and noMoreData flags that the layout binds to. Only parseSearchResponse
 * advances the page counter and only a fresh request resets it, so callers never track pages
 * themselves.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.ApiDomainRetryHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeContentSearchListViewModel extends BaseViewModel<AppRepository> {
    /**
     * Next page to request: it is 1 after a reset and goes up by one after each ok response, even
     * an empty one, so a value of 2 means exactly one page has loaded since the last reset.
     */
    private int page = 1;

    public ObservableBoolean showEmpty = new ObservableBoolean(false);
    public ObservableBoolean showError = new ObservableBoolean(false);
    /**
     * Starts true so the loading view shows before the first response arrives.
     */
    public ObservableBoolean showLoading = new ObservableBoolean(true);
    /**
     * Set by requestSearchList, by onSuccess and by the fragment's scroll listener; only
     * resetLoadingCommand clears it.
     */
    public ObservableBoolean noMoreData = new ObservableBoolean(false);
    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> scrollToTopEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefreshDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> openVideoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VideoBean> toastEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> itemExposeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> comicExposeEvent = new SingleLiveEvent<>();

    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Picks a row layout from the string tag that parseSearchResponse gave the row; a tag outside
     * these four gets no layout set.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String s = String.valueOf(item.getItemType());
            if (s.equals("TYPE_SEARCH_VIDEO_MOVIE")) {
                itemBinding.set(12, R.layout.item_home_content_search_movie);
            } else if (s.equals("TYPE_SEARCH_VIDEO_TV")) {
                itemBinding.set(12, R.layout.item_home_content_search_tv);
            } else if (s.equals("TYPE_SEARCH_VIDEO_VARIETY")) {
                itemBinding.set(12, R.layout.item_home_content_search_variety);
            } else if (s.equals("TYPE_SEARCH_VIDEO_COMIC")) {
                itemBinding.set(12, R.layout.item_home_content_search_comic);
            }
        }
    });

    public ObservableList<HomeSearchListItemBase> recommendItems = new ObservableArrayList<>();
    public ItemBinding<HomeSearchListItemBase> recommendItemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_home_content_search_recommend_list));
    /**
     * Each command runs a private method below when the layout invokes it.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(() -> onRefresh());
    public BindingCommand backCommand = new BindingCommand<>(() -> onBack());
    public BindingCommand resetLoadingCommand = new BindingCommand<>(() -> resetLoadingFlag());

    public HomeContentSearchListViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Runs inside the Rx map step, so the list is cleared and scrollToTopEvent fires before
     * onSuccess appends. A response that is not ok returns a BaseResponse with no result and
     * leaves items and page untouched, and onSuccess then treats it as empty.
     */
    private BaseResponse<List<MultiItemViewModel>> parseSearchResponse(boolean isFresh, String key, BaseResponse response) throws Exception {

        BaseResponse<List<MultiItemViewModel>> baseResponse = new BaseResponse<>();
        if (response.isOk()) {
            // Clearing here rather than when the request starts keeps the old rows on screen until
            // an ok response replaces them.
            if (isFresh) {
                items.clear();
                scrollToTopEvent.call();
            }
            List<MultiItemViewModel> viewModels = new ArrayList<>();
            if (response.getResult() != null && ((List<RecommandVideosEntity>) response.getResult()).size() > 0) {
                // Results whose type_pid is outside 1 to 4 are skipped, so a page can give fewer
                // rows than the server sent.
                for (int x = 0; x < ((List<RecommandVideosEntity>) response.getResult()).size(); x++) {
                    //1电影，2电视剧，3 综艺，4 漫画
                    if (((List<RecommandVideosEntity>) response.getResult()).get(x).getType_pid() == 1) {
                        viewModels.add(new RegionVideoItemViewModel(this, ((List<RecommandVideosEntity>) response.getResult()).get(x), "TYPE_SEARCH_VIDEO_MOVIE", key));
                    } else if (((List<RecommandVideosEntity>) response.getResult()).get(x).getType_pid() == 2) {
                        viewModels.add(new SearchVideoItemViewModel(this, ((List<RecommandVideosEntity>) response.getResult()).get(x), "TYPE_SEARCH_VIDEO_TV", key));
                    } else if (((List<RecommandVideosEntity>) response.getResult()).get(x).getType_pid() == 3) {
                        viewModels.add(new VideoCardItemViewModel(this, ((List<RecommandVideosEntity>) response.getResult()).get(x), "TYPE_SEARCH_VIDEO_VARIETY", key));
                    } else if (((List<RecommandVideosEntity>) response.getResult()).get(x).getType_pid() == 4) {
                        viewModels.add(new SerialVideoItemViewModel(this, ((List<RecommandVideosEntity>) response.getResult()).get(x), "TYPE_SEARCH_VIDEO_COMIC", key));
                    }

                }
            }
            page++;
            baseResponse.setResult(viewModels);
        }
        return baseResponse;
    }

    /**
     * Does not request anything itself; it fires finishLoadMoreEvent, and the fragment answers
     * that with a fresh request.
     */
    private void onRefresh() {
        if (NetworkUtil.isNetworkAvailable(getApplication())) {
            if (!DeviceUtils.isFastDoubleClick()) {
                showError.set(false);
                showLoading.set(true);
                finishLoadMoreEvent.call();
            }
        } else {
            ToastUtils.OooO0OO("网络不可用，请检查网络");
        }
    }

    /**
     * The fragment handles finishRefreshEvent by opening the feedback screen with the keyword.
     */
    private void onBack() {
        finishRefreshEvent.call();
    }

    private void resetLoadingFlag() {
        noMoreData.set(false);
    }

    /**
     * 获取搜索结果列表
     *
     * @param isFresh 是否刷新 true，加载更多 false
     * @param type    资源类型，为 0 时不按类型筛选
     * @param key     搜索关键字
     */
    public void requestSearchList(boolean isFresh, int type, String key) {
        // This runs before the fresh reset below, so when exactly one page has loaded, any next
        // call, fresh or not, sets noMoreData.
        if (page == 2) {
            if (!noMoreData.get()) {
                noMoreData.set(true);
            }
        }

        if (isFresh) {
            page = 1;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("kw", key);
        // A type of 0 leaves type_pid out of the query, so results of all types come back.
        if (type != 0) {
            map.put("type_pid", type);
        }
        map.put("pn", page);
        // The sr parameter is added only when the search mode is 15.
        if (DeviceUtils.getSearchMode()==15){
            map.put("sr",DeviceUtils.getSearchSource());
        }

        ((AppRepository) this.model).getSearchList(map)
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::exceptionTransformer)
                .map(response -> parseSearchResponse(isFresh, key, response))
                .subscribe(new SingleObserver<BaseResponse<List<MultiItemViewModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with the base view model ties its disposal
                        // to that class.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<MultiItemViewModel>> listBaseResponse) {
                        showError.set(false);
                        showLoading.set(false);
                        if (listBaseResponse.getResult() != null && listBaseResponse.getResult().size() > 0) {
                            showEmpty.set(false);
                            items.addAll(listBaseResponse.getResult());
                            // For example, a first page of 3 rows gives 3 ≤ 4 and 3 < 20, so
                            // noMoreData is set; a second page that brings the total to 23 leaves
                            // the flag alone.
                            if (items.size() <= 4 && listBaseResponse.getResult().size() < 20) {
                                noMoreData.set(true);
                            }
                        } else {
                            emptyEvent.call();
                            // page is already incremented here, so 2 means the first page came
                            // back empty and the empty view shows; on later pages the earlier rows
                            // stay visible instead.
                            if (page == 2) {
                                showEmpty.set(true);
                            } else {
                                showEmpty.set(false);

                            }
                        }
                        finishRefreshDoneEvent.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // page is not changed on failure, so the next load-more asks for the same
                        // page again, and the rows already loaded stay in items.
                        Log.i("SearchList", "失败数据为：" + e.toString());
                        showEmpty.set(false);
                        showError.set(true);
                        showLoading.set(false);
                    }
                });

    }
}
