/*
 * Shows a full-screen popup that lists a series' episodes so the user can start or cancel an
 * episode download. The constructor marks episodes found in the download history, builds the list
 * and wires the clicks. Tapping a partly downloaded episode asks the local download server for
 * progress and offers to cancel. Tapping a new one may first run a reward ad picked by
 * loadAdSequence; otherwise it goes requestDownloadStatus, then requestVideoCollectionInfo, then
 * showDownloadMenu, which animates the icon and hands the stream URL to the view model. Shared
 * fields link these asynchronous steps: the tap sets selectedIndex and streamId for the progress
 * dialog, and the HTTP callback writes downloadInfoJson for the delayed DownloadInfoLoader task.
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
import android.widget.LinearLayout;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VarietyDownloadPopup extends PopupWindow {
    /**
     * Download history rows from VideoDownloadDao, loaded in the constructor and loaded again on
     * each tap of a partly downloaded episode.
     */
    public List<VideoDownloadEntity> downloadedVideos = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the popup, so
     * DownloadInfoLoader runs there rather than inside the HTTP callback.
     */
    public Handler handler = new Handler();
    private Context context;
    /**
     * Raw body of the last download_info reply; fetchDownloadInfo writes it and DownloadInfoLoader
     * parses it later.
     */
    private String downloadInfoJson;
    /**
     * One reusable task instance, so removeCallbacks can drop a pending run before a new one is
     * posted.
     */
    private DownloadInfoLoader loadTask;
    private List<DownloadInfoEntry> downloadInfos = new ArrayList<>();
    private RelativeLayout rootLayout;
    private RecyclerView recyclerView;
    private TextView sortText;
    private TextView alreadyUsedText;
    private TextView availableText;
    private TextView openDownloadText;
    private RelativeLayout openCacheLayout;
    /**
     * Stream id of the tapped partly downloaded episode, read by the cancel confirmation to decide
     * whether deleteDownload is called.
     */
    private String streamId = "";
    /**
     * Built on the first progress display and reused afterwards, together with messageText,
     * cancelText and sureText.
     */
    private Dialog confirmDialog;
    /**
     * Position in videoList of the last tapped episode, used by the cancel confirmation to reset
     * that row in the adapter.
     */
    private int selectedIndex;
    private String downloadPercent = "";
    private TextView messageText;
    private TextView cancelText;
    private TextView sureText;
    /**
     * Shown by the adapter and reversed in place for sorting; it holds the same VideoBean objects
     * as originalVideoList, so flag changes are visible through both lists.
     */
    private List<VideoBean> videoList = new ArrayList<>();
    private VideoPlayDetailViewModel viewModel;
    /**
     * Index in originalVideoList of the episode being downloaded; showDownloadMenu sets it before
     * the fly animation starts.
     */
    int currentVideoIndex = 0;
    /**
     * Caller's list in its given order, used to map a videoList position, which may be reversed,
     * back to the original episode index.
     */
    private List<VideoBean> originalVideoList;
    public VarietyDownnloadAdapter adapter;
    /**
     * itemIndex is the episode to pre-check and scroll to, type goes straight to the adapter, and
     * activity is captured by the click listener for the ad loaders.
     */
    public VarietyDownloadPopup(final Activity activity, Context _context, List<VideoBean> myList, String type, int itemIndex,final RecommandVideosEntity videosEntity, VideoPlayDetailViewModel viewmodel) {
        super(_context);
        this.context = _context;
        this.viewModel = viewmodel;
        final int vodId = videosEntity.getId();
        loadTask = new DownloadInfoLoader();
        originalVideoList = myList;
        downloadedVideos = VideoDownloadDao.getInstance().queryHistory(); //查找已下载的视频
        // A history row matches when its id equals the series id, and its collection_id then names
        // the episode. Example: a row with this series' id and collection_id 77 marks the episode
        // whose id is 77 as downloaded, and also as complete when the row's complete field is 1.
        if (downloadedVideos.size()>0) {
            for (int i = 0; i < downloadedVideos.size(); i++) {
                if (downloadedVideos.get(i).getId() == videosEntity.getId()) {  //找到是哪一部剧
                    for (int j=0; j<myList.size(); j++) {
                        if (myList.get(j).getId() == downloadedVideos.get(i).getCollection_id()) {  //找到其中一集
                            myList.get(j).setDownload(true);
                            if (downloadedVideos.get(i).getComplete() == 1) {
                                myList.get(j).setCompleteDownload(true);
                            }
                        }
                    }
                }
            }
        } else {
            // When the history is empty, stale download flags on the caller's beans are cleared.
            // When the history is not empty, this constructor only sets flags and never clears
            // them.
            for (int j=0; j<myList.size(); j++) {
                if (myList.get(j).isDownload()) {
                    myList.get(j).setDownload(false);
                }
            }
        }
        View view = LayoutInflater.from(_context).inflate(R.layout.pop_layout_video_detail_variety_download, null);
        rootLayout = view.findViewById(R.id.rl_view);
        recyclerView = view.findViewById(R.id.rv_list);
        sortText = view.findViewById(R.id.tv_sort);
        alreadyUsedText = view.findViewById(R.id.tv_already_used);
        availableText = view.findViewById(R.id.tv_available);
        openDownloadText = view.findViewById(R.id.tv_open_download);
        openCacheLayout = view.findViewById(R.id.rl_open_cache);
        recyclerView.setLayoutManager(new LinearLayoutManager(_context));
        // Used and free storage are read once at construction and are not refreshed while the
        // popup is open.
        alreadyUsedText.setText("已用" + StorageUtil.getUsedSpace(_context) + "，");
        availableText.setText("可用" + StorageUtil.getAvailableSpace(_context));
        // One episode is checked, the one at itemIndex; if itemIndex is outside the list, none is
        // checked.
        for (int i=0; i<myList.size(); i++) {
            if (itemIndex == i) {
                myList.get(i).setCheck(true);
            } else {
                myList.get(i).setCheck(false);
            }
        }
        // Filled after the flags are set, so the adapter sees them from its first bind.
        videoList.addAll(myList);
        adapter = new VarietyDownnloadAdapter(_context, videoList, type);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(itemIndex);

        view.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enabled state of sortText doubles as the sort-direction flag. Each tap flips
                // it, swaps the label, reverses videoList in place and scrolls back to the top.
                if (sortText.isEnabled()) {
                    sortText.setEnabled(false);
                    sortText.setText("正序");
                } else {
                    sortText.setEnabled(true);
                    sortText.setText("倒序");
                }
                Collections.reverse(videoList);
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }
        });

        adapter.setListener(new VarietyDownnloadAdapter.VarietyDownloadClickListener() {
            @Override
            public void onItemClick(final int position, final TextView downloadText) {
                // Rapid repeated taps are dropped, and without a network connection only a toast
                // is shown.
                if (DeviceUtils.isFastDoubleClick()) {
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtils.OooO0OO("网络不可用，请检查网络");
                    return;
                }

                // Recorded before branching, so the cancel dialog later resets the row that was
                // actually tapped.
                selectedIndex = position;
                // There are three paths: a completed episode only gets a toast, a partly
                // downloaded one queries the local server for its progress, and a new one goes
                // through the ad gate or straight to requestDownloadStatus.
                if (videoList.get(position).isDownload()) { //已下载
                    if (videoList.get(position).isCompleteDownload()) { //已经下载过
                        ToastUtils.OooO0OO("你已经下载完该视频");
                    } else {  //未下载完，开启下载进度查询下载进度
                        // The last matching history entry wins. With no match, streamId is "".
                        downloadedVideos = VideoDownloadDao.getInstance().queryHistory();
                        streamId = "";
                        for (int i = 0; i < downloadedVideos.size(); i++) {
                            if (videoList.get(position).getId() == downloadedVideos.get(i).getCollection_id()) {
                                streamId =  downloadedVideos.get(i).getStreamid();
                            }
                        }
                        final String checkUrl = "http://127.0.0.1:" + AppApplication.localServerPort + "/control?msg=download_info";
                        fetchDownloadInfo(checkUrl, context, position);
                    }
                } else { //未下载  需要查询是否进行广告下载
                    // The ad gate applies only when the user is not marked ad free and ad position
                    // 5 has at least one entry; otherwise the download is requested directly.
                    if (!AdPrefs.isFreeAd() && AppApplication.adInfo.getAd_position_5() != null
                            && AppApplication.adInfo.getAd_position_5().size() > 0) {
                       // A positive AdMyDownloadNum skips the ad. showDownloadMenu lowers it by
                       // one for each download it starts.
                       if (AdPrefs.getAdMyDownloadNum() <= 0) {  //同一时间内，免广不再显示广告弹窗
                           List<AdInfoDetailEntry> adlist = AppApplication.adInfo.getAd_position_5();
                           // Rotation starts one past the stored index. Example: with 3 ads and a
                           // stored index of 2 or more, position2 wraps to 0; with a stored index
                           // of 0, it becomes 1.
                           int id = AdNumShowDao.getInstance().getNum(24);  //找到下载的广告轮询ID
                           int position2;
                           if (id >= adlist.size() - 1) {  //已是最后一组广告，重新赋值为第一组广告
                               position2 = 0;
                           } else {  //否则记录下广告的轮询ID加上1
                               position2 = id + 1;
                           }
                           // isShow is false when getLoadAdShow() returns 1, and then every loader
                           // plays its ad whatever the entry's new-user setting. When isShow is
                           // true, an entry whose getNew_user_has_ad() is 0 skips its ad and
                           // requests the download instead.
                           if (AdPrefs.getLoadAdShow() == 1) {  //按广告加载方式决定是否判断新用户免广告
                               loadAdSequence(adlist, _context,activity, videosEntity, position,downloadText,position2, false);
                           } else {
                               loadAdSequence(adlist, _context,activity, videosEntity, position,downloadText,position2, true);
                           }
                       } else { //请求下载
                           requestDownloadStatus(videosEntity.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, downloadText, videosEntity);
                       }
                    } else {
                        requestDownloadStatus(videosEntity.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, downloadText, videosEntity);
                    }
                }
            }
        });

        openCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While AppApplication.isDownloadPageDisabled is set, this tap is ignored.
                // Otherwise the popup closes first and the view model opens DownloadActivity.
                if (AppApplication.isDownloadPageDisabled) {
                    return;
                }
                dismiss();
                viewModel.startActivity(DownloadActivity.class);
            }
        });
        view.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the rl_top view closes the popup without any other action.
                dismiss();
            }
        });

        this.setContentView(view);
        // The popup is full screen, focusable and closes on outside touches. showAsDropDown later
        // replaces the height on Android 7.0 and above.
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_shop_anim);
        this.setBackgroundDrawable(_context.getResources().getDrawable(R.color.popupwindow_background));
    }

    /**
     * Final step for a new download; video is the episode detail that requestVideoCollection
     * fetched. It uses up one ad-free credit if any remain, marks the row as downloading through
     * the adapter, and schedules the real download only when the fly animation ends.
     */
    public void showDownloadMenu(final int position, final TextView downloadText, final RecommandVideosEntity videosEntity, final VideoBean video) {
        if (AdPrefs.getAdMyDownloadNum() > 0) {
            AdPrefs.setAdMyDownloadNum(AdPrefs.getAdMyDownloadNum() - 1);
        }
        adapter.startDownload(videoList, position);
        // Matches by collection number, and the last original entry with that number wins.
        // Example: after a reverse sort, videoList position 0 is the last episode, and this loop
        // maps it back to its index in originalVideoList.
        for(int j=0; j<originalVideoList.size(); j++) {
            if (videoList.get(position).getCollection()==originalVideoList.get(j).getCollection()) {
                currentVideoIndex = j;
            }
        }
        FlyAnimation flyAnimation = new FlyAnimation(context, rootLayout);
        flyAnimation.setStartView(downloadText);
        flyAnimation.setEndView(openDownloadText);
        flyAnimation.setImageResource(R.drawable.ic_video_download_icon);
        flyAnimation.start(new FlyAnimation.FlyEndListener() {
            @Override
            public void onFlyEnd() {
                // The m3u8 URL comes from the freshly fetched bean, not from the list entry.
                String m3u8Url = DeviceUtils.buildM3u8Url(video.getVod_url());
                viewModel.scheduleDownload(m3u8Url, videosEntity, currentVideoIndex, video);
            }
        });
    }

    /**
     * Reports the download with vod_id and the episode's collection number. Only an OK reply moves
     * on to requestVideoCollectionInfo, which receives the episode id (collectionId) and not the
     * collection number; a non-OK reply toasts its message and an error toasts a generic failure.
     */
    public void requestDownloadStatus(final int vodId, int collection, final int collectionId, final int collecionIndex, final TextView downloadText, final RecommandVideosEntity videosEntity) {
        Map<String, Object> map = new HashMap<>();
        map.put("vod_id", vodId);
        map.put("collection_id", collection);
        AppRepositoryProvider.provideRepository()
                .getDownloadStatisInfo(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<String>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.isOk()) {
                            requestVideoCollectionInfo(vodId, collectionId, collecionIndex, downloadText, videosEntity);
                        } else {
                            ToastUtils.OooO0OO(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.OooO0OO("下载失败，请重新下载");
                    }
                });
    }

    /**
     * Stores the raw reply body and leaves parsing to loadTask. Any pending run is removed before
     * posting, so several replies within 500 ms lead to a single parse of the latest body.
     */
    public void fetchDownloadInfo(String url, Context context, final int position) {
        Log.i("zhangsan", "下载链接为：" + url);
        HttpUtils.get2(url,  new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(okhttp3.Response responses) {
                try {
                    downloadInfoJson = responses.body().string();
                    if (handler != null) {
                        handler.removeCallbacks(loadTask);
                        handler.postDelayed(loadTask, 500);
                    }
                }catch (IOException e) {
                    // A failed body read is only logged, so no progress dialog appears.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(IOException e) {
                Log.i("zhangsan", "get失败：" + e.toString());
            }
        });
    }

    /**
     * Parses downloadInfoJson only when GsonUtils.isDownloadInfoList accepts it as a
     * DownloadInfoEntry list, and opens the progress dialog only when that list has at least one
     * entry.
     */
    class DownloadInfoLoader implements Runnable {
        @Override
        public void run() {
            if (GsonUtils.isDownloadInfoList(downloadInfoJson, DownloadInfoEntry.class)) {
                downloadInfos = (List<DownloadInfoEntry>) GsonUtils.fromJsonType(downloadInfoJson, new TypeToken<List<DownloadInfoEntry>>() {}.getType());
                if (downloadInfos.size()>0) {
                    showDownloadProgressDialog(context, downloadInfos);
                }
            }
        }
    }

    /**
     * Sends the stream id with type 5 to the local server. The history row is removed from
     * VideoDownloadDao only after a successful reply; on failure it stays.
     */
    public void deleteDownload(final String streamId) {
        String checkUrl = "http://127.0.0.1:" + AppApplication.localServerPort + "/download_control?resource=" + streamId + "&type=5";
        Log.i("zhangsan", "删除链接为：" + checkUrl);
        HttpUtils.get2(checkUrl,  new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(okhttp3.Response responses) {
               Log.i("zhangsan", "成功");
                VideoDownloadDao.getInstance().deleteHistory(streamId);
            }

            @Override
            public void onFailure(IOException e) {
                Log.i("zhangsan", "get失败：" + e.toString());
            }
        });
    }

    /**
     * All four loaders share one gate: the ad plays when isShow is false or the entry's
     * getNew_user_has_ad() is not 0, and otherwise they fall back to requestDownloadStatus.
     * Playing an ad closes this popup and records adPosiiton through updateDownloadIndex.
     */
    public void loadGdtAd(Context mContent, Activity activity, AdInfoDetailEntry ad, final int adPosiiton, final RecommandVideosEntity videosEntity, final int position, TextView downloadText, boolean isShow) {
        if (!isShow || ad.getNew_user_has_ad() != 0) {
            dismiss();
            AdNumShowDao.getInstance().updateDownloadIndex(adPosiiton);
            GdtRewardVideoAd gdt = new GdtRewardVideoAd(mContent, ad.getSdk_ad_id());
            // The GdtRewardVideoAd goes in the third constructor argument of ShowAdDownloadPopup;
            // the other loaders fill the second, fourth or fifth argument instead.
            ShowAdDownloadPopup showAdDownloadPopup = new ShowAdDownloadPopup(mContent, null, gdt, null, null);
            RewardAdLauncher.playGdtRewardAd(gdt, rootLayout, ad, showAdDownloadPopup, mContent, videosEntity.getId(), videoList.get(position).getCollection());
        } else {
            requestDownloadStatus(videosEntity.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, downloadText, videosEntity);
        }
    }

    /**
     * Reads the token and time from videoList at collecionIndex, so a sort between the tap and
     * this call would read a different episode's bean.
     */
    public void requestVideoCollectionInfo(int vodId, int collectionId, final int collecionIndex, TextView downloadText, final RecommandVideosEntity videosEntity) {
        final String vodToken = videoList.get(collecionIndex).getVod_token();
        final String curTime = videoList.get(collecionIndex).getCur_time();
        requestVideoCollection(vodToken, curTime, vodId, collectionId, collecionIndex, downloadText, videosEntity);
    }

    //获取剧集的视频信息
    public void requestVideoCollection(String vodToken, String curTime, int vodId, int collectionId, final int collecionIndex, final TextView downloadText, final RecommandVideosEntity videosEntity) {
        // Only the token, time and ids carry values here; the remaining verification fields are
        // sent empty.
        Map<String, Object> map = new HashMap<>();
        map.put("vod_token", vodToken);
        map.put("cur_time", curTime);
        map.put("vod_id", vodId);
        map.put("collection_id", collectionId);
        map.put("session_id", "");
        map.put("sig", "");
        map.put("nc_token", "");
        map.put("phone", "");
        map.put("code", "");
        AppRepositoryProvider.provideRepository()
                .getHomeVideoCollection(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<VideoBean>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoBean> response) {
                        // A non-null result is needed as well as an OK status, because
                        // showDownloadMenu builds the stream URL from it.
                        if (response.isOk() && response.getResult() != null) {
                            showDownloadMenu(collecionIndex, downloadText, videosEntity,response.getResult());
                        } else {
                            ToastUtils.OooO0OO(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.OooO0OO("下载失败，请重新下载");
                    }
                });
    }

    public void showDownloadProgressDialog(Context context, List<DownloadInfoEntry> downloadInfos) {
        // A percent is only written on a match. Otherwise it stays "".
        downloadPercent = "";
        // Looks up the tapped stream's percent among the reported entries; if several entries
        // match, the last one wins.
        for (int i=0; i<downloadInfos.size(); i++) {
            if (streamId.equals(downloadInfos.get(i).getResource())){
                downloadPercent = downloadInfos.get(i).getDownload_percent() + "";
            }
        }
        // The dialog views are inflated once. The listeners below are replaced on every call, and
        // they read the fields at click time, so they act on the latest tap's streamId and
        // selectedIndex.
        if (confirmDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_download_info_movies, null);
            messageText = view.findViewById(R.id.tv_message);
            cancelText = view.findViewById(R.id.tv_cancel);
            sureText = view.findViewById(R.id.tv_sure);
            confirmDialog = BottomDialogHelper.createBottomDialog(context, view,true);
            confirmDialog.setCanceledOnTouchOutside(false);
        }
        if (StringUtils.OooO00o(downloadPercent)) {
            messageText.setText("该视频已下载" + 0 + "%，是否取消下载？");
        } else {
            messageText.setText("该视频已下载" + downloadPercent + "%，是否取消下载？");
        }

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Resets the row through the adapter first, then calls deleteDownload unless
               // StringUtils.OooO00o(streamId) holds.
               adapter.cancelDownload(videoList, selectedIndex);
               confirmDialog.dismiss();
               if (!StringUtils.OooO00o(streamId)) {
                   deleteDownload(streamId);
               }
            }
        });
        confirmDialog.show();
    }

    /**
     * Builds an MQRewardVideoLoader for the activity, with the device id as its user id, before
     * RewardAdLauncher plays it.
     */
    public void loadMqAd(Context mContent, Activity activity, AdInfoDetailEntry ad, final int adPosiiton, final RecommandVideosEntity videosEntity, final int position, TextView downloadText, boolean isShow) {
        if (!isShow || ad.getNew_user_has_ad() != 0) {
            dismiss();
            AdNumShowDao.getInstance().updateDownloadIndex(adPosiiton);
            // 设置UserID
            MQRewardProperty property = new MQRewardProperty();
            property.setUserID((DeviceUtils.getDeviceId(BaseApplication.OooO00o())));
            MQRewardVideoLoader moqi = new MQRewardVideoLoader(activity, ad.getSdk_ad_id(), property);
            ShowAdDownloadPopup showAdDownloadPopup = new ShowAdDownloadPopup(mContent, null, null,moqi, null);
            RewardAdLauncher.playMoqiRewardAd(activity,  rootLayout, ad, showAdDownloadPopup, moqi, videosEntity.getId(), videoList.get(position).getCollection());
        } else {
            requestDownloadStatus(videosEntity.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, downloadText, videosEntity);
        }
    }

    /**
     * Same gate as loadGdtAd; here the CsjRewardVideoAd is created from the activity rather than
     * from mContent.
     */
    public void loadCsjAd(Context mContent, Activity activity, AdInfoDetailEntry ad, final int adPosiiton,final RecommandVideosEntity videosEntity, final int position, TextView downloadText, boolean isShow) {
        if (!isShow || ad.getNew_user_has_ad() != 0) {
            dismiss();
            AdNumShowDao.getInstance().updateDownloadIndex(adPosiiton);
            CsjRewardVideoAd csj = new CsjRewardVideoAd(activity, ad.getSdk_ad_id());
            ShowAdDownloadPopup showAdDownloadPopup = new ShowAdDownloadPopup(mContent, csj, null, null, null);
            RewardAdLauncher.showCsjRewardInDialog(csj, rootLayout, ad,showAdDownloadPopup,activity, videosEntity.getId(), videoList.get(position).getCollection());
        } else {
            requestDownloadStatus(videosEntity.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, downloadText, videosEntity);
        }
    }

    /**
     * Adds a third condition: the ad plays only when AdPrefs.getSdkAdSwitch() is 1. With the
     * switch off, this entry always falls back to a direct download request, whatever isShow is.
     */
    public void loadSdkAd(Context mContent, Activity activity, AdInfoDetailEntry ad, final int adPosiiton,final RecommandVideosEntity videosEntity, final int position, TextView downloadText, boolean isShow) {
        if ((!isShow || ad.getNew_user_has_ad() != 0)&&AdPrefs.getSdkAdSwitch()==1) {
            dismiss();
            AdNumShowDao.getInstance().updateDownloadIndex(adPosiiton);
            RewardAdLoader aggregation = new RewardAdLoader(activity, ad.getSdk_ad_id());
            ShowAdDownloadPopup showAdDownloadPopup = new ShowAdDownloadPopup(mContent, null, null, null, aggregation);
            RewardAdLauncher.playCsjGoogleRewardAd(aggregation, rootLayout, ad, showAdDownloadPopup,activity, videosEntity.getId(), videoList.get(position).getCollection());
        } else {
            requestDownloadStatus(videosEntity.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, downloadText, videosEntity);
        }
    }

    /**
     * currentId is the rotation index into adList. Each source id maps to a loader and a count key
     * in AdNumShowDao: 1 to loadCsjAd and key 9, 2 to loadGdtAd and key 10, 4 to loadMqAd and key
     * 30, and 5 to loadSdkAd and key 103.
     */
    public void loadAdSequence(List<AdInfoDetailEntry> adList, Context mContent, Activity activity, final RecommandVideosEntity videosEntity, final int position, TextView downloadText, int currentId, boolean isShow) {
        // A source's cap applies only when getNum() is above 0. While the count for that source
        // has reached the cap, the next entry is tried, wrapping from the last index to 0. An
        // unknown source id does nothing at all, so the tap then has no effect. When every entry
        // has reached its cap, the download is requested directly.
        if (DownloadPopup.allAdsCapped(adList)) {
            requestDownloadStatus(videosEntity.getId(), videoList.get(position).getCollection(), videoList.get(position).getId(), position, downloadText, videosEntity);
            return;
        }
        final AdInfoDetailEntry ad = adList.get(currentId);
        if (ad.getAd_source_id() == 1) {
            if (ad.getNum() > 0) {
                if (ad.getNum() > AdNumShowDao.getInstance().getNum(9)) {
                    loadCsjAd(mContent, activity, ad, currentId,videosEntity, position, downloadText, isShow);
                } else {
                    // Example: with 3 entries and currentId 2, nextAdPosition becomes 3, which
                    // equals the size, so it wraps to 0 and the method calls itself again.
                    int nextAdPosition = currentId + 1;
                    if (nextAdPosition == adList.size()) {
                        nextAdPosition = 0;
                    }
                    loadAdSequence(adList, mContent, activity, videosEntity, position, downloadText,nextAdPosition, isShow);
                }
            } else {
                loadCsjAd(mContent, activity, ad, currentId,videosEntity, position, downloadText, isShow);
            }
        } else if (ad.getAd_source_id() == 2) {
            if (ad.getNum() > 0) {
                if (ad.getNum() > AdNumShowDao.getInstance().getNum(10)) {
                    loadGdtAd(mContent, activity, ad, currentId, videosEntity,position,downloadText, isShow);
                } else {
                    int nextAdPosition = currentId + 1;
                    if (nextAdPosition == adList.size()) {
                        nextAdPosition = 0;
                    }
                    loadAdSequence(adList, mContent, activity, videosEntity, position, downloadText,nextAdPosition, isShow);
                }
            } else {
                loadGdtAd(mContent, activity, ad, currentId, videosEntity,position, downloadText, isShow);
            }
        } else if (ad.getAd_source_id() == 4) {
            if (ad.getNum() > 0) {
                if (ad.getNum() > AdNumShowDao.getInstance().getNum(30)) {
                    loadMqAd(mContent, activity, ad, currentId,videosEntity, position,downloadText, isShow);
                } else {
                    int nextAdPosition = currentId + 1;
                    if (nextAdPosition == adList.size()) {
                        nextAdPosition = 0;
                    }
                    loadAdSequence(adList, mContent, activity, videosEntity, position,downloadText,nextAdPosition, isShow);
                }
            } else {
                loadMqAd(mContent, activity, ad, currentId, videosEntity, position, downloadText, isShow);
            }
        } else if (ad.getAd_source_id() == 5) {
            if (ad.getNum() > 0) {
                if (ad.getNum() > AdNumShowDao.getInstance().getNum(103)) {
                    loadSdkAd(mContent, activity, ad, currentId,videosEntity, position,downloadText, isShow);
                } else {
                    int nextAdPosition = currentId + 1;
                    if (nextAdPosition == adList.size()) {
                        nextAdPosition = 0;
                    }
                    loadAdSequence(adList, mContent, activity, videosEntity, position, downloadText,nextAdPosition, isShow);
                }
            } else {
                loadSdkAd(mContent, activity, ad, currentId, videosEntity, position, downloadText, isShow);
            }
        }
    }

    /**
     * On Android 7.0 (API 24) and above, the height becomes the screen height minus the anchor's
     * visible bottom plus the bottom bar height. Example: a 2000 px screen, an anchor bottom at
     * 600 and a 100 px bar give a height of 1500.
     */
    @Override
    public void showAsDropDown(View anchor) {
        //适配android7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + DeviceUtils.getBottomBarHeight(context));
        }
        super.showAsDropDown(anchor);
    }
}
