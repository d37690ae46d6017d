package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bbucl.snailuu.kky.R;
import com.google.gson.reflect.TypeToken;
import com.moqi.sdk.manager.feed.MQFeedNativeLoader;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.entity.HeaderJsonEntry;
import com.ys.resemble.entity.M3U8JsonEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.event.CountEvent;
import com.ys.resemble.event.SelectionEvent;
import com.ys.resemble.event.VideoBeanEvent;
import com.ys.resemble.event.VideoUrlEvent;
import com.ys.resemble.ui.channelcontent.SpecialDetailNewActivity;
import com.ys.resemble.ui.mine.upload.UploadVideoActivity;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.GsonUtils;
import com.ys.resemble.util.adgdt.GdtAdLoader;
import com.ys.resemble.videodata.VideoHttpFactory;
import com.ys.resemble.widgets.dialog.DownloadPopup;
import com.ys.resemble.widgets.dialog.FeedbackPopup;
import com.ys.resemble.widgets.dialog.SelectorPlayPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.Oooo000;

public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding,VideoPlayDetailViewModel> implements View.OnClickListener {

    private chuangyuan.ycj.videolibrary.video.OooO00o videoPlayer;
    private RecommandVideosEntity recommendVideo;
    private DownloadPopup downloadPopup;
    private FeedbackPopup feedbackPopup;
    private int selectedPosition;
    private VideoLookHistoryEntry lookHistory;
    private ImageView coverImage;
    private ImageView iconImage;
    public HeaderJsonEntry headerEntry;
    private Dialog dialog;
    private List<VideoBean> videoList = new ArrayList<>();
    private int currentIndex = 0;
    private MQFeedNativeLoader mqFeedLoader = null;
    private GdtAdLoader gdtAdLoader = null;
    public boolean isFirstLoad = true;
    VideoHttpFactory dataSourceFactory=new VideoHttpFactory(this,null);

    chuangyuan.ycj.videolibrary.whole.OooO00o wholePlayer = new chuangyuan.ycj.videolibrary.whole.OooO00o(BaseApplication.OooO00o(), dataSourceFactory);

    public List<M3U8JsonEntry> m3u8List = new ArrayList<>();
    public long playDuration = 0L;
    public String currentEpisodeName = "";

    private long adStartTime = 0;               // 记录播放开始时间（毫秒）
    private long adIntervalMillis = AdPrefs.getReloadCount() * 1000;
    private boolean is403Error = false;

    /**
     * A null bean shows the verify-error overlay, unless the reward-ad, error, LeLink or
     * verify-error overlay is already up. With a bean, event.index picks the action. 1, 2 and 3
     * start playback in different ways; 4 and 5 refresh the link of a running player.
     */
    private void handleVideoResult(VideoBeanEvent event) {
        if (event.bean == null) {
            // 如果已播放 myplayer 或者已播放广告视频
            // 或已乐播或者token报错，则不处理
            if (!binding.videoPlayer.getAdRewardVisibilty() &&
                    !binding.videoPlayer.getErrorVisibilty()&&
                    !binding.videoPlayer.getLeLinkVisibilty()&&
                    !binding.videoPlayer.getVerifyErrorStateVisibilty()) {
                if (event.index == 4 || event.index == 5) {
                    if (videoPlayer != null) {
                        videoPlayer.Oooo0o0();  //意味着播放结束
                    }

                }

                binding.videoPlayer.setLoadingVisibility(View.GONE);
                binding.videoPlayer.setVerifyErrorState(View.VISIBLE);
                // The listeners are bound again on every null result. Retry reuses the failed
                // index, so a refresh (4 or 5) is retried as a refresh.
                findViewById(R.id.exo_player_verify_error).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.videoPlayer.setVerifyErrorState(View.GONE);
                        binding.videoPlayer.setLoadingVisibility(View.VISIBLE);
                        fetchPlayUrl(event.index);
                    }
                });

                findViewById(R.id.exo_player_verify_restart_id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This button ends the whole app process instead of retrying.
                        DeviceUtils.killAppProcess(VideoPlayDetailActivity.this);
                    }

                });
            }
            return;
        } // 数据成功，继续处理
        if (event.index == 4 || event.index == 5) {
            // 播放器尚未恢复播放时才重新设置播放地址
            if (videoPlayer.OooOoOO() == null && !binding.videoPlayer.getAdRewardVisibilty() &&
                    !binding.videoPlayer.getLeLinkVisibilty()&&
                    !binding.videoPlayer.getVerifyErrorStateVisibilty()&&
                    !binding.videoPlayer.getErrorVisibilty()) {
                // When Oooo000.OooO00o holds for tc_vod_url, the link is always replaced.
                // Otherwise it is replaced only if the player's OooOoO() link differs from
                // tc_vod_url.
                if (Oooo000.OooO00o(videoList.get(currentIndex).getTc_vod_url())) {
                    videoPlayer.OoooOOO(DeviceUtils.buildM3u8UrlWithCk(event.bean.getVod_url())+event.bean.getCk());

                } else {
                    if(!videoPlayer.OooOoO().equals(videoList.get(currentIndex).getTc_vod_url()))
                        videoPlayer.OoooOOO(DeviceUtils.buildM3u8UrlWithCk(event.bean.getVod_url()) + event.bean.getCk());
                }
                if (videoPlayer != null) {
                    videoPlayer.OoooO0(); //意味着播放中
                }
            }
            //更新缓存的链接数据
            videoList.get(currentIndex).setVod_url(DeviceUtils.buildM3u8UrlWithCk(event.bean.getVod_url()) + event.bean.getCk());
            videoList.get(currentIndex).setCk(event.bean.getCk());
            videoList.get(currentIndex).setOrginal_url(event.bean.getVod_url());
            // The reload count is multiplied by 1000 to get milliseconds, so 30 gives 30000. The
            // ad timer restarts on every successful result, counting from the latest link and not
            // from first play.
            adIntervalMillis = AdPrefs.getReloadCount() * 1000;
            adStartTime = System.currentTimeMillis(); // 记录播放开始时间
            updateRemainingTime();



        } else {
            //更新缓存的链接数据
            videoList.get(currentIndex).setVod_url(DeviceUtils.buildM3u8UrlWithCk(event.bean.getVod_url()) + event.bean.getCk());
            videoList.get(currentIndex).setCk(event.bean.getCk());
            videoList.get(currentIndex).setOrginal_url(event.bean.getVod_url());

            // The official list is replaced only by a non-empty one, so a response without it
            // keeps the previous list.
            if(event.bean.getOfficial_json()!=null
                    && event.bean.getOfficial_json().size()>0){
                videoList.get(currentIndex).setOfficial_json(event.bean.getOfficial_json());
            }
            if (!Oooo000.OooO00o(event.bean.getM3u8_json())) {


                // The anonymous TypeToken subclass keeps the generic List<M3U8JsonEntry> type at
                // runtime, which Gson needs to build typed entries.
                videoList.get(currentIndex).setM3u8_json_instance(GsonUtils.fromJsonType(event.bean.getM3u8_json(), new TypeToken<List<M3U8JsonEntry>>() {
                }.getType()));
            }
            if (!Oooo000.OooO00o(event.bean.getJx_json())) {

                videoList.get(currentIndex).setJx_json_instance(GsonUtils.fromJsonType(event.bean.getJx_json(), new TypeToken<List<M3U8JsonEntry>>() {
                }.getType()));
            }

            if (event.index == 1) {
                // 解析接口成功，准备数据来播放
                prepareAndPlay();
            } else if (event.index == 2) {
                startPlayback2();
            } else if (event.index == 3) {
                //播放当前剧集
                playCurrentEpisode();
            }


            // 解析广告间隔时间（毫秒）
            adIntervalMillis = AdPrefs.getReloadCount()*1000;
            adStartTime = System.currentTimeMillis(); // 记录播放开始时间
            updateRemainingTime();
        }
    }

    /**
     * State 1 marks a 403 and shows progress. State 2 clears the flag and requests a refresh with
     * index 5.
     */
    private void onLoadingState(Integer integer) {
        if (integer == 1) {
            is403Error=true;
            binding.videoPlayer.setProgressVisibility(View.VISIBLE);
            binding.videoPlayer.setLoadingVisibility(View.GONE);
        } else if (integer == 2) {
            is403Error=false;
            fetchPlayUrl(5);
        }
    }



    private void scrollToDetail(Void v) {
        // post waits for layout so getTop returns the laid-out position of the header.
        binding.scrollView.post(() -> {
            int headerTop = binding.headerLayout.getTop();
            binding.scrollView.scrollTo(0, headerTop);
        });
    }

    private SelectorPlayPopup episodePopup2;
    private void showEpisodePopup(Void v) {
        // With no sources there is nothing to choose from, so no popup is shown.
        if (m3u8List == null || m3u8List.size() <= 0) {
            return;
        }
        episodePopup2 = new SelectorPlayPopup(this, m3u8List, viewModel.currentTab.get(),                currentEpisodeName);

        episodePopup2.showAsDropDown(binding.videoPlayer);

    }

    /**
     * A null result means the parse interface at event.index gave no link, so the next interface
     * (index + 1) is tried. After the last one, the next source tab is tried instead. With three
     * interfaces, a failure at index 1 requests index 2, and a failure at index 2 moves to the
     * next tab. On the last tab nothing more is requested.
     */
    private void playNextEpisode(VideoUrlEvent event) {
        if (event.result == null) {
            if (videoList.get(currentIndex).getJx_json_instance().size() - 1 == event.index) {
                // 已经到最后一个解析接口，判断是否还有下一个播放源
                if (m3u8List != null && m3u8List.size() - 1 > viewModel.currentTab.get()) {
                    // 切换到下一个播放源
                    viewModel.currentTab.set(viewModel.currentTab.get() + 1);
                    // Type 1 sources must go through the parse interfaces. Other types play their
                    // url directly.
                    if (m3u8List.get(viewModel.currentTab.get()).getType() == 1) {
                        // 类型1，继续请求播放链接，从第一个解析接口开始
                        viewModel.requestPlayUrl(this, videoList.get(currentIndex),viewModel.currentTab.get(), 0);
                    } else {

                        // A null-header factory resets any headers set for an earlier source. The
                        // seek is issued before the link is set, the same order used everywhere
                        // here.
                        wholePlayer.OooO0oo(new VideoHttpFactory(this, null));
                        if(playDuration>0){
                            videoPlayer.OoooOoO(playDuration); // 跳到指定进度
                        }

                        videoPlayer.OoooOOO(m3u8List.get(viewModel.currentTab.get()).getUrl());
                        videoPlayer.OooooOO();    //开始播放
                    }
                }
            } else {
                viewModel.requestPlayUrl(this, videoList.get(currentIndex),viewModel.currentTab.get(), event.index + 1);
            }

        }else {
            //更新当前播放集的标题
            currentEpisodeName=videoList.get(currentIndex).getJx_json_instance().get(event.index).getName();

            //1.判断是否有请求头
            if(!Oooo000.OooO00o(m3u8List.get(viewModel.currentTab.get()).getHeader_json())){
                // Headers are attached only when keywords are set and the link contains them.
                // Every other branch builds a factory with null headers, so headers from an
                // earlier source never carry over to this link.
                headerEntry=GsonUtils.fromJson2(m3u8List.get(viewModel.currentTab.get()).getHeader_json(),HeaderJsonEntry.class);
                //有关键字且链接匹配时补充请求头
                if(headerEntry!=null && !Oooo000.OooO00o(headerEntry.getKeywords())){
                    if(event.result.url.contains(headerEntry.getKeywords())){
                        Map<String, String> headers = new HashMap<>();
                        if(!Oooo000.OooO00o(headerEntry.getUserAgent())){
                            headers.put("User-Agent", headerEntry.getUserAgent());
                        }
                        if(!Oooo000.OooO00o(headerEntry.getOrigin())){
                            headers.put("Origin", headerEntry.getOrigin());
                        }
                        if(!Oooo000.OooO00o(headerEntry.getReferer())){
                            headers.put("Referer", headerEntry.getReferer());
                        }
                        if(!Oooo000.OooO00o(headerEntry.getAuthority())){
                            headers.put("Authority", headerEntry.getAuthority());
                        }

                        wholePlayer.OooO0oo(new VideoHttpFactory(this, headers));
                        if(playDuration>0){
                            videoPlayer.OoooOoO(playDuration); // 跳到指定进度
                        }

                        videoPlayer.OoooOOO(event.result.url);
                        videoPlayer.OooooOO();    //开始播放
                    }else{
                        wholePlayer.OooO0oo(new VideoHttpFactory(this,null));
                        if(playDuration>0){
                            videoPlayer.OoooOoO(playDuration); // 跳到指定进度
                        }

                        videoPlayer.OoooOOO(event.result.url);
                        videoPlayer.OooooOO();    //开始播放
                    }
                }else{
                    wholePlayer.OooO0oo(new VideoHttpFactory(this,null));
                    if(playDuration>0){
                        videoPlayer.OoooOoO(playDuration); // 跳到指定进度
                    }

                    videoPlayer.OoooOOO(event.result.url);
                    videoPlayer.OooooOO();    //开始播放
                }

            }else{
                wholePlayer.OooO0oo(new VideoHttpFactory(this,null));
                if(playDuration>0){
                    videoPlayer.OoooOoO(playDuration); // 跳到指定进度
                }

                videoPlayer.OoooOOO(event.result.url);
                videoPlayer.OooooOO();    //开始播放
            }

        }
    }

    /**
     * 切换播放源后
     */
    private void onEpisodeSelected(CountEvent event) throws Exception {
        viewModel.currentTab.set(event.count);
        currentEpisodeName="";
        // While the reward ad is visible, the tab and name are reset but playback is left alone.
        if(binding.videoPlayer.getAdRewardVisibilty())return;

        if(binding.videoPlayer.getLeLinkVisibilty()){
            binding.videoPlayer.setLeLinkState(View.GONE);
        }
        // The position is saved before stopping so the new source resumes there. A position of 0
        // leaves any earlier playDuration unchanged.
        if(videoPlayer.OooOoOO()!=null && videoPlayer.OooOoOO().getContentPosition()>0){
            playDuration = videoPlayer.OooOoOO().getContentPosition();
        }

        videoPlayer.Oooo(); //重新播放，先停止
        binding.videoPlayer.setLoadingVisibility(View.VISIBLE);
        if(m3u8List.get(event.count).getType()==1){
            // For a type 1 source with no parse list, nothing is requested and the loading overlay
            // stays visible.
            if(videoList.get(currentIndex).getJx_json_instance()!=null){
                viewModel.requestPlayUrl(this, videoList.get(currentIndex),viewModel.currentTab.get(), 0);
            }
        }else{
            wholePlayer.OooO0oo(new VideoHttpFactory(this,null));
            if(playDuration>0){
                videoPlayer.OoooOoO(playDuration);
            }
            videoPlayer.OoooOOO(m3u8List.get(event.count).getUrl());
            videoPlayer.OooooOO();    //开始播放
        }


    }

    private void refreshEpisodeList(Void v) {
        // type_pid 1, 2 and 4 use the episode list. Only 2 and 4 show a count: "N集全" when
        // vod_isend is 1, otherwise "更新至N集". Type 3 uses the variety layout, and other values
        // change nothing.
        if (recommendVideo.getType_pid()==1 ||
                recommendVideo.getType_pid()==2 ||
                recommendVideo.getType_pid()==4) {

            if(recommendVideo.getType_pid()==2 || recommendVideo.getType_pid()==4){
                if(recommendVideo.getVod_isend()==1){
                  viewModel.episodeStatusText.set(recommendVideo.getVod_total()+"集全");
                } else {
                  viewModel.episodeStatusText.set("更新至"+recommendVideo.getVod_serial()+"集");
                }
            }else{
                viewModel.episodeStatusText.set("");
            }
            viewModel.isDownloading.set(true);
            viewModel.isPlaying.set(false);
            viewModel.setupEpisodes(videoList, viewModel.selectedIndex.get());

        } else if (recommendVideo.getType_pid() == 3) {
            viewModel.isPlaying.set(true);
            viewModel.isDownloading.set(false);
            viewModel.setupVarietySets(videoList, viewModel.selectedIndex.get() ,recommendVideo.getVod_pic());

        }


    }

    private void scrollToEpisode(Integer integer) {

        binding.relatedList.scrollToPosition(integer);
    }

    private void onSwitchVideo(SelectionEvent event) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("id", event.getSelected());
        // The new detail page replaces this one, so Back does not return to the previous video.
        startActivity(VideoPlayDetailActivity.class, bundle); // 跳转到新的详情页
        finish();
    }

    private void openVideoDetail(Integer integer) {
        // Fast double taps are ignored so two detail pages are not opened.
        if(!DeviceUtils.isFastDoubleClick()){
            Bundle bundle = new Bundle();
            bundle.putInt("id", integer);
            startActivity(VideoPlayDetailActivity.class, bundle); // 跳转到新的详情页
            finish();
        }

    }
    private void openSpecialDetail(Integer integer) {
        // While isBlocked is set, this navigation does nothing.
        if (AppApplication.isBlocked) {
            return;
        }
        if(!DeviceUtils.isFastDoubleClick()){
            Bundle bundle = new Bundle();
            bundle.putInt("id", integer);
            bundle.putInt("flag",1);
            startActivity(SpecialDetailNewActivity.class, bundle); // 跳转到专辑清单
        }

    }
    private void openUploadVideo(Void v) {
        if (AppApplication.isBlocked) {
            return;
        }
        // 打开投稿页面
        Bundle bundle = new Bundle();
        bundle.putInt("id", viewModel.uploadUserId);
        bundle.putString("uploadNickName", viewModel.uploadUserName.get());
        bundle.putString("uploadHeadUrl", viewModel.uploadUserHeadImg.get());
        startActivity(UploadVideoActivity.class, bundle);
    }

}
