/*
 * Runs a video search screen: a search box with delayed suggestion lookups, a row of past searches
 * stored through SearchHistoryDao, and a tabbed pager of result lists that is filled once a
 * keyword is submitted. initData builds the history chips, the clear-dialog binding and five tabs,
 * then attaches the input listeners. registerUiObservers sends each view-model event to one
 * private handler, for example keywordSubmitEvent to saveHistory and searchKeywordEvent to
 * showSearchResults. The handler field carries both the suggestion lookups and the delayed
 * interstitial, and onDestroy clears it along with the dialog and the ad loaders.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bbucl.snailuu.kky.R;
import com.moqi.sdk.manager.feed.MQFeedNativeLoader;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.SearchHistoryDao;
import com.ys.resemble.databinding.ActivitySearchVideoBinding;
import com.ys.resemble.databinding.DialogSearchHistoryClearBinding;
import com.ys.resemble.entity.table.SearchHistoryEntity;
import com.ys.resemble.util.AdDispatcher;
import com.ys.resemble.util.KeyboardUtils;
import com.ys.resemble.util.adcsj.CsjSplashHolder;
import com.ys.resemble.util.adgdt.GdtNativeExpressAd;
import com.ys.resemble.util.adset.FlowAdLoader;
import com.ys.resemble.viewadapter.MyPagerListAdapter;
import com.ys.resemble.widgets.dialog.BottomDialogHelper;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOo;
import me.goldze.mvvmhabit.utils.OooOo00;
import me.goldze.mvvmhabit.utils.Oooo000;

/**
 * @Description: 视频搜索页面
 */
public class SearchContentVideoActivity extends BaseActivity<ActivitySearchVideoBinding, SearchContentVideoViewModel> {
    private MyPagerListAdapter pagerAdapter;

    /**
     * Starts empty, so the pager shows no pages until showSearchResults fills it; it is rebuilt on
     * each search.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();

    /**
     * Created in showHistory and reused by addHistoryChip, so showHistory must run before any chip
     * is added.
     */
    private LinearLayout.LayoutParams chipLayoutParams;

    // 历史记录
    private List<SearchHistoryEntity> historyList = new ArrayList<>();
    /**
     * Inflated in initData; showClearDialog builds its dialog from this root, so the dialog cannot
     * be shown before initData.
     */
    private DialogSearchHistoryClearBinding clearDialogBinding;
    private Dialog clearDialog;

    /**
     * Set to null in onDestroy, which is why each use checks it for null first.
     */
    private Handler handler = new Handler();
    /**
     * Latest trimmed input; SearchQueryTask reads it when it runs, not when it is posted.
     */
    private String keyword = "";

    /**
     * One shared instance, so removeCallbacks can cancel the lookup that is still pending before a
     * new one is posted.
     */
    private SearchContentVideoActivity.SearchQueryTask searchRunnable;

    private MQFeedNativeLoader feedLoader = null;
    private GdtNativeExpressAd adGdtLoader = null;
    private CsjSplashHolder adCsjLoader = null;
    private FlowAdLoader adSetLoader = null;

    /**
     * 保存记录
     *
     * @param name
     */
    private void saveHistory(String name) {
        /**
         * 1.存入数据库
         * 2.添加至搜索历史FlowLayout
         */
        SearchHistoryEntity entity = new SearchHistoryEntity();
        // Passes isSave true, so the entry goes to the database first, and no chip is added when
        // the insert returns 0.
        entity.setCreateTime(System.currentTimeMillis());
        entity.setContent(name);
        addHistoryChip(entity, true);
    }

