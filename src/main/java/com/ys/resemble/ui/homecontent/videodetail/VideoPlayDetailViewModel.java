/*
 * Backs the video detail and playback screen. It loads a title's detail, episodes, extras,
 * recommendations, comments, bullet comments, share data and server config through the repository
 * `model`. Results are written into observable fields and item lists for data binding, and into
 * `SingleLiveEvent`s that the view observes. Click commands fire further events that the view
 * reacts to. `currentVideoId` is compared with `selectedCollectionId` to decide whether selecting
 * an episode stays on this screen or opens a new `VideoPlayDetailActivity`. `lastCommentId` and
 * `commentTotal` carry comment paging and count between calls. Three requests are kept as single
 * live `Disposable`s: collection, other collection and bullet comments. `onDestroy` disposes all
 * three.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.google.gson.reflect.TypeToken;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.VideoCollectionDao;
import com.ys.resemble.data.local.VideoDownloadDao;
import com.ys.resemble.entity.BarrageListEntry;
import com.ys.resemble.entity.CollectionVideoEntry;
import com.ys.resemble.entity.CommentListVideoEntry;
import com.ys.resemble.entity.CommentSuccessEntry;
import com.ys.resemble.entity.DiscussListEntry;
import com.ys.resemble.entity.DownloadAddSuccessEntry;
import com.ys.resemble.entity.ExtraListEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.SpecialListEnntry;
import com.ys.resemble.entity.UserInfoEntry;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.VideoComment1Entry;
import com.ys.resemble.entity.VideoShareDataEntry;
import com.ys.resemble.entity.VideoUrlEntry;
import com.ys.resemble.entity.table.VideoCollectionEntry;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.event.CommentListEvent;
import com.ys.resemble.event.CommentChildEvent;
import com.ys.resemble.event.VideoUrlEvent;
import com.ys.resemble.event.VideoBeanEvent;
import com.ys.resemble.event.TextRangeEvent;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.GsonUtils;
import com.ys.resemble.util.HttpUtils;
import com.ys.resemble.ui.homecontent.videodetail.RetryWhenFunction;
import com.ys.resemble.util.TimeFormatter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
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
import me.goldze.mvvmhabit.utils.OooOO0;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.Call;
import okhttp3.Response;

/**
 * `model`, inherited from `BaseViewModel`, is typed as `AppRepository`, and every Retrofit-style
 * request below goes through it, except `loadP2pConfig`. Callbacks that touch observable fields or
 * call `setValue` rely on `ResponseTransformers::applySchedulers` to deliver results on the thread
 * the view observes from.
 */
