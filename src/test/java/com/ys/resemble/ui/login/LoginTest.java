package com.ys.resemble.ui.login;

import android.app.Activity;

import com.ys.resemble.app.AppHost;
import com.ys.resemble.ui.mine.MineSteps;
import com.ys.resemble.util.AdPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.ys.resemble.ui.mine.MineSteps.MAIN;
import static com.ys.resemble.ui.mine.MineSteps.await;
import static com.ys.resemble.ui.mine.MineSteps.back;
import static com.ys.resemble.ui.mine.MineSteps.dialog;
import static com.ys.resemble.ui.mine.MineSteps.fill;
import static com.ys.resemble.ui.mine.MineSteps.find;
import static com.ys.resemble.ui.mine.MineSteps.openMine;
import static com.ys.resemble.ui.mine.MineSteps.register;
import static com.ys.resemble.ui.mine.MineSteps.screen;
import static com.ys.resemble.ui.mine.MineSteps.shown;
import static com.ys.resemble.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register, log out and log in again from the mine tab; a wrong password keeps the login page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {
    private static final String LOGIN = "com.ys.resemble.ui.login.LoginActivity";
    @Rule
    public final AppHost host = new AppHost();

    private void login(String account, String password) throws Exception {
        tap(screen(host), "登录/注册");
        assertTrue(host.run(() -> host.showing(LOGIN), 3000));
        await(host, "请输入账号");
        fill(screen(host), "请输入账号", account);
        fill(screen(host), "请输入密码", password);
        tap(screen(host), "登录");
    }

    @Test
    public void registerLogoutLogin() throws Exception {
        Activity main = openMine(host);
        register(host, "viewer01");
        String id = "ID:" + AdPrefs.getUserId();
        shown(screen(host), id);

        tap(screen(host), "设置");
        await(host, "退出登录");
        tap(screen(host), "退出登录");
        await(host, MineSteps::dialog, "退出");
        tap(dialog(), "退出");
        back(host);
        assertTrue(host.run(() -> host.foreground() == main, 3000));
        shown(screen(host), "登录/注册");
        assertNull(find(screen(host), "viewer01"));
        assertEquals(0, AdPrefs.getLoginType());

        login("viewer01", "secret99");
        assertTrue(host.run(() -> host.foreground() == main && find(screen(host), "viewer01") != null, 5000));
        shown(screen(host), id);
    }

    @Test
    public void wrongPasswordStaysOnLoginPage() throws Exception {
        openMine(host);
        register(host, "viewer02");
        tap(screen(host), "设置");
        await(host, "退出登录");
        tap(screen(host), "退出登录");
        await(host, MineSteps::dialog, "退出");
        tap(dialog(), "退出");
        back(host);
        assertTrue(host.run(() -> host.showing(MAIN), 3000));

        login("viewer02", "secret00");
        assertTrue(host.run(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(host.showing(LOGIN));
        assertEquals(0, AdPrefs.getLoginType());
    }
}
