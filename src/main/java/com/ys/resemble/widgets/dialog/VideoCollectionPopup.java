/*
 * Shows a full-screen popup that lists a video's episodes, with an optional horizontal row of
 * collections above them. The constructor binds the shared videoList either to a six-column grid
 * (TvAndComicAdapter, for type_pid 1, 2 or 4) or to a single-column list (VarietyAdapter).
 * Sorting, switching collections and loaded replies all change videoList in place and then notify
 * the adapter that typePid points to. Tapping a collection either refills the caller's episode
 * list or calls loadOtherCollection, whose reply goes through updateCollection. Tapping an episode
 * either selects it and posts an IndexEvent, or opens VideoPlayDetailActivity for the selected
 * collection and finishes the current screen.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.entity.ExtraListEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.event.IndexEvent;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.OooO0O0;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;

public class VideoCollectionPopup extends PopupWindow {
    /**
     * collectionListView is only looked up in the multi-collection branch of the constructor, so
     * it stays null when that row is hidden.
     */
    private RecyclerView listView, varietyListView, collectionListView;
    public TvAndComicAdapter tvAndComicAdapter;
    public VarietyAdapter varietyAdapter;
    private RelativeLayout topLayout, collectionTopLayout;
    private TextView sortText, collectionSortText;
    private Context context;
    /**
     * Type of the entity whose episodes videoList holds now. Values 1, 2 and 4 mean the grid
     * adapter, anything else the list adapter; both sort handlers read it.
     */
    private int typePid;
    /**
     * Both adapters are built on this one list object, so it is only cleared, refilled or reversed
     * in place and never reassigned.
     */
    private List<VideoBean> videoList = new ArrayList<>();
    private VideoPlayDetailViewModel viewModel;
    /**
     * Episodes of the playing video. It is only used to map a tapped episode back to its index in
     * this list for the IndexEvent.
     */
    private List<VideoBean> allVideoList = new ArrayList<>();
    private TvAndComicCollectionAdapter collectionAdapter;

    public VideoCollectionPopup(Context context, VideoPlayDetailViewModel viewModel, RecommandVideosEntity detailEntity, List<VideoBean> list, int pos, List<ExtraListEntry> collectionList, RecommandVideosEntity recommandVideosEntity) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        // Holds the same list object the caller passed as list, so the setCheck calls below are
        // seen through allVideoList too.
        this.allVideoList = list;

        View view = LayoutInflater.from(context).inflate(
                R.layout.pop_layout_video_detail_tv_set_num, null);
        topLayout = view.findViewById(R.id.rl_top);
        collectionTopLayout = view.findViewById(R.id.rl_collection_top);
        listView = view.findViewById(R.id.rv_list);
        varietyListView = view.findViewById(R.id.rv_variety_list);
        sortText = view.findViewById(R.id.tv_sort);
        collectionSortText = view.findViewById(R.id.tv_collection_sort);
        listView.setLayoutManager(new GridLayoutManager(context, 6));
        varietyListView.setLayoutManager(new LinearLayoutManager(context));

        // The collection row and its own sort header appear only when both collectionList and
        // viewModel.collectionItems are non-empty. Otherwise the plain header topLayout is shown
        // instead.
        if (collectionList != null && collectionList.size() > 0 && viewModel.collectionItems.size() > 0) {//多合集
            topLayout.setVisibility(View.GONE);
            collectionTopLayout.setVisibility(View.VISIBLE);
            // Exactly one tab is checked, the one at selectedVarietyIndex; an index outside the
            // list leaves every tab unchecked.
            for (int i = 0; i < collectionList.size(); i++) {
                if (viewModel.selectedVarietyIndex.get() == i) {
                    collectionList.get(i).setCheck(true);
                } else {
                    collectionList.get(i).setCheck(false);
                }
            }
            collectionListView = view.findViewById(R.id.rv_collection_list);
            collectionListView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            collectionAdapter = new TvAndComicCollectionAdapter(context, collectionList);
            collectionListView.setAdapter(collectionAdapter);
            collectionListView.scrollToPosition(viewModel.selectedVarietyIndex.get());
            collectionAdapter.setOnItemClickListener(new TvAndComicCollectionAdapter.CollectionItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    // Re-tapping the selected tab does nothing. With no network a toast is shown
                    // and the selection is kept.
                    if (viewModel.selectedVarietyIndex.get() == index) {
                        return;
                    }
                    if (!NetworkUtil.isNetworkAvailable(VideoCollectionPopup.this.context)) {
                        me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("网络不可用，请检查网络");
                        return;
                    }
                    // The sort label is reset to its enabled state because videoList is about to
                    // be refilled in its natural order.
                    collectionSortText.setEnabled(true);
                    collectionSortText.setText("倒序");
                    collectionAdapter.selectItem(collectionList, index);
                    viewModel.selectedVarietyIndex.set(index);
                    // A tab whose id is the playing video reuses the passed-in list and pos, so no
                    // request is made; any other tab is fetched.
                    if (collectionList.get(index).getId() == viewModel.currentVideoId){
                        typePid = detailEntity.getType_pid();
                        videoList.clear();
                        videoList.addAll(list);
                        if (detailEntity.getType_pid() == 1 || detailEntity.getType_pid() == 2 || detailEntity.getType_pid() == 4) {
                            listView.setVisibility(View.VISIBLE);
                            varietyListView.setVisibility(View.GONE);
                            // The adapter for this type may not exist yet, for example when the
                            // popup opened on a collection of the other type, so it is built
                            // lazily here.
                            if (tvAndComicAdapter == null) {
                                initTvAdapter(pos);
                            } else {
                                tvAndComicAdapter.selectVideo(videoList, pos);
                            }
                        } else {
                            listView.setVisibility(View.GONE);
                            varietyListView.setVisibility(View.VISIBLE);
                            if (varietyAdapter == null) {
                                initVarietyAdapter(pos);
                            } else {
                                varietyAdapter.selectItem(videoList, pos);
                            }
                        }
                        // The tab index is handed back to the view model, and scrollToCommentEvent
                        // fires only on this local path.
                        viewModel.selectCollectionIndex(index);
                        viewModel.scrollToCommentEvent.call();
                    } else {
                        loadOtherCollection(viewModel, collectionList.get(index).getId(), index);
                    }
                }
            });
        } else {
            topLayout.setVisibility(View.VISIBLE);
            collectionTopLayout.setVisibility(View.GONE);
        }

        // When the selected collection differs from the playing video, the popup opens on
        // recommandVideosEntity's episodes with nothing selected. Here only type 3 gets the list
        // view, and a type outside 1 to 4 builds no adapter. While the selected collection has
        // not loaded (recommandVideosEntity is null, e.g. its request failed), no episodes show.
        if (viewModel.currentVideoId != viewModel.selectedCollectionId && recommandVideosEntity != null) {
            typePid = recommandVideosEntity.getType_pid();
            if (recommandVideosEntity.getType_pid() == 1 || recommandVideosEntity.getType_pid() == 2 || recommandVideosEntity.getType_pid() == 4) {
                if (recommandVideosEntity.getVod_collection() != null && recommandVideosEntity.getVod_collection().size() > 0) {
                    videoList.addAll(recommandVideosEntity.getVod_collection());
                    initTvAdapter(-1);
                }
            } else if (recommandVideosEntity.getType_pid() == 3) {
                if (recommandVideosEntity.getVod_collection() != null && recommandVideosEntity.getVod_collection().size() > 0) {
                    videoList.addAll(recommandVideosEntity.getVod_collection());
                    initVarietyAdapter(-1);
                }
            }
        } else if (viewModel.currentVideoId == viewModel.selectedCollectionId) {
            typePid = detailEntity.getType_pid();
            for (int i = 0; i < list.size(); i++) {
                if (pos == i) {
                    list.get(i).setCheck(true);
                } else {
                    list.get(i).setCheck(false);
                }
            }
            videoList.addAll(list);
            // Any type other than 1, 2 or 4 falls to the list adapter here, unlike the branch
            // above, where only type 3 does.
            if (detailEntity.getType_pid() == 1 || detailEntity.getType_pid() == 2 || detailEntity.getType_pid() == 4) {
                initTvAdapter(pos);
            } else {
                initVarietyAdapter(pos);
            }
        }

        // Tapping the plain header or the collection row's close icon dismisses the popup.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.iv__collection_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The enabled state of sortText stands for the current order: each tap flips it and
        // reverses videoList again.
        view.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sortText.isEnabled()) {
                    sortText.setEnabled(false);
                    sortText.setText("正序");
                } else {
                    sortText.setEnabled(true);
                    sortText.setText("倒序");
                }
                // videoList is reversed in place, and typePid decides which adapter is refreshed,
                // as in the collection header. A list that got no adapter (no episodes, or a type
                // outside 1 to 4) has none to refresh.
                Collections.reverse(videoList);
                if (typePid == 1 || typePid == 2 || typePid == 4) {
                    if (tvAndComicAdapter != null) {
                        tvAndComicAdapter.notifyDataSetChanged();
                    }
                    listView.scrollToPosition(0);
                } else {
                    if (varietyAdapter != null) {
                        varietyAdapter.notifyDataSetChanged();
                    }
                    varietyListView.scrollToPosition(0);
                }
            }
        });

        // The collection header's own sort toggle. Its enabled state is also what the episode tap
        // handlers read to map a displayed position back to the natural order.
        view.findViewById(R.id.ll_collection_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectionSortText.isEnabled()) {
                    collectionSortText.setEnabled(false);
                    collectionSortText.setText("正序");
                } else {
                    collectionSortText.setEnabled(true);
                    collectionSortText.setText("倒序");
                }
                // typePid decides which adapter is notified, so it has to be updated whenever
                // videoList is refilled with another type. A list that got no adapter has none to
                // notify.
                if (typePid == 1 || typePid == 2 || typePid == 4) {
                    Collections.reverse(videoList);
                    if (tvAndComicAdapter != null) {
                        tvAndComicAdapter.notifyDataSetChanged();
                    }
                    listView.scrollToPosition(0);
                } else {
                    Collections.reverse(videoList);
                    if (varietyAdapter != null) {
                        varietyAdapter.notifyDataSetChanged();
                    }
                    varietyListView.scrollToPosition(0);
                }
            }
        });


        // Fills the screen and is focusable. A touch outside the content dismisses it, and the
        // given animation style and background are applied.
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.pop_shop_anim);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }

    /**
     * Builds the grid adapter on videoList and scrolls to pos. Callers pass -1 when no episode
     * should be selected.
     */
    private void initTvAdapter(int pos) {
        tvAndComicAdapter = new TvAndComicAdapter(context, videoList);
        listView.setAdapter(tvAndComicAdapter);
        listView.scrollToPosition(pos);
        tvAndComicAdapter.setOnItemClickListener(new TvAndComicAdapter.TvItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                dismiss();
                // A different collection is selected, so the tap opens a fresh detail screen for
                // selectedCollectionId instead of switching in place. When the collection order is
                // reversed, the displayed index is mapped back: with 10 episodes, tapped index 2
                // becomes 10 - 1 - 2 = 7.
                if (viewModel.currentVideoId != viewModel.selectedCollectionId) {
                    if (!collectionSortText.isEnabled()) {
                        if (videoList.size() > 0) {
                            pos = videoList.size() - 1 - pos;
                        } else {
                            pos = 0;
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", viewModel.selectedCollectionId);
                    bundle.putInt("position", pos);
                    viewModel.startActivity(VideoPlayDetailActivity.class, bundle);
                    viewModel.finish();
                } else {
                    // topIndex ends as the last index in allVideoList whose getCollection() value
                    // equals the tapped episode's (compared with ==); it stays 0 when none match.
                    int topIndex = 0;
                    for (int i = 0; i < allVideoList.size(); i++) {
                        if (videoList.get(pos).getCollection() == allVideoList.get(i).getCollection()) {
                            topIndex = i;
                        }
                    }
                    // Marks the tapped episode in the grid, then posts an IndexEvent carrying
                    // topIndex through the event bus.
                    tvAndComicAdapter.selectVideo(videoList, pos);
                    OooO0O0.OooO00o().OooO0O0(new IndexEvent(topIndex));
                }
            }
        });
    }

    /**
     * Applies a fetched collection. Type 1, 2 or 4 shows the grid and type 3 the list; in both
     * cases no episode is selected (-1) and an adapter is built if missing. Another type only
     * updates typePid. An empty or null vod_collection switches which view is visible but leaves
     * videoList as it was.
     */
    public void updateCollection(RecommandVideosEntity detailEntity) {
        typePid = detailEntity.getType_pid();
        if (detailEntity.getType_pid() == 1 || detailEntity.getType_pid() == 2 || detailEntity.getType_pid() == 4) {
            listView.setVisibility(View.VISIBLE);
            varietyListView.setVisibility(View.GONE);
            if (detailEntity.getVod_collection() != null && detailEntity.getVod_collection().size() > 0) {
                videoList.clear();
                videoList.addAll(detailEntity.getVod_collection());
                if (tvAndComicAdapter == null) {
                    initTvAdapter(-1);
                } else {
                    tvAndComicAdapter.selectVideo(videoList, -1);
                }
            }
        } else if (detailEntity.getType_pid() == 3) {
            listView.setVisibility(View.GONE);
            varietyListView.setVisibility(View.VISIBLE);
            if (detailEntity.getVod_collection() != null && detailEntity.getVod_collection().size() > 0) {
                videoList.clear();
                videoList.addAll(detailEntity.getVod_collection());
                if (varietyAdapter == null) {
                    initVarietyAdapter(-1);
                } else {
                    varietyAdapter.selectItem(videoList, -1);
                }
            }
        }
    }

    /**
     * Fetches the collection with the given vod_id for the tab at pos. model.OooOO0O receives a
     * loading text first; model.OooO0OO is called on error and on a success with a non-null
     * result.
     */
    public void loadOtherCollection(VideoPlayDetailViewModel model, int id, int pos) {
        // When model.otherCollectionDisposable is set and not disposed, the earlier
        // request is disposed first, so only the latest tapped tab's reply is delivered.
        if (model.otherCollectionDisposable != null && !model.otherCollectionDisposable.isDisposed()) {
            model.otherCollectionDisposable.dispose();
        }
        model.OooOO0O("加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", id);
        AppRepositoryProvider.getRepository().getHomeVideoDetailOtherCollectionList(params)
                .compose(ResponseTransformers::applyScheduler)
                .compose(ResponseTransformers::handleResult)
                .subscribe(new SingleObserver<BaseResponse<RecommandVideosEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the disposable on the model is what lets the next call cancel
                        // this request.
                        model.otherCollectionDisposable = d;
                    }

                    @Override
                    public void onSuccess(BaseResponse<RecommandVideosEntity> entry) {
                        if (entry.getResult() != null) {
                            model.OooO0OO();
                            updateCollection(entry.getResult());
                            // pos here is the collection tab index, not an episode position.
                            model.selectCollectionIndex(pos);
                            model.detailLoadedEvent.setValue(entry.getResult());
                            // For types 2 and 4 the status text comes from the fetched entity.
                            // When vod_isend is 1 it is built from vod_total (for example 24 gives
                            // "24集全"); otherwise it is built from vod_serial.
                            if (entry.getResult().getType_pid() == 2 || entry.getResult().getType_pid() == 4) {
                                if (entry.getResult().getVod_isend() == 1) {
                                    model.episodeStatusText.set(entry.getResult().getVod_total() + "集全");
                                } else {
                                    model.episodeStatusText.set("更新至" + entry.getResult().getVod_serial() + "集");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        model.OooO0OO();
                    }
                });
    }

    /**
     * Builds the list adapter on videoList. Unlike initTvAdapter, it only scrolls when pos is 0 or
     * more, so -1 means no scroll and no selection.
     */
    public void initVarietyAdapter(int pos) {
        varietyAdapter = new VarietyAdapter(context, videoList, "");
        varietyListView.setAdapter(varietyAdapter);
        if (pos >= 0) {
            varietyListView.scrollToPosition(pos);
        }
        varietyAdapter.setListener(new VarietyAdapter.VarietyClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Same tap handling as the grid. With another collection selected it opens the
                // detail screen, mapping the position when the collection order is reversed;
                // otherwise it selects the item in place and posts an IndexEvent.
                dismiss();
                if (viewModel.currentVideoId != viewModel.selectedCollectionId) {
                    if (!collectionSortText.isEnabled()) {
                        if (videoList.size() > 0) {
                            pos = videoList.size() - 1 - pos;
                        } else {
                            pos = 0;
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", viewModel.selectedCollectionId);
                    bundle.putInt("position", pos);
                    viewModel.startActivity(VideoPlayDetailActivity.class, bundle);
                    viewModel.finish();
                } else {
                    int topIndex = 0;
                    for (int i = 0; i < allVideoList.size(); i++) {
                        if (videoList.get(pos).getCollection() == allVideoList.get(i).getCollection()) {
                            topIndex = i;
                        }
                    }
                    varietyAdapter.selectItem(videoList, pos);
                    OooO0O0.OooO00o().OooO0O0(new IndexEvent(topIndex));
                }
            }
        });
    }

    /**
     * On API 24 and above, the height is recomputed so the popup fills the space from the anchor's
     * visible bottom down, plus 100 px. For example, a 2000 px screen and a bottom of 600 give
     * 1500. Older versions keep MATCH_PARENT.
     */
    @Override
    public void showAsDropDown(View parent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.showAsDropDown(parent);
        } else {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect); // 获取 view 可见区域的 Rect
            setHeight(parent.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100);
            super.showAsDropDown(parent);
        }
    }
}
