package com.ys.resemble.ui.mine;

import android.app.Activity;
import android.content.Intent;

import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.event.SelectionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

import static com.ys.resemble.ui.mine.MineSteps.await;
import static com.ys.resemble.ui.mine.MineSteps.find;
import static com.ys.resemble.ui.mine.MineSteps.icon;
import static com.ys.resemble.ui.mine.MineSteps.openMine;
import static com.ys.resemble.ui.mine.MineSteps.register;
import static com.ys.resemble.ui.mine.MineSteps.screen;
import static com.ys.resemble.ui.mine.MineSteps.shown;
import static com.ys.resemble.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My uploads (after logging in) and an uploader's page with only that uploader's videos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UploadTest {
    private static final String UPLOADER = "com.ys.resemble.ui.mine.upload.UploadVideoActivity";
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void myUploadsAfterLogin() throws Exception {
        Activity main = openMine(host);
        tap(screen(host), "我的上传");
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.login.LoginActivity"), 3000));
        await(host, "登录");
        tap(icon(screen(host), "关闭"));
        assertTrue(host.run(() -> host.foreground() == main, 3000));

        register(host, "viewer07");
        tap(screen(host), "我的上传");
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.mine.upload.MyUploadVideoActivity"), 3000));
        await(host, "viewer07");
        tap(icon(screen(host), "更多"));
        await(host, Screen::popup, "取消");
    }

    @Test
    public void uploaderPageListsTheUploadersVideos() throws Exception {
        Activity main = openMine(host);
        // What the detail page's uploader row sends (VideoPlayDetailActivity.openUploadVideo).
        main.startActivity(new Intent().setClassName(main, UPLOADER)
                .putExtra("id", 2).putExtra("uploadNickName", "海底小队"));
        assertTrue(host.run(() -> host.showing(UPLOADER), 3000));
        await(host, "疾风少年");
        shown(screen(host), "海底小队");
        shown(screen(host), "海底王国");
        assertNull(find(screen(host), "雾城侦探"));

        List<Integer> chosen = new ArrayList<>();
        RxBus.getDefault().toObservable(SelectionEvent.class).subscribe(event -> chosen.add(event.getSelected()));
        tap(screen(host), "疾风少年");
        assertTrue(host.run(() -> host.foreground() == main, 3000));
        assertEquals(6, (int) chosen.get(0));
    }
}
