/*
 * Backs the short-video list screen: it loads pages of ShortVideoListEntry through AppRepository,
 * keeps the raw entries plus one VideoItemViewModel per entry, and exposes loading, error and
 * no-more flags and one-shot events for the view. refreshCommand runs refreshData, which resets
 * state and calls requestVideoList(true); requestVideoList(false) appends instead. The page
 * counter is shared state: each OK response increments it, and both the empty-result branch and
 * onError read it to choose what to show. A tapped item reaches openVideo through
 * VideoItemViewModel.
 */
package com.ys.resemble.ui.smallvideo;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.ShortVideoListEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.DeviceUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SmallVideoListViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<Boolean> showLoading;
    public ObservableField<Boolean> showError;
    public ObservableField<Boolean> showNoMore;
    public SingleLiveEvent<Void> refreshEvent;
    public SingleLiveEvent<Void> loadMoreEndEvent;
    public SingleLiveEvent<Void> finishLoadEvent;

    public BindingCommand refreshCommand;

    /**
     * items and entries are kept in step here: both are cleared together on a successful refresh
     * and appended from the same response in the same order.
     */
    public ObservableList<VideoItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, item_small_list_content, whatever its position.
     */
    public ItemBinding<VideoItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> binding.set(12, R.layout.item_small_list_content));

    /**
     * Starts at 1 and rises by one per OK response since the last reset, so right after the first
     * page arrives it is 2.
     */
    private int page = 1;

    /**
     * Raw entries in load order; openVideo sends this whole list, and its cast to Serializable
     * works because the list is created here as an ArrayList.
     */
    public List<ShortVideoListEntry> entries = new ArrayList<>();


    public SmallVideoListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        showLoading = new ObservableField<>(true);
        showError = new ObservableField<>(false);
        showNoMore = new ObservableField<>(false);
        refreshEvent = new SingleLiveEvent<>();
        loadMoreEndEvent = new SingleLiveEvent<>();
        finishLoadEvent = new SingleLiveEvent<>();
        refreshCommand = new BindingCommand(() -> {
            refreshData();
        });
    }


    /**
     * Without network it only shows a toast and returns, leaving flags and page unchanged;
     * otherwise, unless isFastDoubleClick flags the call, it clears the error state, shows loading
     * and reloads from page 1.
     */
    private void refreshData() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.OooO0OO("网络不可用，请检查网络");
            return;
        }

        if (!DeviceUtils.isFastDoubleClick()) {
            showError.set(false);
            showLoading.set(true);
            page = 1;
            requestVideoList(true) ;
        }
    }

    public void requestVideoList(boolean refresh) {
        // The reset happens before the request so that onError sees page 1 if this refresh fails.
        if (refresh) page = 1;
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

                            // Old rows are cleared only here, after an OK response, so a refresh
                            // that fails keeps them in both lists.
                            if (refresh) {
                                entries.clear();
                                items.clear();
                                refreshEvent.call();
                            }

                            // Incremented before the result is checked, so a first empty response
                            // after a reset reaches the branch below with page == 2.
                            page++;

                            if (response.getResult() != null && response.getResult().size() > 0) {

                                showLoading.set(false);
                                showError.set(false);
                                showNoMore.set(false);

                                entries.addAll(response.getResult());
                                for (ShortVideoListEntry entry : response.getResult()) {
                                    VideoItemViewModel item = new VideoItemViewModel(SmallVideoListViewModel.this, entry);
                                    items.add(item);
                                }
                            } else {
                                // an empty first page means there is nothing to show at all
                                if (page == 2) {
                                    showLoading.set(false);
                                    showError.set(false);
                                    showNoMore.set(true);
                                }

                                // After the increment page is at least 2, so this fires on every
                                // empty result.
                                if (page >= 2) {
                                    loadMoreEndEvent.call();
                                }
                            }
                            finishLoadEvent.call();
                        } else {
                            // A response that is not OK only ends the loading indicator; flags and
                            // lists stay as they were.
                            finishLoadEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh or load-more indicator always stops. Errors change the screen
                        // only while page is still 1, before any page has loaded. A failure after
                        // that leaves the shown list as it is.
                        finishLoadEvent.call();
                        // requestVideoList(true) resets page to 1, so a failed refresh also
                        // switches to the error screen even when old rows are still in the lists.
                        if (page == 1) {
                            showLoading.set(false);
                            showError.set(true);
                            showNoMore.set(false);
                        }
                    }
                });
    }


    /**
     * Puts the page counter under curPage, the tapped entry under videoBean and all entries under
     * videoList, then passes SmallVideoFragment.class and that bundle to the base class's
     * startActivity; a call flagged by isFastDoubleClick does nothing.
     */
    public void openVideo(ShortVideoListEntry entry) {
        if (!DeviceUtils.isFastDoubleClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("curPage", page);
            bundle.putSerializable("videoBean", entry);
            bundle.putSerializable("videoList", (Serializable) entries);
            startActivity(SmallVideoFragment.class, bundle);
        }
    }

}
