/*
 * Loads a topic's videos page by page into videoItems, fills the header fields from the first page
 * and tracks whether the topic is collected, using both the server response and the local
 * SpecialCollectionDao. The activity calls loadVideoList for refresh and load-more, and calls
 * collectSpecial when collectEvent fires. Results come back through the bound ObservableFields and
 * through the SingleLiveEvents the activity observes. page is the only paging state and is shared
 * by every load: a refresh requests page 1, then resets and advances page only on success.
 * Collecting is optimistic: toggleCollect marks the topic collected before the request, and
 * markUncollected undoes that on failure.
 */
package com.ys.resemble.ui.channelcontent;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.SpecialCollectionDao;
import com.ys.resemble.entity.CollectionVideoEntry;
import com.ys.resemble.entity.RankVideoEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.table.SpecialCollectionEntry;
import com.ys.resemble.event.SelectionEvent;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.login.LoginActivity;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.IntentHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SpecialDetailNewViewModel extends BaseViewModel<AppRepository> {

    /**
     * Next page to request on load-more. After each OK response it is one past the page just
     * loaded, so a value of 2 means the first page has been shown.
     */
    private int page = 1;
    /**
     * Set by the activity from the intent. A value of 1 selects the post-and-close path in
     * onVideoClick.
     */
    public int flag = 0;

    // UI状态控制
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> coverUrl = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> userCountText = new ObservableField<>();
    /**
     * Stays null until a load or a collect tap sets one of the two drawables.
     */
    public ObservableField<Drawable> collectIcon = new ObservableField<>();
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    public ObservableField<Boolean> showLoading = new ObservableField<>(true);
    public ObservableField<Boolean> collected = new ObservableField<>();

    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    /**
     * The activity answers this event with loadVideoList(topicId, true).
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    /**
     * The activity answers this event with collectSpecial. The value carried is always 1 here.
     */
    public SingleLiveEvent<Integer> collectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clearEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadFinishedEvent = new SingleLiveEvent<>();
    public ObservableList<VideoDetailItemViewModel> videoItems = new ObservableArrayList<>();
    /**
     * Every item uses the same layout with binding variable 12, the id the activity also returns
     * from getBindingVariable.
     */
    public ItemBinding<VideoDetailItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_special_detail_new_item_result));

    public BindingCommand finishCommand = new BindingCommand<>(this::closePage);
    public BindingCommand retryCommand = new BindingCommand<>(this::retryLoad);
    public BindingCommand collectCommand = new BindingCommand<>(this::toggleCollect);

    public SpecialDetailNewViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    private void closePage() {
        OooO0Oo();
    }

    private void retryLoad() {
        // Without a network, a retry only shows a toast and the error view stays visible.
        if (!NetworkUtil.isNetworkAvailable(getApplication())){
            ToastUtils.OooO0OO("网络不可用，请检查网络");
            return;
        }
        // Nothing happens when DeviceUtils.isFastDoubleClick() reports true, so that tap raises no
        // refreshEvent.
        if (!DeviceUtils.isFastDoubleClick()) {
            showError.set(false);
            showLoading.set(true);
            refreshEvent.call();
        }
    }

    private void toggleCollect() {
        // A login type of 0 opens LoginActivity and leaves the collect state unchanged.
        if (AdPrefs.getLoginType() == 0) {
            startActivity(LoginActivity.class);
        } else {
            // collected has no starting value. Until a loaded page sets it, it counts as not collected.
            if (!Boolean.TRUE.equals(collected.get())) {
                // The flag and icon flip before any request is sent. If the request fails,
                // collectSpecial calls markUncollected to reverse them.
                collected.set(true);
                collectEvent.setValue(1);
                collectIcon.set(ContextCompat.getDrawable(BaseApplication.OooO00o(), R.drawable.ic_special_collection));
            }else{
                // An already collected topic is not uncollected here; it only gets a toast
                // pointing to the "my" page.
                ToastUtils.OooO0OO("请至我的页面取消收藏");
            }
        }
    }

    public void onVideoClick(RecommandVideosEntity entity) {
        if (!DeviceUtils.isFastDoubleClick()) {
            // A flag of 1 posts a SelectionEvent with the video id through
            // me.goldze.mvvmhabit.bus.OooO0O0, then calls OooO0Oo(), the same call closePage
            // makes. Any other value opens the video page.
            if (flag == 1) {
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new SelectionEvent(entity.getId()));
                OooO0Oo();
            } else {
                IntentHelper.startVideoPage(this, entity.getId(), -1,entity.getIs_selected());
            }
        }
    }

    public void loadVideoList(int topicId, boolean isRefresh) {
        // A refresh always sends pn=1. page itself is reset only once the refresh succeeds.
        Map<String, Object> map = new HashMap<>();
        map.put("topic_id", topicId);
        map.put("pn", isRefresh ? 1 : page);
        model.getSpecialDetailNewList(map)
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<RankVideoEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        OooO0O0(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<RankVideoEntry> response) {
                        if (response.isOk()) {
                            showLoading.set(false);
                            showError.set(false);
                            // Only a successful refresh clears the old items, so a failed refresh
                            // keeps the current list and page.
                            if (isRefresh) {
                                page = 1;
                                videoItems.clear();
                                clearEvent.call();
                            }
                            // Example: the first refresh sends pn=1 and leaves page at 2, and the
                            // next load-more sends pn=2 and leaves page at 3. The increment also
                            // runs when getResult() is null.
                            page ++;
                            if (response.getResult() != null) {
                                // The collected state is re-read from the local table on every OK
                                // page, keyed by the result's id, so it reflects what
                                // collectSpecial stored.
                                if (SpecialCollectionDao.getInstance().isExist(response.getResult().getId())) {
                                    collected.set(true);
                                    collectIcon.set(ContextCompat.getDrawable(BaseApplication.OooO00o(), R.drawable.ic_special_collection));
                                }else{
                                    collected.set(false);
                                    collectIcon.set(ContextCompat.getDrawable(BaseApplication.OooO00o(), R.drawable.ic_special_uncollection));
                                }
                                // page equals 2 only right after a first page, so the header
                                // fields are set once per refresh and later pages do not overwrite
                                // them.
                                if (page == 2) {
                                    title.set(response.getResult().getName());
                                    coverUrl.set(response.getResult().getIcon());
                                    description.set(response.getResult().getContent());
                                    userCountText.set(response.getResult().getUser_num() + "人已经收藏");
                                }
                                if (response.getResult().getVod_list() != null && response.getResult().getVod_list().size() > 0) {
                                    for (RecommandVideosEntity entity : response.getResult().getVod_list()) {
                                        VideoDetailItemViewModel viewModel = new VideoDetailItemViewModel(SpecialDetailNewViewModel.this, entity);
                                        videoItems.add(viewModel);
                                    }
                                } else {
                                    // An empty first page shows the empty view. An empty later
                                    // page only ends load-more.
                                    if (page == 2) {
                                        showEmpty.set(true);
                                    }
                                    // page is at least 2 after the increment, so every OK result
                                    // with no videos raises noMoreEvent.
                                    if (page >= 2) {
                                        noMoreEvent.call();
                                    }
                                }
                            }
                            // This is raised for every OK response, with or without a result.
                            loadFinishedEvent.call();
                        } else {
                            // A non-OK response and a failed request end the same way. Loading and
                            // empty views hide and the error view shows, while videoItems and page
                            // keep their values.
                            loadFinishedEvent.call();
                            showEmpty.set(false);
                            showLoading.set(false);
                            showError.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadFinishedEvent.call();
                        showEmpty.set(false);
                        showLoading.set(false);
                        showError.set(true);
                    }
                });
    }

    /**
     * Sends the collect request. On an OK response it shows a toast and stores the topic locally,
     * so later loads find it in SpecialCollectionDao. On an error or a non-OK response, collected
     * and its icon go back to the uncollected state.
     */
    public void collectSpecial(int topicId) {
        Map<String, Object> map = new HashMap<>();
        map.put("topic_id",topicId);
        model.requestHomeVideoDetailCollection(map)
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<CollectionVideoEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        OooO0O0(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<CollectionVideoEntry> response) {
                        if (response.isOk()){
                            ToastUtils.OooO0OO("已收藏，可在我的页面快速找到");
                            if (response.getResult() != null){
                                SpecialCollectionEntry entry = new SpecialCollectionEntry();
                                // The stored id comes from the response's topic_id, not the
                                // topicId argument. loadVideoList later looks it up by the
                                // result's id.
                                entry.setId(response.getResult().getTopic_id());
                                SpecialCollectionDao.getInstance().insert(entry);
                            }
                        } else {
                            markUncollected();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        markUncollected();
                    }
                });
    }

    /**
     * Restores the uncollected flag and icon that toggleCollect replaced before the request.
     */
    private void markUncollected() {
        collected.set(false);
        collectIcon.set(ContextCompat.getDrawable(BaseApplication.OooO00o(), R.drawable.ic_special_uncollection));
    }
}
