package com.ys.resemble.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityMainBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoFreeEntry;
import com.ys.resemble.event.CastDialogShowEvent;
import com.ys.resemble.event.CastRefreshEvent;
import com.ys.resemble.event.IntEvent;
import com.ys.resemble.ui.channelcontent.CategoryFragment;
import com.ys.resemble.ui.homecontent.HomePageFragment;
import com.ys.resemble.ui.mine.MineFragment;
import com.ys.resemble.ui.ranklist.RankNumberNewFragment;
import com.ys.resemble.util.AdDispatcher;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.IntentHelper;
import com.ys.resemble.widgets.dialog.AppNoticePopup;
import com.ys.resemble.widgets.dialog.OnceVideoPopup;
import com.ys.resemble.widgets.dialog.VideoFreeLookPopup;
import com.ys.resemble.widgets.dialog.VideoFreeSecondPopup;
import com.ys.resemble.widgets.tab.FragmentSupplier;
import com.ys.resemble.widgets.tab.TabLayout;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * The main screen: bottom tabs home, channels, rank and mine. Each tab's fragment is created once
 * and then shown or hidden. It also shows the main view model's popups (a video found from a
 * copied code, the free-viewing offer), the app notice, asks for the VIP reward once a reward ad
 * completes, and shows a splash ad when it comes back from the background after the configured
 * time.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements TabLayout.OnTabSelectedListener {

    /**
     * The DLNA cast session the detail page keeps across screens: the control point and the
     * device it plays on (dlnaControlPoint and dlnaDevice, which both of its cast pickers and its
     * exit use; castController and castDevice are the same session's other names).
     */
    public static com.android.cast.dlna.dmc.control.OooOOO0 castController;
    public static Device castDevice;
    public static com.android.cast.dlna.dmc.control.OooOOO0 dlnaControlPoint;
    public static Device dlnaDevice;

    private FragmentSupplier currentFragment;
    /** When Main went to the background (it was the top page when it stopped); 0 otherwise. */
    private long backgroundSince;

    @Override
    public void onTabSelected(TabLayout.TabItem tabItem) {
        try {
            FragmentSupplier fragment = (FragmentSupplier) getSupportFragmentManager().findFragmentByTag(tabItem.fragmentClass.getSimpleName());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragment == null) {
                fragment = tabItem.fragmentClass.newInstance();
                transaction.add(R.id.mFragmentContainerLayout, fragment.getFragment(), tabItem.fragmentClass.getSimpleName());
            } else {
                transaction.show(fragment.getFragment());
            }
            if (currentFragment != null) {
                transaction.hide(currentFragment.getFragment());
            }
            transaction.commitAllowingStateLoss();
            currentFragment = fragment;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }

    @Override
    public MainViewModel createViewModel() {
        return new MainViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        super.initData();
        ArrayList<TabLayout.TabItem> tabs = new ArrayList<>();
        // Type 0 (home) is the tab whose re-tap scrolls its list to the top.
        tabs.add(new TabLayout.TabItem(R.drawable.selector_tab_home, R.string.main_tab_home, R.drawable.selector_tab_home_color, -1, HomePageFragment.class, 0));
        tabs.add(new TabLayout.TabItem(R.drawable.selector_tab_channel, R.string.main_tab_channel, R.drawable.selector_tab_home_color, -1, CategoryFragment.class, 1));
        tabs.add(new TabLayout.TabItem(R.drawable.selector_tab_rank, R.string.main_tab_rank, R.drawable.selector_tab_home_color, -1, RankNumberNewFragment.class, 2));
        tabs.add(new TabLayout.TabItem(R.drawable.selector_tab_mine, R.string.main_tab_mine, R.drawable.selector_tab_home_color, -1, MineFragment.class, 3));
        binding.tabLayout.setTabs(tabs, this);
        binding.tabLayout.setCurrentTab(getIntent().getIntExtra("id", 0));
        // The splash keeps the clipboard's text; a video's share link in it (vod_id=ID) is looked
        // up once and offered in OnceVideoPopup.
        Matcher videoCode = Pattern.compile("vod_id=(\\d+)").matcher(AppApplication.clipboardText == null ? "" : AppApplication.clipboardText);
        if (videoCode.find()) {
            viewModel.requestVideoDetail(videoCode.group(1), "", AppApplication.clipboardText);
            AppApplication.clipboardText = null;
        } else {
            // Otherwise Main's own popups: the ad-free offer, when its reward ad (position 11) is
            // configured, would play for this user (VideoFreeLookPopup.showAd's gate) and the
            // user is not ad-free already, and the notice.
            List<AdInfoDetailEntry> rewards = AppApplication.adInfo.getAd_position_11();
            if (!AdPrefs.isFreeAd() && rewards != null && rewards.size() > 0
                    && !(AdPrefs.getUserType() == 0 && rewards.get(0).getNew_user_has_ad() == 0)) {
                viewModel.requestLookVideoFree();
            }
            showAppNotice();
        }
    }

    /** The notice of the ad configuration, once per notice id (and a day). */
    private void showAppNotice() {
        AdInfoDetailEntry notice = AppApplication.adInfo.getApp_notice();
        if (notice == null || AdPrefs.getAppNotice() != 0 || AdPrefs.getAppNoticeId() == notice.getAd_id()) {
            return;
        }
        AdPrefs.setAppNotice(1);
        AdPrefs.setAppNoticeId(notice.getAd_id());
        View anchor = findViewById(R.id.iv_top);
        anchor.post(() -> new AppNoticePopup(this, notice).showAsDropDown(anchor));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (AppManager.getAppManager().currentActivity() == this) {
            backgroundSince = System.currentTimeMillis();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the background after the configured time: the next splash ad, over Main.
        List<AdInfoDetailEntry> splashAds = AppApplication.adInfo.getAd_position_1();
        if (backgroundSince > 0 && AdPrefs.getBackgroundAdTime() > 0
                && System.currentTimeMillis() - backgroundSince >= AdPrefs.getBackgroundAdTime() * 1000L
                && splashAds != null && splashAds.size() > 0) {
            AdDispatcher.nextSplashFromMain(this, splashAds);
        }
        backgroundSince = 0;
    }

    @Override
    public void bindViewModelEvents() {
        super.bindViewModelEvents();
        viewModel.recommandVideosEvent.observe(this, this::showOnceVideo);
        viewModel.videoFreeEvent.observe(this, this::showVideoFree);
        // A finished reward ad posts its ad position; 11 and 12 are the VIP offers.
        addSubscribe(RxBus.OooO00o().OooO0Oo(IntEvent.class).subscribe(event -> {
            if (event.value == 11 || event.value == 12) {
                viewModel.requestActiveVip(event.value);
            }
            // After the first offer's ad, the second offer (position 12).
            List<AdInfoDetailEntry> second = AppApplication.adInfo.getAd_position_12();
            if (event.value == 11 && second != null && second.size() > 0) {
                new VideoFreeSecondPopup(this, this).showAsDropDown(findViewById(R.id.iv_top));
            }
        }));
        // The cast pickers ask the session held here to search the network for TVs.
        addSubscribe(RxBus.OooO00o().OooO0Oo(CastRefreshEvent.class).subscribe(event -> com.android.cast.dlna.dmc.OooO0OO.OooO00o.search()));
        addSubscribe(RxBus.OooO00o().OooO0Oo(CastDialogShowEvent.class).subscribe(event -> com.android.cast.dlna.dmc.OooO0OO.OooO00o.search()));
    }

    private void showOnceVideo(RecommandVideosEntity entity) {
        OnceVideoPopup popup = new OnceVideoPopup(this, entity);
        popup.setListener(video -> {
            popup.dismiss();
            IntentHelper.startVideoPage(viewModel, video.getId(), -1, 0);
        });
        popup.showAsDropDown(findViewById(R.id.iv_top));
    }

    private void showVideoFree(VideoFreeEntry entry) {
        new VideoFreeLookPopup(this, this, entry).showAsDropDown(findViewById(R.id.iv_top));
    }
}
