/*
 * Loads one channel's home page as a list of typed section rows and keeps the paging state for the
 * fragment. loadCache can first show the rows saved from an earlier page 1; loadVideoList then
 * fetches pages by channel_id and pn. buildItems turns each HomeMultipleEntry into a row model
 * chosen by its type and is_title, and itemBinding maps each row's type name to a layout. Results
 * reach the fragment through refreshEvent, finishLoadEvent and loadMoreEndEvent, while loading and
 * empty drive the loading and empty views. loadChangeVideos separately replaces the videos inside
 * one row.
 */
package com.ys.resemble.ui.homecontent;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.BlockListEntry;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.CacheUtils;
import com.ys.resemble.util.ApiDomainRetryHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OooO;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.o000oOoO;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeContentMultipleListViewModel extends BaseViewModel<AppRepository> {
    /**
     * These names are passed to the row constructors in buildItems and compared against in
     * itemBinding, so both places must use the same strings.
     */
    public static final String TYPE_HOME_VIDEO_SLIDE = "TYPE_HOME_VIDEO_SLIDE";
    public static final String TYPE_HOME_VIDEO_HOT = "TYPE_HOME_VIDEO_HOT";//热片列表
    public static final String TYPE_HOME_VIDEO_NEW = "TYPE_HOME_VIDEO_NEW";//最新影片
    public static final String TYPE_HOME_VIDEO_CATEGORY = "TYPE_HOME_VIDEO_CATEGORY";//分类标签
    public static final String TYPE_HOME_VIDEO_CATEGORY_LIST = "TYPE_HOME_VIDEO_CATEGORY_LIST";//分类专题
    public static final String TYPE_HOME_VIDEO_GALLERY = "TYPE_HOME_VIDEO_GALLERY";//图集
    public static final String TYPE_HOME_VIDEO_NO_TITLE = "TYPE_HOME_VIDEO_NO_TITLE";//没有title的视频列表
    public static final String TYPE_HOME_VIDEO_SPECIAL_LIST = "TYPE_HOME_VIDEO_SPECIAL_LIST";

    public int channelId = 0;
    /**
     * The next page that load more asks for. loadCache sets it to 2 when cached rows are shown,
     * and each successful response leaves it one past the page received.
     */
    private int pageNumber = 1;
    /**
     * Starts true, so the loading view shows until the first response, the cached rows or an error
     * clears it.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public BindingCommand retryCommand;

    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreEndEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> videoClickEvent = new SingleLiveEvent<>();

    /**
     * Rows read from the cache by loadCache; onError checks its size to decide whether to show the
     * empty view.
     */
    private List<HomeMultipleEntry> cachedEntries = new ArrayList<>();

    public ObservableList<OooO> items = new ObservableArrayList<>();
    /**
     * Each row is matched by String.valueOf(item.OooO00o()) against the type constants, and the
     * matching layout is set for it.
     */
    public ItemBinding<OooO> itemBinding = ItemBinding.of(new OnItemBind<OooO>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, OooO item) {
            String typeName = String.valueOf(item.OooO00o());
            if (typeName.equals(TYPE_HOME_VIDEO_SLIDE)) {
                itemBinding.set(12, R.layout.item_home_content_multiple_slide);
            } else if (typeName.equals(TYPE_HOME_VIDEO_HOT)) {
                itemBinding.set(12, R.layout.item_home_content_multiple_hot);
            } else if (typeName.equals(TYPE_HOME_VIDEO_NEW)) {
                itemBinding.set(12, R.layout.item_home_content_multiple_new);
            } else if (typeName.equals(TYPE_HOME_VIDEO_CATEGORY)) {
                itemBinding.set(12, R.layout.item_home_content_multiple_category);
            } else if (typeName.equals(TYPE_HOME_VIDEO_CATEGORY_LIST)) {
                itemBinding.set(12, R.layout.item_home_content_multiple_category_list);
            } else if (typeName.equals(TYPE_HOME_VIDEO_GALLERY)) {
                itemBinding.set(12, R.layout.item_home_content_multiple_gallery);
            } else if (typeName.equals(TYPE_HOME_VIDEO_NO_TITLE)) {
                itemBinding.set(12, R.layout.item_home_content_multiple_no_title);
            } else if (typeName.equals(TYPE_HOME_VIDEO_SPECIAL_LIST)) {
                itemBinding.set(12, R.layout.item_home_content_multiple_special_list);
            }
        }
    });

    public HomeContentMultipleListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        new SingleLiveEvent<>();

        // Retry runs loadFirstPage, which starts again from an empty list.
        retryCommand = new BindingCommand(()->{
           loadFirstPage();
        });
    }

    private void loadFirstPage() {
        // With no network, a message is shown and the method returns without touching the list or
        // the flags.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            o000oOoO.OooO0OO("\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
            return;
        }
        // A second tap in quick succession is ignored, so repeated taps do not start two page-1
        // requests.
        if (!DeviceUtils.isFastDoubleClick()) {
            // The rows are cleared and loading is set before the request, so the loading view
            // shows instead of old content until the response arrives.
            items.clear();
            empty.set(false);
            loading.set(true);
            loadVideoList(true,false);
        }
    }

    /**
     * 切换视频
     */
    public void loadChangeVideos(HomeContentNewListModel homeContentNewListModel, int topicId, ObservableList<HomeContentNewVideoItem> homeContentNewVideoItems, String notVodIds, int moduleId) {
        // Asks for 6 videos of the topic, excluding the ids in notVodIds.
        Map<String, Object> map = new HashMap<>();
        map.put("topic_id", topicId);
        map.put("psize", 6);
        map.put("not_vod_ids", notVodIds);
        model.requestHomeModuleChangeVideoList(map)
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::handleResponse)
                .compose(ResponseTransformers::applySchedulers)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        OooO0O0(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecommandVideosEntity>> response) {
                        // Only a successful, non-empty result replaces the row's videos; any other
                        // response leaves them as they were.
                        if (response.isOk() && response.getResult() != null && response.getResult().size() > 0) {
                            homeContentNewVideoItems.clear();
                            homeContentNewListModel.videoIds = "";
                            // Rebuilds videoIds as a comma-separated list with no trailing comma;
                            // for example, ids 4, 9 and 15 give "4,9,15".
                            for (int i = 0; i < response.getResult().size(); i++) {
                                if (i == response.getResult().size() - 1) {
                                    homeContentNewListModel.videoIds += response.getResult().get(i).getId();
                                } else {
                                    homeContentNewListModel.videoIds += response.getResult().get(i).getId() + ",";
                                }
                                homeContentNewVideoItems.add(new HomeContentNewVideoItem(HomeContentMultipleListViewModel.this, response.getResult().get(i), moduleId));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Appends rows in entry order and never clears, so a refresh relies on loadVideoList clearing
     * items first. Type 1 and type 10 need a non-empty block list. Type 7 becomes a no-title row
     * when is_title is 0 and a new-films row when it is 1. Type 6 becomes a hot row and type 9 a
     * category row. Any other entry is skipped; for example, the types [1 with an empty block
     * list, 6, 7 with is_title 1] give two rows, hot and new. fromCache reaches only the slide
     * row.
     */
    public void buildItems(List<HomeMultipleEntry> entries, boolean fromCache) {
        List<OooO> list = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            //轮播
            if (entries.get(i).getType() == 1 && entries.get(i).getBlock_list() != null && entries.get(i).getBlock_list().size() > 0) {
                List<BlockListEntry> blockListEntries = entries.get(i).getBlock_list();
                HomeContentVideoEventModel homeContentVideoEventModel = new HomeContentVideoEventModel(this, blockListEntries, entries.get(i).getModule_id(), fromCache, TYPE_HOME_VIDEO_SLIDE);
                list.add(homeContentVideoEventModel);
            }
            else if (entries.get(i).getType() == 10 && entries.get(i).getBlock_list() != null && entries.get(i).getBlock_list().size() > 0) {
                HomeContentSpecialListModel homeContentVideoEventModel = new HomeContentSpecialListModel(this, entries.get(i).getBlock_list(), TYPE_HOME_VIDEO_SPECIAL_LIST, channelId);
                list.add(homeContentVideoEventModel);
            }
            //没有title的视频列表
            else if (entries.get(i).getType() == 7 && entries.get(i).getIs_title() == 0) {
                HomeMultipleItemViewModel homeContentBuildItemViewModel = new HomeMultipleItemViewModel(this, entries.get(i), TYPE_HOME_VIDEO_NO_TITLE);
                list.add(homeContentBuildItemViewModel);
            }
            //热片列表
            else if (entries.get(i).getType() == 6) {
                HomeContentHotListModel homeContentHotListModel = new HomeContentHotListModel(this, entries.get(i), TYPE_HOME_VIDEO_HOT);
                list.add(homeContentHotListModel);
            }
            //最新影片
            else if (entries.get(i).getType() == 7 && entries.get(i).getIs_title() == 1) {
                HomeContentNewListModel homeContentNewListModel = new HomeContentNewListModel(this, entries.get(i), TYPE_HOME_VIDEO_NEW);
                list.add(homeContentNewListModel);
            }
            //分类标签
            else if (entries.get(i).getType() == 9) {
                HomeContentCategoryListModel homeContentCategoryListModel = new HomeContentCategoryListModel(this, entries.get(i), TYPE_HOME_VIDEO_CATEGORY);
                list.add(homeContentCategoryListModel);
            }
        }
        // Adding the whole batch at once means the list sees one change instead of one per row.
        items.addAll(list);
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void loadCache(Handler handler) {
        // The key depends on channelId, so setChannelId must run first; loadVideoList saves page 1
        // under the same key.
        String cacheKey = "CACHE_HOME_MODEL_LIST_" + channelId;
        cachedEntries = CacheUtils.loadCachedList(cacheKey, HomeMultipleEntry.class);
        if (cachedEntries != null && cachedEntries.size() > 0) {
            // The cached rows stand for page 1, so the next load more asks for page 2.
            pageNumber = 2;
            // After 500 ms the cached rows are shown, then page 1 is requested; when it succeeds,
            // it replaces them through the refresh path.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loading.set(false);
                    buildItems(cachedEntries, true);
                    // This asks for page 1. If the request fails, pageNumber stays 2 because
                    // the cached page is still on screen.
                    loadVideoList(true, true);
                    // Removes every callback and message still queued on this handler.
                    handler.removeCallbacksAndMessages(null);
                }
            }, 500);
        } else {
            // With no cache, page 1 is requested at once while loading is still true.
            loadVideoList(true, false);
        }
    }

    public void loadVideoList(boolean isRefresh, boolean fromCache) {
        // A refresh always asks for page 1, whatever the cache set; pageNumber itself is reset
        // only once the refresh succeeds.
        final int requestPage = isRefresh ? 1 : pageNumber;
        Map<String, Object> map = new HashMap<>();
        map.put("channel_id", channelId);
        map.put("pn", requestPage);
        // The cgi parameter is added only when getNetworkType returns 8.
        if (DeviceUtils.getNetworkType() == 8) {
            map.put("cgi", DeviceUtils.getCgiParam());
        }

        model.requestHomRecommendeMultipleVideoList(map)
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::handleResponse)
                .compose(ResponseTransformers::applySchedulers)
                .subscribe(new SingleObserver<BaseResponse<List<HomeMultipleEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        OooO0O0(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<HomeMultipleEntry>> response) {
                        // A response that is not OK goes through onError, so a failed refresh
                        // still closes the header.
                        if (response.isOk()) {
                            // A successful refresh resets pageNumber, clears the old rows and
                            // closes the refresh header before the new rows are added.
                            if (isRefresh) {
                                pageNumber = 1;
                                items.clear();
                                refreshEvent.call();
                            }
                            loading.set(false);
                            empty.set(false);
                            // After this step, pageNumber is one past the page just received: a
                            // refresh leaves it at 2, and loading page 3 leaves it at 4.
                            pageNumber++;
                            if (response.getResult() != null && response.getResult().size() > 0) {
                                buildItems(response.getResult(), false);
                                //缓存首页
                                if (pageNumber == 2) {
                                    String cacheKey = "CACHE_HOME_MODEL_LIST_" + channelId;
                                    CacheUtils.saveCachedList(cacheKey, response.getResult());
                                }
                            } else {
                                //第一页加载无数据
                                if (pageNumber == 2) {
                                    empty.set(true);
                                    loading.set(false);
                                }
                                // pageNumber is at least 2 after the increment, so every empty
                                // result ends load more.
                                if (pageNumber >= 2) {
                                    loadMoreEndEvent.call();
                                }
                            }
                            // Called on every OK response, including after loadMoreEndEvent, so
                            // the footer is always closed.
                            finishLoadEvent.call();
                        } else {
                            onError(new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page-1 request closes the refresh header. pageNumber is left
                        // as it was, so load more goes on after the rows on screen.
                        if (requestPage == 1) {
                            refreshEvent.call();
                        }
                        finishLoadEvent.call();
                        //调接口加载第一页失败,缓存无数据
                        if (requestPage == 1 && cachedEntries.size() == 0 && items.size() == 0) {
                            loading.set(false);
                            empty.set(true);
                        }
                    }
                });
    }
}
