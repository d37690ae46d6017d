package com.ys.resemble.ui.mine;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.util.Log;
import com.google.gson.reflect.TypeToken;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.entity.DownloadInfoEntry;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.event.DownloadInfoRequestEvent;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.IntervalTimer;
import com.ys.resemble.util.StorageUtil;
import com.ys.resemble.util.HttpUtils;
import com.ys.resemble.util.GsonUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.OooOO0;

import okhttp3.Response;

public class DownloadItemViewModel extends ItemViewModel<DownloadVideoViewModel> {

    /**
     * Resource id that DownloadRefreshTask matches against. It is set only when the row starts in
     * status 2 and is empty otherwise.
     */
    public String currentResource;
    /**
     * Numeric download state mirrored from the entry. It stays 0 when the entry's status is none
     * of 1, 2, 3 or 5.
     */
    public ObservableField<Integer> status=new ObservableField<>(0);
    /**
     * Latest raw body from the download_info request. fetchDownloadInfo writes it and
     * DownloadRefreshTask reads it.
     */
    private String downloadJson;
    public ObservableField<String> statusText=new ObservableField<>("");
    public ObservableField<Integer> percent=new ObservableField<>();
    public ObservableField<String> rateText=new ObservableField<>("");
    public ObservableField<String> sizeText=new ObservableField<>("");
    public ObservableField<String> coverUrl=new ObservableField<>("");
    public ObservableField<String> title=new ObservableField<>("");
    public DownloadInfoEntry entry;
    public List<VideoDownloadEntity> videos;
    public VideoDownloadEntity video;
    public ObservableField<Boolean> enabled = new ObservableField<>(true);

    public ObservableField<Boolean> checked=new ObservableField<>(false);

    /**
     * Drives polling every 2000 ms. It is cancelled on an empty list, when the tracked resource
     * reaches status 4, or after a control request succeeds.
     */
    public IntervalTimer timer=new IntervalTimer();

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that created
     * this row. Refresh work and post-control work both run there.
     */
    public Handler handler=new Handler();

    public DownloadVideoViewModel videoModel;

    public DownloadItemViewModel(@NonNull final DownloadVideoViewModel viewModel,DownloadInfoEntry entry,List<VideoDownloadEntity> videos,boolean isMain) {
        super(viewModel);
        videoModel=viewModel;
        this.entry=entry;
        this.videos=videos;
        currentResource="";
        // Maps statuses 1, 2, 3 and 5 to a state and a label. Any other status leaves status at 0
        // and the label empty.
        if(entry.getDownload_status()==2){
            status.set(2);
            statusText.set("下载中");
        }else if(entry.getDownload_status()==3){
            status.set(3);
            statusText.set("暂停中");
        }else if(entry.getDownload_status()==1){
            status.set(1);
            statusText.set("等待中...");
        }else if(entry.getDownload_status()==5){
            status.set(5);
            statusText.set("下载错误,点击重试");
        }
        percent.set(entry.getDownload_percent());
        rateText.set(StorageUtil.formatSize(entry.getDownload_rate())+"/s");
        sizeText.set(StorageUtil.formatSize(entry.getDownload_size()));
        // Scans every video. If several share the entry's resource as streamid, the last one wins.
        // If none match, video stays null and resume does nothing.
        for(int i=0;i<videos.size();i++){
            if(entry.getResource().equals(videos.get(i).getStreamid())) {
                video=videos.get(i);
                coverUrl.set(videos.get(i).getCoverUrl());
                title.set(videos.get(i).getComplete_name());
            }

        }
        // Only a row that is already downloading polls. For example, status 2 with resource "r1"
        // sets currentResource to "r1" and calls onTick every 2000 ms.
        if(entry.getDownload_status()==2){
            currentResource=entry.getResource();
            timer.startInterval(2000, period -> onTick(period));
        }
    }

    public BindingCommand selectCommand=new BindingCommand(() -> select());

    public BindingCommand placeholderCommand=new BindingCommand(() -> {});

    public BindingCommand pauseResumeCommand=new BindingCommand(() -> toggleDownload());



    /**
     * Acts only in edit mode. It flips checked and keeps the parent's selectedItems and select-all
     * label in step.
     */
    private void select(){
        if(videoModel.editing.get()) {
            checked.set(!checked.get());
            if (checked.get()) {
                videoModel.selectedItems.add(this);
                // When the count of selected items equals the count of items, the label switches
                // to its cancel form. Any uncheck resets it.
                if (videoModel.items.size() == videoModel.selectedItems.size()) {
                    //全选
                    videoModel.selectAllText.set("取消全选");
                }
            } else {
                videoModel.selectedItems.remove(this);
                videoModel.selectAllText.set("全选");
            }
        }
    }

    /**
     * Does nothing while editing, or while the local server port is 0 or less.
     */
    private void toggleDownload() {
        if(AppApplication.localServerPort > 0 && !videoModel.editing.get()){
            // A waiting or downloading row is paused locally at once, then the server is told with
            // type 4.
            if(status.get() == 2 || status.get() == 1){
                statusText.set("暂停中");
                status.set(3);
                entry.setDownload_status(3);
                percent.set(percent.get());
                sendDownloadControl("http://127.0.0.1:"+AppApplication.localServerPort+"/download_control?resource="+entry.getResource()+"&type=4",4);
            }else if(video != null){
                enabled.set(false);
                startDownload(video.getVod_token(),video.getCur_time(),video.getId(),video.getCollection_id());
            }
        }

    }



