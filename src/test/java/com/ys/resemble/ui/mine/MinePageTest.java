package com.ys.resemble.ui.mine;

import com.ys.resemble.app.AppHost;
import com.ys.resemble.util.AdPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.ys.resemble.app.AppHost.api;
import static com.ys.resemble.ui.mine.MineSteps.await;
import static com.ys.resemble.ui.mine.MineSteps.openMine;
import static com.ys.resemble.ui.mine.MineSteps.register;
import static com.ys.resemble.ui.mine.MineSteps.screen;
import static com.ys.resemble.ui.mine.MineSteps.shown;
import static com.ys.resemble.ui.mine.MineSteps.tap;

/** The mine page: the user's name and ID, and after two friends join, the ad-free date and count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MinePageTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void nameIdAdFreeDateAndInviteCount() throws Exception {
        openMine(host);
        shown(screen(host), "暂未享受免广告特权");
        shown(screen(host), "已推广0人");
        register(host, "viewer03");
        int id = AdPrefs.getUserId();
        shown(screen(host), "ID:" + id);

        // Two friends install the app with this user's invite code.
        api("user/device", "", "invited_by=" + id);
        api("user/device", "", "invited_by=" + id);
        long until = api("user/info", AdPrefs.getUserToken(), "").getAsJsonObject("result").get("vip_validity").getAsLong();

        tap(screen(host), "首页");
        tap(screen(host), "我的");
        await(host, "已推广2人");
        shown(screen(host), "免广告至：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(until * 1000)));
        shown(screen(host), "viewer03");
    }
}
