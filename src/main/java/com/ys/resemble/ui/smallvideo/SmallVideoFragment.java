/*
 * Shows a vertically paged short-video feed in which one ExoVideoView is moved into whichever page
 * is on screen. The view model loads pages into videoList, the list also handed to TikTokAdapter.
 * Its videoListEvent delivers new items, which are appended in place before the adapter is told to
 * redraw. A pull to refresh requests with true, and stopping the scroll on the last item requests
 * with false. The pager's callbacks start and release playback by position. Pausing, hiding and
 * destruction pause or release the single player.
 */
package com.ys.resemble.ui.smallvideo;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.scwang.smartrefresh.layout.api.OooOOOO;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OooO0O0;
import com.scwang.smartrefresh.layout.listener.OooO0o;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.FragmentSmallVideoBinding;
import com.ys.resemble.entity.ShortVideoListEntry;
import com.ys.resemble.exo.ExoConfigurator;
import com.ys.resemble.exo.ExoVideoView;
import com.ys.resemble.player.TikTokAdapter;
import com.ys.resemble.player.controller.TikTokController;
import com.ys.resemble.player.render.ScaleAdjustingRenderFactory;
import com.ys.resemble.player.util.PlayerUtils;
import com.ys.resemble.ui.smallvideo.viewpagerlayoutmanager.OnPageChangeListener;
import com.ys.resemble.ui.smallvideo.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.ys.resemble.util.AdDispatcher;
import com.ys.resemble.widgets.glide.GlideUtils;
import com.ys.resemble.widgets.tab.FragmentSupplier;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 小视频
 */

public class SmallVideoFragment extends BaseFragment<FragmentSmallVideoBinding, SmallVideoViewModel> implements FragmentSupplier {
    @Override
    public int OooO0oo(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_small_video;
    }

