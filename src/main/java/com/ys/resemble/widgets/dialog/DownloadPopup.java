/*
 * Shows a full-screen episode list for one show, where the user can queue episode downloads behind
 * rewarded ads and cancel unfinished ones. The constructor sets each VideoBean's download and
 * completion flags from the local download history, then wires the adapter's click listener.
 * Tapping an episode that is not yet downloaded goes straight to requestDownloadStatis when ads
 * are off, none are configured or a download credit remains. Otherwise dispatchAd picks an ad
 * entry, and a show* method either plays that ad after dismissing the popup or falls back to the
 * direct request. requestDownloadStatis chains to requestVideoCollectionByIndex,
 * requestVideoCollection and downloadVideo, which updates the row and schedules the m3u8 download
 * once a fly animation ends. Tapping a started but unfinished episode asks the local server for
 * progress and, 500 ms later, opens the cancel dialog built by updateDownloadState.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.google.gson.reflect.TypeToken;
import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.data.local.VideoDownloadDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.DownloadInfoEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel;
import com.ys.resemble.ui.mine.DownloadActivity;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.FlyAnimation;
import com.ys.resemble.util.GsonUtils;
import com.ys.resemble.util.HttpUtils;
import com.ys.resemble.util.RewardAdLauncher;
import com.ys.resemble.util.StorageUtil;
import com.ys.resemble.util.adcsj.CsjRewardVideoAd;
import com.ys.resemble.util.adgdt.GdtRewardVideoAd;
import com.ys.resemble.util.adset.RewardAdLoader;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Response;

/**
 * Fields such as selectPosition, responseBody and stream_id carry state between asynchronous
 * callbacks, so only one pending selection is tracked at a time.
 */
public class DownloadPopup extends PopupWindow {
    private Context context;
    private RelativeLayout rlView;
    private RecyclerView rvList;
    private TextView tvAlreadyUsed;
    private TextView tvAvailable;
    private TextView tvOpenDownload;
    /**
     * Its startDownload and cancelDownload are called with videoBeans and a row position, by
     * downloadVideo and by the cancel dialog.
     */
    public VideoDownloadAdapter adapter;
    private VideoPlayDetailViewModel viewModel;
    private LoadDownloadInfoTask loadDownloadInfoTask;
    /**
     * Holds the caller's list reference, so the flag changes the constructor makes to its beans
     * are visible to the caller as well.
     */
    private List<VideoBean> videoBeans;
    /**
     * The latest body from fetchDownloadInfo, read later by LoadDownloadInfoTask; a second
     * response that arrives before the task runs replaces it.
     */
    private String responseBody;
    /**
     * A history snapshot loaded by the constructor and reloaded by updateDownloadState;
     * isEpisodeComplete reads it, so completion checks reflect the last load, not the live table.
     */
    public List<VideoDownloadEntity> videoDownloadEntities = new ArrayList<>();
    private RelativeLayout rlOpenCache;
    private List<DownloadInfoEntry> downloadInfoEntries = new ArrayList<>();
    //当前正在下载
    private String stream_id = "";
    /**
     * Kept as text. An empty value means no event matched, and the dialog then shows 0%.
     */
    private String download_percent = "";//当前下载百分比
    private TextView tv_message;
    private TextView tv_cancel;
    private TextView tv_sure;
    /**
     * new Handler() binds to the Looper of the thread that builds the popup, and
     * LoadDownloadInfoTask runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Built once on first use and then reused; later updateDownloadState calls only refresh its
     * text and listeners.
     */
    private Dialog pop_dialog;
    /**
     * The show id, matched against each history row's getId().
     */
    private int vod_id;
    /**
     * Set when any history row for this show has complete == 1.
     */
    private boolean isCompleteDown = false;
    /**
     * Index of the last tapped row. The cancel dialog acts on this row when the asynchronous
     * progress reply arrives.
     */
    private int selectPosition;