    private void showSearchResults(String keyword) {
        viewModel.showHotSearchPanel.set(false);
        viewModel.showSearchHint.set(true);
        //修改搜索按钮的文字
        viewModel.searchButtonText.set("取消");

        // Old pages are taken off the pager before the list is cleared and refilled with the new
        // keyword.
        pagerAdapter.removeFragments(binding.viewPager);
        fragments.clear();
        // The five pages follow the tab order set in initData, but the second and third tabs get
        // type arguments 2 and 1, so the argument order is not the same as the tab index.
        fragments.add(HomeContentSearchListFragment.newInstance(0, keyword));
        fragments.add(HomeContentSearchListFragment.newInstance(2, keyword));
        fragments.add(HomeContentSearchListFragment.newInstance(1, keyword));
        fragments.add(HomeContentSearchListFragment.newInstance(3, keyword));
        fragments.add(HomeContentSearchListFragment.newInstance(4, keyword));
        pagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    private void showSoftInput(Void unused) {
        // Despite the method name, this hides the keyboard for the search field.
        EditText editText = binding.getRoot().findViewById(R.id.et_search);
        KeyboardUtils.hideKeyboard(editText);
    }

    private void handleDialogVisibility(Boolean aBoolean) {
        // A null event value is ignored; true shows the clear dialog and false dismisses it.
        if (aBoolean == null) {
            return;
        }

        if (historyList != null) {
            showClearDialog(aBoolean);
        }
    }

    /**
     * 删除搜索记录
     *
     * @param aBoolean
     */
    private void clearHistoryView(Boolean aBoolean) {
        // Hides the clear button, removes every chip and empties the stored history, then closes
        // the confirm dialog.
        if (binding.historyLayout != null) {
            viewModel.isClearVisible.set(false);
            binding.historyLayout.removeAllViews();
            SearchHistoryDao.getInstance().clearHistory();
        }
        if (clearDialog != null) {
            clearDialog.dismiss();
        }
    }

    private void logKeyword(Void unused) {
        Log.i("searchdebug", "内容为："+viewModel.keyword.get());
    }

    private void showVideoAd(Void unused) {
        // Runs after the hot-search list loads, and only when ad slot 3 has at least one entry;
        // the result is shown in adContainer.
        if (AppApplication.adInfo.getAd_position_3() != null && AppApplication.adInfo.getAd_position_3().size() > 0) {
            AdDispatcher.nextSearch(this,
                    AppApplication.adInfo.getAd_position_3(), feedLoader,
                    adGdtLoader, adCsjLoader, adSetLoader,
                    binding.adContainer);
        }
    }

    @Override
    public void onResumeSetup() {
        super.onResumeSetup();
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void registerUiObservers() {
        super.registerUiObservers();
        viewModel.keywordSubmitEvent.observe(this, name -> {
            saveHistory(name);
        });

        viewModel.searchKeywordEvent.observe(this, keyword -> {
            showSearchResults(keyword);
        });

        viewModel.hideKeyboardEvent.observe(this, unused -> {
            showSoftInput(unused);
        });

        viewModel.hotSearchVisibleEvent.observe(this, aBoolean -> {
            handleDialogVisibility(aBoolean);
        });

        viewModel.extendVisibleEvent.observe(this, aBoolean -> {
            clearHistoryView(aBoolean);
        });

        viewModel.searchEvent.observe(this, unused -> {
            logKeyword(unused);
        });

        viewModel.hotSearchLoadedEvent.observe(this, unused -> {
            showVideoAd(unused);
        });

    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        // onPageReturned runs only when the object returned by this call is this same activity.
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            onPageReturned();
        }
    }

    @Override
    public SearchContentVideoViewModel createViewModel() {
        return new SearchContentVideoViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    /**
     * 列举历史记录
     *
     * @param historyString
     */
    public void showHistory(List<SearchHistoryEntity> historyString) {
        chipLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so each chip gets 10 px on every side.
        chipLayoutParams.setMargins(10, 10, 10, 10);

        if (binding.historyLayout != null)
            binding.historyLayout.removeAllViews();
        // Loaded entries use isSave false so they are not inserted again. Each chip goes to index
        // 0, so the last item in the list ends up first.
        if (historyString.size() > 0) {
            for (int i = 0; i < historyString.size(); i++) {
                addHistoryChip(historyString.get(i), false);
            }
        }
    }

    public void addHistoryChip(final SearchHistoryEntity entity, boolean isSave) {
        if (isSave) {
            long insertId = SearchHistoryDao.getInstance().insertHistory(entity);
            // An insert id of 0 stops here, so neither a chip nor the clear button appears for
            // that entry.
            if (insertId == 0) {
                return;
            }
        }

        viewModel.isClearVisible.set(true);

        View item = LayoutInflater.from(this).inflate(R.layout.item_history_search, binding.historyLayout, false);
        TextView tvName = item.findViewById(R.id.tv_name);
        tvName.setText(entity.getContent());
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.keyword.set(entity.getContent());
                // A tapped chip fills the input and searches at once, as hot words and
                // suggestions do.
                viewModel.searchWordCommand.OooO0O0();
            }
        });
        // New chips go in at the front, so the newest search sits first.
        binding.historyLayout.addView(tvName, 0, chipLayoutParams);

