/*
 * Loads a module's videos page by page for the layout: requestVideoList builds the request from
 * pageNum and the module id, and its observer updates items, the three UI state flags and the
 * SingleLiveEvents the activity observes. pageNum is shared across calls: a refresh resets it to 1
 * and each ok response advances it, so load-more continues after the last page received.
 * refreshCommand never requests directly; it fires retryEvent and the activity calls back with
 * refresh true.
 */
package com.ys.resemble.ui.homecontent.more;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoMoreEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.IntentHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VideoMoreListViewModel extends ToolbarViewModel<AppRepository> {
    /**
     * Page to request next; after each ok response it points one past the page just loaded.
     */
    private int pageNum = 1;

    /**
     * ui state
     */
    public ObservableField<Boolean> emptyState = new ObservableField<>(false);
    public ObservableField<Boolean> errorState = new ObservableField<>(false);
    /**
     * Starts true and stays so until a response with videos, an empty first page or an error sets
     * it false.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);

    /**
     * 请求错误的LiveEvent
     */
    public SingleLiveEvent<Void> retryEvent = new SingleLiveEvent<>();

    /**
     * 请求完毕刷新完毕
     */
    public SingleLiveEvent<Void> resetEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();

    public ObservableArrayList<VideoMoreItemViewModel> items = new ObservableArrayList<VideoMoreItemViewModel>();
    public ItemBinding<VideoMoreItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_video_more_list);

    public VideoMoreListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);

    }

    /**
     * The network check comes first, so an offline tap only toasts and leaves the error state
     * showing; the double-click guard then drops repeated taps.
     */
    private void refreshIfNetworkAvailable() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.OooO0OO("网络不可用，请检查网络");
            return;
        }
        if (!DeviceUtils.isFastDoubleClick()) {
            errorState.set(false);
            loading.set(true);
            retryEvent.call();
        }
    }

    public BindingCommand refreshCommand = new BindingCommand(() -> {
        this.refreshIfNetworkAvailable();
    });


    /**
     * 分页请求视频列表
     *
     * @param refresh  是否刷新
     * @param moduleId 模块id
     */
    public void requestVideoList(final boolean refresh, int moduleId) {
        // A refresh always asks for pn 1, while the old items stay until the new page succeeds.
        if (refresh) {
            pageNum = 1;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pn", pageNum);
        paramMap.put("topic_id", moduleId);


        model.requestHomeModuleMoreVideoList(paramMap)
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<VideoMoreEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the inherited OooO0O0 before any result
                        // arrives.
                        VideoMoreListViewModel.this.OooO0O0(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoMoreEntry> response) {
                        // A response that is not ok changes no state and fires no event.
                        if (response.isOk()) {
                            if (refresh) {
                                // Clearing only here keeps the previous list when a refresh fails.
                                items.clear();  //清除缓存
                                resetEvent.call();
                            }
                            // Incremented before the list is checked, even for a null result, so
                            // after a first-page refresh pageNum is 2 and the next load-more sends
                            // pn 2.
                            pageNum++;
                            if (response.getResult() != null) {
                                if (response.getResult().getVod_list() != null && response.getResult().getVod_list().size() > 0) {
                                    loading.set(false);
                                    errorState.set(false);
                                    emptyState.set(false);

                                    for (RecommandVideosEntity entity : response.getResult().getVod_list()) {
                                        final VideoMoreItemViewModel itemViewModel = new VideoMoreItemViewModel(VideoMoreListViewModel.this, entity);
                                        items.add(itemViewModel);
                                    }
                                } else {
                                    // pageNum 2 means page 1 came back empty, so the empty state
                                    // shows; a later empty page, say page 3 leaving pageNum at 4,
                                    // keeps the list and only fires noMoreDataEvent.
                                    if (pageNum == 2) {
                                        loading.set(false);
                                        errorState.set(false);
                                        emptyState.set(true);
                                    }
                                    // Always true after the increment, so every empty page fires
                                    // noMoreDataEvent.
                                    if (pageNum >= 2) {
                                        noMoreDataEvent.call();
                                    }
                                }
                                // Fired for any non-null result, empty or not.
                                finishLoadEvent.call();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error leaves items and pageNum untouched, so a later load-more asks
                        // for the failed page again.
                        emptyState.set(false);
                        errorState.set(true);
                        loading.set(false);
                    }
                });
    }

    /**
     * 跳转到视频播放页
     */
    public void openVideo(RecommandVideosEntity data) {
        // Taps that DeviceUtils.isFastDoubleClick rejects open nothing.
        if (!DeviceUtils.isFastDoubleClick()) {
            IntentHelper.startVideoPage(this, data.getId(), -1, data.getIs_selected());
        }
    }
}