    @Override
    public void OooO() {
        super.OooO();

        // Shows the loading image through Glide.
        GlideUtils.loadDrawable(getActivity(), R.drawable.ic_is_loading, OooO0o_3.imgLoading, true);

        initRefreshLayout();

        // A single player is created here and reused for every page. Looping makes the current
        // clip restart at its end instead of stopping.
        videoPlayer = new ExoVideoView(getActivity());
        videoPlayer.setRenderViewFactory(ScaleAdjustingRenderFactory.create());
        videoPlayer.setLooping(true);
        videoController = new TikTokController(getActivity());
        videoPlayer.setVideoController(videoController);

        ExoConfigurator.init(getActivity());

        // This must follow the player setup, because the pager's first layout callback calls
        // playVideoAt, which uses videoPlayer and videoController.
        initPager();

        //请求数据
        OooO0oO.requestVideoList(true, videoList);
        // Runs 500 ms later on the main thread. Ads show only when ad position 20 has entries.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(AppApplication.adInfo.getAd_position_20() != null && AppApplication.adInfo.getAd_position_20().size() > 0) {
                    AdDispatcher.nextInterstitialShortVideo(getActivity(), AppApplication.adInfo.getAd_position_20(), false);
                }
            }
        },500);
    }

    @Override
    public int OooOO0O() {
        return 12;
    }

    @Override
    public SmallVideoViewModel OooOOO0() {
        AppRepository repository = AppRepositoryProvider.provideRepository();
        return new SmallVideoViewModel(BaseApplication.OooO00o(), repository);
    }

    @Override
    public void OooOOO() {
        super.OooOOO();

        OooO0oO.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                autoRefresh(v);
            }
        });
        OooO0oO.finishLoadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finishRefresh(v);
            }
        });
        OooO0oO.loadMoreEndEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finishLoadMore(v);
            }
        });
        // New items are appended to the existing videoList rather than replacing it.
        OooO0oO.videoListEvent.observe(this, new Observer<List<ShortVideoListEntry>>() {
            @Override
            public void onChanged(List list) {
                appendVideos(list);
            }
        });
        OooO0oO.requestEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                onRefreshRequest(v);
            }
        });
    }

    /**
     * The one player instance shared by all pages. It is null until the init hook runs, which is
     * why the lifecycle methods check for null.
     */
    private ExoVideoView videoPlayer;
    private TikTokController videoController;
    /**
     * The list given to TikTokAdapter and to every requestVideoList call; appendVideos mutates it
     * in place.
     */
    private List<ShortVideoListEntry> videoList = new ArrayList<>();
    private TikTokAdapter videoAdapter;
    private int initialPosition = 0;
    /**
     * The index in videoList of the page that holds the player. It starts at 0 by Java's default
     * for int fields.
     */
    private int currentPosition;

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        OooO0o_3.refreshLayout.OooOooo(true);
        ClassicsHeader header = new ClassicsHeader(getActivity());
        OooO0o_3.refreshLayout.Oooo000(true);
        header.OooOo0(12);
        OooO0o_3.refreshLayout.OooOooO(false);
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        footer.OooOo0(12);
        OooO0o_3.refreshLayout.Oooo0O0(footer);
        OooO0o_3.refreshLayout.Oooo0o0(header);
        OooO0o_3.refreshLayout.Oooo0(new OooO0o() {
            @Override
            public void OooO0OO(@NonNull OooOOOO refreshLayout) {
                // A pull to refresh asks for data with true, the same call as the initial load.
                OooO0oO.requestVideoList(true, videoList);
            }
        });
        OooO0o_3.refreshLayout.Oooo00o(new OooO0O0() {
            @Override
            public void OooO00o(@NonNull OooOOOO refreshLayout) {

            }
        });
    }

    private void autoRefresh(Void v) {
        OooO0o_3.refreshLayout.OooOOoo();
    }

    private void finishRefresh(Void v) {
        OooO0o_3.refreshLayout.OooOOO();
    }

    private void finishLoadMore(Void v) {
        OooO0o_3.refreshLayout.OooOOo();
    }

    private void appendVideos(List list) {
        // Items are copied one by one into videoList, and notifyDataSetChanged then rebinds every
        // row.
        for (int i = 0; i < list.size(); i++) {
            ((List) videoList).add(list.get(i));
        }
        videoAdapter.notifyDataSetChanged();
    }

    private void onRefreshRequest(Void v) {
        OooO0oO.requestVideoList(true, videoList);
    }

    /**
     * 将{@link #videoPlayer}放入当前显示的item中，播放{@code position}位置的视频
     */
    private void playVideoAt(int position) {
        // The on-screen page is taken as the RecyclerView's first attached child, whose tag holds
        // its VideoHolder, so at least one child must be attached before this runs.
        TikTokAdapter.VideoHolder holder = (TikTokAdapter.VideoHolder)
                OooO0o_3.recyclerView.getChildAt(0).getTag();
        // The previous stream is released before the new URL is set, and caching is turned off
        // before playback.
        videoPlayer.release();
        videoPlayer.setCacheEnabled(false);
        // A View can have only one parent, and addView throws if the player is still attached to
        // the previous page's container, so it is detached first.
        PlayerUtils.removeFromParent(videoPlayer);
        String url = videoList.get(position).getPlay_url();
        videoPlayer.setUrl(url);
        videoController.addControlComponent(holder.videoView, true);
        // Inserted at index 0, the player is drawn beneath the container's other children.
        holder.container.addView(videoPlayer, 0);
        videoPlayer.start();
        // The position is recorded only after start, and the release and select callbacks compare
        // against it.
        currentPosition = position;
    }

    public void initPager() {
        videoAdapter = new TikTokAdapter(videoList);
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        OooO0o_3.recyclerView.setLayoutManager(layoutManager);
        OooO0o_3.recyclerView.setAdapter(videoAdapter);

        layoutManager.setOnPageListener(new OnPageChangeListener() {
            @Override
            public void onInitComplete() {
                // The first layout plays page 0; a later one (more items appended, the shown page
                // attached again) plays the page that was playing.
                playVideoAt(currentPosition);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only the page that holds the player releases it, so leaving a page that isn't
                // playing has no effect.
                if (currentPosition == position) {
                    videoPlayer.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                // Selecting the page already playing is ignored, so the clip does not restart.
                if (currentPosition == position) {
                    return;
                }
                playVideoAt(position);
            }
        });

        OooO0o_3.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastPotion = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. For example, with 10 items, coming to
                // rest with position 9 visible and at least one child attached requests the next
                // batch with false.
                if (newState == 0 && lastPotion == itemCount - 1 && visibleItemCount > 0) {
                    OooO0oO.requestVideoList(false, videoList);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only if the init hook ever created it.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding pauses the player and showing it again calls start, which resumes the current
        // clip.
        if (hidden) {
            if (videoPlayer != null) {
                videoPlayer.pause();
            }
        } else {
            if (videoPlayer != null) {
                videoPlayer.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses with the host, but onResume does not restart the player here.
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

}
