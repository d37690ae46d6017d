/*
 * Holds the state and network calls behind a home content tab: a slide list for the banner and a
 * paged video list. loadVideos builds a request from videoType, curPage and pageSize, appends the
 * results to videoItems as item models and advances curPage from the server's page number.
 * loadSlides emits non-empty slide lists through videoListEvent. Completion, end-of-data and click
 * results go out as single events that the fragment observes, and setVideoType has to be called
 * before the first load.
 */
package com.ys.resemble.ui.homecontent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.HomeVideoPageEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.httpexception.ResponseTransformers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeContentListViewModel extends BaseViewModel<AppRepository> {
    /**
     * The next page to request; it is reset to 1 on refresh and otherwise taken from the last
     * successful response.
     */
    private int curPage = 1;
    private int pageSize = 20;
    private int videoType = 0;
    //请求列表数据状态的.-->加载中、加载失败
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    public ObservableField<Boolean> isLoadFailed = new ObservableField<>(false);
    /**
     * Carries slide lists for the banner and is sent only when a response has at least one slide.
     */
    public SingleLiveEvent<List<RecommandVideosEntity>> videoListEvent = new SingleLiveEvent<>();
    /**
     * These are signal-only events with no payload: refresh finished, no more pages, and load
     * finished.
     */
    public SingleLiveEvent<Void> refreshCompleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadEndEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> loadCompleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> clickVideoEvent = new SingleLiveEvent<>();
    //视频列表
    public ObservableList<HomeContentListVideoItem> videoItems = new ObservableArrayList<>();
    public ItemBinding<HomeContentListVideoItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        //通过xml文件配置Item布局
        itemBinding.set(12, R.layout.item_home_content_list);
    });
    //点击视频
    public BindingCommand<HomeContentListVideoItem> itemClickCommand = new BindingCommand<HomeContentListVideoItem>(item -> onItemClick(item));

    /**
     * Requests slides and the first video page again, together.
     */
    public BindingCommand loadSlidesCommand = new BindingCommand(() -> refreshAll());

    public HomeContentListViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    //点击事件
    private void onItemClick(HomeContentListVideoItem item) {
        // A null item is ignored; otherwise its entity is posted so the fragment can open the
        // video page.
        if (item == null) return;
        clickVideoEvent.postValue(item.entity);
    }

    private void handleSlideResponse(BaseResponse<List<RecommandVideosEntity>> response) throws Exception {
        // A null or empty slide list is dropped, which leaves the banner as it was.
        if (response.getResult() != null && response.getResult().size() > 0) {
            videoListEvent.setValue(response.getResult());
        }

    }

    private void refreshAll() {
        loadSlides();
        loadVideos(true);
    }

    public void loadVideos(boolean isRefresh) {
        if (isRefresh) {
            // The page is reset and the items are cleared before the request, so the new first
            // page replaces the old rows instead of following them.
            curPage = 1;
            videoItems.clear();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("videoType", videoType);
        map.put("curPage", curPage);
        map.put("pageSize", pageSize);

        // Each request's observer keeps its own isRefresh, so only refresh requests fire
        // refreshCompleteEvent.
        model.getHomeVideoList(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<HomeVideoPageEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<HomeVideoPageEntry> videoPageEntryBaseResponse) {
                        if (videoPageEntryBaseResponse.isOk()) {
                            //请求成功
                            if(isRefresh) refreshCompleteEvent.call();
                            isLoading.set(false);
                            isLoadFailed.set(false);
                            // The next page follows the server's page number, not the local
                            // counter: a response with pageNum 3 sets curPage to 4.
                            curPage = videoPageEntryBaseResponse.getResult().getPageNum()+1;
                            // loadEndEvent fires before the items are added, and loadCompleteEvent
                            // still fires after them.
                            if (videoPageEntryBaseResponse.getResult().isHasNextPage() == false) {
                                loadEndEvent.call();
                            }
                            if (videoPageEntryBaseResponse.getResult().getList() != null && videoPageEntryBaseResponse.getResult().getList().size() > 0) {
                                for (RecommandVideosEntity entity : videoPageEntryBaseResponse.getResult().getList()) {
                                    HomeContentListVideoItem videoInfo = new HomeContentListVideoItem(HomeContentListViewModel.this, entity);
                                    videoItems.add(videoInfo);
                                }
                            }
                            // Sent on each ok response, including refreshes, so the fragment's
                            // load-more handler always runs.
                            loadCompleteEvent.call();
                        } else {
                            // A response that is not ok goes through the same failure handling as
                            // a network error.
                            onError(new Throwable());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh also finishes the refresh, and isLoadFailed is set.
                        if (isRefresh) refreshCompleteEvent.call();
                        // Load completion is also signalled on failure, so no load-more is left
                        // pending.
                        loadCompleteEvent.call();
                        isLoading.set(false);
                        isLoadFailed.set(true);
                    }
                });
    }

    /**
     * Slide errors go to an empty error handler, so a failure leaves the banner unchanged and sets
     * no flags.
     */
    public void loadSlides() {
        Map<String, Object> map = new HashMap<>();
        map.put("videoType", videoType);
        addSubscribe(model.getHomeVideoSlideList(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(response -> handleSlideResponse(response), throwable -> {})
        );
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
