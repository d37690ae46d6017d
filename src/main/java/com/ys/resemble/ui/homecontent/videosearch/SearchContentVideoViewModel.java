/*
 * Drives the search page. It holds the keyword, button text and panel visibility as bindable
 * fields, and reports outcomes to the view through SingleLiveEvents. The search button, a
 * hot-search row and a suggested-word row all lead to one sequence: it records the keyword, hides
 * the keyboard and fires three search events. The rows reach that sequence by setting keyword and
 * executing searchWordCommand. loadHotSearch fills hotSearchItems from a local cache.
 * loadExtendWords fetches suggested words through the AppRepository and appends them to
 * extendWordItems, setting extendNotFoundFlag when the reply holds none.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.HotNewSearchEntry;
import com.ys.resemble.entity.SearchExtendEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.CacheUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 搜索页ViewModel
 * 管理搜索輸入、热门搜索、联想词列表，
 * 并通过 SingleLiveEvent 向 View 层发出各种 UI 事件。
 */
public class SearchContentVideoViewModel extends BaseViewModel<AppRepository> {

    /**
     * Starts as 取消, and submitSearch compares against this exact string, so any other text turns
     * the button into a search trigger; it must not be null, as equals is called on it.
     */
    public ObservableField<String> searchButtonText = new ObservableField<>("取消");
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableBoolean showHotSearchList = new ObservableBoolean(true);
    public ObservableBoolean showResultList = new ObservableBoolean();
    public ObservableBoolean showHotSearchPanel = new ObservableBoolean(true);
    public ObservableBoolean showSearchHint = new ObservableBoolean(false);
    /**
     * extendNotFoundFlag is set by loadExtendWords: true when the reply holds no words, false
     * otherwise.
     */
    public ObservableField<Boolean> extendEmptyFlag = new ObservableField<>(false);
    public ObservableField<Boolean> extendNotFoundFlag = new ObservableField<>(false);
    /**
     * Holds the last keyword that passed the search check; resetSearchState sets it back to an
     * empty string.
     */
    public ObservableField<String> submittedKeyword = new ObservableField<>("");

    // --- ViewModel 向 View 层发出事件 ---
    public SingleLiveEvent<Void> searchEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> searchKeywordEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> hideKeyboardEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> keywordSubmitEvent = new SingleLiveEvent<>();
    /**
     * Both are posted with postValue, so the value reaches observers later on the main thread.
     */
    public SingleLiveEvent<Boolean> hotSearchVisibleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> extendVisibleEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> isClearVisible = new ObservableField<>(false);
    /**
     * Fired once after loadHotSearch has rebuilt hotSearchItems, and only when the cache held
     * entries.
     */
    public SingleLiveEvent<Void> hotSearchLoadedEvent = new SingleLiveEvent<>();

    public BindingCommand showHotSearchCommand = new BindingCommand(() -> showHotSearch());
    public BindingCommand hideHotSearchCommand = new BindingCommand(() -> hideHotSearch());
    public BindingCommand extendShowCommand = new BindingCommand(() -> showExtendWords());
    public BindingCommand searchCommand = new BindingCommand(() -> submitSearch());
    /**
     * searchCommand respects the 取消 state of the button, while searchWordCommand skips that check;
     * the hot-search and suggested-word rows execute searchWordCommand after writing keyword.
     */
    public BindingCommand searchWordCommand = new BindingCommand(() -> performSearch());
    /**
     * Receives the current input text; only text that StringUtils.OooO00o flags resets the panels.
     */
    public BindingCommand<String> clearSearchStateCommand = new BindingCommand<>(word -> resetSearchState(word));
    public BindingCommand hideKeyboardCommand = new BindingCommand(() -> hideKeyboard());

    public ObservableList<HotSearchItemViewModel> hotSearchItems = new ObservableArrayList<>();
    /**
     * Both lists bind each item under the same variable number 12, each into its own row layout.
     */
    public ItemBinding<HotSearchItemViewModel> hotSearchItemBinding = ItemBinding.of(12, R.layout.item_home_search_hot_search);
    public ObservableList<SearchExtendItemViewModel> extendWordItems = new ObservableArrayList<>();
    public ItemBinding<SearchExtendItemViewModel> extendWordItemBinding = ItemBinding.of(12, R.layout.item_search_extend_list);

