/*
 * Drives a filtered video browser: loadChannelFilters fetches the channel tabs, setChannelFilters
 * builds them and starts the first page of results, and each select method changes one filter,
 * resets paging and reloads. Filter state lives in typeId plus the type, area, year and sort
 * strings, which loadVideos sends with pageNo on every request. Results become
 * LookVideoItemViewModel rows in videoItems. The ObservableField flags drive the loading, empty
 * and error views, and the SingleLiveEvents tell the view when a refresh or page has finished or
 * when a page came back empty. Every select method returns without change while isLoading is true.
 */
package com.ys.resemble.ui.channelcontent.lookcategory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.ChannnelFilterEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.IntentHelper;

import io.reactivex.SingleObserver;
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

public class LookChannelViewModel extends BaseViewModel<AppRepository> {

    /**
     * Page number sent as pn; a refresh resets it to 1, and each ok response with a non-null
     * result advances it by one, even when that page was empty.
     */
    private int pageNo = 1;

    /**
     * Channel id sent as type_id; starts at 1 and is replaced by the id of the selected channel
     * entry.
     */
    public int typeId = 1;
    /**
     * Active filter values, where an empty string means unfiltered; choosing the "全部" option (or
     * "排序" for sort) stores an empty string rather than the label.
     */
    public String area = "";
    public String type = "";
    public String year = "";
    public String sort = "";

    /**
     * Starts true and is set true again on every refresh; each select method ignores taps while it
     * is true.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    /**
     * isFilterEmpty and isFilterLoading describe the channel-filter request, while showListLoading
     * and isListEmpty describe the video list beneath it.
     */
    public ObservableField<Boolean> isFilterEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> isFilterLoading = new ObservableField<>(true);
    public ObservableField<Boolean> showListLoading = new ObservableField<>(false);
    public ObservableField<Boolean> isListEmpty = new ObservableField<>(false);

    /**
     * refreshEvent fires after a non-null refresh result or a response that is not ok,
     * noMoreDataEvent when a page comes back empty, loadFinishEvent after every non-null page,
     * filterChangedEvent on each filter change, and clearFilterEvent from clearFilterCommand.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dataChangedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> filterChangedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> scrollToEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clearFilterEvent = new SingleLiveEvent<>();

    /**
     * Video rows; a page-1 response replaces the contents and later pages append.
     */
    public ObservableList<LookVideoItemViewModel> videoItems = new ObservableArrayList<>();
    public ItemBinding<LookVideoItemViewModel> videoItemBinding =
            ItemBinding.of((itemBinding, position, item) ->
                    itemBinding.set(12, R.layout.item_look_channnel_search_result));

    public ObservableList<LookChannelFilterViewModel> channelFilterItems = new ObservableArrayList<>();
    public ItemBinding<LookChannelFilterViewModel> channelFilterItemBinding =
            ItemBinding.of((itemBinding, position, item) ->
                    itemBinding.set(12, R.layout.item_look_channnel_filter));

    /**
     * One option row per filter dimension, each rebuilt by its set*Options method from the data in
     * the channel entry's msg.
     */
    public ObservableList<LookFilterOptionViewModel> typeFilterItems = new ObservableArrayList<>();
    public ItemBinding<LookFilterOptionViewModel> typeFilterItemBinding =
            ItemBinding.of((itemBinding, position, item) ->
                    itemBinding.set(12, R.layout.item_look_channnel_filter_common));

    public ObservableList<LookFilterOptionViewModel> yearFilterItems = new ObservableArrayList<>();
    public ItemBinding<LookFilterOptionViewModel> yearFilterItemBinding =
            ItemBinding.of((itemBinding, position, item) ->
                    itemBinding.set(12, R.layout.item_look_channnel_filter_common));

    public ObservableList<LookFilterOptionViewModel> areaFilterItems = new ObservableArrayList<>();
    public ItemBinding<LookFilterOptionViewModel> areaFilterItemBinding =
            ItemBinding.of((itemBinding, position, item) ->
                    itemBinding.set(12, R.layout.item_look_channnel_filter_common));

    public ObservableList<LookFilterOptionViewModel> sortFilterItems = new ObservableArrayList<>();
    public ItemBinding<LookFilterOptionViewModel> sortFilterItemBinding =
            ItemBinding.of((itemBinding, position, item) ->
                    itemBinding.set(12, R.layout.item_look_channnel_filter_common));

    public BindingCommand clearFilterCommand = new BindingCommand(this::fireClearFilter);
    public BindingCommand retryCommand = new BindingCommand(this::retryLoad);

