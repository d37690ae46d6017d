/*
 * Shows the mine tab: it reloads user info through MineViewModel in OooO and whenever
 * onHiddenChanged reports the tab visible, and keeps the header in step with login state. OooOOO
 * connects view-model LiveData events and RxBus events for login, logout, profile updates and
 * FlagEvent to handlers that set view-model fields and load the head image through GlideUtils,
 * falling back to ic_mine_head_default. The profile handlers read AdPrefs rather than the event,
 * so the values must be written there before the event is sent.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentMineBinding;
import com.ys.resemble.event.FlagEvent;
import com.ys.resemble.event.LoginEvent;
import com.ys.resemble.event.LogoutEvent;
import com.ys.resemble.event.UserInfoEvent;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.util.AdDispatcher;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.NotificationHelper;
import com.ys.resemble.widgets.glide.GlideUtils;
import com.ys.resemble.widgets.tab.FragmentSupplier;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.OooOo;
import me.goldze.mvvmhabit.utils.OooOo00;
import me.goldze.mvvmhabit.utils.StringUtils;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> implements FragmentSupplier {

    @Override
    public int OooOO0O() {
        // Returns 12, the same variable id used by the activities and by the history item binding.
        return 12;
    }
    @Override
    public MineViewModel OooOOO0() {
        return new MineViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo.OooO00o(getActivity(), true);
        OooOo00.OooO0OO(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible reloads user info and repeats the two OooOo and OooOo00 calls
        // made in onCreate.
        if (!hidden) {
            viewModel.loadMineUserInfo();
            OooOo.OooO00o(getActivity(), true);
            OooOo00.OooO0OO(getActivity());
        }
    }

    @Override
    public void OooO() {
        super.OooO();
        viewModel.loadMineUserInfo();

        // After a 500 ms delay, an interstitial is requested only if AppApplication.adInfo has a
        // non-null, non-empty ad_position_16 list; the list is read when the Runnable runs, not
        // when it is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppApplication.adInfo.getAd_position_16() != null && AppApplication.adInfo.getAd_position_16().size() > 0) {
                    AdDispatcher.nextInterstitialMine(getActivity(),AppApplication.adInfo.getAd_position_16(), false);
                }
            }
        }, 500);


    }



    @Override
    public void OooOOO() {
        super.OooOOO();
        viewModel.loginSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v){
                refreshHead(v);
            }
        });
        // Each RxBus subscription is passed to OooO0OO; the handlers declare throws Exception so
        // they fit the subscribe lambdas.
        OooO0OO(RxBus.OooO00o().OooO0Oo(LoginEvent.class)
                .subscribe(o -> onUserLogin(o)));

        viewModel.dismissEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                startVideoDetail(v);
            }
        });

        // refreshEvent is observed with a handler that does nothing.
        viewModel.refreshEvent.observe(this,new Observer<Void>(){
            @Override
            public void onChanged(Void aVoid) {
            }
        });

        // FlagEvent is subscribed through OooO0o0 rather than the OooO0Oo used for the other event
        // types; its flag goes straight into viewModel.isVip.
        OooO0OO(RxBus.OooO00o().OooO0o0(FlagEvent.class)
                .subscribe(o -> onStatusEvent(o)));

        OooO0OO(RxBus.OooO00o().OooO0Oo(UserInfoEvent.class)
                .subscribe(event -> onUserInfoUpdated(event)));

        OooO0OO(RxBus.OooO00o().OooO0Oo(LogoutEvent.class)
                .subscribe(oo -> onLogout(oo)));
    }


    private void startVideoDetail(Void v) {
        // Posts a notification aimed at VideoPlayDetailActivity with two empty strings and the id
        // 21365; the Void argument is unused.
        NotificationHelper.showNotification(getActivity(), VideoPlayDetailActivity.class,"","", 21365);
    }

    private void refreshHead(Void v) {
        // The head URL comes from AdPrefs; when StringUtils.OooO00o flags it, the default drawable
        // is set directly, and otherwise GlideUtils loads it with ic_mine_head_default passed
        // twice.
        if (!StringUtils.OooO00o(AdPrefs.getUserHeadUrl())) {
            GlideUtils.loadUrl(getActivity(), AdPrefs.getUserHeadUrl(), R.drawable.ic_mine_head_default,
                    R.drawable.ic_mine_head_default, binding.mHeadImage, false);
        } else {
            binding.mHeadImage.setImageResource(R.drawable.ic_mine_head_default);
        }
    }

    //登录成功
    private void onUserLogin(LoginEvent event) throws Exception {
        viewModel.isLoggedIn.set(true);
        viewModel.nickname.set(AdPrefs.getUserNickName());
        // The ID is shown with a prefix, so a stored id 1024 appears as ID:1024; loadMineUserInfo
        // then refreshes the rest from the server.
        viewModel.userIdText.set("ID:" + AdPrefs.getUserId());
        if (!StringUtils.OooO00o(AdPrefs.getUserHeadUrl())) {
            GlideUtils.loadUrl(getActivity(), AdPrefs.getUserHeadUrl(), R.drawable.ic_mine_head_default,
                    R.drawable.ic_mine_head_default, binding.mHeadImage, false);
        } else {
            binding.mHeadImage.setImageResource(R.drawable.ic_mine_head_default);
        }
        viewModel.loadMineUserInfo();
    }

    private void onStatusEvent(FlagEvent event) throws Exception {
        viewModel.isVip.set(event.flag);
    }

    /**
     * 用户修改个人资料
     */
    private void onUserInfoUpdated(UserInfoEvent event) throws Exception {
        // Only the nickname and head image are refreshed, from AdPrefs, which EditMineViewModel
        // writes just before it sends this event.
        viewModel.nickname.set(AdPrefs.getUserNickName());
        if (!StringUtils.OooO00o(AdPrefs.getUserHeadUrl())) {
            GlideUtils.loadUrl(getActivity(), AdPrefs.getUserHeadUrl(), R.drawable.ic_mine_head_default,
                    R.drawable.ic_mine_head_default, binding.mHeadImage, false);
        } else {
            binding.mHeadImage.setImageResource(R.drawable.ic_mine_head_default);
        }
    }


    //退出登录
    private void onLogout(LogoutEvent event) throws Exception {
        // Logout flips the flag, clears the shown name, ID and head image, and resets device and
        // reporting state.
        viewModel.isLoggedIn.set(false);
        viewModel.nickname.set("");
        viewModel.userIdText.set("");
        binding.mHeadImage.setImageResource(R.drawable.ic_mine_head_default);
        viewModel.initUserDevice("");
        AdReporter.updateState(false, false);
        AdReporter.reset();
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }
}