public class VideoPlayDetailViewModel extends BaseViewModel<AppRepository> {
    /**
     * Created lazily by `getLoginEvent`, so it stays null until the first getter call; always read
     * it through that getter.
     */
    private SingleLiveEvent<Boolean> loginEvent;
    private SingleLiveEvent<Boolean> collectionEvent;
    private SingleLiveEvent<Boolean> playEvent;
    /**
     * Holds the bullet-comment request so `loadBarrageList` can drop a pending one before starting
     * the next.
     */
    private Disposable barrageDisposable;
    /**
     * Set in `loadCollectionVideo`'s `onSubscribe`. It is disposed before each new collection
     * request and again in `onDestroy`.
     */
    public Disposable collectionDisposable;
    /**
     * Set in `loadOtherCollection`'s `onSubscribe`, so only the most recent other-collection
     * lookup can deliver `detailLoadedEvent`.
     */
    public Disposable otherCollectionDisposable;
    /**
     * Paging cursor for top-level comments. 0 means first page; after each non-empty page it
     * becomes the id of that page's last entry.
     */
    private int lastCommentId = 0;
    /**
     * Seeded from the server's `total_discuss_num` in `loadComments`. It is then moved by +1 in
     * `addCommentToList` and −1 in `deleteComment`, so the label can change without reloading.
     */
    private int commentTotal = 0;
    /**
     * Sent as the `sort` parameter of `loadComments`, so it must be set before comments are
     * requested.
     */
    public int playingVideoId;
    /**
     * Compared with `selectedCollectionId`: when they differ, episode and variety selection opens
     * a new detail activity instead of switching in place, and `syncSelection` does nothing.
     */
    public int currentVideoId;
    /**
     * Updated by `selectCollectionItem` and `selectCollectionIndex` from the chosen extra's entry
     * id, and passed as `id` when a new detail activity is opened.
     */
    public int selectedCollectionId;
    /**
     * A no-argument `Handler` binds to the looper of the thread that constructs this ViewModel;
     * `scheduleDownload` queues work through it.
     */
    public Handler mainHandler = new Handler();
    public SingleLiveEvent<String> commentFooterEvent = new SingleLiveEvent<>();
    public int uploadUserId;
    /**
     * Binding state, defaulting to visible.
     */
    public ObservableField<Boolean> isLoadingVisible = new ObservableField<>(true);
    public ObservableField<String> uploadUserName = new ObservableField<>();
    public ObservableField<String> uploadUserHeadImg = new ObservableField<>();
    public ObservableField<String> videoName = new ObservableField<>("");
    public ObservableField<String> videoInfoText = new ObservableField<>("");
    public ObservableField<String> doubanScoreText = new ObservableField<>("");
    public ObservableField<String> episodeStatusText = new ObservableField<>("");
    public ObservableField<Boolean> hasRecommendations = new ObservableField<>(false);
    public ObservableField<Boolean> hasSpecialList = new ObservableField<>(false);
    /**
     * Raw-typed fields that hold `Boolean`s. These three are cleared together by
     * `loadVideoDetail`; load results set either error, check page or VIP page.
     */
    public ObservableField showErrorView = new ObservableField<>(false);
    public ObservableField showCheckPage = new ObservableField<>(false);
    public ObservableField showVipPage = new ObservableField<>(false);
    public ObservableField<String> tagText = new ObservableField<>("");
    public ObservableField<String> subtitleText = new ObservableField<>("");
    public ObservableField<Boolean> isDownloading = new ObservableField<>(false);
    public ObservableField<Boolean> isPlaying = new ObservableField<>(false);
    public ObservableField<Boolean> isLiked = new ObservableField<>(false);
    public ObservableField<Integer> selectedIndex = new ObservableField<>(0);
    public ObservableField<Integer> selectedVarietyIndex = new ObservableField<>(0);
    public ObservableField<String> commentCountText = new ObservableField<>();
    /**
     * Holds the bare label when there are no comments, and is prefixed with the count when
     * `commentTotal` is above zero, e.g. 7 gives "7评论".
     */
    public ObservableField<String> commentTabText = new ObservableField<>("评论");
    /**
     * Set by `loadVerifiedDetail` to the selected or unselected collection drawable, according to
     * whether `VideoCollectionDao` already has the video id.
     */
    public ObservableField<Drawable> collectIcon = new ObservableField<>();
    public ObservableField<Boolean> isCollected = new ObservableField<>(false);
    /**
     * Set to false by `hideAndFireRecommend`.
     */
    public ObservableField<Boolean> isPlayerShown = new ObservableField<>(false);
    /**
     * Cleared once a detail response arrives or on any error path, and set back to true by
     * `loadVideoDetail` before a retry.
     */
    public ObservableField<Boolean> isVideoShown = new ObservableField<>(true);
    public ObservableField<Integer> currentTab = new ObservableField<>(0);
    public ObservableField<Boolean> isDownloadEnabled = new ObservableField<>(false);
    public ObservableField<Integer> pendingIndex = new ObservableField<>(0);
    public ObservableField<Integer> sourceIndex = new ObservableField<>(0);
    public ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    /**
     * Fired by `loadVideoDetail` only after the network and double-click checks pass and the
     * error, check and VIP flags are reset.
     */
    public SingleLiveEvent<Void> needLoginEvent = new SingleLiveEvent<>();
    /**
     * Carries the check page URL (or "" for VIP), the `vid` and position 0 from
     * `loadVerifiedDetail`.
     */
    public SingleLiveEvent<TextRangeEvent> captchaEvent = new SingleLiveEvent<>();
    /**
     * Same payload as `captchaEvent`, but from `loadCollectionVideo`, with the caller's position
     * so the view knows which request to repeat.
     */
    public SingleLiveEvent<TextRangeEvent> vipCheckEvent = new SingleLiveEvent<>();
    /**
     * Emits 1 when the udp-url or reload-count request fails or returns nothing, and 2 once the
     * reload count has been stored.
     */
    public SingleLiveEvent<Integer> loadStateEvent = new SingleLiveEvent<>();
    /**
     * Emitted by `selectEpisode` and `selectVarietySet` only when the tapped index was not already
     * selected.
     */
    public SingleLiveEvent<Integer> selectEpisodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshDetailEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> isCommentEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> isExpanded = new ObservableField<>(true);
    public SingleLiveEvent<Void> noMoreCommentsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> commentsReadyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> playerReadyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> recommendEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> commentsLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CommentListEvent> commentReplyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CommentChildEvent> itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<View> collectEvent = new SingleLiveEvent<>();
    /**
     * Set from outside; `removeSelectedComment` and `removeCommentFromList` read it and require it
     * to be non-null, and still the same reply, when the delete response arrives.
     */
    public ObservableField<DiscussItemViewModel> selectedComment = new ObservableField<>();
    public SingleLiveEvent<Void> removeCommentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loginRequiredEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> playNowEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> commentsRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> detailRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> commentReplyClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> commentsRefreshEvent1 = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> commentClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> recommendVideoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> detailLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> scrollToCommentEvent = new SingleLiveEvent<>();
    /**
     * Emitted by `setupEpisodes`, `setupVarietySets` and `syncSelection` with the index that is
     * now marked selected.
     */
    public SingleLiveEvent<Integer> selectedIndexEvent = new SingleLiveEvent<>();
    /**
     * Emitted by `setupExtraList` with the selected extra index.
     */
    public SingleLiveEvent<Integer> varietyIndexEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VideoShareDataEntry> shareDataEvent = new SingleLiveEvent<>();
    /**
     * Receives the server list, or an empty list when the request fails or the response is not OK.
     */
    public SingleLiveEvent<List<BarrageListEntry>> barrageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> sendBarrageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> episodeIndexEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> specialIdEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> feedbackEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> p2pConfigEvent = new SingleLiveEvent<>();
    /**
     * Carries the `VideoBean` (null on network error) together with the position passed to
     * `loadCollectionVideo`.
     */
    public SingleLiveEvent<VideoBeanEvent> playResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> collectToggleEvent = new SingleLiveEvent<>();
    /**
     * Each list below is paired with an `ItemBinding` that binds every item to one fixed layout
     * through the same binding variable id, whatever the position or item.
     */
    public ObservableList<RecommendVideoItemViewModel> tvSetItems = new ObservableArrayList<>();
    public ItemBinding<RecommendVideoItemViewModel> tvSetBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_guss_video);
    });
    public ObservableList<SpecialItemViewModel> specialItems = new ObservableArrayList<>();
    public ItemBinding<SpecialItemViewModel> specialBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_simplar_video_special);
    });
    public ObservableList<CommentItemViewModel> commentItems = new ObservableArrayList<>();
    public ItemBinding<CommentItemViewModel> commentBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_video_commit_list);
    });
    public ObservableList<VideoItemViewModel> episodeItems = new ObservableArrayList<>();
    public ItemBinding<VideoItemViewModel> episodeBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_video_play_tv_set_num);
    });
    public ObservableList<VarietyItemViewModel> varietyItems = new ObservableArrayList<>();
    public ItemBinding<VarietyItemViewModel> varietyBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_video_play_variety_set_num);
    });
    public ObservableList<ExtraItemViewModel> collectionItems = new ObservableArrayList<>();
    public ItemBinding<ExtraItemViewModel> collectionBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_video_play_collection);
    });
    /**
     * Each command runs the private method in its lambda, and the view observes only the event
     * that method fires. Match a command to its event by following the lambda, not by the
     * command's name.
     */
    public BindingCommand onStartCommand = new BindingCommand(() -> fireStartEvent());
    public BindingCommand loadDetailCommand = new BindingCommand(() -> loadVideoDetail());
    public BindingCommand commentsCommand = new BindingCommand(() -> notifyLoginEvent());
    public BindingCommand subscribeCommand = new BindingCommand(() -> notifyPlayEvent());
    public BindingCommand detailCommand = new BindingCommand(() -> notifyCollectionChanged());
    public BindingCommand reloadCommand = new BindingCommand(() -> fireFeedbackEvent());
    public BindingCommand refreshCommand = new BindingCommand(() -> fireLoginRequired());
    public BindingCommand loginCommand = new BindingCommand(() -> firePlayNow());
    public BindingCommand playCommand = new BindingCommand(() -> fireCommentsRefresh());
    public BindingCommand shareCommand = new BindingCommand(() -> fireDetailRefresh());
    public BindingCommand commentDetailCommand = new BindingCommand(() -> hideAndFireRecommend());
    public BindingCommand collectCommand = new BindingCommand(() -> firePlayerReady());
    public BindingCommand replyCommand = new BindingCommand(() -> fireCommentReply());
    public BindingCommand downloadCommand = new BindingCommand(() -> fireCollectEvent());
    public BindingCommand episodeCommand = new BindingCommand(() -> fireDownloadEvent());
    public BindingCommand commentReplyCommand = new BindingCommand(() -> fireRecommendEvent());
    public BindingCommand shareSelectCommand = new BindingCommand(() -> fireShareEvent());
    public BindingCommand barrageCommand = new BindingCommand(() -> removeSelectedComment());
    /**
     * Posted true or false by `postSubscribed` and `postUnsubscribed`. It uses `postValue`, so it
     * can be called from any thread and is delivered later on the main thread.
     */
    public SingleLiveEvent<Boolean> isSubscribedEvent = new SingleLiveEvent<>();
    public BindingCommand selectCommand = new BindingCommand(() -> postUnsubscribed());
    public BindingCommand unsubscribeCommand = new BindingCommand(() -> postSubscribed());
    /**
     * Toggled by `postDownloadVisible` and `postDownloadHidden` through `postValue`.
     */
    public SingleLiveEvent<Boolean> downloadStateEvent = new SingleLiveEvent<>();
    public BindingCommand postIndexCommand = new BindingCommand(() -> postDownloadHidden());
    public BindingCommand collectDoneCommand = new BindingCommand(() -> postDownloadVisible());
    /**
     * Set by `publishPlayResult` on the UI thread. Its `VideoUrlEvent` holds the parsed entry
     * (null on failure) and the line index used.
     */
    public SingleLiveEvent<VideoUrlEvent> playUrlEvent = new SingleLiveEvent<>();

    /**
     * Rebuilds `specialItems` from a similar-video response. A non-OK response leaves the old
     * items and `hasSpecialList` untouched. An OK response clears the list first, so an OK
     * response with a null or empty result gives an empty list with `hasSpecialList` false. The
     * result is cast unchecked to `List<SpecialListEnntry>`.
     */
    private void handleSpecialList(BaseResponse baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            specialItems.clear();
            if (baseResponse.getResult() != null && ((List<SpecialListEnntry>) baseResponse.getResult()).size() > 0) {
                hasSpecialList.set(true);
                for (SpecialListEnntry entry : (List<SpecialListEnntry>) baseResponse.getResult()) {
                    SpecialItemViewModel viewModel = new SpecialItemViewModel(this, entry);
                    specialItems.add(viewModel);
                }
            } else {
                hasSpecialList.set(false);
            }
        }
    }

    /**
     * Same rules as `handleSpecialList`, applied to `tvSetItems` and `hasRecommendations`. For
     * example, an OK response with 6 entries gives 6 `RecommendVideoItemViewModel`s and the flag
     * set to true.
     */
    private void handleRecommendList(BaseResponse baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            tvSetItems.clear();
            if (baseResponse.getResult() != null && ((List<RecommandVideosEntity>) baseResponse.getResult()).size() > 0) {
                hasRecommendations.set(true);
                for (RecommandVideosEntity recommandVideosEntity : (List<RecommandVideosEntity>) baseResponse.getResult()) {
                    RecommendVideoItemViewModel viewModel = new RecommendVideoItemViewModel(this, recommandVideosEntity);
                    tvSetItems.add(viewModel);
                }
            } else {
                hasRecommendations.set(false);
            }
        }
    }

    /**
     * The repository is handed to `BaseViewModel`, and requests then reach it through the
     * inherited `model` field.
     */
    public VideoPlayDetailViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    private void notifyCollectionChanged() {
        getCollectionEvent().setValue(true);
    }

    private void fireFeedbackEvent() {
        feedbackEvent.call();
    }

    private void fireLoginRequired() {
        loginRequiredEvent.call();
    }

    private void firePlayNow() {
        playNowEvent.call();
    }

    private void fireCommentsRefresh() {
        commentsRefreshEvent.call();
    }

    private void fireDetailRefresh() {
        detailRefreshEvent.call();
    }

    /**
     * Hides the player overlay first, so the view handles `detailRefreshEvent` with
     * `isPlayerShown` already false.
     */
    private void hideAndFireRecommend() {
        isPlayerShown.set(false);
        detailRefreshEvent.call();
    }

    private void firePlayerReady() {
        playerReadyEvent.call();
    }

    /**
     * `postValue` rather than `setValue`, so this is safe to call off the main thread; observers
     * see the value on a later main-thread pass.
     */
    private void postDownloadVisible() {
        downloadStateEvent.postValue(true);
    }

    private void fireStartEvent() {
        refreshDetailEvent.call();
    }

    /**
     * Retry path for the error, check and VIP views. Without a network it only passes a message to
     * `ToastUtils.OooO0OO` and changes no state.
     */
    private void loadVideoDetail() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.OooO0OO("网络不可用，请检查网络");
            return;
        }
        // A second tap inside `DeviceUtils`' double-click window is ignored, so `needLoginEvent`
        // is not fired twice for one gesture.
        if (!DeviceUtils.isFastDoubleClick()) {
            showErrorView.set(false);
            showCheckPage.set(false);
            showVipPage.set(false);
            isVideoShown.set(true);
            needLoginEvent.call();
        }
    }

    private void notifyPlayEvent() {
        getPlayEvent().setValue(true);
    }

    private void notifyLoginEvent() {
        getLoginEvent().setValue(true);
    }

    private void fireCollectEvent() {
        collectToggleEvent.call();
    }

    private void fireDownloadEvent() {
        downloadEvent.call();
    }

    private void fireShareEvent() {
        shareEvent.call();
    }

    private void postDownloadHidden() {
        downloadStateEvent.postValue(false);
    }

    private void postSubscribed() {
        isSubscribedEvent.postValue(true);
    }

    private void postUnsubscribed() {
        isSubscribedEvent.postValue(false);
    }

    private void fireCommentReply() {
        commentReplyClickEvent.call();
    }

    /**
     * Fires `removeCommentEvent` before the delete request is sent, and requires `selectedComment`
     * to be set. The reply's id and index are read from it at call time.
     */
    private void removeSelectedComment() {
        removeCommentEvent.call();
        removeCommentFromList(selectedComment.get().entry.getId(), selectedComment.get().index);
    }

    private void fireRecommendEvent() {
        recommendEvent.call();
    }

    /**
     * `postDelayed` with 0 ms does not run the download immediately. It queues `downloadVideo`
     * behind whatever the handler's looper is processing now, and runs it on that looper's thread.
     */
    public void scheduleDownload(final String downloadUrl, final RecommandVideosEntity recommandVideosEntity, final int videoPosition, final VideoBean videoBean) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                downloadVideo(downloadUrl, recommandVideosEntity, videoPosition, videoBean);
            }
        }, 0L);
    }

    /**
     * The request's disposable is not added to the ViewModel's subscriptions. For any `type` other
     * than 1, both success and failure are silent. The `score` and `imgs` strings are passed
     * through unchanged.
     */
    public void submitFeedback(final int type, String tags, String content, int videoId, int collectionId, String score, String imgs) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("content", content);
        params.put("tags", tags);
        params.put("vod_id", videoId);
        params.put("collection", collectionId);
        params.put("score", score);
        params.put("imgs", imgs);
        model.getFeedBackSubmit(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (type == 1) {
                            ToastUtils.OooO0OO("反馈成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (type == 1) {
                            ToastUtils.OooO0OO("反馈失败");
                        }
                    }
                });
    }

    /**
     * The player position arrives in milliseconds and is sent in whole seconds, e.g. 83 500 ms →
     * `send_time` 83. The sent text is echoed through `sendBarrageEvent` only when the server
     * answers OK, so the view can show it locally.
     */
    public void sendBarrage(int videoId, int collectionId, String text, long currentPosition) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("vod_id", videoId);
        body.put("collection", collectionId);
        body.put("content", text);
        int position = (int) (currentPosition / 1000);
        body.put("send_time", position);
        model.requestHomeVideoDetailAddBarrage(body)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (baseResponse.isOk()) {
                            sendBarrageEvent.setValue(text);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Lazily creates one instance, so the observing view and `notifyLoginEvent` share the same
     * event object.
     */
    public SingleLiveEvent<Boolean> getLoginEvent() {
        if (loginEvent == null) {
            loginEvent = new SingleLiveEvent<>();
        }
        return loginEvent;
    }

    /**
     * Lazily created, like `getLoginEvent`; `notifyCollectionChanged` sets true on it.
     */
    public SingleLiveEvent<Boolean> getCollectionEvent() {
        if (collectionEvent == null) {
            collectionEvent = new SingleLiveEvent<>();
        }
        return collectionEvent;
    }

    /**
     * Lazily created, like `getLoginEvent`; `notifyPlayEvent` sets true on it.
     */
    public SingleLiveEvent<Boolean> getPlayEvent() {
        if (playEvent == null) {
            playEvent = new SingleLiveEvent<>();
        }
        return playEvent;
    }

    /**
     * Fetches the `reload_count` setting and stores it with `AdPrefs.setReloadCount`. For example,
     * result "3" stores 3 and then emits 2 on `loadStateEvent`. A non-OK or null result, or an
     * error, emits 1 and stores nothing.
     */
    public void loadReloadConfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("conf_key", "reload_count");
        model.getPublicSysConf(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The result string is parsed as a decimal int before anything is stored.
                        if (baseResponse.isOk() && baseResponse.getResult() != null) {
                            int retryCount = Integer.parseInt(baseResponse.getResult());
                            AdPrefs.setReloadCount(retryCount);
                            loadStateEvent.setValue(2);
                        } else {
                            loadStateEvent.setValue(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadStateEvent.setValue(1);
                    }
                });
    }

    /**
     * Called from OkHttp callbacks, so it switches to the activity's UI thread before calling
     * `setValue`. The event is emitted first. `AdReporter.report` then receives 3 when
     * `videoUrlEntry` is null or 4 when it is set, plus the source URL at `index`, the line URL at
     * `line`, the raw body or error text, and the bean's ids.
     */
    public void publishPlayResult(final Activity activity, final VideoUrlEntry videoUrlEntry,
                                  final VideoBean videoBean, final int line,
                                  final int index, final String originUrl) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                playUrlEvent.setValue(new VideoUrlEvent(videoUrlEntry, line));
                if (videoUrlEntry == null) {
                    // `index` selects from `getOfficial_json` and `line` from
                    // `getJx_json_instance`; both must be valid positions in those lists.
                    AdReporter.report(3,
                            videoBean.getOfficial_json().get(index).getUrl(),
                            videoBean.getJx_json_instance().get(line).getUrl(),
                            originUrl,
                            videoBean.getVod_id(),
                            videoBean.getId());
                } else {
                    AdReporter.report(4,
                            videoBean.getOfficial_json().get(index).getUrl(),
                            videoBean.getJx_json_instance().get(line).getUrl(),
                            originUrl,
                            videoBean.getVod_id(),
                            videoBean.getId());
                }
            }
        });
    }

    /**
     * Uses `AppRepositoryProvider`'s repository instead of `model`. `retryWhen` sits before the
     * scheduler and exception transformers, so `RetryWhenFunction` resubscribes the raw request. A
     * stored config string fires `p2pConfigEvent`. A null result, a non-OK response or a final
     * error replaces the video area with the error view.
     */
    public void loadP2pConfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("conf_key", "p2p_config");
        AppRepositoryProvider.getRepository().getPublicSysConf(params)
                .retryWhen(new RetryWhenFunction())
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (baseResponse.isOk() && baseResponse.getResult() != null) {
                            AdPrefs.setPublicSysConfString(baseResponse.getResult());
                            p2pConfigEvent.call();
                        } else {
                            isVideoShown.set(false);
                            showErrorView.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isVideoShown.set(false);
                        showErrorView.set(true);
                    }
                });
    }

    /**
     * Chains two config requests. When the `udp_url` value arrives, `loadReloadConfig` is started
     * and then the value is saved under `update_config`/`ck`. `loadStateEvent` reaches 2 only
     * after the second request succeeds. The save runs synchronously after the second request is
     * started, before its answer.
     */
    public void loadUdpUrl() {
        Map<String, Object> params = new HashMap<>();
        params.put("conf_key", "udp_url");
        model.getPublicSysConf(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (baseResponse.isOk() && baseResponse.getResult() != null) {
                            loadReloadConfig();
                            AppApplication.saveConfig("update_config", "ck", baseResponse.getResult());
                        } else {
                            loadStateEvent.setValue(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadStateEvent.setValue(1);
                    }
                });
    }

    /**
     * Only one collection request is kept alive. A pending one is disposed first, so a late answer
     * for a previously chosen episode cannot overwrite the new result. vid 1 with a non-empty
     * check page URL shows the check page. vid 1 with an empty URL falls through to normal play.
     * vid 2 always shows the VIP page. In this observer, a response that is not OK shows its
     * message and emits nothing. Only onError emits a null bean.
     */
    public void loadCollectionVideo(String token, String time, String sessionId,
                                    String sig, String ncToken, String phone,
                                    String smsCode, int videoId, int collectionId, final int position) {
        if (collectionDisposable != null && !collectionDisposable.isDisposed()) {
            collectionDisposable.dispose();
        }
        // The token, time and verification fields are forwarded as given. The server decides from
        // them whether to answer with `vid` 1 (check page), `vid` 2 (VIP) or a playable bean.
        Map<String, Object> params = new HashMap<>();
        params.put("vod_token", token);
        params.put("cur_time", time);
        params.put("vod_id", videoId);
        params.put("collection_id", collectionId);
        params.put("session_id", sessionId);
        params.put("sig", sig);
        params.put("nc_token", ncToken);
        params.put("phone", phone);
        params.put("code", smsCode);
        model.getHomeVideoCollection(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<VideoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored instead of passed to `addSubscribe`, so that the next call and
                        // `onDestroy` can dispose exactly this request.
                        collectionDisposable = d;
                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoBean> baseResponse) {
                        if (baseResponse.isOk() && baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getVid() == 1) {
                                if (!StringUtils.OooO00o(baseResponse.getResult().getCheck_page_url())) {
                                    showCheckPage.set(true);
                                    vipCheckEvent.setValue(new TextRangeEvent(baseResponse.getResult().getCheck_page_url(),
                                            baseResponse.getResult().getVid(), position));
                                    return;
                                }
                            } else if (baseResponse.getResult().getVid() == 2) {
                                showVipPage.set(true);
                                vipCheckEvent.setValue(new TextRangeEvent("",
                                        baseResponse.getResult().getVid(), position));
                                return;
                            }
                            // Reached for a normal bean, including `vid` 1 with an empty check
                            // page URL, so both overlays are cleared before the play result goes
                            // out.
                            showCheckPage.set(false);
                            showVipPage.set(false);
                            // Position 4 additionally sends the play report built from the bean's
                            // `vod_url` and `ck` before emitting. Every other position only emits.
                            if (position == 4) {
                                reportVideoPlay(baseResponse.getResult());
                                playResultEvent.setValue(new VideoBeanEvent(baseResponse.getResult(), position));
                            } else {
                                playResultEvent.setValue(new VideoBeanEvent(baseResponse.getResult(), position));
                            }
                        } else if (!baseResponse.isOk()) {
                            ToastUtils.OooO0OO(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        playResultEvent.setValue(new VideoBeanEvent(null, position));
                    }
                });
    }

    /**
     * `actionType` 1 adds the user's new top-level comment at the head of `commentItems`.
     * `actionType` 2 appends a reply under the comment at `event.position`. `warpper` must be
     * non-null, and for 2 `event` must be non-null too. User name, avatar and id come from
     * `AdPrefs`, not from the server.
     */
    public void addCommentToList(String content, int actionType, CommentSuccessEntry warpper, CommentListEvent event) {
        if (actionType == 1) {
            // When the list is empty before the insert, the empty-state flag is turned off so the
            // new item is visible.
            if (commentItems.size() == 0) {
                isCommentEmpty.set(false);
            }
            // For example, with `commentTotal` 5 this yields 6, "（6）" and "6评论". The label takes
            // the count form here even when the count started at 0.
            commentTotal += 1;
            commentCountText.set("（" + commentTotal + "）");
            commentTabText.set(commentTotal + "评论");

            CommentListVideoEntry entry = new CommentListVideoEntry();
            entry.setContent(content);
            entry.setCreate_at(TimeFormatter.getCurrentTime());
            entry.setUser_id(AdPrefs.getUserId());
            entry.setDiscuss_count(warpper.getDiscuss_count());
            entry.setId(warpper.getId());
            entry.setPid(warpper.getPid());
            UserInfoEntry info = new UserInfoEntry();
            info.setHead_img(AdPrefs.getUserHeadUrl());
            info.setNickname(AdPrefs.getUserNickName());
            info.setUser_id(AdPrefs.getUserId());
            entry.setUser_info(info);

            // After inserting at 0, every item's `index` is rewritten, so later positional
            // lookups, such as `event.position` for replies, match list order again.
            commentItems.add(0, new CommentItemViewModel(this, entry, 0));
            for (int i = 0; i < commentItems.size(); i++) {
                commentItems.get(i).index = i;
            }
        } else if (actionType == 2) {
            DiscussListEntry reply = new DiscussListEntry();
            reply.setNickname(AdPrefs.getUserNickName());
            reply.setContent(content);
            reply.setId(warpper.getId());
            reply.setHead_img(AdPrefs.getUserHeadUrl());
            reply.setPid(event.entry.getId());
            reply.setUser_id(AdPrefs.getUserId());

            commentItems.get(event.position).showReplyEmpty.set(false);
            commentItems.get(event.position).showReplies.set(true);
            // The count shown is the parent entry's `discuss_count` plus this reply. For example,
            // 3 gives "查看全部4条评论". The entry's own `discuss_count` is not changed.
            commentItems.get(event.position).viewAllText.set("查看全部" + (event.getEntry().getDiscuss_count() + 1) + "条评论");
            // The new reply's index is the reply list's current size, and its parent index is
            // `event.position`.
            commentItems.get(event.position).discussItems.add(new DiscussItemViewModel(this, reply,
                    commentItems.get(event.position).discussItems.size(), event.position));
        }
    }

    /**
     * Appends a page of comments whose indexes continue from the current list size. For example,
     * 10 existing items plus a page of 5 are numbered 10–14. An empty list adds nothing.
     */
    public void appendComments(List<CommentListVideoEntry> list) {
        int baseIndex = commentItems.size();
        for (int i = 0; i < list.size(); i++) {
            commentItems.add(new CommentItemViewModel(this, list.get(i), i + baseIndex));
        }
    }

    /**
     * Builds the local download row from the detail entity, the episode bean and the server's
     * download answer, and inserts it through `VideoDownloadDao`. The row starts with `complete` 0
     * and size 0. A negative `videoPosition` is stored as 0.
     */
    public void saveDownloadRecord(VideoBean videoBean, RecommandVideosEntity recommandVideosEntity,
                                   DownloadAddSuccessEntry successEntry, int videoPosition) {
        VideoDownloadEntity entity = new VideoDownloadEntity();
        entity.setComplete_name(recommandVideosEntity.getVod_name() + " " + videoBean.getTitle());
        entity.setId(recommandVideosEntity.getId());
        entity.setCoverUrl(recommandVideosEntity.getVod_pic());
        entity.setName(recommandVideosEntity.getVod_name());
        entity.setLastName(videoBean.getTitle());
        entity.setVideoType(recommandVideosEntity.getType_pid());
        entity.setCollection(videoBean.getCollection());
        entity.setCollection_id(videoBean.getId());
        entity.setVod_token(videoBean.getVod_token());
        entity.setCur_time(videoBean.getCur_time());
        // `is_p2p` 1 stores the cookie-built m3u8 URL followed by the bean's `ck`; any other value
        // stores the bean's `orginal_url`. `orginal_url` on the row always gets `vod_url`.
        if (videoBean.getIs_p2p() == 1) {
            entity.setUrl(DeviceUtils.buildM3u8UrlWithCk(videoBean.getVod_url()) + videoBean.getCk());
        } else {
            entity.setUrl(videoBean.getOrginal_url());
        }
        if (videoPosition < 0) {
            videoPosition = 0;
        }
        entity.setVideo_position(videoPosition);
        entity.setComplete(0);
        entity.setSize(0L);
        entity.setStreamid(successEntry.getResource());
        entity.setStatus(successEntry.getStatus());
        entity.setOrginal_url(videoBean.getVod_url());

        VideoDownloadDao.getInstance().insertHistory(entity);
    }

    /**
     * When another extra is selected, the tap opens a new detail activity for
     * `selectedCollectionId` at `index`, then calls `OooO0Oo` and returns. Otherwise the loop
     * selects in place, as traced on the loop below.
     */
    public void selectEpisode(int index) {
        if (currentVideoId != selectedCollectionId) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", selectedCollectionId);
            bundle.putInt("position", index);
            startActivity(VideoPlayDetailActivity.class, bundle);
            OooO0Oo();
            return;
        }
        // Trace with 5 items and index 2 unselected: 0 and 1 are cleared, 2 is selected and
        // emitted, and 3 and 4 are cleared. If 2 is already selected, 0 and 1 are cleared, the
        // loop stops there, and no event fires.
        for (int i = 0; i < episodeItems.size(); i++) {
            if (index == i && !episodeItems.get(i).selected.get()) {
                episodeItems.get(i).selected.set(true);
                selectedIndex.set(index);
                selectEpisodeEvent.setValue(index);
            } else if (index == i) {
                break;
            } else {
                episodeItems.get(i).selected.set(false);
            }
        }
    }

    /**
     * Loads one page of replies to comment `discussId`, starting after reply id `offset`, and
     * appends them to the caller's `items`. New replies get indexes `count`, `count`+1, … and keep
     * `parentIndex` as their parent. Failures and empty pages change nothing, and the request is
     * not added to the ViewModel's subscriptions.
     */
    public void loadCommentPage(int discussId, int offset, ObservableList<DiscussItemViewModel> items,
                                VideoPlayDetailViewModel parent, int count, int parentIndex) {
        Map<String, Object> params = new HashMap<>();
        params.put("discuss_id", discussId);
        params.put("last_discuss_id", offset);
        model.requestHomeVideoDetailCommentList(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<VideoComment1Entry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoComment1Entry> baseResponse) {
                        if (baseResponse.isOk() && baseResponse.getResult() != null
                                && baseResponse.getResult().getList() != null
                                && baseResponse.getResult().getList().size() > 0) {
                            List<CommentListVideoEntry> entries = baseResponse.getResult().getList();
                            for (int i = 0; i < entries.size(); i++) {
                                DiscussListEntry entry = new DiscussListEntry();
                                entry.setId(entries.get(i).getId());
                                entry.setUser_id(entries.get(i).getUser_id());
                                entry.setPid(entries.get(i).getPid());
                                // Avatar and nickname are read from each entry's `user_info`,
                                // which must be present in every returned entry.
                                entry.setHead_img(entries.get(i).getUser_info().getHead_img());
                                entry.setContent(entries.get(i).getContent());
                                entry.setNickname(entries.get(i).getUser_info().getNickname());
                                items.add(new DiscussItemViewModel(parent, entry, count + i, parentIndex));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Disposes any earlier lookup first, so switching extras quickly lets only the latest answer
     * through. `OooOO0O` is called before the request and `OooO0OO` on both outcomes.
     */
    public void loadOtherCollection(int videoId) {
        if (otherCollectionDisposable != null && !otherCollectionDisposable.isDisposed()) {
            otherCollectionDisposable.dispose();
        }
        OooOO0O("加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", videoId);
        model.getHomeVideoDetailOtherCollectionList(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<RecommandVideosEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        otherCollectionDisposable = d;
                    }

                    @Override
                    public void onSuccess(BaseResponse<RecommandVideosEntity> baseResponse) {
                        OooO0OO();
                        // Any non-null result is emitted, whether or not the response is OK.
                        if (baseResponse.getResult() != null) {
                            detailLoadedEvent.setValue(baseResponse.getResult());
                            // Only `type_pid` 2 or 4 sets the episode label. For example,
                            // `vod_isend` 1 with total 40 gives "40集全", otherwise serial 12 gives
                            // "更新至12集". Other types keep the previous label.
                            if ((baseResponse.getResult().getType_pid() == 2
                                    || baseResponse.getResult().getType_pid() == 4)) {
                                if (baseResponse.getResult().getVod_isend() == 1) {
                                    episodeStatusText.set(baseResponse.getResult().getVod_total() + "集全");
                                } else {
                                    episodeStatusText.set("更新至" + baseResponse.getResult().getVod_serial() + "集");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        OooO0OO();
                    }
                });
    }

    /**
     * `parentId` is sent as `discuss_id`. A null `event` records the answer as a new top-level
     * comment (type 1); a non-null one records it as a reply under `event` (type 2). An OK
     * response with a null result changes nothing and shows no message.
     */
    public void postComment(int videoId, String commentText, int parentId, CommentListEvent event) {
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", videoId);
        params.put("content", commentText);
        params.put("discuss_id", parentId);
        model.requestHomeVideoDetailAddComment(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<CommentSuccessEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<CommentSuccessEntry> baseResponse) {
                        if (baseResponse.isOk()) {
                            if (baseResponse.getResult() != null) {
                                ToastUtils.OooO0OO("发布成功");
                                if (event == null) {
                                    addCommentToList(commentText, 1, baseResponse.getResult(), null);
                                } else {
                                    addCommentToList(commentText, 2, baseResponse.getResult(), event);
                                }
                            }
                        } else {
                            ToastUtils.OooO0OO("发布失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.OooO0OO("发布失败");
                    }
                });
    }

    /**
     * Deletes a top-level comment on the server by its entry id. When more than one item is
     * listed, the target is removed locally and the counts go down by one. When it is the only
     * item, nothing is removed locally, the counts are left unchanged, and `commentsLoadedEvent`
     * is fired instead.
     */
    public void deleteComment(final CommentItemViewModel target, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("discuss_id", target.entry.getId());
        model.requestHomeVideoDetailDelComment(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (baseResponse.isOk()) {
                            if (baseResponse.getResult() != null) {
                                if (commentItems.size() > 1) {
                                    commentItems.remove(target);
                                    commentTotal -= 1;
                                    commentCountText.set("（" + commentTotal + "）");
                                    commentTabText.set(commentTotal + "评论");
                                } else {
                                    commentsLoadedEvent.call();
                                }
                                ToastUtils.OooO0OO("删除成功");
                            }
                        } else {
                            ToastUtils.OooO0OO("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.OooO0OO("删除失败");
                    }
                });
    }

    /**
     * Deletes a reply on the server by `discussId`. On success the reply is located through
     * `selectedComment`: its `subIndex` picks the parent comment, and the reply object itself is
     * removed from that parent's list. When the last reply goes, the parent switches to its
     * empty-reply state.
     */
    public void removeCommentFromList(int discussId, int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("discuss_id", discussId);
        model.requestHomeVideoDetailDelComment(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (baseResponse.isOk()) {
                            if (baseResponse.getResult() != null) {
                                commentItems.get(selectedComment.get().subIndex).discussItems.remove(selectedComment.get());
                                if (commentItems.get(selectedComment.get().subIndex).discussItems.size() == 0) {
                                    commentItems.get(selectedComment.get().subIndex).showReplyEmpty.set(true);
                                    commentItems.get(selectedComment.get().subIndex).showReplies.set(false);
                                }
                                ToastUtils.OooO0OO("删除成功");
                            }
                        } else {
                            ToastUtils.OooO0OO("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.OooO0OO("删除失败");
                    }
                });
    }

    public void reportComment(CommentItemViewModel target) {
        ToastUtils.OooO0OO("举报成功");
    }

    /**
     * On an OK response the server message is passed to `ToastUtils.OooO0Oo`. Failures are
     * ignored.
     */
    public void reportVideo(int videoId, String reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("suggestContent", reason);
        model.requestHomeVideoDetailFeedback(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (baseResponse.isOk()) {
                            ToastUtils.OooO0Oo(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Asks for 6 random titles matching type, category and area, and lets `handleRecommendList`
     * rebuild `tvSetItems`. Errors are swallowed, and the subscription is tracked with
     * `addSubscribe`.
     */
    public void loadGuessVideos(int typePid, String videoType, String videoArea) {
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", typePid);
        params.put("type", videoType);
        params.put("psize", 6);
        params.put("area", videoArea);
        params.put("is_random", 1);
        Disposable disposable = model.getGuessVideoList(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(response -> handleRecommendList(response), throwable -> {
                });
        addSubscribe(disposable);
    }

    /**
     * Fills `varietyItems` (not `episodeItems`) with every item unselected. Each bean's position
     * is overwritten with its list index, which changes the caller's beans. `selectedIndex` is
     * only handed to each item's constructor.
     */
    public void setupTvSets(List<VideoBean> videos, int selectedIndex) {
        varietyItems.clear();
        for (int i = 0; i < videos.size(); i++) {
            videos.get(i).setPosition(i);
            VarietyItemViewModel item = new VarietyItemViewModel(this, videos.get(i), selectedIndex, "");
            item.selected.set(false);
            varietyItems.add(item);
        }
    }

    /**
     * Fetches titles similar to `videoId` into `specialItems` through `handleSpecialList`. Errors
     * are swallowed.
     */
    public void loadSimilarVideos(int videoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", videoId);
        Disposable disposable = model.getSimilarVideoList(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(response -> handleSpecialList(response), throwable -> {
                });
        addSubscribe(disposable);
    }

    /**
     * Rebuilds `varietyItems` with only the item at `selectedIndex` marked, and records the index
     * in `selectedIndex`. `selectedIndexEvent` is set inside the loop, so it is emitted only when
     * `videos` is non-empty. An out-of-range index leaves every item unselected.
     */
    public void setupVarietySets(List<VideoBean> videos, int selectedIndex, String videoType) {
        this.selectedIndex.set(selectedIndex);
        varietyItems.clear();
        for (int i = 0; i < videos.size(); i++) {
            videos.get(i).setPosition(i);
            VarietyItemViewModel item = new VarietyItemViewModel(this, videos.get(i), selectedIndex, videoType);
            if (selectedIndex == i) {
                item.selected.set(true);
            } else {
                item.selected.set(false);
            }
            varietyItems.add(item);
            selectedIndexEvent.setValue(selectedIndex);
        }
    }

    /**
     * `downloadUrl` must already carry a query string, because `&type=2&ck=` plus the bean's
     * cookie is appended directly. A parsed answer is saved through `saveDownloadRecord`. A
     * transport failure only increments the stored failed-download count.
     */
    public void downloadVideo(String downloadUrl, RecommandVideosEntity recommandVideosEntity,
                              int videoPosition, VideoBean videoBean) {
        String url = downloadUrl + "&type=2&ck=" + videoBean.getCk();
        OooOO0.OooO0Oo("devlog", "下载地址为：" + url);
        HttpUtils.get2(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // An `IOException` while reading the body is caught here, so no record is
                    // saved and no counter is changed.
                    String body = response.body().string();
                    OooOO0.OooO0Oo("devlog", "get成功：" + body + "--");
                    DownloadAddSuccessEntry successEntry = GsonUtils.fromJsonType(body,
                            new TypeToken<DownloadAddSuccessEntry>() {
                            }.getType());
                    saveDownloadRecord(videoBean, recommandVideosEntity, successEntry, videoPosition);
                    // The second-view flag goes from 0 to 1 only when the reward flag is 1 and the
                    // stored download count is positive. Otherwise the preferences are left as
                    // they are.
                    if (AdPrefs.getAdReward() == 1 && AdPrefs.getAdMyDownloadNum() > 0 && AdPrefs.getAdDownloadSecondView() == 0) {
                        AdPrefs.setAdDownloadSecondView(1);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(IOException e) {
                OooOO0.OooO0Oo("devlog", "get失败：" + e.toString());
                AdPrefs.setAdMyDownloadNumFail(AdPrefs.getAdMyDownloadNumFail() + 1);
            }
        });
    }

    /**
     * Same as `setupTvSets` but for `episodeItems`: every item unselected, bean positions
     * rewritten to list order, no event.
     */
    public void setupEpisodeList(List<VideoBean> videos, int selectedIndex) {
        episodeItems.clear();
        for (int i = 0; i < videos.size(); i++) {
            videos.get(i).setPosition(i);
            VideoItemViewModel item = new VideoItemViewModel(this, videos.get(i), selectedIndex);
            item.selected.set(false);
            episodeItems.add(item);
        }
    }

    /**
     * Loads the title's detail with the verification fields. `vi` is added only when
     * `DeviceUtils.getPlatformType()` returns 12. `RetryWhenFunction` resubscribes the raw request
     * before the transformers. A non-null result is handled even if the response is not OK. A null
     * result or a final error shows the error view.
     */
    public void loadVerifiedDetail(int videoId, String sessionId, String sig, String ncToken,
                                   String phone, String code, boolean flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", videoId);
        params.put("session_id", sessionId);
        params.put("sig", sig);
        params.put("nc_token", ncToken);
        params.put("phone", phone);
        params.put("code", code);
        if (DeviceUtils.getPlatformType() == 12) {
            params.put("vi", DeviceUtils.getAppSignature());
        }
        model.getHomeVideoDetailListNewVerify(params)
                .retryWhen(new RetryWhenFunction())
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<RecommandVideosEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<RecommandVideosEntity> response) {
                        if (response.getResult() != null) {
                            // The placeholder and error view are dropped before the `vid` check,
                            // so the check and VIP branches also end with `isVideoShown` false.
                            isVideoShown.set(false);
                            showErrorView.set(false);
                            if (response.getResult().getVid() == 1) {
                                if (!StringUtils.OooO00o(response.getResult().getCheck_page_url())) {
                                    showCheckPage.set(true);
                                    captchaEvent.setValue(new TextRangeEvent(response.getResult().getCheck_page_url(),
                                            response.getResult().getVid(), 0));
                                    return;
                                }
                            } else if (response.getResult().getVid() == 2) {
                                showVipPage.set(true);
                                captchaEvent.setValue(new TextRangeEvent("", response.getResult().getVid(), 0));
                                return;
                            }
                            showCheckPage.set(false);
                            showVipPage.set(false);
                            // The detail entity is emitted before the share data is requested and
                            // before the text fields are filled. Observers of
                            // `recommendVideoEvent` therefore run before those fields change.
                            recommendVideoEvent.setValue(response.getResult());
                            loadVideoShare(videoId, response.getResult().getVod_from_id());
                            videoName.set(response.getResult().getVod_name());
                            if (!StringUtils.OooO00o(response.getResult().getUpload_user_name())) {
                                uploadUserName.set(response.getResult().getUpload_user_name());
                            }
                            if (!StringUtils.OooO00o(response.getResult().getUpload_user_head_img())) {
                                uploadUserHeadImg.set(response.getResult().getUpload_user_head_img());
                            }
                            // `uploadUserId` is overwritten unconditionally, while the name and
                            // avatar fields are only replaced when the new value is non-empty and
                            // otherwise keep their previous content.
                            uploadUserId = response.getResult().getUpload_user_id();
                            if (!VideoCollectionDao.getInstance().isExist(response.getResult().getId())) {
                                isCollected.set(false);
                                collectIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.ic_video_collection));
                            } else {
                                isCollected.set(true);
                                collectIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.ic_video_collection_select));
                            }
                            if (!StringUtils.OooO00o(response.getResult().getVod_douban_score())) {
                                doubanScoreText.set(response.getResult().getVod_douban_score() + "分");
                            }
                            // The year is added only when the area is non-empty, and the tag only
                            // when it is non-empty. For example, area "A", year "2020" and tag "T"
                            // give "A  2020  T".
                            String infoText = response.getResult().getVod_area();
                            if (!StringUtils.OooO00o(response.getResult().getVod_area())) {
                                infoText = infoText + "  " + response.getResult().getVod_year();
                            }
                            if (!StringUtils.OooO00o(response.getResult().getVod_tag())) {
                                infoText = infoText + "  " + response.getResult().getVod_tag();
                            }
                            videoInfoText.set(infoText);
                            // Same episode-label rule as in `loadOtherCollection`: `type_pid` 2 or
                            // 4 only.
                            if ((response.getResult().getType_pid() == 2 || response.getResult().getType_pid() == 4)) {
                                if (response.getResult().getVod_isend() == 1) {
                                    episodeStatusText.set(response.getResult().getVod_total() + "集全");
                                } else {
                                    episodeStatusText.set("更新至" + response.getResult().getVod_serial() + "集");
                                }
                            }
                        } else {
                            if (!response.isOk()) {
                                ToastUtils.OooO0OO(response.getMessage());
                            }
                            isVideoShown.set(false);
                            showErrorView.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isVideoShown.set(false);
                        showErrorView.set(true);
                    }
                });
    }

    /**
     * Episode counterpart of `setupVarietySets`. It records `selectedIndex`, marks only that item,
     * and emits `selectedIndexEvent` only when `videos` is non-empty.
     */
    public void setupEpisodes(List<VideoBean> videos, int selectedIndex) {
        this.selectedIndex.set(selectedIndex);
        episodeItems.clear();
        for (int i = 0; i < videos.size(); i++) {
            videos.get(i).setPosition(i);
            VideoItemViewModel item = new VideoItemViewModel(this, videos.get(i), selectedIndex);
            if (selectedIndex == i) {
                item.selected.set(true);
            } else {
                item.selected.set(false);
            }
            episodeItems.add(item);
            selectedIndexEvent.setValue(selectedIndex);
        }
    }

    /**
     * Rebuilds `collectionItems` from the extras, marking only `selectedIndex`. Each entry's
     * position is rewritten to its list index. `varietyIndexEvent` is set inside the loop, so an
     * empty list emits nothing.
     */
    public void setupExtraList(List<ExtraListEntry> extras, int selectedIndex) {
        collectionItems.clear();
        for (int i = 0; i < extras.size(); i++) {
            extras.get(i).setPosition(i);
            ExtraItemViewModel item = new ExtraItemViewModel(this, extras.get(i), selectedIndex);
            if (selectedIndex == i) {
                item.selected.set(true);
            } else {
                item.selected.set(false);
            }
            collectionItems.add(item);
            varietyIndexEvent.setValue(selectedIndex);
        }
    }

    /**
     * The request URL is the line prefix at `lineIndex` followed by the source URL at
     * `sourceIndex`, so both indexes must be valid in their lists.
     */
    public void requestPlayUrl(final Activity activity, final VideoBean videoBean, final int sourceIndex, final int lineIndex) {
        Log.i("devlog", "请求链接为：" + videoBean.getJx_json_instance().get(lineIndex).getUrl() + videoBean.getOfficial_json().get(sourceIndex).getUrl());
        // Cancel queued play-url requests before issuing a new one
        for (Call call : HttpUtils.client.dispatcher().queuedCalls()) {
            // Only calls still waiting in the shared client's dispatcher queue are checked. Calls
            // already running are not cancelled here.
            if (call.request().tag().equals("requestV")) {
                call.cancel();
            }
        }
        // Every outcome ends in `publishPlayResult`. Only a body that `GsonUtils.isVideoUrl`
        // accepts and that parses with code 200 passes a non-null entry. Other bodies pass null
        // with the body as report text, and exceptions pass null with the exception message.
        HttpUtils.getWithHeaders(videoBean.getJx_json_instance().get(lineIndex).getUrl() + videoBean.getOfficial_json().get(sourceIndex).getUrl(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    String body = response.body().string();
                    Log.i("devlog", "数据为：" + body);
                    if (GsonUtils.isVideoUrl(body)) {
                        VideoUrlEntry videoUrlEntry = GsonUtils.fromJson2(body, VideoUrlEntry.class);
                        if (videoUrlEntry.getCode() == 200) {
                            Log.i("devlog", "请求成功：");
                            publishPlayResult(activity, videoUrlEntry, videoBean, lineIndex, sourceIndex, body);
                        } else {
                            publishPlayResult(activity, null, videoBean, lineIndex, sourceIndex, body);
                        }
                    } else {
                        publishPlayResult(activity, null, videoBean, lineIndex, sourceIndex, body);
                    }
                } catch (Exception e) {
                    publishPlayResult(activity, null, videoBean, lineIndex, sourceIndex, e.getMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                publishPlayResult(activity, null, videoBean, lineIndex, sourceIndex, e.getMessage());
            }
        });
    }

    /**
     * Asks the server to send a verification code to `phoneNumber`. `OooOO0` is called before the
     * request and `OooO0OO` on both outcomes. Any response that reaches `onSuccess`, OK or not,
     * produces the sent message. On error `timerView` is re-enabled and recoloured so the user can
     * request again.
     */
    public void sendVerifyCode(Context context, String phoneNumber, TextView timerView) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phoneNumber);
        OooOO0();
        model.getHomeVideoVerifyMessage(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        OooO0OO();
                        ToastUtils.OooO0OO("验证码已发送");
                    }

                    @Override
                    public void onError(Throwable e) {
                        OooO0OO();
                        ToastUtils.OooO0OO("验证码发送失败，请重新发送");
                        timerView.setEnabled(true);
                        timerView.setTextColor(context.getResources().getColor(R.color.common_text_blue));
                    }
                });
    }

    /**
     * Variety counterpart of `selectEpisode`, with the same new-activity branch for another extra
     * and the same loop rules. Here `selectedIndex` is set before the item is marked.
     */
    public void selectVarietySet(int index) {
        if (currentVideoId != selectedCollectionId) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", selectedCollectionId);
            bundle.putInt("position", index);
            startActivity(VideoPlayDetailActivity.class, bundle);
            OooO0Oo();
            return;
        }
        for (int i = 0; i < varietyItems.size(); i++) {
            if (index == i && !varietyItems.get(i).selected.get()) {
                selectedIndex.set(index);
                varietyItems.get(i).selected.set(true);
                selectEpisodeEvent.setValue(index);
            } else if (index == i) {
                break;
            } else {
                varietyItems.get(i).selected.set(false);
            }
        }
    }

    /**
     * Drops any pending bullet-comment request, then asks for the window `start_time` 0 to
     * `end_time` 10000 of the given episode. An OK response with a null result emits nothing. A
     * non-OK response or an error emits an empty list.
     */
    public void loadBarrageList(int videoId, int collectionId) {
        if (barrageDisposable != null && !barrageDisposable.isDisposed()) {
            barrageDisposable.dispose();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("collection", collectionId);
        params.put("vod_id", videoId);
        params.put("start_time", 0);
        params.put("end_time", 10000);
        model.requestHomeVideoDetailBarrageList(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<List<BarrageListEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        barrageDisposable = d;
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BarrageListEntry>> response) {
                        if (response.isOk()) {
                            if (response.getResult() != null && response.getResult().size() >= 0) {
                                barrageEvent.setValue(response.getResult());
                            }
                        } else {
                            barrageEvent.setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        barrageEvent.setValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Switching to another extra needs a network, while re-tapping the current one does not.
     * `selectedCollectionId` is updated before the loop, even when the tapped item is already
     * selected. The current title scrolls to comments; any other one is loaded with
     * `loadOtherCollection`.
     */
    public void selectCollectionItem(int index) {
        if (currentVideoId != collectionItems.get(index).entry.getId() && !NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.OooO0OO("网络不可用，请检查网络");
            return;
        }
        // Once this differs from `currentVideoId`, `selectEpisode` and `selectVarietySet` open a
        // new activity and `syncSelection` stops updating marks.
        selectedCollectionId = collectionItems.get(index).entry.getId();
        for (int i = 0; i < collectionItems.size(); i++) {
            if (index == i && !collectionItems.get(i).selected.get()) {
                collectionItems.get(i).selected.set(true);
                selectedVarietyIndex.set(index);
                if (currentVideoId == collectionItems.get(i).entry.getId()) {
                    scrollToCommentEvent.call();
                } else {
                    loadOtherCollection(collectionItems.get(i).entry.getId());
                }
            } else if (index == i) {
                break;
            } else {
                collectionItems.get(i).selected.set(false);
            }
        }
    }

    /**
     * Marks `index` as the only selected extra and records its id, without checking the network
     * and without loading anything. It requires `index` to be within `collectionItems` when the
     * list is non-empty.
     */
    public void selectCollectionIndex(int index) {
        if (collectionItems != null && collectionItems.size() > 0) {
            selectedCollectionId = collectionItems.get(index).entry.getId();
            for (int i = 0; i < collectionItems.size(); i++) {
                if (index == i) {
                    collectionItems.get(i).selected.set(true);
                } else {
                    collectionItems.get(i).selected.set(false);
                }
            }
        }
    }

    /**
     * Sends `vod_id` and `collection_id` to `getAdStatisLeLink`. The outcome is ignored and the
     * request is not tracked.
     */
    public void reportAdStat(int videoId, int categoryId) {
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", videoId);
        params.put("collection_id", categoryId);
        model.getAdStatisLeLink(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Moves the selection mark to `index` without emitting `selectEpisodeEvent`. Types 1, 2 and 4
     * use `episodeItems` and type 3 uses `varietyItems`. Any other type, an empty list, or a
     * different selected extra changes nothing.
     */
    public void syncSelection(int videoType, int index) {
        if (currentVideoId != selectedCollectionId) {
            return;
        }
        if (videoType == 1 || videoType == 2 || videoType == 4) {
            if (episodeItems.size() > 0) {
                for (int i = 0; i < episodeItems.size(); i++) {
                    if (index == i) {
                        episodeItems.get(i).selected.set(true);
                    } else {
                        episodeItems.get(i).selected.set(false);
                    }
                }
                selectedIndexEvent.setValue(index);
            }
        } else if (videoType == 3 && varietyItems.size() > 0) {
            for (int i = 0; i < varietyItems.size(); i++) {
                if (index == i) {
                    varietyItems.get(i).selected.set(true);
                } else {
                    varietyItems.get(i).selected.set(false);
                }
            }
            selectedIndexEvent.setValue(index);
        }
    }

    /**
     * Maps stay time to `view_time`, watch time to `total_time` and `limit` to `vod_time`. The
     * outcome is ignored.
     */
    public void reportStayTime(int videoId, int categoryId, int stayTime, int watchTime, int limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", videoId);
        params.put("collection_id", categoryId);
        params.put("view_time", stayTime);
        params.put("total_time", watchTime);
        params.put("vod_time", limit);
        model.requestHomeVideoDetailStayTime(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Adds the title to the server-side collection. On an OK response with a result, the id and
     * `type_pid` are stored in `VideoCollectionDao`, which is what `loadVerifiedDetail` checks to
     * pick the icon. `isCollected` and `collectIcon` are not updated here.
     */
    public void collectVideo(int videoId, int typePid, int typeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", videoId);
        params.put("type_pid", typePid);
        params.put("type_id", typeId);
        model.requestHomeVideoDetailCollection(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<CollectionVideoEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<CollectionVideoEntry> response) {
                        if (response.isOk()) {
                            ToastUtils.OooO0OO("已收藏，可在我的页面快速找到");
                            if (response.getResult() != null) {
                                VideoCollectionEntry entry = new VideoCollectionEntry();
                                entry.setId(response.getResult().getVod_id());
                                entry.setType_pid(response.getResult().getType_pid());
                                VideoCollectionDao.getInstance().insert(entry);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void postSelectedIndex(int index) {
        episodeIndexEvent.setValue(index);
    }

    /**
     * `fromBeginning` resets the cursor before the request is sent. The list itself is cleared
     * only when the answer is OK, so an OK refresh replaces the items while a later page appends
     * to them. An OK response must carry a non-null result.
     */
    public void loadComments(boolean fromBeginning, int videoId) {
        if (fromBeginning) {
            lastCommentId = 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", videoId);
        params.put("last_discuss_id", lastCommentId);
        params.put("sort", playingVideoId);
        model.requestHomeVideoDetailCommentList(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<VideoComment1Entry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoComment1Entry> response) {
                        if (response.isOk()) {
                            if (fromBeginning) {
                                commentItems.clear();
                            }
                            isCommentEmpty.set(false);
                            commentTotal = response.getResult().getTotal_discuss_num();
                            commentCountText.set("（" + commentTotal + "）");
                            if (commentTotal > 0) {
                                commentTabText.set(commentTotal + "评论");
                            } else {
                                commentTabText.set("评论");
                            }
                            if (response.getResult().getList() != null && response.getResult().getList().size() > 0) {
                                appendComments(response.getResult().getList());
                                // For example, a page with ids 90 down to 81 leaves
                                // `lastCommentId` at 81, which the next call sends as
                                // `last_discuss_id`.
                                lastCommentId = response.getResult().getList().get(response.getResult().getList().size() - 1).getId();
                            } else {
                                // An empty answer on the first page marks the list as empty. An
                                // empty later page only fires `noMoreCommentsEvent`, so earlier
                                // items stay visible.
                                if (lastCommentId == 0) {
                                    isCommentEmpty.set(true);
                                }
                                noMoreCommentsEvent.call();
                            }
                            commentsReadyEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error clears the comment list and shows the empty state, whichever
                        // page was requested. `commentTabText` and `commentTotal` keep their
                        // previous values.
                        commentCountText.set("（0）");
                        commentItems.clear();
                        isCommentEmpty.set(true);
                    }
                });
    }

    /**
     * Requests share data for the title and source id. Only an OK response with a result reaches
     * `shareDataEvent`; failures are silent.
     */
    public void loadVideoShare(int videoId, String fromId) {
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", videoId);
        params.put("vod_from_id", fromId);
        model.getVideoShare(params)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<VideoShareDataEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoShareDataEntry> response) {
                        if (response.isOk() && response.getResult() != null) {
                            shareDataEvent.setValue(response.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Emits only the entry's id; the entry must be non-null.
     */
    public void postSpecialId(SpecialListEnntry specialEntry) {
        specialIdEvent.setValue(specialEntry.getId());
    }

    /**
     * Sends a GET to the URL built from the bean's `vod_url` and `ck`. Both outcomes are only
     * passed to `OooOO0.OooO0Oo` under the tag "devlog".
     */
    public void reportVideoPlay(VideoBean videoBean) {
        HttpUtils.get2(DeviceUtils.buildUpdateCookieUrl(videoBean.getVod_url(), videoBean.getCk()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                OooOO0.OooO0Oo("devlog", "成功");
            }

            @Override
            public void onFailure(IOException e) {
                OooOO0.OooO0Oo("devlog", "失败");
            }
        });
    }

    /**
     * These three disposables are held in fields rather than registered with `addSubscribe`, so
     * they are disposed and nulled here in addition to the base class's cleanup in
     * `super.onDestroy()`.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (barrageDisposable != null) {
            barrageDisposable.dispose();
            barrageDisposable = null;
        }
        if (collectionDisposable != null) {
            collectionDisposable.dispose();
            collectionDisposable = null;
        }
        if (otherCollectionDisposable != null) {
            otherCollectionDisposable.dispose();
            otherCollectionDisposable = null;
        }
    }
}