        // 最多保留10条历史记录
        if (binding.historyLayout.getChildCount() == 11) {
            // Example: with 10 chips shown, adding one makes 11, and the chip at index 10 (the
            // oldest) is removed, leaving 10.
            binding.historyLayout.removeViewAt(10);
        }
    }

    public void showClearDialog(boolean isShow) {
        if (isShow) {
            // The dialog is built once and reused on later calls; dismiss only acts if it was ever
            // built.
            if (clearDialog == null) {
                clearDialog = BottomDialogHelper.createBottomDialog(this, clearDialogBinding.getRoot(), true); //dialog样式
            }

            clearDialog.show();
        } else {
            if (clearDialog != null) {
                clearDialog.dismiss();
            }
        }
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        super.initData();

        // The binding uses the same view model, so the dialog's buttons drive the events observed
        // in registerUiObservers.
        clearDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(me.goldze.mvvmhabit.utils.o0OoOo0.getContext()), R.layout.dialog_search_history_clear, null, false);
        clearDialogBinding.setModel(viewModel);

        // Loads the stored history before the chips are drawn; an empty result hides the clear
        // button.
        historyList = SearchHistoryDao.getInstance().queryHistory();
        if (historyList.size() == 0) {
            viewModel.isClearVisible.set(false);
        }
        searchRunnable = new SearchQueryTask();

        showHistory(historyList);

        viewModel.loadHotSearch();

        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部"));
                tabTitles.add("全部");
            } else if (i == 1) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText("电视剧"));
                tabTitles.add("电视剧");
            } else if (i == 2) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText("电影"));
                tabTitles.add("电影");
            } else if (i == 3) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText("综艺"));
                tabTitles.add("综艺");
            } else if (i == 4) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText("动漫"));
                tabTitles.add("动漫");
            }
        }

        // 可滚动的标签模式
        binding.tabLayout.setTabMode(0);

        pagerAdapter = new MyPagerListAdapter(getSupportFragmentManager());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // fragments is still empty here, so the pager starts with no pages.
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);

        //显示软键盘
        KeyboardUtils.getInstance().showKeyboard(binding.searchInput);

        //监听右下角的搜索按钮监听
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                // Returning true consumes the IME search action; any other action returns false
                // and keeps its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.searchCommand.OooO0O0();
                    return true;
                }
                return false;
            }
        });

        //监听文本变化
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                keyword = editable.toString().trim();
                // Editing the text away from the last submitted keyword leaves the results state
                // and shows the hot-search panel again.
                if (!viewModel.submittedKeyword.get().equals(keyword)) {  //当前编辑的文字和上一次进行搜索的字串不一样，说明当前编辑的文字是没有进行过搜索
                    viewModel.showSearchHint.set(false);
                    viewModel.showHotSearchPanel.set(true);
                }

                if (!Oooo000.OooO00o(keyword)) {  //判断字符串是否为空
                    // While results are showing the button reads cancel; otherwise it reads
                    // search.
                    if (viewModel.showSearchHint.get()) {   //搜索成功后的状态
                        viewModel.searchButtonText.set("取消");
                    } else {    //不是搜索成后的状态
                        viewModel.searchButtonText.set("搜索");
                    }
                    viewModel.extendWordItems.clear();
                    if (handler != null) {
                        viewModel.extendEmptyFlag.set(true);  //延迟获取联想词，进行智能提示
                        // Each change cancels the pending lookup and posts a new one 100 ms later.
                        // If "a", "ab" and "abc" are typed less than 100 ms apart, only one lookup
                        // runs, and it uses "abc".
                        handler.removeCallbacks(searchRunnable);
                        handler.postDelayed(searchRunnable, 100);
                    }
                    return;
                }
                // In the other branch no lookup is posted, the button reads cancel and the
                // suggestion flag is cleared.
                viewModel.searchButtonText.set("取消");
                viewModel.extendEmptyFlag.set(false);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OooOo.OooO00o(SearchContentVideoActivity.this, true);
        OooOo00.OooO0OO(SearchContentVideoActivity.this);

        if (AppApplication.adEnabled) {
            // The interstitial runs 500 ms after creation, only when ads are enabled and slot 15
            // is non-empty. It is posted on the handler field, so onDestroy drops it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //显示插屏广告
                    if (AppApplication.adInfo.getAd_position_15() != null && AppApplication.adInfo.getAd_position_15().size() > 0) {
                        AdDispatcher.nextInterstitialSearch(SearchContentVideoActivity.this, AppApplication.adInfo.getAd_position_15(), true);
                    }
                }
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (clearDialog != null) {
            clearDialog.dismiss();
            clearDialog = null;
        }
        if (handler != null) {
            // Removes both pending suggestion lookups and the delayed interstitial, so neither
            // runs after the activity is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (feedLoader != null) {
            feedLoader.destroy();
        }
        if (adGdtLoader != null) {
            adGdtLoader.destroy();
            adGdtLoader = null;
        }
        if (adCsjLoader != null) {
            adCsjLoader.destroy();
            adCsjLoader = null;
        }
        if (adSetLoader != null) {
            adSetLoader.release();
            adSetLoader = null;
        }
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_search_video;
    }

    // 根据当前输入加载联想词
    class SearchQueryTask implements Runnable {
        @Override
        public void run() {
            // Runs on the main thread through handler and passes the keyword as it stands at that
            // moment.
            viewModel.loadExtendWords(keyword);
        }
    }
}