    public SearchContentVideoViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // showResultList is declared without a value, so it starts false and is switched on here.
        showResultList.set(true);
    }

    private void showHotSearch() {
       // postValue instead of setValue, so this may be called off the main thread.
       hotSearchVisibleEvent.postValue(true);
    }

    private void hideHotSearch() {
        hotSearchVisibleEvent.postValue(false);
    }

    private void showExtendWords() {
       extendVisibleEvent.postValue(true);
    }

    private void submitSearch() {
        // Any button text other than 取消 falls through to the same steps as performSearch,
        // including the keyword check.
        if (searchButtonText.get().equals("取消")) {
            // 按钮显示“取消”时不搜索，交给基类处理
            OooO0Oo();
        } else {
            if (!StringUtils.OooO00o(keyword.get())) {
                // The keyword is saved to submittedKeyword before the events fire, so observers of
                // the three events already see it set; searchEvent carries no value and fires
                // last.
                submittedKeyword.set(keyword.get());
                hideKeyboardEvent.call();
                searchKeywordEvent.setValue(keyword.get());
                keywordSubmitEvent.setValue(keyword.get());
                searchEvent.call();
            }
        }
    }

    /**
     * Runs the submit steps without looking at the button text; a keyword flagged by
     * StringUtils.OooO00o leaves every field and event untouched.
     */
    private void performSearch() {
        if (!StringUtils.OooO00o(keyword.get())) {
            submittedKeyword.set(keyword.get());
            hideKeyboardEvent.call();
            searchKeywordEvent.setValue(keyword.get());
            keywordSubmitEvent.setValue(keyword.get());
            searchEvent.call();
        }
    }

    private void resetSearchState(String newText) {
        // When StringUtils.OooO00o flags the input, this hides the hint, shows the hot panel and
        // clears submittedKeyword; any other text changes nothing.
        if (StringUtils.OooO00o(newText)) {
            showSearchHint.set(false);
            showHotSearchPanel.set(true);
            submittedKeyword.set("");
        }
    }

    private void hideKeyboard() {
        hideKeyboardEvent.call();
    }

    public void loadHotSearch() {
        List<HotNewSearchEntry> searchImageList = new ArrayList<>();
        // Reads the hot list from the CACHE_HOT_SEARCH cache key; no network call is made here.
        List<HotNewSearchEntry> hotSearchList = CacheUtils.loadCachedList("CACHE_HOT_SEARCH", HotNewSearchEntry.class);
        // A null or empty cache keeps the existing items and fires no event.
        if (hotSearchList != null && hotSearchList.size() > 0) {
            // Clearing first makes a repeated load replace rows rather than duplicate them; a
            // cache of 8 entries yields exactly 8 items.
            hotSearchItems.clear();
            for (HotNewSearchEntry entry : hotSearchList) {
                if (!StringUtils.OooO00o(entry.getPic())) {
                    searchImageList.add(entry);
                }
                // Each entry becomes one row whose badge depends on its hot type.
                HotSearchItemViewModel viewModel = new HotSearchItemViewModel(this, entry);
                hotSearchItems.add(viewModel);
            }
            hotSearchLoadedEvent.call();
        }
    }

    /**
     * The parameter shadows the keyword field, so both the request and the highlighting use the
     * argument, not the current input.
     */
    public void loadExtendWords(String keyword) {
        Map<String, String> searchExtendParams = new HashMap<>();
        // The keyword goes out as the single request parameter kw.
        searchExtendParams.put("kw", keyword);
        // The two ResponseTransformers are composed in this order, applySchedulers first and
        // handleException second.
        model.getSearchExtendWord(searchExtendParams)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleException)
                .subscribe(new SingleObserver<BaseResponse<List<SearchExtendEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The disposable is handed to the base class through addSubscribe rather
                        // than kept here.
                        addSubscribe(disposable);

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<SearchExtendEntry>> bindPhoneEntry) {
                        // A null or empty result sets extendNotFoundFlag and adds no rows.
                        if (bindPhoneEntry.getResult() != null && bindPhoneEntry.getResult().size() > 0) {
                            // Cleared on a non-empty reply, so a not-found state left by an
                            // earlier empty reply does not remain.
                            extendNotFoundFlag.set(false);
                            for (int i = 0; i < bindPhoneEntry.getResult().size(); i++) {
                                // Rows are appended after whatever extendWordItems already holds,
                                // one per entry, each showing vod_name highlighted with the
                                // requested keyword; a reply of 3 entries adds 3 rows.
                                SearchExtendItemViewModel viewModel = new SearchExtendItemViewModel(SearchContentVideoViewModel.this, bindPhoneEntry.getResult().get(i).getVod_name(), keyword);
                                extendWordItems.add(viewModel);
                            }
                        } else {
                            extendNotFoundFlag.set(true);
                        }
                    }

                    // A failed request leaves the list and both flags as they were.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


}
