/*
 * Backs the main screen: the constructor reads the stored watch history to decide whether to show
 * a resume prompt, and it builds the binding commands the layout calls. Three repository requests
 * share one pipeline: VIP activation, free viewing and video detail by id. Each passes through
 * ResponseTransformers' scheduler and exception transformers, then an observer that hands its
 * Disposable to addSubscribe. Results reach the view through ObservableField values and
 * SingleLiveEvent fields, or land as side effects in AdPrefs, AdReporter and ClipboardReader.
 */
package com.ys.resemble.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.VideoLookHistoryDao;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.UrgeMoreEntry;
import com.ys.resemble.entity.VideoFreeEntry;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.ClipboardReader;
import com.ys.resemble.util.IntentHelper;
import com.ys.resemble.util.TimeFormatter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Oooo000;
import me.goldze.mvvmhabit.utils.o000oOoO;

public class MainViewModel extends BaseViewModel<AppRepository> {

    /**
     * Resume prompt label; it is written only when the first history entry has more than 1000 left
     * between its duration and its position.
     */
    public ObservableField<String> lastWatchText = new ObservableField<>("");
    public ObservableField<Boolean> hasHistory = new ObservableField<>(false);
    public ObservableField<Boolean> showVipTip = new ObservableField<>(false);
    public SingleLiveEvent<RecommandVideosEntity> recommandVideosEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VideoFreeEntry> videoFreeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();

    public ObservableField<Boolean> showBanner = new ObservableField<>(false);
    public ObservableField<String> searchKeyword = new ObservableField<>("");
    public ObservableField<String> inputText = new ObservableField<>("");
    public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    public MainViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        // The command fields are declared further down with no initializer, so they stay null
        // until these assignments run.
        hideLoadingCommand = new BindingCommand<>(this::hideLoading);

        showLoadingCommand = new BindingCommand<>(this::showLoading);
        hideHistoryCommand = new BindingCommand(this::hideHistory);
        playHistoryCommand = new BindingCommand(this::playLastHistory);
        hideBannerCommand = new BindingCommand(this::hideBanner);
        copyKeywordCommand = new BindingCommand(this::copyKeyword);
        // Element 0 of the queried list is taken as the entry to resume; an empty list leaves
        // lastHistory null and the prompt hidden.
        historyList = VideoLookHistoryDao.getInstance().queryHistory();
        if (historyList.size() > 0) {
            hasHistory.set(true);
            lastHistory = historyList.get(0);
            // Example: a duration of 120000 with a position of 119500 leaves 500, so the prompt is
            // hidden; a position of 60000 leaves 60000, so the label shows the name and
            // TimeFormatter's rendering of 60000.
            if (lastHistory.getDuration() - lastHistory.getContentPosition() > 1000L) {
                lastWatchText.set("上次观看 " + lastHistory.getName() + "  " + TimeFormatter.format(lastHistory.getContentPosition()));
            } else {
                hasHistory.set(false);
            }
        } else {
            hasHistory.set(false);
        }
    }

    private void hideLoading() {
        loadingEvent.postValue(false);
    }

    public BindingCommand hideLoadingCommand;
    public BindingCommand showLoadingCommand;

    public BindingCommand hideHistoryCommand;
    public BindingCommand playHistoryCommand;
    public BindingCommand hideBannerCommand;
    public BindingCommand copyKeywordCommand;

    public ArrayList<VideoLookHistoryEntry> historyList;
    private VideoLookHistoryEntry lastHistory;

    /**
     * Uses lastHistory, which the constructor sets only when history exists; -1 is passed as the
     * second argument to IntentHelper.startVideoPage.
     */
    private void playLastHistory() {
        IntentHelper.startVideoPage(this, lastHistory.getId(), -1, lastHistory.getVideo_is_selected());
    }

    private void showLoading() {
        loadingEvent.postValue(true);
    }

    private void hideHistory() {
        hasHistory.set(false);
    }

    private void hideBanner() {
        showBanner.set(false);
    }

    /**
     * Emits the current inputText through toastEvent unless Oooo000.OooO00o returns true for it;
     * it uses setValue rather than postValue, so it is meant to be called on the main thread.
     */
    private void copyKeyword() {
        if (!Oooo000.OooO00o(inputText.get())) {
            toastEvent.setValue(inputText.get());
        }
    }

    /**
     * An ok response always ends in AdReporter.onVipActivated. The result message is shown through
     * o000oOoO.OooO0OO only when type is 12 and a result is present. Non-ok responses and errors
     * have no effect.
     */
    public void requestActiveVip(int type) {
        model.getActiveVip()
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleExceptions)
                .subscribe(new SingleObserver<BaseResponse<UrgeMoreEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<UrgeMoreEntry> response) {
                        if (response.isOk()) {
                            if (type == 12 && response.getResult() != null) {
                                o000oOoO.OooO0OO(response.getResult().getMsg());
                            }
                            AdReporter.onVipActivated();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * videoFreeEvent fires only for an ok response with a non-null result; every other outcome,
     * errors included, is silent.
     */
    public void requestLookVideoFree() {
        model.getLookVideoFree()
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleExceptions)
                .subscribe(new SingleObserver<BaseResponse<VideoFreeEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoFreeEntry> response) {
                        if (!response.isOk() || response.getResult() == null) {
                            return;
                        }
                        videoFreeEvent.setValue(response.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * The request map carries vod_id. On success, ClipboardReader is cleared and the entity is
     * delivered through recommandVideosEvent; a non-ok response, a null result or an error each
     * set the AdPrefs copy code to 1 instead.
     */
    public void requestVideoDetail(String vodId, String keyword, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("vod_id", vodId);
        model.getHomeVideoDetailListNewVerify(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleExceptions)
                .subscribe(new SingleObserver<BaseResponse<RecommandVideosEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<RecommandVideosEntity> response) {
                        if (response.isOk() && response.getResult() != null) {
                            ClipboardReader.clear();
                            recommandVideosEvent.setValue(response.getResult());
                        } else {
                            // This is the same fallback as onError below, so a failed response and
                            // a thrown error leave the same AdPrefs state.
                            AdPrefs.setCopyCode(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AdPrefs.setCopyCode(1);
                    }
                });
    }
}
