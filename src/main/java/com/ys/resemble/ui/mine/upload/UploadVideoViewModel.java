/*
 * Loads one user's uploaded videos page by page and exposes them as UploadVideoItemViewModel rows
 * bound to item_upload_video. requestVideos is the one path to the network: it sends the page
 * number and uploadUserId through getSearchVideoList. It then updates pageNumber, videoItems and
 * the showLoading, showError and showNoMoreData flags. It also fires the SingleLiveEvents that
 * UploadVideoActivity turns into refresh-layout calls. uploadUserId is public and set by the
 * activity before the first request.
 */
package com.ys.resemble.ui.mine.upload;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.event.SelectionEvent;
import com.ys.resemble.httpexception.ResponseTransformers;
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
import me.goldze.mvvmhabit.utils.o000oOoO;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @描述:上传页面ViewModel逻辑
 **/
public class UploadVideoViewModel extends BaseViewModel<AppRepository> {
    //用户id
    public int uploadUserId;
    //初始页码
    private int pageNumber = 1;
    //用户昵称
    public ObservableField<String> nickName = new ObservableField<>();
    //用户头像
    public ObservableField<String> headUrl = new ObservableField<>();
    //loading加载状态
    public ObservableField<Boolean> showLoading = new ObservableField<>(true);
    //没有更多的状态
    public ObservableField<Boolean> showNoMoreData = new ObservableField<>(false);
    //错误页面
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    //关闭加载更多
    public SingleLiveEvent<Void> loadMoreDisabledEvent = new SingleLiveEvent<>();
    //下拉刷新数据
    public SingleLiveEvent<Void> refreshDataEvent = new SingleLiveEvent<>();
    //没有更多数据
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    //上拉加载更多完成
    public SingleLiveEvent<Void> loadCompleteEvent = new SingleLiveEvent<>();

    //视频列表
    public ObservableList<UploadVideoItemViewModel> videoItems = new ObservableArrayList<>();
    /**
     * Every row uses the same layout and binding variable 12, whatever its position or item.
     */
    public ItemBinding<UploadVideoItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_upload_video);
    });

    public BindingCommand refreshCommand = new BindingCommand(() -> refresh());
    //重新加载
    public BindingCommand loadMoreCommand = new BindingCommand(() -> loadMore());

    public UploadVideoViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    private void refresh() {
        OooO0Oo();
    }

    //重新加载第一页
    private void loadMore() {
        // The network check comes first. Without a network it shows a message through
        // o000oOoO.OooO0OO and returns with all flags unchanged.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            o000oOoO.OooO0OO("网络不可用，请检查网络");
            return;
        }
        // When the isFastDoubleClick check passes, the error page is cleared and loading is shown
        // before page 1 is requested, so the flags are already in the loading state when the
        // response arrives.
        if (!DeviceUtils.isFastDoubleClick()) {
            showError.set(false);
            showLoading.set(true);
            requestVideos(true);
        }
    }

    public void postVideoEvent(int id) {
        // The SelectionEvent is posted before OooO0Oo() runs.
        me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new SelectionEvent(id));
        OooO0Oo();
    }

    public void addVideos(List<RecommandVideosEntity> list) {
        // Appends one row per entity in list order and keeps existing rows, so a refresh depends
        // on requestVideos clearing videoItems first. Each add notifies list observers on its own.
        for (int i = 0; i < list.size(); i++) {
            UploadVideoItemViewModel videoItem = new UploadVideoItemViewModel(this, list.get(i));
            videoItems.add(videoItem);
        }
    }

    /**
     * 请求网络数据
     *
     * @param isRefresh 是否刷新
     */
    public void requestVideos(boolean isRefresh) {
        // A refresh asks for page 1 but resets the page only once it succeeds, and only an OK
        // response advances it, so a failed request retries the same page.
        final int requestPage = isRefresh ? 1 : pageNumber;
        // The raw Map type lets the int page and user id go in as boxed Integers under string
        // keys.
        Map map = new HashMap<>();
        map.put("pn", requestPage);
        map.put("upload_user_id", uploadUserId);
        // handleResult and then handleError are composed before subscribing. onSubscribe hands the
        // Disposable to addSubscribe, so the request joins the view model's subscriptions.
        model.getSearchVideoList(map)
                .compose(ResponseTransformers::handleResult)
                .compose(ResponseTransformers::handleError)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecommandVideosEntity>> entity) {
                        // When isOk() is false, it is handled as an error.
                        if (entity.isOk()) {
                            //如果是下拉刷新，则直接清空数据
                            if (isRefresh) {
                                // Resetting and clearing here, only after a successful refresh,
                                // keeps the old list on screen when a refresh fails.
                                pageNumber = 1;
                                videoItems.clear();
                                //加载完成
                                refreshDataEvent.call();
                            }
                            // pageNumber now names the next page to ask for. Even an empty page
                            // moves it on, so a first refresh ends at 2 and a load-more of page 2
                            // ends at 3.
                            pageNumber++;
                            if (entity.getResult() == null || entity.getResult().size() <= 0) {
                                // A value of 2 here means page 1 came back empty, so the empty
                                // state replaces the loading view. noMoreDataEvent fires for every
                                // empty page, the first included, and rows already shown stay.
                                if (pageNumber == 2) {
                                    showLoading.set(false);
                                    showError.set(false);
                                    showNoMoreData.set(true);
                                }
                                if (pageNumber >= 2) {
                                    noMoreDataEvent.call();
                                }
                            } else {
                                showLoading.set(false);
                                showError.set(false);
                                showNoMoreData.set(false);
                                //添加进去
                                addVideos(entity.getResult());
                            }
                            // Fires on every OK response, refresh or not, so the activity ends its
                            // load-more indicator in both cases.
                            loadCompleteEvent.call();
                        } else {
                            // Calls this observer's own onError directly, so a non-OK response
                            // takes the same path as a network failure and leaves pageNumber
                            // unchanged.
                            onError(new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The indicators behave as on success: the refresh event fires only for
                        // refreshes and the load-complete event always fires. Then the error page
                        // replaces loading and the no-more-data state, while pageNumber and
                        // videoItems stay as they were.
                        if (isRefresh) {
                            refreshDataEvent.call();
                        }
                        loadCompleteEvent.call();
                        showLoading.set(false);
                        showError.set(true);
                        showNoMoreData.set(false);
                    }
                });
    }
}
