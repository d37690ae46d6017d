/*
 * Drives a channel screen that lists videos for one channel (typeId) and lets the user narrow them
 * by type, area, year and sort. Filter rows come from getChannelFilter: loadFilters takes the
 * entry whose id equals typeId and fills the four ChannelFilterItemViewModel lists. Choosing an
 * item in a row stores its value in the matching filter string and reloads from page one.
 * loadVideos sends typeId, the four filter strings and the page counter to getSearchVideoList and
 * turns each result into a ChannelVideoItemViewModel in videoItems. The ObservableField flags and
 * SingleLiveEvents carry the loading, empty, error and refresh-finished states to the bound
 * layout.
 */
package com.ys.resemble.ui.channelcontent;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.ChannnelFilterEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoActivity;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.IntentHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChannelViewModel extends BaseViewModel<AppRepository> {
    /**
     * Next page to request. loadVideos(true) resets it to 1, and each OK response with a non-null
     * result advances it, so after a first load of pn=1 a later loadVideos(false) asks for pn=2.
     */
    private int page = 1;
    /**
     * Sent as type_id and compared with ChannnelFilterEntry ids in loadFilters; buildTitle has
     * labels only for the values 1 to 4.
     */
    public int typeId = 1;
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Every video request sends these four filters. Choosing 全部 (or 排序 in the sort row) stores an
     * empty string, and refreshAll resets all four to empty.
     */
    public String areaFilter = "";
    public String typeFilter = "";
    public String yearFilter = "";
    public String sortFilter = "";
    /**
     * Starts true, and loadVideos(true) sets it true again; while it is true, each of the four
     * select methods returns at once.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> networkError = new ObservableField<>(false);
    public ObservableField<Boolean> refreshing = new ObservableField<>(true);
    public ObservableField<Boolean> loadingMore = new ObservableField<>(false);
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<String> searchKeyword = new ObservableField<>("");

    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishEmptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showFilterEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> filterChangedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> selectedTypeIndexEvent = new SingleLiveEvent<>();

    public ObservableList<ChannelVideoItemViewModel> videoItems = new ObservableArrayList<>();
    public ItemBinding<ChannelVideoItemViewModel> videoItemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_channnel_search_result));

    public ObservableList<ChannelCategoryItem> filterItems = new ObservableArrayList<>();
    public ItemBinding<ChannelCategoryItem> filterItemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_channnel_filter));

    public ObservableList<ChannelFilterItemViewModel> typeItems = new ObservableArrayList<>();
    public ItemBinding<ChannelFilterItemViewModel> typeItemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_channnel_filter_common));

    public ObservableList<ChannelFilterItemViewModel> areaItems = new ObservableArrayList<>();
    public ItemBinding<ChannelFilterItemViewModel> areaItemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_channnel_filter_common));

    public ObservableList<ChannelFilterItemViewModel> yearItems = new ObservableArrayList<>();
    public ItemBinding<ChannelFilterItemViewModel> yearItemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_channnel_filter_common));

    public ObservableList<ChannelFilterItemViewModel> sortItems = new ObservableArrayList<>();
    public ItemBinding<ChannelFilterItemViewModel> sortItemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_channnel_filter_common));

    public BindingCommand retryCommand = new BindingCommand(() -> reload());
    public BindingCommand searchCommand = new BindingCommand(() -> openSearch());
    public BindingCommand refreshCommand = new BindingCommand(() -> refreshAll());

    private void reload() {
        OooO0Oo();
    }

    private void openSearch() {
        startActivity(SearchContentVideoActivity.class);
    }

    private void refreshAll() {
        // When offline it returns before any state changes, so the current filters and list stay
        // as they are. A fast double tap is also ignored.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.OooO0OO("网络不可用，请检查网络");
            return;
        }
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }

        networkError.set(false);
        refreshing.set(true);
        // The filters are cleared before both requests, so the video query and the rebuilt filter
        // rows start from the same reset values. The two requests run independently, and their
        // responses may arrive in either order.
        areaFilter = "";
        typeFilter = "";
        yearFilter = "";
        sortFilter = "";
        loadChannelFilter();
        loadVideos(true);
    }

    public void selectType(int i, String type) {
        if (loading.get()) return;

        // Makes item i the only visible item in the row. If it is already visible the method
        // returns here, so tapping the current choice sends no new request.
        for (int j = 0; j < typeItems.size(); j++) {
            if (i == j) {
                if (!typeItems.get(i).visible.get()) {
                    typeItems.get(i).visible.set(true);
                } else {
                    return;
                }
            } else {
                typeItems.get(j).visible.set(false);
            }
        }

        // The 全部 item maps to an empty type filter.
        if (type.equals("全部")) {
            typeFilter = "";
        } else {
            typeFilter = type;
        }
        // The list is cleared and loadingMore is raised before the request, so the view does not
        // keep showing results for the old filter. loadVideos(true) starts again at page 1.
        videoItems.clear();
        showEmpty.set(false);
        loadingMore.set(true);
        filterChangedEvent.call();
        loadVideos(true);
    }

    /**
     * Same flow as selectType, applied to yearItems and yearFilter.
     */
    public void selectYear(int i, String year) {
        if (loading.get()) return;

        for (int j = 0; j < yearItems.size(); j++) {
            if (i == j) {
                if (!yearItems.get(i).visible.get()) {
                    yearItems.get(i).visible.set(true);
                } else {
                    return;
                }
            } else {
                yearItems.get(j).visible.set(false);
            }
        }
        if (year.equals("全部")) {
            yearFilter = "";
        } else {
            yearFilter = year;
        }
        showEmpty.set(false);
        videoItems.clear();
        loadingMore.set(true);
        filterChangedEvent.call();
        loadVideos(true);
    }

    /**
     * Same flow as selectType, applied to areaItems and areaFilter.
     */
    public void selectArea(int i, String area) {
        if (loading.get()) return;

        for (int j = 0; j < areaItems.size(); j++) {
            if (i == j) {
                if (!areaItems.get(i).visible.get()) {
                    areaItems.get(i).visible.set(true);
                } else {
                    return;
                }
            } else {
                areaItems.get(j).visible.set(false);
            }
        }
        if (area.equals("全部")) {
            areaFilter = "";
        } else {
            areaFilter = area;
        }
        showEmpty.set(false);
        videoItems.clear();
        loadingMore.set(true);
        filterChangedEvent.call();
        loadVideos(true);
    }

    public void selectSort(int i, String sort) {
        if (loading.get()) return;

        for (int j = 0; j < sortItems.size(); j++) {
            if (i == j) {
                if (!sortItems.get(i).visible.get()) {
                    sortItems.get(i).visible.set(true);
                } else {
                    return;
                }
            } else {
                sortItems.get(j).visible.set(false);
            }
        }
        // In this row the reset label is 排序 rather than 全部.
        if (sort.equals("排序")) {
            sortFilter = "";
        } else {
            sortFilter = sort;
        }
        showEmpty.set(false);
        videoItems.clear();
        loadingMore.set(true);
        filterChangedEvent.call();
        loadVideos(true);
    }

    /**
     * Rebuilds the type row and sends the selected index through selectedTypeIndexEvent. When
     * StringUtils.OooO00o(typeFilter) is true, the first item is marked visible. Otherwise the
     * item equal to typeFilter is marked; for example, data [全部, X, Y] with typeFilter Y marks
     * index 2 and emits 2. If no item matches, none is marked and 0 is emitted.
     */
    public void loadTypes(List<String> data) {
        typeItems.clear();
        int selectedIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            if (StringUtils.OooO00o(typeFilter)) {
                ChannelFilterItemViewModel channel = new ChannelFilterItemViewModel(this, data.get(i), i, 1);
                if (i == 0) {
                    //默认选中第一个
                    channel.visible.set(true);
                }
                typeItems.add(channel);
            } else if (data.get(i).equals(typeFilter)) {
                ChannelFilterItemViewModel channel = new ChannelFilterItemViewModel(this, data.get(i), i, 1);
                channel.visible.set(true);
                typeItems.add(channel);
                selectedIndex = i;
            } else {
                ChannelFilterItemViewModel channel = new ChannelFilterItemViewModel(this, data.get(i), i, 1);
                typeItems.add(channel);
            }
        }
        selectedTypeIndexEvent.setValue(selectedIndex);
    }

    /**
     * Only groups named type, area, year and sort are handled, and groups with other names are
     * skipped. Each handled group clears and rebuilds its row, so if several entries share typeId,
     * the last one wins.
     */
    public void loadFilters(List<ChannnelFilterEntry> data) {
        filterItems.clear();
        for (int i = 0; i < data.size(); i++) {
            ChannnelFilterEntry entry = data.get(i);
            Log.i("devuser", "数据为：" + entry.getId() + "--" + entry.getName() + "---" + typeId);
            // Only the entry of the current channel fills the filter rows
            if (entry.getId() == typeId) {
                if (entry.getMsg() != null && entry.getMsg().size() > 0) {
                    for (int j = 0; j < entry.getMsg().size(); j++) {
                        if (entry.getMsg().get(j).getName().equals("type")) {
                            loadTypes(entry.getMsg().get(j).getData());
                        } else if (entry.getMsg().get(j).getName().equals("area")) {
                            loadAreas(entry.getMsg().get(j).getData());
                        } else if (entry.getMsg().get(j).getName().equals("year")) {
                            loadYears(entry.getMsg().get(j).getData());
                        } else if (entry.getMsg().get(j).getName().equals("sort")) {
                            loadSorts(entry.getMsg().get(j).getData());
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the area row with category code 2. Unlike loadTypes, it marks no item as selected.
     */
    public void loadAreas(List<String> data) {
        areaItems.clear();

        for (int i = 0; i < data.size(); i++) {
            ChannelFilterItemViewModel channel = new ChannelFilterItemViewModel(this, data.get(i), i, 2);
            areaItems.add(channel);
        }
    }

    /**
     * Builds the sort row with category code 4 and marks no item as selected.
     */
    public void loadSorts(List<String> data) {
        sortItems.clear();

        for (int i = 0; i < data.size(); i++) {
            ChannelFilterItemViewModel channel = new ChannelFilterItemViewModel(this, data.get(i), i, 4);
            sortItems.add(channel);
        }
    }

    /**
     * Joins the channel label with each filter for which StringUtils.OooO00o returns false, each
     * with a leading space. For example, typeId 1 with type A, area B, year Y and sort S gives 电影
     * A B Y S. A typeId outside 1 to 4 gives an empty label, so the result then begins with the
     * space of the first filter.
     */
    public String buildTitle() {
        String type = "";
        if (typeId == 1) {
            type = "电影";
        } else if (typeId == 2) {
            type = "电视剧";
        } else if (typeId == 3) {
            type = "综艺";
        } else if (typeId == 4) {
            type = "动漫";
        }

        // The sort label is only appended together with a year
        return type +
                (StringUtils.OooO00o(typeFilter) ? "" : " " + typeFilter) +
                (StringUtils.OooO00o(areaFilter) ? "" : " " + areaFilter) +
                (StringUtils.OooO00o(yearFilter) ? "" : (" " + yearFilter + (StringUtils.OooO00o(sortFilter) ? "" : " " + sortFilter)));
    }

    /**
     * Builds the year row with category code 3 and marks no item as selected.
     */
    public void loadYears(List<String> data) {
        yearItems.clear();

        for (int i = 0; i < data.size(); i++) {
            ChannelFilterItemViewModel channel = new ChannelFilterItemViewModel(this, data.get(i), i, 3);
            yearItems.add(channel);
        }
    }

    /**
     * Opens the video page through IntentHelper, passing the item id, -1 and its is_selected
     * value.
     */
    public void toggleCollect(RecommandVideosEntity item) {
        //点击快速防护
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }

        IntentHelper.startVideoPage(this, item.getId(), -1,item.getIs_selected());
    }

    /**
     * Requests one page of videos with the current filters. A refresh resets page to 1 first;
     * otherwise the stored page counter is sent as pn.
     */
    public void loadVideos(boolean refresh) {
        if (refresh) {
            page = 1;
            loading.set(true);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("type_id", typeId);
        body.put("type", typeFilter);
        body.put("area", areaFilter);
        body.put("year", yearFilter);
        body.put("sort", sortFilter);
        body.put("pn", page);
        model.getSearchVideoList(body)
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new io.reactivex.SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with BaseViewModel through addSubscribe.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecommandVideosEntity>> model) {
                        if (model.isOk()) {
                            if (model.getResult() != null) {
                                // A first-page response replaces the list, and later pages append
                                // to it.
                                if (page == 1) {
                                    videoItems.clear();
                                }

                                if (refresh) finishRefreshEvent.call();
                                loadingMore.set(false);
                                networkError.set(false);
                                if (model.getResult() != null && model.getResult().size() > 0) {
                                    showEmpty.set(false);
                                    for (int i = 0; i < model.getResult().size(); i++) {
                                        ChannelVideoItemViewModel item = new ChannelVideoItemViewModel(ChannelViewModel.this, model.getResult().get(i));
                                        videoItems.add(item);
                                    }
                                } else {
                                    // An empty result on page 1 shows the empty view. On later
                                    // pages it only fires finishEmptyEvent and keeps the rows
                                    // already loaded.
                                    if (page == 1) {
                                        loadingMore.set(false);
                                        showEmpty.set(true);
                                    }
                                    finishEmptyEvent.call();
                                }
                                // The page advances even when the result is empty, so a further
                                // loadVideos(false) asks for the page after it.
                                page++;
                                finishLoadEvent.call();
                            }
                        } else {
                            // A response that is not OK ends the refresh and shows the empty view
                            // without advancing page. An OK response with a null result changes no
                            // state at all.
                            finishRefreshEvent.call();
                            showEmpty.set(true);
                            refreshing.set(false);
                            networkError.set(false);
                            loadingMore.set(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the retry handler and handleErrors, an error switches to the
                        // network-error state and leaves page and videoItems untouched.
                        showEmpty.set(false);
                        refreshing.set(false);
                        networkError.set(true);
                        loadingMore.set(false);
                    }
                });
    }

    /**
     * Fetches the channel filter entries; loadFilters keeps only the entry whose id equals typeId.
     */
    public void loadChannelFilter() {
        model.getChannelFilter()
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new io.reactivex.SingleObserver<BaseResponse<List<ChannnelFilterEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ChannnelFilterEntry>> model) {
                        // Success clears the error and refreshing flags without checking isOk,
                        // then builds the rows from the result.
                        networkError.set(false);
                        refreshing.set(false);
                        loadFilters(model.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshing.set(false);
                        networkError.set(true);
                    }
                });
    }

    public ChannelViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

}
