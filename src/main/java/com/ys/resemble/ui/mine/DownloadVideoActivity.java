/*
 * A fragment that shows downloads in progress from the local server's download_info response.
 * initData or a DownloadInfoRequestEvent sends the request, the raw JSON is stored in
 * downloadInfoJson, and a DownloadInfoRefresher posted 500 ms later parses it, sorts it newest
 * first and hands it to viewModel.updateDownloadList with the adapter. Other RxBus events reload
 * the history list from the DAO and rebroadcast it, or switch the view model's editing mode.
 * onDestroy stops the shared IntervalTimer and every item's timer and callbacks, then drops the
 * handler so late responses post nothing.
 */
package com.ys.resemble.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.reflect.TypeToken;
import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.local.VideoDownloadDao;
import com.ys.resemble.databinding.ActivityDownloadVideoBinding;
import com.ys.resemble.entity.DownloadInfoEntry;
import com.ys.resemble.event.DownloadDeletedEvent;
import com.ys.resemble.event.DownloadInfoRequestEvent;
import com.ys.resemble.event.DownloadListEvent;
import com.ys.resemble.event.ToggleStateEvent;
import com.ys.resemble.util.IntervalTimer;
import com.ys.resemble.util.HttpUtils;
import com.ys.resemble.util.GsonUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

import okhttp3.Response;

public class DownloadVideoActivity extends BaseFragment<ActivityDownloadVideoBinding, DownloadVideoViewModel> {
    private DownloadingAdapter adapter;
    private List<DownloadInfoEntry> downloadInfos = new ArrayList<>();
    /**
     * Written by the HTTP callback and read by the refresher; only the latest response is kept.
     */
    private String downloadInfoJson;
    private DownloadInfoRefresher refresher;
    /**
     * Set to null in onDestroy, so every use checks for null first.
     */
    private Handler handler = new Handler();
    /**
     * Given to the view model and cancelled in onDestroy.
     */
    private IntervalTimer disposables = new IntervalTimer();

    private void onDownloadInfoRequested(DownloadInfoRequestEvent event) throws Exception {
        // The flag is raised before the request goes out, so it is already true when the refresher
        // later passes the result to the view model.
        viewModel.firstLoad = true;
        final String url = "http://127.0.0.1:" + AppApplication.localServerPort + "/control?msg=download_info";
        requestDownloadInfo(url);
    }

    private void onHistoryRequested(DownloadDeletedEvent event) throws Exception {
        // The history is reloaded from the DAO and then broadcast as a DownloadListEvent for any
        // subscriber.
        viewModel.historyList = VideoDownloadDao.getInstance().queryHistory();
        RxBus.getDefault().post(new DownloadListEvent(viewModel.historyList));
    }

    public static DownloadVideoActivity newInstance(int type) {
        DownloadVideoActivity fragment = new DownloadVideoActivity();
        Bundle bundle = new Bundle();
        // The type is stored under the key "resourceType" in the fragment arguments.
        bundle.putInt("resourceType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onSelectionChanged(ToggleStateEvent event) throws Exception {
        //position 为 0 时，列表非空且状态开启则进入编辑状态，否则退出
        if (event.position == 0) {
            // Editing turns on only when the list is non-empty and the toggle is on; every other
            // case turns it off.
            if (viewModel.items.size() > 0 && event.enabled.get()) {
                viewModel.editing.set(true);
            } else {
                viewModel.editing.set(false);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Up to 10 views of view type 0 are cached for reuse.
        pool.setMaxRecycledViews(0, 10);
        binding.recyclerView.setRecycledViewPool(pool);
        // Change animations are off so the frequent progress updates redraw rows in place instead
        // of cross-fading.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new DownloadingAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The refresher must exist before any request, because the success callback posts it.
        refresher = new DownloadInfoRefresher();

        //触发下载信息获取操作
        if (AppApplication.localServerPort > 0) {
            final String url = "http://127.0.0.1:" + AppApplication.localServerPort + "/control?msg=download_info";
            requestDownloadInfo(url);
        }
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    //注册Rxbus
    public void initViewObservable() {
        super.initViewObservable();

        //触发列表刷新
        OooO0OO(RxBus.getDefault().toObservable(DownloadInfoRequestEvent.class)
                .subscribe(o -> onDownloadInfoRequested(o)));
        //刷新历史记录
        OooO0OO(RxBus.getDefault().toObservable(DownloadDeletedEvent.class)
                .subscribe(o -> onHistoryRequested(o)));
        //切换编辑状态
        OooO0OO(RxBus.getDefault().toObservable(ToggleStateEvent.class)
                .subscribe(o -> onSelectionChanged(o)));

    }

    //发送请求获取下载信息
    public void requestDownloadInfo(String url) {
        Log.i("zhangsan","下载链接为：" + url);
        HttpUtils.get2(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    downloadInfoJson = response.body().string();
                    if (handler != null) {
                        // Removing the pending refresher before reposting means several responses
                        // within 500 ms lead to one parse of the newest JSON.
                        handler.removeCallbacks(refresher);
                        handler.postDelayed(refresher, 500);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(IOException e) {
                // On failure the list keeps its previous contents.
                Log.i("zhangsan","get失败：" + e.toString());
            }
        });
    }


    @Override
    public int initVariableId() {
        // Uses the same variable id, 12, that DownloadCompleteViewModel uses in its item binding.
        return 12;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_download_video;
    }

    @Override
    public DownloadVideoViewModel initViewModel() {
        // The view model gets this fragment's IntervalTimer and the fragment itself, so the timer
        // can be cancelled from here.
        return new DownloadVideoViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository(), disposables, this);
    }
    @Override
    public void onDestroy() {
        disposables.cancel();
        // Each item runs its own timer and handler task, and both must be stopped or they keep
        // running after the view is gone.
        if (viewModel.items.size() > 0) {
            for (int i = 0; i < viewModel.items.size(); i++) {
                //停止计时器
                viewModel.items.get(i).timer.cancel();
                //移除回调
                viewModel.items.get(i).handler.removeCallbacks(viewModel.items.get(i).refreshTask);
            }
        }
        super.onDestroy();
        // Nulling the handler makes a response that arrives after destruction skip the
        // postDelayed.
        if (handler != null) {
            handler.removeCallbacks(refresher);
            handler = null;
        }
    }

    /*
        解析服务端返回的下载信息，按下载时间倒序后刷新列表
        * */
    class DownloadInfoRefresher implements Runnable {
        @Override
        public void run() {
            // If the stored JSON is not a list of DownloadInfoEntry, the run does nothing and the
            // list is left as it was.
            if (GsonUtils.isDownloadInfoList(downloadInfoJson, DownloadInfoEntry.class)) {
                Type type = new TypeToken<List<DownloadInfoEntry>>() {
                }.getType();
                //将服务端发来的下载消息转换为实体类
                downloadInfos = (List<DownloadInfoEntry>) GsonUtils.fromJsonType(downloadInfoJson, type);
                Collections.sort(downloadInfos, new Comparator<DownloadInfoEntry>() {
                    @Override
                    public int compare(DownloadInfoEntry o1, DownloadInfoEntry o2) {
                        // The arguments are swapped for descending order: download times 5 and 9
                        // sort as 9, 5, newest first.
                        return o2.getDownload_time().compareTo(o1.getDownload_time());
                    }
                });
                viewModel.updateDownloadList(downloadInfos, adapter);
            }
        }
    }
}