    /**
     * Applies the last download_info body to this row. It parses the body as a list of
     * DownloadInfoEntry and updates only entries whose resource equals currentResource.
     */
    class DownloadRefreshTask implements Runnable{

        @Override
        public void run() {
            String text= downloadJson;
            if(GsonUtils.canParse(text,DownloadInfoEntry.class)) {
                downloadEntries = (List<DownloadInfoEntry>) GsonUtils.fromJsonType(text, new TypeToken<List<DownloadInfoEntry>>() {
                }.getType());
                // An empty list stops polling, and nothing in this class starts the timer again.
                if(!(downloadEntries.size()>0)){
                    timer.cancel();
                    return;
                }
                for(int i=0;i<downloadEntries.size();i++) {
                    // Status 2 refreshes size, percent and rate. Status 5 marks the row as failed,
                    // but polling continues.
                    if (downloadEntries.get(i).getDownload_status() == 2&&downloadEntries.get(i).getResource().equals(currentResource)){
                        sizeText.set(StorageUtil.formatSize(downloadEntries.get(i).getDownload_size()));
                        percent.set(downloadEntries.get(i).getDownload_percent());
                        rateText.set(StorageUtil.formatSize(downloadEntries.get(i).getDownload_rate())+"/s");
                    }else if(downloadEntries.get(i).getDownload_status() == 5&&downloadEntries.get(i).getResource().equals(currentResource)) {
                        status.set(5);
                        statusText.set("下载错误,点击重试");
                    }
                    // Status 4 for the tracked resource ends polling and posts a
                    // DownloadInfoRequestEvent.
                    if(downloadEntries.get(i).getResource().equals(currentResource)&&downloadEntries.get(i).getDownload_status() == 4){
                        timer.cancel();
                        me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new DownloadInfoRequestEvent());
                    }
                }

            }


        }
    }

    /**
     * A single shared instance, so that removeCallbacks can cancel a pending run before a new one
     * is posted.
     */
    public DownloadRefreshTask refreshTask=new DownloadRefreshTask();

    private List<DownloadInfoEntry> downloadEntries = new ArrayList<>();


    /**
     * The period argument is not used. Each tick sends one download_info request to the local
     * server.
     */
    private void onTick(long period) {
            fetchDownloadInfo("http://127.0.0.1:"+AppApplication.localServerPort+"/control?msg=download_info");
    }

    /**
     * On success, after a 500 ms delay, the row stops polling, drops any pending refresh and posts
     * DownloadInfoRequestEvent. A failure is only logged.
     */
    public void sendDownloadControl(String url,int type){
        Log.i("devuser","下载url："+url);
        HttpUtils.get(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                OooOO0.OooO0Oo("devuser","成功");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timer.cancel();
                        handler.removeCallbacks(refreshTask);
                        me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new DownloadInfoRequestEvent());
                    }
                }, 500);
            }

            @Override
            public void onFailure(IOException e) {
                OooOO0.OooO0Oo("devuser","get失败："+e.toString());
            }
        });
    }

    /**
     * On success it reads the whole body into downloadJson, then reschedules refreshTask 500 ms
     * ahead. Replies that arrive close together therefore collapse into one refresh that uses the
     * newest body.
     */
    public void fetchDownloadInfo(String url){
        HttpUtils.get(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // An IOException while reading the body leaves downloadJson unchanged and
                    // schedules nothing.
                    downloadJson = response.body().string();
                    if (handler != null) {
                        handler.removeCallbacks(refreshTask);
                        handler.postDelayed(refreshTask, 500);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(IOException e) {
                OooOO0.OooO0Oo("devuser","get失败："+e.toString());
            }
        });
    }

    /**
     * Requests the video collection with the given token, time and ids, plus blank verification
     * fields. On an ok result with a body, it marks the row downloading, re-enables it and sends a
     * type 3 control request carrying the result's ck.
     */
    public void requestVideoDownload(String vod_token,String cur_time,int vod_id,int collection_id){
        Map<String,Object> map=new HashMap<>(16);
        map.put("vod_token",vod_token);
        map.put("cur_time",cur_time);
        map.put("vod_id",vod_id);
        map.put("collection_id",collection_id);
        map.put("session_id","");
        map.put("sig","");
        map.put("nc_token","");
        map.put("phone","");
        map.put("code","");

        AppRepositoryProvider.provide().getHomeVideoCollection(map).compose(ResponseTransformers::applySchedulers).compose(ResponseTransformers::mapErrors).subscribe(new SingleObserver<BaseResponse<VideoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseResponse<VideoBean> videoBeanBaseResponse) {
                if(videoBeanBaseResponse.isOk()&&videoBeanBaseResponse.getResult()!=null){
                    statusText.set("下载中");
                    status.set(2);
                    entry.setDownload_status(2);
                    enabled.set(true);
                    sendDownloadControl("http://127.0.0.1:"+AppApplication.localServerPort+"/download_control?resource="+entry.getResource()+"&type=3&ck="+videoBeanBaseResponse.getResult().getCk(),2);
                }else{
                    // A result that is not ok or has no body only re-enables the row. Status and
                    // label keep their previous values.
                    enabled.set(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                enabled.set(true);
            }
        });
    }

    /**
     * Entry point used by toggleDownload. It forwards all four arguments unchanged.
     */
    public void startDownload(String vod_token,String cur_time,int vod_id,int collection_id){
        requestVideoDownload(vod_token,cur_time,vod_id,collection_id);
    }
}
