/*
 * Builds the profile tab: it inflates its layout, creates a MineSmallVideoViewModel over the
 * shared AppRepository, and reacts to view model events and RxBus events by updating the avatar
 * and the view model's observable fields. The nickname, ID text and avatar URL are read from
 * AdPrefs each time, not from the events. The avatar, which belongs to the view, is set here,
 * while the server fetch in the view model fills the invite and VIP texts. The server fetch runs
 * in the init hook, after a login event, and each time the fragment is shown again.
 */
package com.ys.resemble.ui.smallvideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.FragmentSmallVideoMineBinding;
import com.ys.resemble.event.FlagEvent;
import com.ys.resemble.event.LoginEvent;
import com.ys.resemble.event.UserInfoEvent;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.NotificationHelper;
import com.ys.resemble.widgets.glide.GlideUtils;
import com.ys.resemble.widgets.tab.FragmentSupplier;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.OooOo;
import me.goldze.mvvmhabit.utils.OooOo00;
import me.goldze.mvvmhabit.utils.Oooo000;

/**
 * 我的
 */

public class MineSmallVideoFragment extends BaseFragment<FragmentSmallVideoMineBinding, MineSmallVideoViewModel> implements FragmentSupplier {

    @Override
    public int OooO0oo(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_small_video_mine;
    }

    @Override
    public void OooO() {
        super.OooO();
        // The fetch results go into the view model's invite and VIP fields and into AdPrefs, not
        // into the avatar or nickname shown here.
        OooO0oO.fetchMineUserInfo();

    }


    @Override
    public int OooOO0O() {
        return 12;
    }

    @Override
    public MineSmallVideoViewModel OooOOO0() {
        AppRepository repository = AppRepositoryProvider.provideRepository();
        return new MineSmallVideoViewModel(BaseApplication.OooO00o(), repository);
    }

    @Override
    public void OooOOO() {
        super.OooOOO();
        //监听ViewModel发送过来的通知
        OooO0oO.headImageEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                loadHeadImage(v);
            }
        });
        // Login events come from RxBus, and the returned subscription goes to OooO0OO, as the two
        // other bus subscriptions below do. Each handler declares throws Exception, which
        // Consumer.accept allows.
        OooO0OO(RxBus.OooO00o().OooO0Oo(LoginEvent.class)
                .subscribe(new Consumer<LoginEvent>() {
                    @Override
                    public void accept(LoginEvent o) throws Exception {
                        onLoginEvent((LoginEvent) o);
                    }
                }));

        OooO0oO.openDetailEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                openVideoDetail(v);
            }
        });

        OooO0oO.loginStateEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
            }
        });

        OooO0OO(RxBus.OooO00o().OooO0o0(FlagEvent.class)
                .subscribe(new Consumer<FlagEvent>() {
                    @Override
                    public void accept(FlagEvent o) throws Exception {
                        onVipEvent((FlagEvent) o);
                    }
                }));

        OooO0OO(RxBus.OooO00o().OooO0Oo(UserInfoEvent.class)
                .subscribe(new Consumer<UserInfoEvent>() {
                    @Override
                    public void accept(UserInfoEvent o) throws Exception {
                        onUserInfoEvent((UserInfoEvent) o);
                    }
                }));
    }

    /**
     * 打开视频详情页
     */
    private void openVideoDetail(Void v) {
        // Posts a notification through NotificationHelper with VideoPlayDetailActivity as the
        // target class.
        NotificationHelper.showNotification(getActivity(), VideoPlayDetailActivity.class, "", "", 21365);
    }

    /**
     * 设置头像
     */
    private void loadHeadImage(Void v) {
        // The stored avatar URL is loaded through Glide, with the default head drawable used for
        // both the placeholder and the error image. When Oooo000.OooO00o reports true for the URL,
        // the default drawable is set directly and nothing is loaded.
        if (!Oooo000.OooO00o(AdPrefs.getAvatarUrl())) {
            GlideUtils.loadImage(getActivity(), AdPrefs.getAvatarUrl(), R.drawable.ic_mine_head_default, R.drawable.ic_mine_head_default,
                    OooO0o_3.avatarView, false);
        } else {
            OooO0o_3.avatarView.setImageResource(R.drawable.ic_mine_head_default);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same two utility calls repeat in onHiddenChanged, so they run at creation and again
        // each time the fragment is shown.
        OooOo.OooO00o(getActivity(), true);
        OooOo00.OooO0OO(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change from hidden to shown does anything. Showing the fragment again
        // re-fetches the profile and repeats the onCreate utility calls.
        if (!hidden) {
            OooO0oO.fetchMineUserInfo();
            OooOo.OooO00o(getActivity(), true);
            OooOo00.OooO0OO(getActivity());
        }
    }

    /**
     * 登录事件
     */
    private void onLoginEvent(LoginEvent event) throws Exception {
        // All values are read back from AdPrefs, so they reflect whatever was saved there before
        // the event was posted.
        OooO0oO.isLogin.set(true);
        OooO0oO.nickname.set(AdPrefs.getNickname());
        OooO0oO.userIdText.set("ID:" + AdPrefs.getUserId());
        if (!Oooo000.OooO00o(AdPrefs.getAvatarUrl())) {
            GlideUtils.loadImage(getActivity(), AdPrefs.getAvatarUrl(), R.drawable.ic_mine_head_default, R.drawable.ic_mine_head_default,
                    OooO0o_3.avatarView, false);
        } else {
            OooO0o_3.avatarView.setImageResource(R.drawable.ic_mine_head_default);
        }
        // The fetch runs after the local fields are set, so the login state shows at once and the
        // invite and VIP texts follow when the server answers.
        OooO0oO.fetchMineUserInfo();
    }

    /**
     * 显示vip
     */
    private void onVipEvent(FlagEvent event) throws Exception {

        // vipVisible mirrors the event flag directly, so a false flag hides the VIP view again.
        OooO0oO.vipVisible.set(event.flag);
    }

    /**
     * 更新userinfo
     */
    private void onUserInfoEvent(UserInfoEvent event) throws Exception {
        // Unlike a login event, this refreshes only the nickname and avatar; isLogin and the ID
        // text stay as they were, and no fetch starts.
        OooO0oO.nickname.set(AdPrefs.getNickname());
        if (!Oooo000.OooO00o(AdPrefs.getAvatarUrl())) {
            GlideUtils.loadImage(getActivity(), AdPrefs.getAvatarUrl(), R.drawable.ic_mine_head_default, R.drawable.ic_mine_head_default,
                    OooO0o_3.avatarView, false);
        } else {
            OooO0o_3.avatarView.setImageResource(R.drawable.ic_mine_head_default);
        }
    }

    @Override
    public BaseFragment getFragment() {
        // Hands back this fragment as the FragmentSupplier.
        return this;
    }
}