    /**
     * Checks connectivity first and only shows a toast when offline. Otherwise it clears all four
     * filter strings and refetches the channel tabs, which in turn starts the first video load
     * through setChannelFilters. Taps for which DeviceUtils.isFastDoubleClick returns true are
     * ignored.
     */
    private void retryLoad() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.showShort("网络不可用，请检查网络");
            return;
        }
        if (!DeviceUtils.isFastDoubleClick()) {
            isFilterEmpty.set(false);
            isFilterLoading.set(true);
            area = "";
            type = "";
            year = "";
            sort = "";
            loadChannelFilters();
        }
    }

    /**
     * Only raises clearFilterEvent; this method changes no filter state itself.
     */
    private void fireClearFilter() {
        clearFilterEvent.call();
    }

    public LookChannelViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Switches channel. The loop selects the tapped tab and unselects the rest, and returns early
     * if the tab was already selected, so a re-tap does not reload. It then clears all four filter
     * strings, adopts the entry's id as typeId and rebuilds only the option rows whose names
     * appear in msg. For example, a msg with only type and year rebuilds those two rows and leaves
     * the area and sort rows as they were.
     */
    public void selectChannelFilter(int position, ChannnelFilterEntry channnelFilterEntry) {
        if (isLoading.get()) return;
        for (int i = 0; i < channelFilterItems.size(); i++) {
            if (position == i) {
                if (channelFilterItems.get(position).selected.get()) {
                    return;
                }
                channelFilterItems.get(position).selected.set(true);
            } else {
                channelFilterItems.get(i).selected.set(false);
            }
        }
        area = "";
        type = "";
        year = "";
        sort = "";
        typeId = channnelFilterEntry.getId();
        if (channnelFilterEntry.getMsg() != null && channnelFilterEntry.getMsg().size() > 0) {
            for (int j = 0; j < channnelFilterEntry.getMsg().size(); j++) {
                if (channnelFilterEntry.getMsg().get(j).getName().equals("type")) {
                    setTypeOptions(channnelFilterEntry.getMsg().get(j).getData());
                } else if (channnelFilterEntry.getMsg().get(j).getName().equals("area")) {
                    setAreaOptions(channnelFilterEntry.getMsg().get(j).getData());
                } else if (channnelFilterEntry.getMsg().get(j).getName().equals("year")) {
                    setYearOptions(channnelFilterEntry.getMsg().get(j).getData());
                } else if (channnelFilterEntry.getMsg().get(j).getName().equals("sort")) {
                    setSortOptions(channnelFilterEntry.getMsg().get(j).getData());
                }
            }
        }
        // Shows the list spinner and requests page 1; videoItems is not cleared here, so the old
        // rows stay until the page-1 response clears them.
        isListEmpty.set(false);
        showListLoading.set(true);
        filterChangedEvent.call();
        loadVideos(true);
    }

    /**
     * Same pattern for the area row: single selection, an early return on re-tap, and "全部" mapped
     * to no filter. The list is then cleared and page 1 is reloaded with the other filters kept.
     */
    public void selectAreaFilter(int position, String area) {
        if (isLoading.get()) {
            return;
        }
        for (int i = 0; i < areaFilterItems.size(); i++) {
            if (position == i) {
                if (areaFilterItems.get(position).selected.get()) {
                    return;
                }
                areaFilterItems.get(position).selected.set(true);
            } else {
                areaFilterItems.get(i).selected.set(false);
            }
        }
        if (area.equals("全部")) {
            this.area = "";
        } else {
            this.area = area;
        }
        isListEmpty.set(false);
        // Clearing before the request leaves the spinner over an empty list instead of over stale
        // rows.
        videoItems.clear();
        showListLoading.set(true);
        filterChangedEvent.call();
        loadVideos(true);
    }

    /**
     * Type-row counterpart of selectAreaFilter; "全部" means no type filter.
     */
    public void selectTypeFilter(int position, String type) {
        if (isLoading.get()) {
            return;
        }
        for (int i = 0; i < typeFilterItems.size(); i++) {
            if (position == i) {
                if (typeFilterItems.get(position).selected.get()) {
                    return;
                }
                typeFilterItems.get(position).selected.set(true);
            } else {
                typeFilterItems.get(i).selected.set(false);
            }
        }
        if (type.equals("全部")) {
            this.type = "";
        } else {
            this.type = type;
        }
        videoItems.clear();
        isListEmpty.set(false);
        showListLoading.set(true);
        filterChangedEvent.call();
        loadVideos(true);
    }

    /**
     * Year-row counterpart of selectAreaFilter; "全部" means no year filter.
     */
    public void selectYearFilter(int position, String year) {
        if (isLoading.get()) {
            return;
        }
        for (int i = 0; i < yearFilterItems.size(); i++) {
            if (position == i) {
                if (yearFilterItems.get(position).selected.get()) {
                    return;
                }
                yearFilterItems.get(position).selected.set(true);
            } else {
                yearFilterItems.get(i).selected.set(false);
            }
        }
        if (year.equals("全部")) {
            this.year = "";
        } else {
            this.year = year;
        }
        isListEmpty.set(false);
        videoItems.clear();
        showListLoading.set(true);
        filterChangedEvent.call();
        loadVideos(true);
    }

    /**
     * Builds a space-separated label from the channel name for typeId 1 to 4 and each non-empty
     * filter. Example: typeId 2 with area "US" and sort "hot" gives the typeId-2 name followed by
     * " US hot". Any other typeId yields an empty channel name, so the text then starts with a
     * space.
     */
    public String getFilterSummary() {
        String channelName = "";
        if (typeId == 1) {
            channelName = "电影";
        } else if (typeId == 2) {
            channelName = "电视剧";
        } else if (typeId == 3) {
            channelName = "综艺";
        } else if (typeId == 4) {
            channelName = "动漫";
        }
        String typeName = StringUtils.isEmpty(type) ? "" : " " + type;
        String areaName = StringUtils.isEmpty(area) ? "" : " " + area;
        String yearName = StringUtils.isEmpty(year) ? "" : " " + year;
        String sortName  = StringUtils.isEmpty(sort) ? "" : " " + sort;
        return channelName + typeName + areaName + yearName + sortName;
    }

    /**
     * Replaces the area row; filterType 2 sends clicks to selectAreaFilter, and the first option
     * starts selected. this.area is not changed here.
     */
    public void setAreaOptions(List<String> list) {
        areaFilterItems.clear();
        for (int i = 0; i < list.size(); i++) {
            LookFilterOptionViewModel viewModel =
                    new LookFilterOptionViewModel(LookChannelViewModel.this, list.get(i), i, 2);
            areaFilterItems.add(viewModel);
        }
    }

    /**
     * Sort-row counterpart of selectAreaFilter, except that the label meaning no sort is "排序"
     * rather than "全部".
     */
    public void selectSortFilter(int position, String sort) {
        if (isLoading.get()) {
            return;
        }
        for (int i = 0; i < sortFilterItems.size(); i++) {
            if (position == i) {
                if (sortFilterItems.get(position).selected.get()) {
                    return;
                }
                sortFilterItems.get(position).selected.set(true);
            } else {
                sortFilterItems.get(i).selected.set(false);
            }
        }
        if (sort.equals("排序")) {
            this.sort = "";
        } else {
            this.sort = sort;
        }
        isListEmpty.set(false);
        videoItems.clear();
        showListLoading.set(true);
        filterChangedEvent.call();
        loadVideos(true);
    }

    /**
     * Rebuilds the channel tabs. Only the entry at index 0 sets typeId, starts a refresh and fills
     * the option rows, matching the tab that LookChannelFilterViewModel selects by default. An
     * empty list leaves no tabs and loads nothing.
     */
    public void setChannelFilters(List<ChannnelFilterEntry> list) {
        channelFilterItems.clear();
        for (int i = 0; i < list.size(); i++) {
            ChannnelFilterEntry channnelFilterEntry = list.get(i);
            LookChannelFilterViewModel viewModel = new LookChannelFilterViewModel(LookChannelViewModel.this, channnelFilterEntry, i, typeId);
            channelFilterItems.add(viewModel);
            if (i == 0) {
                typeId = channnelFilterEntry.getId();
                showListLoading.set(true);
                // The parameter map is built during this call from the current filter strings, so
                // filling the option rows afterwards does not affect this request.
                loadVideos(true);
                if (channnelFilterEntry.getMsg() != null && channnelFilterEntry.getMsg().size() > 0) {
                    for (int j = 0; j < channnelFilterEntry.getMsg().size(); j++) {
                        if (channnelFilterEntry.getMsg().get(j).getName().equals("type")) {
                            setTypeOptions(channnelFilterEntry.getMsg().get(j).getData());
                        } else if (channnelFilterEntry.getMsg().get(j).getName().equals("area")) {
                            setAreaOptions(channnelFilterEntry.getMsg().get(j).getData());
                        } else if (channnelFilterEntry.getMsg().get(j).getName().equals("year")) {
                            setYearOptions(channnelFilterEntry.getMsg().get(j).getData());
                        } else if (channnelFilterEntry.getMsg().get(j).getName().equals("sort")) {
                            setSortOptions(channnelFilterEntry.getMsg().get(j).getData());
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the sort row; filterType 4 sends clicks to selectSortFilter.
     */
    public void setSortOptions(List<String> list) {
        sortFilterItems.clear();
        for (int i = 0; i < list.size(); i++) {
            LookFilterOptionViewModel viewModel =
                    new LookFilterOptionViewModel(LookChannelViewModel.this, list.get(i), i, 4);
            sortFilterItems.add(viewModel);
        }
    }

    /**
     * Replaces the year row; filterType 3 sends clicks to selectYearFilter.
     */
    public void setYearOptions(List<String> list) {
        yearFilterItems.clear();
        for (int i = 0; i < list.size(); i++) {
            LookFilterOptionViewModel viewModel =
                    new LookFilterOptionViewModel(LookChannelViewModel.this, list.get(i), i, 3);
            yearFilterItems.add(viewModel);
        }
    }

    /**
     * Replaces the type row; filterType 1 sends clicks to selectTypeFilter.
     */
    public void setTypeOptions(List<String> list) {
        typeFilterItems.clear();
        for (int i = 0; i < list.size(); i++) {
            LookFilterOptionViewModel viewModel =
                    new LookFilterOptionViewModel(LookChannelViewModel.this, list.get(i), i, 1);
            typeFilterItems.add(viewModel);
        }
    }

    /**
     * Fetches the channel tabs, retrying through ApiDomainRetryHandler. A null or empty result, or
     * any error, shows the filter-empty state; otherwise setChannelFilters takes over.
     */
    public void loadChannelFilters() {
        model.getChannelFilter()
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::handleResult)
                .compose(ResponseTransformers::applySchedulers)
                .subscribe(new SingleObserver<BaseResponse<List<ChannnelFilterEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the subscription to the base view model's addSubscribe so it is
                        // tracked along with the view model.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ChannnelFilterEntry>> baseResponse) {
                        isFilterEmpty.set(false);
                        isFilterLoading.set(false);
                        if (baseResponse.getResult() == null || baseResponse.getResult().size() == 0) {
                            isFilterLoading.set(false);
                            isFilterEmpty.set(true);
                        } else {
                            setChannelFilters(baseResponse.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isFilterLoading.set(false);
                        isFilterEmpty.set(true);
                    }
                });
    }

    /**
     * Opens the video page through IntentHelper.startVideoPage with the entity's id, -1 and
     * is_selected, unless DeviceUtils.isFastDoubleClick returns true.
     */
    public void toggleFavorite(RecommandVideosEntity entity) {
        if (!DeviceUtils.isFastDoubleClick()) {
            IntentHelper.startVideoPage(this, entity.getId(), -1, entity.getIs_selected());
        }
    }

    /**
     * Requests one page for the current typeId and filters. A refresh resets pageNo to 1 and sets
     * isLoading; a non-refresh call asks for whatever pageNo the previous success left. For
     * example, after page 1 succeeds pageNo is 2, so the next loadVideos(false) sends pn 2.
     */
    public void loadVideos(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
            isLoading.set(true);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", typeId);
        params.put("type", type);
        params.put("area", area);
        params.put("year", year);
        params.put("sort", sort);
        params.put("pn", pageNo);
        model.getSearchVideoList(params)
                .retryWhen(new ApiDomainRetryHandler())
                .compose(ResponseTransformers::handleResult)
                .compose(ResponseTransformers::applySchedulers)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecommandVideosEntity>> baseResponse) {
                        if (baseResponse.isOk()) {
                            // An ok response with a null result changes no state: pageNo, the
                            // spinners and the events are all left as they were.
                            if (baseResponse.getResult() != null) {
                                // Clearing depends on pageNo, so any response for page 1 replaces
                                // the existing rows.
                                if (pageNo == 1) {
                                    videoItems.clear();
                                }
                                if (isRefresh) {
                                    refreshEvent.call();
                                }
                                showListLoading.set(false);
                                isFilterEmpty.set(false);
                                if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                                    isListEmpty.set(false);
                                    for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                        LookVideoItemViewModel viewModel = new LookVideoItemViewModel(LookChannelViewModel.this, baseResponse.getResult().get(i));
                                        videoItems.add(viewModel);
                                    }
                                } else {
                                    // An empty first page shows the empty-list state; an empty
                                    // later page keeps the rows and only signals that no more data
                                    // exists.
                                    if (pageNo == 1) {
                                        showListLoading.set(false);
                                        isListEmpty.set(true);
                                    }
                                    noMoreDataEvent.call();
                                }
                                // Advanced even for an empty page, so the next call asks for the
                                // following page number.
                                pageNo++;
                                loadFinishEvent.call();
                            }
                        } else {
                            //请求异常
                            refreshEvent.call();
                            // A response that is not ok shows the empty-list state and hides the
                            // spinners; pageNo stays put, so the same page is requested next time.
                            isListEmpty.set(true);
                            isFilterLoading.set(false);
                            isFilterEmpty.set(false);
                            showListLoading.set(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the filter-empty state instead of the list-empty
                        // one and hides the spinners; pageNo is not advanced.
                        isListEmpty.set(false);
                        isFilterLoading.set(false);
                        isFilterEmpty.set(true);
                        showListLoading.set(false);
                    }
                });
    }
}
