package com.ys.resemble.ui.homecontent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.HomeTitleEntry;
import com.ys.resemble.entity.HotNewSearchEntry;
import com.ys.resemble.entity.MineUserInfo;
import com.ys.resemble.event.FlagEvent;
import com.ys.resemble.event.RefreshEvent;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoActivity;
import com.ys.resemble.ui.mine.DownloadActivity;
import com.ys.resemble.ui.mine.HistoryActivity;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.CacheUtils;
import com.ys.resemble.util.DeviceUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.Oooo000;
import me.goldze.mvvmhabit.utils.o000oOoO;

/**
 * Holds the home screen's load state and emits title and hot-search lists for the fragment to
 * observe.
 */
public class HomePageViewModel extends BaseViewModel<AppRepository> {
    //界面状态
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    /**
     * Starts in the error state. Only titles arriving from the cache or the network clear it.
     */
    public ObservableField<Boolean> isError = new ObservableField<>(true);

    //刷新时需要响应的事件
    public SingleLiveEvent<List<HomeTitleEntry>> homeTitleEvent = new SingleLiveEvent();
    public SingleLiveEvent<List<HotNewSearchEntry>> hotSearchEvent = new SingleLiveEvent();
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent();

    /**
     * loadCachedTitles fills this, and it is the fallback when the title request fails.
     */
    private List<HomeTitleEntry> cachedTitles = new ArrayList<>();
    //view层的事件
    public BindingCommand searchCommand;
    public BindingCommand reloadCommand;
    public BindingCommand downloadCommand;
    public BindingCommand historyCommand;
    public BindingCommand refreshCommand;