    public DownloadPopup(Activity activity, Context mContext, List<VideoBean> videoBeans, RecommandVideosEntity recommandVideosEntity, VideoPlayDetailViewModel viewModel) {
        super(mContext);
        this.context = mContext;
        this.viewModel = viewModel;
        this.videoBeans = videoBeans;
        // recommandVideosEntity must be non-null, because its id is read right away.
        this.vod_id = recommandVideosEntity.getId();
        loadDownloadInfoTask = new LoadDownloadInfoTask();
        // The history list is used without a null check, since size() is called on it at once.
        videoDownloadEntities = VideoDownloadDao.getInstance().queryHistory();
        // With history present, every download flag is cleared first, so only the episodes found
        // below stay marked. A bean left flagged but no longer in history is reset this way.
        if (videoDownloadEntities.size() > 0) {
            for (int j = 0; j < videoBeans.size(); j++) {
                videoBeans.get(j).setDownload(false);
            }
            for (int i = 0; i < videoDownloadEntities.size(); i++) {
                // A history row matches when its id equals the show id and its collection_id
                // equals the bean's id.
                if (videoDownloadEntities.get(i).getId() == recommandVideosEntity.getId()) {//标记已下载的剧集
                    for (int j = 0; j < videoBeans.size(); j++) {
                        if (videoBeans.get(j).getId() == videoDownloadEntities.get(i).getCollection_id()) {
                            videoBeans.get(j).setDownload(true);
                            // Only complete == 1 counts as finished; any other value leaves the
                            // episode marked as downloading.
                            if (videoDownloadEntities.get(i).getComplete() == 1) {
                                isCompleteDown = true;
                                videoBeans.get(j).setCompleteDownload(true);
                            }
                        }
                    }
                }
            }
        } else {
            // With empty history each download flag is cleared. In both branches completion flags
            // keep whatever value they already had.
            for (int j = 0; j < videoBeans.size(); j++) {
                if (videoBeans.get(j).isDownload()) {
                    videoBeans.get(j).setDownload(false);
                }
            }
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_layout_video_detail_video_download, null);

        rlView = (RelativeLayout) view.findViewById(R.id.rl_view);
        rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        tvAlreadyUsed = (TextView) view.findViewById(R.id.tv_already_used);
        tvAvailable = (TextView) view.findViewById(R.id.tv_available);
        tvOpenDownload = (TextView) view.findViewById(R.id.tv_open_download);
        rlOpenCache = (RelativeLayout) view.findViewById(R.id.rl_open_cache);

        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Storage figures are read once, when the popup is built, and are not refreshed
        // afterwards.
        tvAlreadyUsed.setText("已用" + StorageUtil.getUsedSpace(context) + "，");
        tvAvailable.setText("可用" + StorageUtil.getAvailableSpace(context));

        rvList.setAdapter(adapter = new VideoDownloadAdapter(mContext, videoBeans, recommandVideosEntity.getVod_name()));
        adapter.setListener(new VideoDownloadAdapter.VideoDownloadClickListener() {
            @Override
            public void onItemClick(int position, TextView tv_status) {
                // Taps inside the double-click window are dropped before any state changes.
                if (DeviceUtils.isFastDoubleClick())
                    return;
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtils.OooO0OO("网络不可用，请检查网络");
                    return;
                }
                // Recorded before branching, because updateDownloadState reads it later when the
                // asynchronous progress reply arrives.
                selectPosition = position;
                if (!videoBeans.get(position).isDownload()) {
                    //未下载
                    if (AdPrefs.isFreeAd() || AppApplication.adInfo.getAd_position_5() == null || AppApplication.adInfo.getAd_position_5().size() <= 0) {
                        //免广告或无广告配置，直接下载
                        requestDownloadStatis(recommandVideosEntity.getId(), videoBeans.get(position).getCollection(), videoBeans.get(position).getId(), position, tv_status, recommandVideosEntity);
                    } else {
                        // A positive credit count skips the ad, and downloadVideo later takes one
                        // credit away.
                        if (AdPrefs.getAdMyDownloadNum() > 0) {
                            //已看过广告，剩余下载次数未用完
                            requestDownloadStatis(recommandVideosEntity.getId(), videoBeans.get(position).getCollection(), videoBeans.get(position).getId(), position, tv_status, recommandVideosEntity);
                        } else {
                            //当前的索引 要展示的索引
                            List<AdInfoDetailEntry> show_ads = AppApplication.adInfo.getAd_position_5();
                            // Moves the stored rotation counter (key 24) forward by one and wraps
                            // to 0 at the end. With 3 ads, a stored 0 gives 1 and a stored 2 gives
                            // 0. A stored value past the end, such as 5, also wraps to 0.
                            int download_ad_index = AdNumShowDao.getInstance().getNum(24);
                            if (download_ad_index >= (show_ads.size() - 1)) {
                                download_ad_index = 0;
                            } else {
                                download_ad_index = download_ad_index + 1;
                            }
                            // A value of 1 passes isAdShow=false, so the show* methods ignore
                            // new_user_has_ad. Any other value turns that check on.
                            int adshow = AdPrefs.getAdReward();
                            if (adshow == 1) {
                                //不校验新用户广告开关
                                dispatchAd(show_ads, mContext, activity, recommandVideosEntity, position, tv_status, download_ad_index, false);
                            } else {
                                //校验新用户广告开关
                                dispatchAd(show_ads, mContext, activity, recommandVideosEntity, position, tv_status, download_ad_index, true);
                            }
                        }
                    }
                } else {
                    //已经下载
                    if (isEpisodeComplete(videoBeans.get(position).getId())) {
                        // Completion is judged from the history snapshot, not from the bean's
                        // completeDownload flag.
                        ToastUtils.OooO0OO("你已经下载完该视频");
                    } else {
                        // Asks the local server on localServerPort for current download progress;
                        // its reply leads to the cancel dialog.
                        String url = "http://127.0.0.1:" + AppApplication.localServerPort + "/control?msg=download_info";
                        fetchDownloadInfo(url, context, position);
                    }
                }
            }
        });
        rlOpenCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While navigation is locked the tap does nothing and the popup stays open.
                if (AppApplication.isNavigationLocked) {
                    return;
                }
                // The popup is dismissed before the ViewModel starts the download screen.
                dismiss();
                viewModel.startActivity(DownloadActivity.class);
            }
        });

        // A tap on the top area closes the popup without any other effect.
        view.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(view);
        // Fills the window in both directions. On API 24 and above, showAsDropDown replaces this
        // height.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_shop_anim);
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.popupwindow_background));
    }

    public void downloadVideo(int position, TextView tv_status, RecommandVideosEntity recommandVideosEntity, VideoBean videoBean) {
        // Takes a credit only when one remains, so 2 becomes 1 and 0 stays 0. The ad-free path and
        // the post-ad path both reach this method, so they also use up a credit whenever one
        // exists.
        if (AdPrefs.getAdMyDownloadNum() > 0) {
            AdPrefs.setAdMyDownloadNum(AdPrefs.getAdMyDownloadNum() - 1);
        }
        // Warns only when a connection exists and it is not Wi-Fi.
        if (!NetworkUtil.isWifi(context) && NetworkUtil.isNetworkAvailable(context)) {
            ToastUtils.OooO0OO("正在用流量下载");
        }
        //下载视频
        adapter.startDownload(videoBeans, position);
        FlyAnimation flyAnimation = new FlyAnimation(context, rlView);
        flyAnimation.setStartView(tv_status);
        flyAnimation.setEndView(tvOpenDownload);
        flyAnimation.setImageResource(R.drawable.ic_video_download_icon);
        flyAnimation.start(new FlyAnimation.FlyEndListener() {
            @Override
            public void onFlyEnd() {
                // Built from the VideoBean that requestVideoCollection just fetched, not from the
                // list entry, so the server's current vod_url is used.
                String m3u8Url = DeviceUtils.buildM3u8Url(videoBean.getVod_url());
                viewModel.scheduleDownload(m3u8Url, recommandVideosEntity, position, videoBean);
            }
        });
    }

    public void fetchDownloadInfo(String url, Context context, int position) {
        Log.i("lihua", "下载链接为：" + url);
        HttpUtils.get2(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // The body is read inside the callback. On IOException nothing is scheduled
                    // and no dialog appears.
                    responseBody = response.body().string();
                    if (handler != null) {
                        // Removing any pending task first means a burst of replies within 500 ms
                        // leads to a single dialog update, which uses the last body.
                        handler.removeCallbacks(loadDownloadInfoTask);
                        handler.postDelayed(loadDownloadInfoTask, 500);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(IOException e) {
                // A failure is only logged, so the user sees no feedback.
                Log.i("lihua", "get失败：" + e.toString());
            }
        });
    }

    /**
     * Turns responseBody into DownloadInfoEntry objects and hands them to updateDownloadState.
     */
    class LoadDownloadInfoTask implements Runnable {

        @Override
        public void run() {
            // The shape check runs before fromJsonType, so a body of another shape, such as an
            // error object, is ignored.
            if (GsonUtils.isDownloadInfoList(responseBody, DownloadInfoEntry.class)) {
                downloadInfoEntries = GsonUtils.fromJsonType(responseBody, new TypeToken<List<DownloadInfoEntry>>() {
                }.getType());
                // An empty list leads to no dialog.
                if (downloadInfoEntries.size() > 0) {
                    updateDownloadState(context, downloadInfoEntries);
                }
            }
        }
    }

    //下载统计
    public void requestDownloadStatis(int vod_id, int collection_id, int sub_collection_id, int position, TextView
            tv_status, RecommandVideosEntity recommandVideosEntity) {
        // Only vod_id and collection_id are sent. sub_collection_id, position, tv_status and the
        // entity are only passed on to the follow-up request.
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", vod_id);
        params.put("collection_id", collection_id);
        AppRepositoryProvider.getRepository()
                .getDownloadStatisInfo(params)
                .compose(ResponseTransformers::handleResult)
                .compose(ResponseTransformers::applySchedulers)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // A reply that is not ok shows the server message and stops the chain, so
                        // no download starts.
                        if (response.isOk()) {
                            //获取该集视频信息
                            requestVideoCollectionByIndex(vod_id, sub_collection_id, position, tv_status, recommandVideosEntity);
                        } else {
                            ToastUtils.OooO0OO(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, including a network failure, ends the chain with one generic
                        // toast.
                        ToastUtils.OooO0OO("下载失败，请重新下载");
                    }
                });
    }

    public void requestVideoCollection(String vod_token, String cur_time, int collectionid, int sub_collectionid, int position, TextView tv_status, RecommandVideosEntity recommandVideosEntity) {
        // collectionid carries the show id and is sent as vod_id; sub_collectionid carries the
        // episode id and is sent as collection_id. The remaining fields go out as empty strings.
        Map<String, Object> params = new HashMap<>();
        params.put("vod_token", vod_token);
        params.put("cur_time", cur_time);
        params.put("vod_id", collectionid);
        params.put("collection_id", sub_collectionid);
        params.put("session_id", "");
        params.put("sig", "");
        params.put("nc_token", "");
        params.put("phone", "");
        params.put("code", "");
        AppRepositoryProvider.getRepository()
                .getHomeVideoCollection(params)
                .compose(ResponseTransformers::handleResult)
                .compose(ResponseTransformers::applySchedulers)
                .subscribe(new SingleObserver<BaseResponse<VideoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoBean> response) {
                        // A null result is handled like a failure and only shows the message.
                        if (response.isOk() && response.getResult() != null) {
                            downloadVideo(position, tv_status, recommandVideosEntity, response.getResult());
                        } else {
                            ToastUtils.OooO0OO(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.OooO0OO("下载失败，请重新下载");
                    }
                });
    }

    public void requestVideoCollectionByIndex(int collection_id, int sub_collectionid, int position, TextView
            tv_status, RecommandVideosEntity recommandVideosEntity) {
        // vod_token and cur_time come from the list bean at position, so position must still point
        // to the same episode when this runs.
        VideoBean videoBean = videoBeans.get(position);
        String vod_token = videoBean.getVod_token();
        String curtime = videoBean.getCur_time();
        requestVideoCollection(vod_token, curtime, collection_id, sub_collectionid, position, tv_status, recommandVideosEntity);
    }


    /**
     * 根据下载进度显示取消下载的对话框
     *
     * @param context 上下文环境
     * @param events  下载信息实体列表
     */
    public void updateDownloadState(Context context, List<DownloadInfoEntry> events) {
        // stream_id is looked up from history for the selected episode of this show on each call.
        stream_id = "";
        // Both values are reset so nothing from an earlier dialog carries over.
        download_percent = "";
        if (StringUtils.OooO00o(stream_id)) {
            // Reloading here also refreshes the snapshot that isEpisodeComplete reads.
            videoDownloadEntities = VideoDownloadDao.getInstance().queryHistory();
            if (videoDownloadEntities.size() > 0) {
                for (int i = 0; i < videoDownloadEntities.size(); i++) {
                    // If several history rows match, the last one's streamid is used.
                    if (vod_id == videoDownloadEntities.get(i).getId() && videoBeans.get(selectPosition).getId() == videoDownloadEntities.get(i).getCollection_id()) {
                        stream_id = videoDownloadEntities.get(i).getStreamid();
                    }
                }
            }
        }
        // If no event's resource matches stream_id, download_percent stays empty.
        for (int i = 0; i < events.size(); i++) {
            // Likewise the last event whose resource equals stream_id sets the percent; a value of
            // 42 gives "42".
            if (stream_id.equals(events.get(i).getResource())) {
                download_percent = "" + events.get(i).getDownload_percent();
            }
        }

        // The layout is inflated and the dialog created only the first time; later calls reuse its
        // views.
        if (pop_dialog == null) {
            //显示下载信息
            View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_download_info_movies, null);
            tv_message = (TextView) view.findViewById(R.id.tv_message);
            tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            pop_dialog = BottomDialogHelper.createBottomDialog(context, view, true);
            // Outside taps do not close it; only the two buttons do.
            pop_dialog.setCanceledOnTouchOutside(false);
        }
        if (StringUtils.OooO00o(download_percent)) {
            tv_message.setText("该视频已下载0%，是否取消下载？");
        } else {
            tv_message.setText("该视频已下载" + download_percent + "%，是否取消下载？");
        }
        // Both listeners are set again on each call. They read selectPosition and stream_id when
        // clicked, not when set.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row is reset through the adapter before the server record is removed. With
                // an empty stream_id, only the row changes.
                adapter.cancelDownload(videoBeans, selectPosition);
                pop_dialog.dismiss();
                if (!StringUtils.OooO00o(stream_id)) {
                    deleteDownloadRecord(stream_id);
                }
            }

        });
        pop_dialog.show();
    }

    /**
     * 删除已下载内容
     */
    public void deleteDownloadRecord(String stream_id) {
        // Sends stream_id as the resource with type=5 to the local server.
        String url = "http://127.0.0.1:" + AppApplication.localServerPort + "/download_control?resource=" + stream_id + "&type=5";
        HttpUtils.get2(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                // The history row is deleted only when a response reaches onSuccess. After a
                // failed request the row stays, and the episode still counts as started the next
                // time the popup opens.
                VideoDownloadDao.getInstance().deleteHistory(stream_id);
            }

            @Override
            public void onFailure(IOException e) {
                // A failure is only logged and the history row is left in place.
                Log.i("lihua", "get失败：" + e.toString());
            }
        });
    }

    private boolean isEpisodeComplete(int episodeId) {
        // Needs the show id, the episode id and complete == 1 on the same row. Returns false when
        // the snapshot is empty.
        for (VideoDownloadEntity entity : videoDownloadEntities) {
            if (entity.getId() == vod_id && entity.getCollection_id() == episodeId && entity.getComplete() == 1) {
                return true;
            }
        }
        return false;
    }

    /** True when every download ad entry has reached its daily cap, so no ad can be shown. */
    static boolean allAdsCapped(List<AdInfoDetailEntry> ads) {
        // Returns false as soon as one entry can still be shown: an unknown source, no cap (num <=
        // 0), or a counter below num. num 3 with counter 2 gives false; num 3 with counter 3
        // counts as capped. An empty list gives true.
        for (AdInfoDetailEntry ad : ads) {
            int source = ad.getAd_source_id();
            // Maps each source id to the counter key that dispatchAd reads for that source.
            int key = source == 1 ? 9 : source == 2 ? 10 : source == 4 ? 30 : source == 5 ? 103 : -1;
            if (key == -1 || ad.getNum() <= 0 || ad.getNum() > AdNumShowDao.getInstance().getNum(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 广告展示
     * isAdShow 是否校验新用户广告开关
     */
    public void dispatchAd(List<AdInfoDetailEntry> adInfoDetailEntries, Context context, Activity activity, RecommandVideosEntity recommandVideosEntity, int position, TextView tv_status, int index, boolean isAdShow) {

        // index must be a valid position in adInfoDetailEntries. An ad_source_id other than 1, 2,
        // 4 or 5 matches no branch, so nothing is shown and no download starts.
        // When every entry has reached its cap, the download is requested directly.
        if (allAdsCapped(adInfoDetailEntries)) {
            requestDownloadStatis(recommandVideosEntity.getId(), videoBeans.get(position).getCollection(), videoBeans.get(position).getId(), position, tv_status, recommandVideosEntity);
            return;
        }
        // When allAdsCapped is false, at least one entry is uncapped or has an unknown source. The
        // walk from index, wrapping to 0 after the last entry, therefore stops at one of them.
        AdInfoDetailEntry currentAd = adInfoDetailEntries.get(index);
        // Source 1 is compared with counter key 9. A positive num acts as a cap checked against
        // that counter, and num <= 0 means no cap.
        if (currentAd.getAd_source_id() == 1) {
            if (currentAd.getNum() > 0) {
                int ad_show_index = AdNumShowDao.getInstance().getNum(9);
                if (currentAd.getNum() > ad_show_index) {
                    showCsjAd(context, activity, currentAd, index, recommandVideosEntity, position, tv_status, isAdShow);
                } else {
                    // Capped entries pass to the next one. With 3 entries, index 2 moves to 0 and
                    // index 0 moves to 1.
                    int new_index = index + 1;

                    if (new_index == adInfoDetailEntries.size()) {
                        dispatchAd(adInfoDetailEntries, context, activity, recommandVideosEntity, position, tv_status, 0, isAdShow);
                    } else {
                        dispatchAd(adInfoDetailEntries, context, activity, recommandVideosEntity, position, tv_status, new_index, isAdShow);
                    }
                }
            } else {
                showCsjAd(context, activity, currentAd, index, recommandVideosEntity, position, tv_status, isAdShow);
            }
        } else if (currentAd.getAd_source_id() == 2) {
            if (currentAd.getNum() > 0) {
                // Source 2 reads counter key 10 and follows the same cap and wrap rules.
                int ad_show_index = AdNumShowDao.getInstance().getNum(10);
                if (currentAd.getNum() > ad_show_index) {
                    showGdtAd(context, activity, currentAd, index, recommandVideosEntity, position, tv_status, isAdShow);
                } else {
                    int new_index = index + 1;
                    if (new_index == adInfoDetailEntries.size()) {
                        dispatchAd(adInfoDetailEntries, context, activity, recommandVideosEntity, position, tv_status, 0, isAdShow);
                    } else {
                        dispatchAd(adInfoDetailEntries, context, activity, recommandVideosEntity, position, tv_status, new_index, isAdShow);
                    }
                }
            } else {
                showGdtAd(context, activity, currentAd, index, recommandVideosEntity, position, tv_status, isAdShow);
            }
        } else if (currentAd.getAd_source_id() == 4) {
            if (currentAd.getNum() > 0) {
                // Source 4 reads counter key 30 under the same rules.
                int ad_show_index = AdNumShowDao.getInstance().getNum(30);
                if (currentAd.getNum() > ad_show_index) {
                    showRewardAd(context, activity, currentAd, index, recommandVideosEntity, position, tv_status, isAdShow);
                } else {
                    int new_index = index + 1;
                    if (new_index == adInfoDetailEntries.size()) {
                        dispatchAd(adInfoDetailEntries, context, activity, recommandVideosEntity, position, tv_status, 0, isAdShow);
                    } else {
                        dispatchAd(adInfoDetailEntries, context, activity, recommandVideosEntity, position, tv_status, new_index, isAdShow);
                    }
                }
            } else {
                showRewardAd(context, activity, currentAd, index, recommandVideosEntity, position, tv_status, isAdShow);
            }
        } else if (currentAd.getAd_source_id() == 5) {
            if (currentAd.getNum() > 0) {
                // Source 5 reads counter key 103 under the same rules.
                int ad_show_index = AdNumShowDao.getInstance().getNum(103);
                if (currentAd.getNum() > ad_show_index) {
                    showAdSetDownload(context, activity, currentAd, index, recommandVideosEntity, position, tv_status, isAdShow);
                } else {
                    //重新判断展示
                    int new_index = index + 1;
                    if (new_index == adInfoDetailEntries.size()) {
                        dispatchAd(adInfoDetailEntries, context, activity, recommandVideosEntity, position, tv_status, 0, isAdShow);
                    } else {
                        dispatchAd(adInfoDetailEntries, context, activity, recommandVideosEntity, position, tv_status, new_index, isAdShow);
                    }
                }
            } else {
                //展示此广告
                showAdSetDownload(context, activity, currentAd, index, recommandVideosEntity, position, tv_status, isAdShow);
            }
        }
    }


    public void showAdSetDownload(Context context, Activity activity, AdInfoDetailEntry currentAd, int index, RecommandVideosEntity recommandVideosEntity, int position, TextView tv_status, boolean isAdShow) {
        // With the new-user check on and new_user_has_ad == 0, the ad is skipped and the download
        // is requested directly.
        if (isAdShow && currentAd.getNew_user_has_ad() == 0) {
            requestDownloadStatis(recommandVideosEntity.getId(), videoBeans.get(position).getCollection(), videoBeans.get(position).getId(), position, tv_status, recommandVideosEntity);
        } else {
            // The ad plays only when getLoadAdShow() is 1; any other value requests the download
            // without an ad.
            if (1 == AdPrefs.getLoadAdShow()) {
                dismiss();
                // The popup closes and the chosen entry index is stored before the ad loads. This
                // method itself does not start the download chain.
                AdNumShowDao.getInstance().updateDownloadIndex(index);
                RewardAdLoader rewordAdManager = new RewardAdLoader(activity, currentAd.getSdk_ad_id());
                // ShowAdDownloadPopup is given only the slot that matches this ad's loader, and
                // the other slots are null.
                ShowAdDownloadPopup showAdDownloadPopup = new ShowAdDownloadPopup(context, null, null, null, rewordAdManager);
                RewardAdLauncher.playCsjGoogleRewardAd(rewordAdManager, rlView, currentAd, showAdDownloadPopup, activity, recommandVideosEntity.getId(), videoBeans.get(position).getCollection());
            } else {
                requestDownloadStatis(recommandVideosEntity.getId(), videoBeans.get(position).getCollection(), videoBeans.get(position).getId(), position, tv_status, recommandVideosEntity);
            }
        }
    }

    public void showGdtAd(Context context, Activity activity, AdInfoDetailEntry currentAd, int index, RecommandVideosEntity recommandVideosEntity, int position, TextView tv_status, boolean isAdShow) {
        // Same new-user rule as showAdSetDownload, but this path has no getLoadAdShow switch.
        if (isAdShow && currentAd.getNew_user_has_ad() == 0) {
            requestDownloadStatis(recommandVideosEntity.getId(), videoBeans.get(position).getCollection(), videoBeans.get(position).getId(), position, tv_status, recommandVideosEntity);
        } else {
            dismiss();
            // Records the index of the entry being shown, then closes the popup before the ad
            // takes over.
            AdNumShowDao.getInstance().updateDownloadIndex(index);
            GdtRewardVideoAd rewardVideoAD = new GdtRewardVideoAd(context, currentAd.getSdk_ad_id());
            // Only the GdtRewardVideoAd slot is filled.
            ShowAdDownloadPopup showAdDownloadPopup = new ShowAdDownloadPopup(context, null, rewardVideoAD, null,null);
            RewardAdLauncher.playGdtRewardAd(rewardVideoAD, rlView, currentAd, showAdDownloadPopup, context, recommandVideosEntity.getId(), videoBeans.get(position).getCollection());
        }
    }

    /**
     * 显示激励广告
     */
    public void showRewardAd(Context context, Activity activity, AdInfoDetailEntry currentAd, int index, RecommandVideosEntity recommandVideosEntity, int position, TextView tv_status, boolean isAdShow) {
        // Same new-user rule; without it the popup closes and the ad plays.
        if (isAdShow && currentAd.getNew_user_has_ad() == 0) {
            requestDownloadStatis(recommandVideosEntity.getId(), videoBeans.get(position).getCollection(), videoBeans.get(position).getId(), position, tv_status, recommandVideosEntity);
        } else {
            dismiss();
            AdNumShowDao.getInstance().updateDownloadIndex(index);
            //展示激励广告
            MQRewardProperty mqRewardProperty = new MQRewardProperty();
            // The device id is set as the reward user id.
            mqRewardProperty.setUserID(DeviceUtils.getDeviceId(BaseApplication.OooO00o()));
            MQRewardVideoLoader mqRewardVideoLoader = new MQRewardVideoLoader(activity, currentAd.getSdk_ad_id(), mqRewardProperty);
            // Only the MQRewardVideoLoader slot is filled.
            ShowAdDownloadPopup showAdDownloadPopup = new ShowAdDownloadPopup(context, null, null, mqRewardVideoLoader,null);
            RewardAdLauncher.playMoqiRewardAd(activity, rlView, currentAd, showAdDownloadPopup, mqRewardVideoLoader, recommandVideosEntity.getId(), videoBeans.get(position).getCollection());
        }
    }

    /**
     * 展示激励广告(ad_source_id 1)
     */
    public void showCsjAd(Context context, Activity activity, AdInfoDetailEntry currentAd, int index, RecommandVideosEntity recommandVideosEntity, int position, TextView tv_status, boolean isAdShow) {
        // Same new-user rule; without it the popup closes and the entry index is recorded.
        if (isAdShow && currentAd.getNew_user_has_ad() == 0) {
            requestDownloadStatis(recommandVideosEntity.getId(), videoBeans.get(position).getCollection(), videoBeans.get(position).getId(), position, tv_status, recommandVideosEntity);
        } else {
            dismiss();
            AdNumShowDao.getInstance().updateDownloadIndex(index);
            CsjRewardVideoAd csjRewardVideoAd = new CsjRewardVideoAd(activity, currentAd.getSdk_ad_id());
            // Only the CsjRewardVideoAd slot is filled.
            ShowAdDownloadPopup showAdDownloadPopup = new ShowAdDownloadPopup(context, csjRewardVideoAd, null, null, null);
            RewardAdLauncher.showCsjRewardInDialog(csjRewardVideoAd, rlView, currentAd, showAdDownloadPopup, activity, recommandVideosEntity.getId(), videoBeans.get(position).getCollection());
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            // The content view's context must be an Activity, or this cast throws.
            Activity activity = (Activity) getContentView().getContext();
            int windowHeight = DeviceUtils.getContentHeight(activity);

            int[] location = new int[2];
            //获取在整个屏幕内的绝对坐标
            anchor.getLocationOnScreen(location);
            // The anchor's bottom edge on screen: top 400 plus height 100 gives 500.
            int anchorLoc = location[1] + anchor.getHeight();
            //计算视图可以显示的高度
            int showHeight = windowHeight - anchorLoc;

            int height = showHeight;
            //设置pop显示的高度
            this.setHeight(height);
        }
        // Below API 24 the MATCH_PARENT height set in the constructor is kept.
        super.showAsDropDown(anchor);
    }
}
