/*
 * Backs a video screen with observable flags and one-shot events that views bind to, and turns
 * each user action or screen request into a repository call. Each repository call runs through
 * ResponseTransformers.applySchedulers and handleErrors, and its SingleObserver then maps the
 * BaseResponse onto the fields and events. The Boolean flags isLoading, showEmptyState,
 * showCheckPage and showVerifyPage are shared by checkNetworkAndReset, loadHomeVideoCollection and
 * verifyAndLoadDetail. loadUdpConfig chains into loadReloadCount on success.
 * loadHomeVideoCollection keeps its subscription in requestDisposable so that a newer call cancels
 * an older one.
 */
package com.ys.resemble.ui.smallvideo;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.event.TextRangeEvent;
import com.ys.resemble.event.VideoBeanEvent;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.HttpUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.OooOO0;
import me.goldze.mvvmhabit.utils.Oooo000;
import me.goldze.mvvmhabit.utils.o000oOoO;

import okhttp3.Response;

public class SmallVideoListNewViewModel extends BaseViewModel<AppRepository> {

    //加载失败
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    //加载中
    public ObservableField<Boolean> showEmptyState = new ObservableField<>(true);
    //是否显示人机效验页面
    public ObservableField<Boolean> showCheckPage = new ObservableField<>(false);
    //是否显示手机号效验
    public ObservableField<Boolean> showVerifyPage = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public SingleLiveEvent<TextRangeEvent> spanEvent = new SingleLiveEvent<>();
    public ObservableField<String> vodName = new ObservableField<>("");
    public ObservableField<String> vodProgress = new ObservableField<>("");
    /**
     * Set only by verifyAndLoadDetail. It carries the check page URL (an empty URL when vid is 2),
     * the vid, and a fixed 0.
     */
    public SingleLiveEvent<TextRangeEvent> verifyEvent = new SingleLiveEvent<>();
    /**
     * Set only by loadHomeVideoCollection. It carries the same data as verifyEvent, but with the
     * request's type in place of 0.
     */
    public SingleLiveEvent<TextRangeEvent> checkPageEvent = new SingleLiveEvent<>();
    /**
     * Holds the loaded VideoBean with the request type. When a request of any type except 4 fails,
     * the bean is null, so observers must handle a null bean.
     */
    public SingleLiveEvent<VideoBeanEvent> videoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> waitEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
    /**
     * Set with the whole entity only after verifyAndLoadDetail has filled vodName and vodProgress,
     * so observers can read both.
     */
    public SingleLiveEvent<RecommandVideosEntity> recommendVideosEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> quizUserEvent = new SingleLiveEvent<>();
    /**
     * Takes 2 only when the reload count was fetched and stored in AdPrefs. It takes 1 on any
     * failure in loadUdpConfig or loadReloadCount, including a non-OK or null result.
     */
    public SingleLiveEvent<Integer> reloadCountEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> resetEvent = new SingleLiveEvent<>();
    /**
     * Raised by reloadCommand; nothing in this class observes it.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    public BindingCommand refreshCommand;
    public BindingCommand retryCommand;
    public BindingCommand reloadCommand;

    /**
     * refreshCommand, retryCommand and reloadCommand are built once here and forward to
     * refreshVideoList, checkNetworkAndReset and notifyRefresh respectively.
     */
    public SmallVideoListNewViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);

        refreshCommand = new BindingCommand<>(() -> {
            refreshVideoList();
        });

        retryCommand = new BindingCommand<>(() -> {
            checkNetworkAndReset();
        });

        reloadCommand = new BindingCommand<>(() -> {
            notifyRefresh();
        });

    }

    /**
     * Delegates entirely to the inherited OooO0Oo().
     */
    private void refreshVideoList() {
        OooO0Oo();
    }

    /**
     * With no network, the message is passed to o000oOoO.OooO0OO and nothing is reset. When
     * DeviceUtils.isFastClick() reports a repeat tap, nothing happens either. Otherwise the four
     * flags return to their field initial values (isLoading false, showEmptyState true, both page
     * flags false) and resetEvent fires.
     */
    private void checkNetworkAndReset() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            o000oOoO.OooO0OO("网络不可用，请检查网络");
            return;
        }
        if (!DeviceUtils.isFastClick()) {
            isLoading.set(false);
            showCheckPage.set(false);
            showVerifyPage.set(false);
            showEmptyState.set(true);
            resetEvent.call();
        }
    }

    private void notifyRefresh() {
        refreshEvent.call();
    }

    /**
     * collection_id is sent under the key "collection", while the other requests here use
     * "collection_id". Only type 1 reports its outcome; all other types succeed or fail without
     * any message.
     */
    public void submitFeedback(int type, String tags, String content, int vod_id, int collection_id, String score) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("content", content);
        map.put("tags", tags);
        map.put("vod_id", vod_id);
        map.put("collection", collection_id);
        map.put("score", score);
        model.getFeedBackSubmit(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (type == 1) {
                            o000oOoO.OooO0OO("反馈成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (type == 1) {
                            o000oOoO.OooO0OO("反馈失败");
                        }
                    }
                });
    }

    /**
     * Requests the "reload_count" system setting. The result must be a decimal string for
     * Integer.parseInt: a result of "3" stores 3 through AdPrefs.setReloadCount and sets
     * reloadCountEvent to 2.
     */
    public void loadReloadCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("conf_key", "reload_count");
        model.getPublicSysConf(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.isOk() && null != response.getResult()) {
                            AdPrefs.setReloadCount(Integer.parseInt(response.getResult()));
                            reloadCountEvent.setValue(2);
                        } else {
                            reloadCountEvent.setValue(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        reloadCountEvent.setValue(1);
                    }
                });
    }

    /**
     * Holds the subscription of the most recent loadHomeVideoCollection request. It is assigned in
     * onSubscribe, so it points to a new request as soon as that subscription starts.
     */
    public Disposable requestDisposable;

    /**
     * Only the nine values put into the map reach the server; type only chooses how the result is
     * emitted. Types 4 and 5 are handled before the vid checks, so they never open a check or
     * verify page.
     */
    public void loadHomeVideoCollection(String vod_token, String cur_time, String session_id, String sig, String nc_token, String phone, String code, int vod_id, int collection_id, final int type, boolean isLoadMore) {
        // Disposing an unfinished earlier request stops its onSuccess and onError from running, so
        // only the newest request can emit videoEvent or checkPageEvent.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("vod_token", vod_token);
        map.put("cur_time", cur_time);
        map.put("vod_id", vod_id);
        map.put("collection_id", collection_id);
        map.put("session_id", session_id);
        map.put("sig", sig);
        map.put("nc_token", nc_token);
        map.put("phone", phone);
        map.put("code", code);

        model.getHomeVideoCollection(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<VideoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoBean> response) {
                        // A non-OK response or a null result emits nothing, so observers get no
                        // callback for it.
                        if (response.isOk() && null != response.getResult()) {
                            // Type 4 first passes the same bean to reportPlayUrl and then emits
                            // it; the outcome of that report does not affect the event.
                            if (type == 4) {
                                reportPlayUrl(response.getResult());
                                videoEvent.setValue(new VideoBeanEvent(response.getResult(), type));
                                return;
                            }
                            if (type == 5) {
                                videoEvent.setValue(new VideoBeanEvent(response.getResult(), type));
                                return;
                            }
                            // vid 1 opens the check page only when Oooo000.OooO00o returns false
                            // for its URL; otherwise it falls through and the video is emitted as
                            // for any other vid. vid 2 always opens the verify page with an empty
                            // URL.
                            if (response.getResult().getVid() == 1) {
                                if (!Oooo000.OooO00o(response.getResult().getCheck_page_url())) {
                                    showCheckPage.set(true);
                                    checkPageEvent.setValue(new TextRangeEvent(response.getResult().getCheck_page_url(), response.getResult().getVid(), type));
                                    return;
                                }
                            } else if (response.getResult().getVid() == 2) {
                                showVerifyPage.set(true);
                                checkPageEvent.setValue(new TextRangeEvent("", response.getResult().getVid(), type));
                                return;
                            }
                            videoEvent.setValue(new VideoBeanEvent(response.getResult(), type));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed type 4 request emits nothing; every other type gets a
                        // VideoBeanEvent with a null bean.
                        if (type != 4) {
                            videoEvent.setValue(new VideoBeanEvent(null, type));
                        }
                    }
                });
    }

    /**
     * Fetches the "udp_url" setting. On success it starts loadReloadCount and stores the result as
     * "ck" under "update_config" through AppApplication.saveConfig. A failure here sets
     * reloadCountEvent to 1, the same value as a reload count failure, so an observer sees 2 only
     * after both requests succeed.
     */
    public void loadUdpConfig() {
        Map<String, Object> map = new HashMap<>();
        map.put("conf_key", "udp_url");
        model.getPublicSysConf(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.isOk() && null != response.getResult()) {
                            loadReloadCount();
                            AppApplication.saveConfig("update_config", "ck", response.getResult());
                        } else {
                            reloadCountEvent.setValue(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        reloadCountEvent.setValue(1);
                    }
                });
    }

    /**
     * OooOO0() runs before the request, and OooO0OO() runs first in both callbacks, so the two
     * calls are paired on either outcome. The send button and its context are passed in so the
     * callbacks can restore the button. A successful send leaves the button as the caller set it.
     */
    public void sendVerifyCode(Context context, String phone, TextView tvCheckSendCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);

        OooOO0();
        model.getHomeVideoVerifyMessage(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        OooO0OO();
                        // A refused number gets the server's message and a send button that
                        // works again, as after a failed request.
                        if (!response.isOk()) {
                            o000oOoO.OooO0OO(response.getMessage());
                            tvCheckSendCode.setEnabled(true);
                            tvCheckSendCode.setTextColor(context.getResources().getColor(R.color.common_text_blue));
                            return;
                        }
                        o000oOoO.OooO0OO("验证码已发送");
                    }

                    @Override
                    public void onError(Throwable e) {
                        OooO0OO();
                        o000oOoO.OooO0OO("验证码发送失败，请重新发送");
                        // On failure the send button is enabled again and set back to blue, so
                        // the user can resend.
                        tvCheckSendCode.setEnabled(true);
                        tvCheckSendCode.setTextColor(context.getResources().getColor(R.color.common_text_blue));
                    }
                });
    }


    /**
     * mid is sent as vod_id, and "vi" is added only when DeviceUtils.getRequestMode() returns 12.
     * retryWhen is applied to the repository call before the transformers, so
     * ApiDomainRetryHandler retries only that call. Success here checks only for a non-null
     * result, not isOk().
     */
    public void verifyAndLoadDetail(int mid, String session_id, String sig, String nc_token, String phone, String code, boolean isVerify) {
        Map<String, Object> map = new HashMap<>();
        map.put("vod_id", mid);
        map.put("session_id", session_id);
        map.put("sig", sig);
        map.put("nc_token", nc_token);
        map.put("phone", phone);
        map.put("code", code);
        if (DeviceUtils.getRequestMode() == 12) {
            map.put("vi", DeviceUtils.getViValue());
        }

        model.getHomeVideoDetailListNewVerify(map)
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<RecommandVideosEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<RecommandVideosEntity> response) {
                        // Any non-null result first clears isLoading and showEmptyState. The check
                        // and verify branches below therefore return with both cleared, and they
                        // leave the other page flag as it was.
                        if (null != response.getResult()) {
                            isLoading.set(false);
                            showEmptyState.set(false);
                            if (response.getResult().getVid() == 1) {
                                if (!Oooo000.OooO00o(response.getResult().getCheck_page_url())) {
                                    showCheckPage.set(true);
                                    verifyEvent.setValue(new TextRangeEvent(response.getResult().getCheck_page_url(), response.getResult().getVid(), 0));
                                    return;
                                }
                            } else if (response.getResult().getVid() == 2) {
                                showVerifyPage.set(true);
                                verifyEvent.setValue(new TextRangeEvent("", response.getResult().getVid(), 0));
                                return;
                            }
                            // Reached when vid is neither 1 nor 2, or when vid is 1 and
                            // Oooo000.OooO00o returns true for its URL. Both page flags are
                            // cleared before the details are filled in.
                            showCheckPage.set(false);
                            showVerifyPage.set(false);


                            vodName.set(response.getResult().getVod_name());
                            // A vod_isend of 1 with vod_total 40 gives "40集全". Any other value
                            // uses vod_serial, so a serial of 12 gives "更新至12集".
                            if (response.getResult().getVod_isend() == 1) {
                                vodProgress.set(response.getResult().getVod_total() + "集全");
                            } else {
                                vodProgress.set("更新至" + response.getResult().getVod_serial() + "集");
                            }
                            recommendVideosEvent.setValue(response.getResult());
                        } else {
                            showEmptyState.set(false);
                            isLoading.set(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The only place isLoading is set to true. Together with showEmptyState
                        // false, it marks a failed detail request.
                        showEmptyState.set(false);
                        isLoading.set(true);
                    }
                });
    }

    /**
     * 用播放地址和ck拼出的地址发起请求
     */
    public void reportPlayUrl(VideoBean videoEntity){
        // Nothing is reported back to the caller or to any event; the outcome only goes to
        // OooOO0.OooO0Oo with the "devlog" tag. loadHomeVideoCollection calls this for type 4.
        HttpUtils.get2(DeviceUtils.buildUpdateCookieUrl(videoEntity.getVod_url(),videoEntity.getCk()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                OooOO0.OooO0Oo("devlog","成功");
            }

            @Override
            public void onFailure(IOException e) {
                OooOO0.OooO0Oo("devlog","失败");
            }
        });

    }

    /**
     * All three callbacks are empty and the Disposable is discarded. The stay time is sent, but
     * neither success nor failure reaches the screen.
     */
    public void reportStayTime(int vod_id, int collection_id, int view_time, int total_time, int vod_time) {
        Map<String, Object> map = new HashMap<>();
        map.put("vod_id", vod_id);
        map.put("collection_id", collection_id);
        map.put("view_time", view_time);
        map.put("total_time", total_time);
        map.put("vod_time", vod_time);
        model.requestHomeVideoDetailStayTime(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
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

}