    public HomePageViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        searchCommand = new BindingCommand<>(this::openSearch);
        BindingAction refreshHomeCommand = () ->
                RxBus.OooO00o().OooO0O0(new RefreshEvent());
        reloadCommand = new BindingCommand<>(this::reload);
        downloadCommand = new BindingCommand<>(this::openDownloads);
        historyCommand = new BindingCommand<>(this::openHistory);
        refreshCommand = new BindingCommand<>(this::refreshHome);
    }

    /**
     * A response that is not ok, has a null result or has an empty list counts as a failed load.
     * Error and empty are set, nothing is emitted and the cache is left as it is. Only a non-empty
     * list is emitted and written to the cache.
     */
    private void onHomeTitlesResponse(BaseResponse response) throws Exception {
        if (!response.isOk() || (response.getResult() == null) || (((response.getResult() != null) && (((List) response.getResult()).size() <= 0)))) {
            isLoading.set(false);
            isError.set(true);
            isEmpty.set(true);
        }else {
            isLoading.set(false);
            isError.set(false);
            isEmpty.set(false);
            homeTitleEvent.setValue((List<HomeTitleEntry>) response.getResult());
            CacheUtils.saveCachedList("CACHE_HOME_TITLE_LIST", (List<HomeTitleEntry>) response.getResult());
        }
    }

    /**
     * When the request fails, cached titles are shown if there are any. The error state is raised
     * only when the cache was empty.
     */
    private void onHomeTitlesError(Throwable throwable) throws Exception {
        if (cachedTitles == null || cachedTitles.size() == 0) {
            isLoading.set(false);
            isError.set(true);
            isEmpty.set(true);
            return;
        }
        isLoading.set(false);
        isError.set(false);
        isEmpty.set(false);
        homeTitleEvent.setValue(cachedTitles);
    }

    /**
     * Whenever the response is ok, the result is cached and emitted with no null or empty check.
     */
    private void onHotSearchResponse(BaseResponse response) throws Exception {
        if (response.isOk()) {
            CacheUtils.saveCachedList("CACHE_HOT_SEARCH", (List<HotNewSearchEntry>) response.getResult());
            hotSearchEvent.setValue((List<HotNewSearchEntry>) response.getResult());
        }
    }

    /**
     * isFastClick drops rapid repeat taps.
     */
    private void openSearch(){
        if(DeviceUtils.isFastClick()){
            return;
        }
        startActivity(SearchContentVideoActivity.class);
    }

    private void reload(){
        reloadEvent.call();
    }

    private void openDownloads(){
        startActivity(DownloadActivity.class);
    }

    private void openHistory(){
        startActivity(HistoryActivity.class);
    }

    /**
     * The network check runs before the fast-click check, so every tap while offline shows the
     * toast. Otherwise titles, hot search, user info and clipboard all reload together.
     */
    private void refreshHome(){
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            o000oOoO.OooO0OO("网络不可用，请检查网络");
            return;
        }

        if(DeviceUtils.isFastClick()){
            return;
        }

        isLoading.set(true);
        isEmpty.set(false);
        if(Oooo000.OooO00o(AdPrefs.getReportedInstall())){
            AdReporter.reportInstall("");
        }
        if(Oooo000.OooO00o(AdPrefs.getReportedActivation())){
            AdReporter.reportActivation(true);
        }
        loadHomeTitles();
        loadHotSearch();
        loadUserInfo();
        loadClipboard();
    }

    public void loadClipboard(){
        ((AppRepository) OooO0o_3).getClipBoard()
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        OooO0O0(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Only a non-null result from an ok response is saved. Failures are
                        // ignored.
                        if(response.isOk() && response.getResult() != null){
                            DeviceUtils.saveClipboard(response.getResult());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void loadHotSearch() {
        OooO0O0(((AppRepository) OooO0o_3).getNewHotSearchVideoList()
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(response -> onHotSearchResponse(response)
                        , throwable -> {}));
    }

    /**
     * When a cached list exists, the titles are emitted at once and no title request is made here.
     * The network load runs only when the cache is null or empty.
     */
    public void loadCachedTitles() {
        this.cachedTitles = CacheUtils.loadCachedList("CACHE_HOME_TITLE_LIST", HomeTitleEntry.class);
        if (this.cachedTitles == null || this.cachedTitles.size() <= 0) {
            isLoading.set(true);
            loadHomeTitles();
            return;
        }
        isError.set(false);
        isEmpty.set(false);
        homeTitleEvent.setValue(this.cachedTitles);
    }

    public void loadHomeTitles() {
        Map map = new HashMap();
        // The cgl parameter is sent only when getChannelType() returns 5. Otherwise the request
        // map is empty.
        if (DeviceUtils.getChannelType() == 5) {
            map.put("cgl", DeviceUtils.getCgl());
        }
        OooO0O0(((AppRepository) OooO0o_3).getHomeTitleList(map).retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(response -> onHomeTitlesResponse(response)
                        , throwable -> onHomeTitlesError(throwable)));
    }

    public void loadUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        ((AppRepository) OooO0o_3).getMineUserInfo(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        OooO0O0(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> response) {
                        if (response.isOk() && response.getResult() != null) {
                            // FlagEvent carries true only when has_feedback is 1.
                            if (response.getResult().getHas_feedback() == 1) {
                                RxBus.OooO00o().OooO0OO(new FlagEvent(true));
                            } else {
                                RxBus.OooO00o().OooO0OO(new FlagEvent(false));
                            }

                            if (response.getResult().getIs_vip() == 1) {
                                AdPrefs.setVip(true);
                            } else {
                                AdPrefs.setVip(false);
                            }

                            if (response.getResult().getAge_list() != null && response.getResult().getAge_list().size() > 0) {
                                CacheUtils.saveCachedList("CACHE_AGE_LIST", response.getResult().getAge_list());
                            }
                            AdPrefs.setIsUpdate(response.getResult().getIs_update());

                            // Sex and birthday are stored only when is_update is 1. Sex 0 maps to
                            // "2", 1 maps to "1", and any other value maps to an empty string.
                            if (response.getResult().getIs_update() == 1) {
                                String sex = "";
                                if (response.getResult().getSex() == 0) {
                                    sex = "2";
                                } else if (response.getResult().getSex() == 1) {
                                    sex = "1";
                                }
                                AdPrefs.setSex(sex);
                                AdPrefs.setBirthday(response.getResult().getBirthday());
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}
