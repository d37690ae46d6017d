/*
 * Fetches the same short-video list as SmallVideoListViewModel but keeps no entries itself: each
 * non-empty result is handed to the view through videoListEvent. Refresh takes two steps:
 * refreshCommand runs refreshData, which resets state and fires requestEvent. The list passed to
 * requestVideoList(true, list) is then cleared only on an OK response. page is counted the same
 * way as in the list view model, and both the empty branch and onError read it.
 */
package com.ys.resemble.ui.smallvideo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.ShortVideoListEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.DeviceUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SmallVideoViewModel extends BaseViewModel<AppRepository> {


    public ObservableField<Boolean> showNoMore = new ObservableField<>(false);
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    public ObservableField<Boolean> showLoading = new ObservableField<>(true);
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);

    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreEndEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();

    /**
     * Carries each non-empty result; the receiver decides where the entries go, since this class
     * stores none.
     */
    public SingleLiveEvent<List<ShortVideoListEntry>> videoListEvent = new SingleLiveEvent<>();

    /**
     * Fired by refreshData in place of a direct request, because requestVideoList needs a list
     * argument that this class does not hold.
     */
    public SingleLiveEvent<Void> requestEvent = new SingleLiveEvent<>();

    public BindingCommand refreshCommand;

    /**
     * Public, starts at 1, and is reset to 1 by refreshData and by requestVideoList(true).
     */
    public int page = 1;



    public SmallVideoViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        refreshCommand = new BindingCommand(() -> {
            refreshData();
        });
    }


    private void refreshData() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.OooO0OO("网络不可用，请检查网络");
            return;
        }

        if (!DeviceUtils.isFastDoubleClick()) {
            showError.set(false);
            showLoading.set(true);
            page = 1;
            requestEvent.call();
        }
    }

    /**
     * videoList is only cleared here, on an OK refresh response, and never added to; new entries
     * arrive through videoListEvent.
     */
    public void requestVideoList(boolean refresh, List<ShortVideoListEntry> videoList) {
        if (refresh)
            page = 1;
        HashMap<String, Object> entityMap = new HashMap<>();
        model.getSmallVideoList(entityMap)
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<List<ShortVideoListEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        OooO0O0(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortVideoListEntry>> response) {
                        if (response.isOk()) {

                            if (refresh) {
                                // Cleared after an OK response only, so a failed refresh leaves
                                // the caller's list intact.
                                videoList.clear();
                                refreshEvent.call();
                            }

                            // Example: a reset sets page to 1, and an empty first response raises
                            // it to 2, so the branch below marks the screen as having nothing at
                            // all.
                            page++;


                            if (response.getResult() != null && response.getResult().size() > 0) {

                                showError.set(false);
                                showNoMore.set(false);
                                showLoading.set(false);

                                videoListEvent.setValue(response.getResult());
                            }else {
                                // an empty first page means there is nothing to show at all
                                if (page == 2) {
                                    showLoading.set(false);
                                    showError.set(false);
                                    showNoMore.set(true);
                                }
                                if (page >= 2) {
                                    loadMoreEndEvent.call();
                                }
                            }
                            finishLoadEvent.call();

                        } else {
                            finishLoadEvent.call();
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        // With page still 1 (no OK response since the last reset) the whole screen
                        // switches to the error state; later failures keep what is shown and only
                        // toast a network error.
                        if (page == 1) {
                            showLoading.set(false);
                            showNoMore.set(false);
                            showError.set(true);
                            finishLoadEvent.call();
                        } else {
                            finishLoadEvent.call();
                            ToastUtils.OooO0OO("网络错误，请检查网络");
                        }
                    }
                });
    }


}
