/*
 * Shows a full-screen episode grid from which the user starts or cancels video downloads, and
 * marks the items already in the local download history. A tap on a new item either goes straight
 * to the server quota check or first goes through dispatchAd, which either plays a reward ad
 * chosen by a rotating index and per-source caps or falls back to that check. A successful quota
 * check leads to requestVideoCollection and then to showDownloadMenu, which hands the fetched
 * VideoBean to the view model once a fly animation ends. A tap on an unfinished download asks a
 * local HTTP server for progress, parses the reply in DownloadInfoPoller through the shared
 * handler, and offers cancellation in a bottom dialog that is reused. The fields streamId,
 * clickedIndex, responseBody and currentIndex carry state between these asynchronous steps, so
 * each is read only after the step that sets it.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Response;

public class VideoDownloadPopup extends PopupWindow {
    private Context context;
    private TextView sortButton;
    public TvAndComicDownloadAdapter adapter;
    /**
     * Working copy of dataList in display order. The sort toggle reverses it, so adapter positions
     * index into this list and not into originalList.
     */
    private List<VideoBean> videoList = new ArrayList<>();
    /**
     * Same list object that was passed in as dataList, kept in its original order;
     * showDownloadMenu maps a clicked item back to its index here by collection.
     */
    private List<VideoBean> originalList;
    private RelativeLayout rootLayout;
    private RecyclerView recyclerView;
    private TextView usedText;
    private TextView availableText;
    public List<VideoDownloadEntity> downloadHistory = new ArrayList<>();
    private TextView openDownloadButton;
    private RelativeLayout openCacheLayout;
    /**
     * A single runnable instance, so handler.removeCallbacks can drop a pending parse before a new
     * one is posted.
     */
    private DownloadInfoPoller pollTask;
    private List<DownloadInfoEntry> downloadInfos = new ArrayList<>();
    /**
     * Raw body of the last download_info reply, written by fetchDownloadInfo and read by pollTask.
     */
    private String responseBody;
    public Handler handler = new Handler();
    private Dialog confirmDialog;
    private TextView messageView;
    private TextView cancelButton;
    private TextView sureButton;
    /**
     * Resource id of the download being inspected; set on tap from the history, then matched
     * against download_info entries and used for deletion.
     */
    private String streamId = "";
    private String downloadPercent = "";
    private VideoPlayDetailViewModel viewModel;
    private List<VideoBean> adapterList = new ArrayList<>();
    /**
     * Index in originalList of the item being downloaded. It is set in showDownloadMenu and read
     * when the fly animation ends, and it keeps its previous value when no collection matches.
     */
    int currentIndex = 0;
    /**
     * Position of the last tapped item, read later by the confirm button of the cancel dialog.
     */
    private int clickedIndex;

    public VideoDownloadPopup(Activity activity, Context context, List<VideoBean> dataList, int selectedIndex, RecommandVideosEntity video, VideoPlayDetailViewModel viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        pollTask = new DownloadInfoPoller();
        originalList = dataList;
        downloadHistory = VideoDownloadDao.getInstance().queryHistory();
        // Marks the items of dataList that appear in the history for this video. An entry must
        // carry the video's id and its collection_id must equal the item's id; complete == 1 also
        // sets the finished flag.
        if (downloadHistory.size() > 0) {
            for (int i = 0; i < downloadHistory.size(); i++) {
                if (downloadHistory.get(i).getId() == video.getId()) {
                    for (int j = 0; j < dataList.size(); j++) {
                        if (dataList.get(j).getId() == downloadHistory.get(i).getCollection_id()) {
                            dataList.get(j).setDownload(true);
                            if (downloadHistory.get(i).getComplete() == 1) {
                                dataList.get(j).setCompleteDownload(true);
                            }
                        }
                    }
                }
            }
        } else {
            // With an empty history every download flag is cleared. With a non-empty history,
            // flags on items that no longer match are left as they were.
            for (VideoBean selectedVideoBean : dataList) {
                if (selectedVideoBean.isDownload()) {
                    selectedVideoBean.setDownload(false);
                }
            }
        }
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.pop_layout_video_detail_tv_download, null);
        rootLayout = rootView.findViewById(R.id.rl_view);
        recyclerView = rootView.findViewById(R.id.rv_list);
        sortButton = rootView.findViewById(R.id.tv_sort);
        usedText = rootView.findViewById(R.id.tv_already_used);
        availableText = rootView.findViewById(R.id.tv_available);
        openDownloadButton = rootView.findViewById(R.id.tv_open_download);
        openCacheLayout = rootView.findViewById(R.id.rl_open_cache);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        usedText.setText("已用" + StorageUtil.getUsedSpace(context) + "，");
        availableText.setText("可用" + StorageUtil.getAvailableSpace(context));
        // Only the item at selectedIndex is checked; an out-of-range index leaves every item
        // unchecked.
        for (int i = 0; i < dataList.size(); i++) {
            if (selectedIndex == i) {
                dataList.get(i).setCheck(true);
            } else {
                dataList.get(i).setCheck(false);
            }
        }
        videoList.addAll(dataList);
        // adapterList starts empty; videoList and selectedIndex reach the adapter through
        // selectItem at the end of the constructor.
        recyclerView.setAdapter(adapter = new TvAndComicDownloadAdapter(context, adapterList));
        rootView.findViewById(R.id.ll_sort).setOnClickListener(v -> {
            // The button's enabled state doubles as the order flag: after an odd number of taps it
            // is disabled and videoList is reversed from its starting order.
            if (sortButton.isEnabled()) {
                sortButton.setEnabled(false);
                sortButton.setText("正序");
            } else {
                sortButton.setEnabled(true);
                sortButton.setText("倒序");
            }
            Collections.reverse(videoList);
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
        });
        adapter.setListener(new TvAndComicDownloadAdapter.TvAndComicDownloadClickListener() {
            @Override
            public void onItemClick(int position, TextView videoTitle) {
                // Both guards run before any state changes, so a repeated tap or a missing network
                // aborts with nothing stored.
                if (DeviceUtils.isFastDoubleClick()) {
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtils.showShort("网络不可用，请检查网络");
                    return;
                }
                // Stored for the cancel dialog, which only runs after the progress request
                // returns.
                clickedIndex = position;
                if (!videoList.get(position).isDownload()) {
                    // Ads are skipped when the user is ad-free or no position-5 ads are
                    // configured; the quota check then starts directly.
                    if (!AdPrefs.isFreeAd() && AppApplication.adInfo.getAd_position_5() != null && AppApplication.adInfo.getAd_position_5().size() > 0) {
                        // A positive download credit also skips the ad; showDownloadMenu spends
                        // one credit.
                        if (AdPrefs.getAdMyDownloadNum() > 0) {
                            checkDownloadQuota(video.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, videoTitle, video);
                        } else {
                            List<AdInfoDetailEntry> ad_position_5 = AppApplication.adInfo.getAd_position_5();
                            // Rotate to the next configured ad after the last one shown
                            int defaultDownloadIndex = AdNumShowDao.getInstance().getNum(24);
                            // With three ads, a last-shown index of 2 gives 0 and a last-shown
                            // index of 0 gives 1.
                            if (defaultDownloadIndex >= ad_position_5.size() - 1) {
                                defaultDownloadIndex = 0;
                            } else {
                                defaultDownloadIndex += 1;
                            }
                            // AdReward == 1 passes isNewAd as false, which turns off the new-user
                            // bypass in the play methods; any other value turns it on.
                            if (AdPrefs.getAdReward() == 1) {
                                dispatchAd(ad_position_5, context, activity, video, position, videoTitle, defaultDownloadIndex, false);
                            } else {
                                dispatchAd(ad_position_5, context, activity, video, position, videoTitle, defaultDownloadIndex, true);
                            }
                        }
                    } else {
                        checkDownloadQuota(video.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, videoTitle, video);
                    }
                } else {
                    // Finished downloads only raise a toast; unfinished ones lead to the progress
                    // and cancel dialog.
                    if (videoList.get(position).isCompleteDownload()) {
                        ToastUtils.showShort("你已经下载完该视频");
                    } else {
                        // The last history entry matching this item supplies streamId. If none
                        // matches, streamId is "".
                        downloadHistory = VideoDownloadDao.getInstance().queryHistory();
                        streamId = "";
                        for (int i = 0; i < downloadHistory.size(); i++) {
                            if (videoList.get(position).getId() == downloadHistory.get(i).getCollection_id()) {
                                streamId = downloadHistory.get(i).getStreamid();
                            }
                        }
                        // Progress comes from the local server on AppApplication.localServerPort;
                        // fetchDownloadInfo and pollTask handle the reply.
                        String string = "http://127.0.0.1:" + AppApplication.localServerPort + "/control?msg=download_info";
                        fetchDownloadInfo(string, context, position);
                    }
                }
            }
        });
        openCacheLayout.setOnClickListener(v -> {
            // While the global block flag is set, the tap is ignored and the popup stays open.
            if (AppApplication.isDownloadClickBlocked) {
                return;
            }

            dismiss();
            viewModel.startActivity(DownloadActivity.class);
        });

        rootView.findViewById(R.id.rl_top).setOnClickListener(v -> dismiss());
        setContentView(rootView);
        // Full screen on both axes; showAsDropDown may replace the height on Android N and later.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.pop_shop_anim);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
        // Runs after the listeners are set, handing the adapter videoList with the selected
        // position; the grid then scrolls to that position.
        adapter.selectItem(videoList, selectedIndex);
        recyclerView.scrollToPosition(selectedIndex);
    }

    public void showDownloadMenu(int position, TextView downloadOptionView, RecommandVideosEntity video, VideoBean videoBean) {
        // Credits never drop below zero: 1 becomes 0, and 0 stays 0.
        if (AdPrefs.getAdMyDownloadNum() > 0) {
            AdPrefs.setAdMyDownloadNum(AdPrefs.getAdMyDownloadNum() - 1);
        }
        adapter.startDownload(videoList, position);
        // position refers to videoList, which may be reversed, so the loop finds the item with the
        // same collection in originalList and keeps the last match.
        for (int i = 0; i < originalList.size(); i++) {
            if (videoList.get(position).getCollection() == originalList.get(i).getCollection()) {
                currentIndex = i;
            }
        }
        FlyAnimation flyAnimation = new FlyAnimation(context, rootLayout);
        flyAnimation.setStartView(downloadOptionView);
        flyAnimation.setEndView(openDownloadButton);
        flyAnimation.setImageResource(R.drawable.ic_video_download_icon);
        // The download is scheduled only when the animation from the tapped title to the
        // open-download button ends, using the VideoBean returned by the server.
        flyAnimation.start(new FlyAnimation.FlyEndListener() {
            @Override
            public void onFlyEnd() {
                String m3u8Url = DeviceUtils.buildM3u8Url(videoBean.getVod_url());
                viewModel.scheduleDownload(m3u8Url, video, currentIndex, videoBean);
            }
        });
    }

    /**
     * Parses responseBody on the handler after the 500 ms delay posted by fetchDownloadInfo. An
     * empty list, or a body that fails the GsonUtils list check, shows nothing.
     */
    class DownloadInfoPoller implements Runnable {
        @Override
        public void run() {
            if (GsonUtils.isDownloadInfoList(responseBody, DownloadInfoEntry.class)) {
                downloadInfos = (List<DownloadInfoEntry>) GsonUtils.fromJsonType(responseBody, new TypeToken<List<DownloadInfoEntry>>() {
                }.getType());
                if (downloadInfos.size() > 0) {
                    showDownloadProgress(context, downloadInfos);
                }
            }
        }
    }

    /**
     * First server step of a download, sending vod_id and collection_id. Only an ok response
     * continues to fetchCollectionVideo with the item's own id; a non-ok response shows the server
     * message, and an error shows a retry notice.
     */
    public void checkDownloadQuota(int defaultVodId, int collectionId, int collectionIdBy, int position, TextView videoTitle, RecommandVideosEntity video) {
        Map<String, Object> downloadInfoMap = new HashMap<>();
        downloadInfoMap.put("vod_id", defaultVodId);
        downloadInfoMap.put("collection_id", collectionId);
        AppRepositoryProvider.getRepository().getDownloadStatisInfo(downloadInfoMap)
                .compose(ResponseTransformers::handleResult)
                .compose(ResponseTransformers::applySchedulers)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> restResponse) {
                        if (restResponse.isOk()) {
                            fetchCollectionVideo(defaultVodId, collectionIdBy, position, videoTitle, video);
                        } else {
                            ToastUtils.showShort(restResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("下载失败，请重新下载");
                    }
                });
    }

    /**
     * Reads the body in the HTTP callback, then reposts pollTask. Removing the pending post first
     * means several taps within 500 ms lead to one parse of the latest body. A failed read only
     * prints the stack trace, so no dialog appears.
     */
    public void fetchDownloadInfo(String url, Context context, int position) {
        Log.i("tester", "下载链接为：" + url);
        HttpUtils.get2(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    responseBody = response.body().string();
                    if (handler != null) {
                        handler.removeCallbacks(pollTask);
                        handler.postDelayed(pollTask, 500);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(IOException e) {
                Log.i("tester", "get失败：" + e.toString());
            }
        });
    }

    /**
     * Asks the local server to drop the resource with type=5. The history row is deleted only
     * after the request succeeds, so a failed request leaves the item in the history.
     */
    public void deleteDownloadResource(String resource) {
        String url = "http://127.0.0.1:" + AppApplication.localServerPort + "/" + "download_control?resource=" + resource + "&type=5";
        Log.i("tester", "删除链接为：" + url);
        HttpUtils.get2(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                Log.i("tester", "成功");
                VideoDownloadDao.getInstance().deleteHistory(resource);
            }

            @Override
            public void onFailure(IOException e) {
                Log.i("tester", "get失败：" + e.toString());
            }
        });
    }

    /**
     * For a new-user request whose ad has new_user_has_ad 0, the ad is skipped and the quota check
     * runs at once. Otherwise the popup closes, adIndex is recorded through updateDownloadIndex,
     * and RewardAdLauncher plays the ad with the vod id and the item's collection; no download
     * starts here.
     */
    public void playGdtAd(Context context, Activity activity, AdInfoDetailEntry adInfo, int adIndex, RecommandVideosEntity video, int position, TextView title, boolean isNewAd) {
        if (isNewAd && adInfo.getNew_user_has_ad() == 0) {
            checkDownloadQuota(video.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, title, video);
            return;
        }
        dismiss();
        AdNumShowDao.getInstance().updateDownloadIndex(adIndex);
        GdtRewardVideoAd gdtRewardVideoAd = new GdtRewardVideoAd(context, adInfo.getSdk_ad_id());
        ShowAdDownloadPopup adPopup = new ShowAdDownloadPopup(context, null, gdtRewardVideoAd, null, null);
        RewardAdLauncher.playGdtRewardAd(gdtRewardVideoAd, rootLayout, adInfo, adPopup, context, video.getId(), videoList.get(position).getCollection());
    }

    /**
     * Reads the item's vod_token and cur_time from videoList and passes them on.
     */
    public void fetchCollectionVideo(int defaultVodId, int vodId, int position, TextView videoTitle, RecommandVideosEntity video) {
        requestVideoCollection(videoList.get(position).getVod_token(), videoList.get(position).getCur_time(), defaultVodId, vodId, position, videoTitle, video);
    }

    /**
     * Second server step; the remaining keys are sent as empty strings. Only an ok response with a
     * non-null VideoBean reaches showDownloadMenu.
     */
    public void requestVideoCollection(String vodToken, String curTime, int defaultVodId, int vodId, int position, TextView videoTitle, RecommandVideosEntity video) {
        Map<String, Object> collectionMap = new HashMap<>();
        collectionMap.put("vod_token", vodToken);
        collectionMap.put("cur_time", curTime);
        collectionMap.put("vod_id", defaultVodId);
        collectionMap.put("collection_id", vodId);
        collectionMap.put("session_id", "");
        collectionMap.put("sig", "");
        collectionMap.put("nc_token", "");
        collectionMap.put("phone", "");
        collectionMap.put("code", "");
        AppRepositoryProvider.getRepository().getHomeVideoCollection(collectionMap)
                .compose(ResponseTransformers::handleResult)
                .compose(ResponseTransformers::applySchedulers)
                .subscribe(new SingleObserver<BaseResponse<VideoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoBean> restResponse) {
                        if (restResponse.isOk() && restResponse.getResult() != null) {
                            showDownloadMenu(position, videoTitle, video, restResponse.getResult());
                        } else {
                            ToastUtils.showShort(restResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("下载失败，请重新下载");
                    }
                });
    }

    /**
     * Takes the download_percent of the last entry whose non-empty resource equals streamId. The
     * dialog and its views are built once and reused, while the listeners are set again on every
     * call.
     */
    public void showDownloadProgress(Context context, List<DownloadInfoEntry> downloadInfos) {
        // If no entry matches streamId, downloadPercent stays empty and 0% is shown.
        downloadPercent = "";
        for (int i = 0; i < downloadInfos.size(); i++) {
            if (!StringUtils.isEmpty(downloadInfos.get(i).getResource())) {
                if (streamId.equals(downloadInfos.get(i).getResource())) {
                    downloadPercent = downloadInfos.get(i).getDownload_percent() + "";
                }
            }
        }
        if (confirmDialog == null) {
            View dialogView = LayoutInflater.from(context).inflate(R.layout.pop_layout_download_info_movies, null);
            messageView = dialogView.findViewById(R.id.tv_message);
            cancelButton = dialogView.findViewById(R.id.tv_cancel);
            sureButton = dialogView.findViewById(R.id.tv_sure);
            confirmDialog = BottomDialogHelper.createBottomDialog(context, dialogView, true);
            confirmDialog.setCanceledOnTouchOutside(false);
        }
        if (StringUtils.isEmpty(downloadPercent)) {
            messageView.setText("该视频已下载0%，是否取消下载？");
        } else {
            messageView.setText("该视频已下载" + downloadPercent + "%，是否取消下载？");
        }
        cancelButton.setOnClickListener(v -> confirmDialog.dismiss());
        // Confirm first cancels the item at clickedIndex in the adapter. It asks the server to
        // delete the resource only when streamId is set; otherwise only the adapter call runs.
        sureButton.setOnClickListener(v -> {
            adapter.cancelDownload(videoList, clickedIndex);
            confirmDialog.dismiss();
            if (!StringUtils.isEmpty(streamId)) {
                deleteDownloadResource(streamId);
            }
        });
        confirmDialog.show();
    }

    /**
     * Here position is the ad index and videoIndex is the item position. The ad is skipped for a
     * new-user request with new_user_has_ad 0, and also whenever AdPrefs.getLoadAdShow() is not 1,
     * because && binds tighter than ||.
     */
    public void playAdsetAd(Context context, Activity activity, AdInfoDetailEntry adInfo, int position, RecommandVideosEntity video, int videoIndex, TextView videoTitle, boolean isNewAd) {
        if (isNewAd && adInfo.getNew_user_has_ad() == 0 || AdPrefs.getLoadAdShow() != 1) {
            checkDownloadQuota(video.getId(), videoList.get(videoIndex).getCollection(), videoList.get(videoIndex).getId(), videoIndex, videoTitle, video);
            return;
        }
        dismiss();
        AdNumShowDao.getInstance().updateDownloadIndex(position);
        RewardAdLoader rewardAdLoader = new RewardAdLoader(activity, adInfo.getSdk_ad_id());
        ShowAdDownloadPopup adPopup = new ShowAdDownloadPopup(context, null, null, null, rewardAdLoader);
        RewardAdLauncher.playCsjGoogleRewardAd(rewardAdLoader, rootLayout, adInfo, adPopup, activity, video.getId(), videoList.get(videoIndex).getCollection());
    }

    /**
     * currentIndex must be a valid index into adInfos, since it is read before any check, and it
     * hides the field of the same name. When DownloadPopup.allAdsCapped returns true, the quota
     * check runs instead of an ad. A source id other than 1, 2, 4 or 5 does nothing.
     */
    public void dispatchAd(List<AdInfoDetailEntry> adInfos, Context context, Activity activity, RecommandVideosEntity video, int videoIndex, TextView videoTitle, int currentIndex, boolean isNewAd) {
        AdInfoDetailEntry adInfo = adInfos.get(currentIndex);
        if (DownloadPopup.allAdsCapped(adInfos)) {
            checkDownloadQuota(video.getId(), videoList.get(videoIndex).getCollection(), videoList.get(videoIndex).getId(), videoIndex, videoTitle, video);
            return;
        }
        if (adInfo.getAd_source_id() == 1) {
            // A num of 0 or less means no cap. A positive num must exceed the count stored in
            // AdNumShowDao under this source's key; otherwise the index advances, wrapping to 0,
            // and the method recurses. For example, num 3 with a stored count of 3 fails, so index
            // 1 of a two-ad list is tried next.
            if (adInfo.getNum() > 0) {
                if (adInfo.getNum() > AdNumShowDao.getInstance().getNum(9)) {
                    playCsjAd(context, activity, adInfo, currentIndex, video, videoIndex, videoTitle, isNewAd);
                } else {
                    currentIndex += 1;
                    if (currentIndex == adInfos.size()) {
                        currentIndex = 0;
                    }
                    dispatchAd(adInfos, context, activity, video, videoIndex, videoTitle, currentIndex, isNewAd);
                }
            } else {
                playCsjAd(context, activity, adInfo, currentIndex, video, videoIndex, videoTitle, isNewAd);
            }
        } else if (adInfo.getAd_source_id() == 2) {
            if (adInfo.getNum() > 0) {
                if (adInfo.getNum() > AdNumShowDao.getInstance().getNum(10)) {
                    playGdtAd(context, activity, adInfo, currentIndex, video, videoIndex, videoTitle, isNewAd);
                } else {
                    currentIndex += 1;
                    if (currentIndex == adInfos.size()) {
                        currentIndex = 0;
                    }
                    dispatchAd(adInfos, context, activity, video, videoIndex, videoTitle, currentIndex, isNewAd);
                }
            } else {
                playGdtAd(context, activity, adInfo, currentIndex, video, videoIndex, videoTitle, isNewAd);
            }
        } else if (adInfo.getAd_source_id() == 4) {
            if (adInfo.getNum() > 0) {
                if (adInfo.getNum() > AdNumShowDao.getInstance().getNum(30)) {
                    playMqAd(context, activity, adInfo, currentIndex, video, videoIndex, videoTitle, isNewAd);
                } else {
                    currentIndex += 1;
                    if (currentIndex == adInfos.size()) {
                        currentIndex = 0;
                    }
                    dispatchAd(adInfos, context, activity, video, videoIndex, videoTitle, currentIndex, isNewAd);
                }
            } else {
                playMqAd(context, activity, adInfo, currentIndex, video, videoIndex, videoTitle, isNewAd);
            }
        } else if (adInfo.getAd_source_id() == 5) {
            if (adInfo.getNum() > 0) {
                if (adInfo.getNum() > AdNumShowDao.getInstance().getNum(103)) {
                    playAdsetAd(context, activity, adInfo, currentIndex, video, videoIndex, videoTitle, isNewAd);
                } else {
                    currentIndex += 1;
                    if (currentIndex == adInfos.size()) {
                        currentIndex = 0;
                    }
                    dispatchAd(adInfos, context, activity, video, videoIndex, videoTitle, currentIndex, isNewAd);
                }
            } else {
                playAdsetAd(context, activity, adInfo, currentIndex, video, videoIndex, videoTitle, isNewAd);
            }
        }
    }

    /**
     * position is the ad index and currentIndex the item position. The new-user bypass here also
     * skips the quota call when DeviceUtils.isFastDoubleClick() returns true. Otherwise the ad
     * request carries the device id as its user id.
     */
    public void playMqAd(Context context, Activity activity, AdInfoDetailEntry adInfo, int position, RecommandVideosEntity video, int currentIndex, TextView videoTitle, boolean isNewAd) {
        if (isNewAd && adInfo.getNew_user_has_ad() == 0) {
            if (!DeviceUtils.isFastDoubleClick()) {
                checkDownloadQuota(video.getId(), videoList.get(currentIndex).getCollection(), videoList.get(currentIndex).getId(), currentIndex, videoTitle, video);
            }
            return;
        }
        dismiss();
        AdNumShowDao.getInstance().updateDownloadIndex(position);
        MQRewardProperty property = new MQRewardProperty();
        property.setUserID(DeviceUtils.getDeviceId(BaseApplication.getInstance()));
        MQRewardVideoLoader mqRewardVideoLoader = new MQRewardVideoLoader(activity, adInfo.getSdk_ad_id(), property);
        ShowAdDownloadPopup adPopup = new ShowAdDownloadPopup(context, null, null, mqRewardVideoLoader, null);
        RewardAdLauncher.playMoqiRewardAd(activity, rootLayout, adInfo, adPopup, mqRewardVideoLoader, video.getId(), videoList.get(currentIndex).getCollection());
    }

    /**
     * Follows the same order as the other play methods: bypass check, dismiss, record the ad
     * index, then launch through RewardAdLauncher with the vod id and the item's collection.
     */
    public void playCsjAd(Context context, Activity activity, AdInfoDetailEntry csjAdInfo, int position, RecommandVideosEntity video, int currentIndex, TextView videoTitle, boolean isNewAd) {
        if (isNewAd && csjAdInfo.getNew_user_has_ad() == 0) {
            checkDownloadQuota(video.getId(), videoList.get(currentIndex).getCollection(), videoList.get(currentIndex).getId(), currentIndex, videoTitle, video);
            return;
        }
        dismiss();
        AdNumShowDao.getInstance().updateDownloadIndex(position);
        CsjRewardVideoAd csjRewardVideoAd = new CsjRewardVideoAd(activity, csjAdInfo.getSdk_ad_id());
        ShowAdDownloadPopup adPopup = new ShowAdDownloadPopup(context, csjRewardVideoAd, null, null, null);
        RewardAdLauncher.showCsjRewardInDialog(csjRewardVideoAd, rootLayout, csjAdInfo, adPopup, activity, video.getId(), videoList.get(currentIndex).getCollection());
    }

    @Override
    public void showAsDropDown(View view) {
        // On Android N and later, the height runs from the anchor's visible bottom to the bottom
        // of the screen, plus the bottom bar. For example, a 2340 screen, an anchor bottom of 300
        // and a 120 bar give 2160. Earlier versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int height = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height + DeviceUtils.getBottomBarHeight(context));
        }
        super.showAsDropDown(view);
    }
}
