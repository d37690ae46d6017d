/*
 * Backs the splash screen with three separate network requests, and reports the results through
 * one-shot live events and stored preferences. loadShortVideoConfig decides whether the
 * short-video entry is shown: it publishes "1" or "0" on channelEvent and saves the same flag in
 * AdPrefs. loadAdInfo stores the ad configuration in several places and then hands it to the view
 * through adInfoEvent, or sends the view on through jumpEvent. loadHomeTitleList only writes the
 * home title list to a cache. None of the three reads a field the others write, so the view may
 * call them in any order.
 */
package com.ys.resemble.ui.login.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.entity.ShortVideoSysConfEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.CacheUtils;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.SpUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * <p>描述：闪屏的ViewModel</p>
 */
public class SplashViewModel extends BaseViewModel<AppRepository> {
    /**
     * Fired by loadAdInfo whenever no usable ad configuration arrives: an error, a non-ok response
     * or a null result.
     */
    public SingleLiveEvent<Void> jumpEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> startEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showAdEvent = new SingleLiveEvent<>();
    /**
     * Carries the ad configuration only after loadAdInfo has saved it to preferences and to the
     * AppApplication fields.
     */
    public SingleLiveEvent<AdInfoEntry> adInfoEvent = new SingleLiveEvent<>();

    /**
     * Carries "1" (show the short-video entry) or "0" (hide it). On a request error it carries
     * whatever AdPrefs stored last time.
     */
    public SingleLiveEvent<String> channelEvent = new SingleLiveEvent<>();


    public SplashViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 获取短视频配置
     */
    public void loadShortVideoConfig() {
        // The request's only parameter is conf_key.
        Map<String, Object> map = new HashMap<>();
        map.put("conf_key", "conf_key1");

        model.getPublicSysConfShortVideo(map)
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::handleResult).subscribe(new SingleObserver<BaseResponse<List<ShortVideoSysConfEntry>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull BaseResponse<List<ShortVideoSysConfEntry>> response) {
                // A non-ok response, a null result and an empty list are all treated as "hide":
                // "0" is published and persisted, and nothing else runs.
                if (!(response.isOk() && response.getResult() != null && response.getResult().size() > 0)) {
                    channelEvent.setValue("0");
                    AdPrefs.setIsSmallVideo("0");
                    return;
                }
                ShortVideoSysConfEntry mConfEntry = null;
                // The loop does not stop at the first match, so the last entry with the wanted
                // version wins. For example, versions [34100, 34200, 34200] select the third
                // entry.
                for (int i = 0; i < response.getResult().size(); i++) {
                    if (34200 == response.getResult().get(i).getVersion()) {
                        //获取到版本为 34200的数据
                        mConfEntry = response.getResult().get(i);
                    }
                }

                if (mConfEntry != null) {
                    // The entry is shown only when DeviceUtils.containsString reports the app's
                    // Umeng channel inside the matched entry's channel field.
                    if (DeviceUtils.containsString(mConfEntry.getChannel(), DeviceUtils.getUmengChannel(BaseApplication.OooO00o()))) {
                        //存在......展示短视频入口
                        channelEvent.setValue("1");
                        AdPrefs.setIsSmallVideo("1");
                    } else {
                        //不存在，屏蔽短视频入口
                        channelEvent.setValue("0");
                        AdPrefs.setIsSmallVideo("0");
                    }
                } else {
                    // With no entry of the wanted version, the entry is hidden, the same as for an
                    // empty list.
                    channelEvent.setValue("0");
                    AdPrefs.setIsSmallVideo("0");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure the last persisted decision is republished unchanged, so an earlier
                // "1" stays in effect.
                channelEvent.setValue(AdPrefs.getIsSmallVideo());

            }
        });


    }


    /**
     * The request is resubscribed as ApiDomainRetryHandler decides, and only an error that gets
     * past it reaches onError.
     */
    public void loadAdInfo() {
        model.getAdInfo()
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::handleResult)
                .retryWhen(new ApiDomainRetryHandler())
                .subscribe(new SingleObserver<BaseResponse<AdInfoEntry>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the base view model.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<AdInfoEntry> response) {
                        if (response.isOk()
                                && response.getResult() != null) {
                            // Everything is stored before adInfoEvent fires: preferences,
                            // AppApplication.adInfo, the load-ad flag and adEnabled. Observers
                            // that read those globals therefore already see the new values.
                            SpUtils.putObject(BaseApplication.OooO00o(), response.getResult());
                            AppApplication.adInfo = response.getResult();
                            AdPrefs.setLoadAdShow(response.getResult().getLoad_ad_show());
                            AppApplication.adEnabled = true;
                            adInfoEvent.setValue(response.getResult());
                        } else {
                            jumpEvent.call();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        jumpEvent.call();
                    }
                });
    }

    public void loadHomeTitleList() {
        Map<String, Object> map = new HashMap<>();
        // The "cgl" signature parameter is sent only when the platform type is 5. Otherwise the
        // request map stays empty.
        if (DeviceUtils.getPlatformType() == 5) {
            map.put("cgl", DeviceUtils.getAppSignature());
        }
        model.getHomeTitleList(map)
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::handleResult)
                .subscribe(response -> {
                    // Only an ok response overwrites the cache. Non-ok responses and errors are
                    // ignored, so the previously cached list stays.
                    if (response.isOk()) {
                        CacheUtils.saveCachedList("CACHE_HOME_TITLE_LIST", response.getResult());
                        return;
                    }
                }, throwable -> {

                });
    }
}
