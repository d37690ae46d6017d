package com.ys.resemble.ui.mine;

import android.app.Activity;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.ys.resemble.app.AdScreens;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.stub.proxy.LocalProxy;
import com.ys.resemble.stub.server.ApiServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import chuangyuan.ycj.videolibrary.video.OooO00o;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static com.ys.resemble.app.Screen.find;
import static com.ys.resemble.app.Screen.tap;
import static com.ys.resemble.app.Screen.texts;
import static com.ys.resemble.ui.mine.MineSteps.await;
import static com.ys.resemble.ui.mine.MineSteps.dialog;
import static com.ys.resemble.ui.mine.MineSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Two episodes downloaded from the detail page through the local proxy, listed as finished, played
 * with the media server gone (next episode, episode picker), and still listed and playable after
 * the app and its proxy start again and 清除缓存; an episode still downloading when the app ends
 * is listed paused after the start, and a tap resumes it; a movie's episode downloads when the
 * download ad has reached its daily cap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DownloadFlowTest {
    private static final String PLAYER = "com.ys.resemble.ui.mine.DownloadVideoPlayActivity";
    @Rule
    public final AppHost host = new AppHost();
    private ApiServer media;
    private ApiServer api;
    private HttpServer gate;
    private final AdScreens screens = new AdScreens();

    @After
    public void tearDown() throws Exception {
        screens.restore();
        for (ApiServer s : new ApiServer[]{media, api}) {
            if (s != null) {
                s.stop();
            }
        }
        if (gate != null) {
            gate.stop(0);
        }
        RetrofitUrlManager.getInstance().setGlobalDomain(AppHost.server().getUrl());
    }

    /** A new process: its proxy starts on this run's download folder. */
    private void startProxy() throws Exception {
        Field proxy = AppApplication.class.getDeclaredField("localProxy");
        proxy.setAccessible(true);
        if (proxy.get(null) != null) {
            ((LocalProxy) proxy.get(null)).stop();
        }
        AppApplication.localServerPort = 0;
        AppApplication.startLocalServer();
    }

    /** The app ends and starts again, its requests going to the API server stand-in. */
    private void restart() throws Exception {
        for (Activity a; (a = host.foreground()) != null; ) {
            a.finish();
            host.run(() -> true, 1000);
        }
        RetrofitUrlManager.getInstance().setGlobalDomain(AppHost.server().getUrl());
        startProxy();
    }

    private OooO00o player() {
        return ReflectionHelpers.getField(host.foreground(), "videoPlayer");
    }

    private boolean playing(String title) throws Exception {
        return host.run(() -> host.showing(PLAYER) && texts(host).contains(title), 5000)
                && host.run(() -> player().OooOoOO().getPlaybackState() == Player.STATE_READY
                        && player().OooOoOO().getContentPosition() > 0, 5000);
    }

    /** Home → the series, once its page shows it → 下载: the episodes and 打开缓存 ("查看下载"). */
    private void openDownloadPopup() throws Exception {
        host.launch("com.ys.resemble.ui.MainActivity");
        assertTrue(tap(host, "长街旧梦"));
        assertTrue(host.run(() -> texts(host).stream().anyMatch(t -> t.startsWith("长街旧梦 第")), 5000));
        assertTrue(tap(host, "下载"));
        assertTrue(host.run(() -> find(host, "查看下载") != null, 5000));
        // An episode tap within half a second of the series tap is dropped.
        host.run(() -> false, 600);
    }

    /** The download popup → 打开缓存 → the finished tab's group. */
    private void openFinished() throws Exception {
        openDownloadPopup();
        assertTrue(tap(host, "查看下载"));
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.mine.DownloadActivity"), 5000));
        assertTrue(tap(host, "已完成"));
        assertTrue(host.run(() -> texts(host).contains("共2集"), 5000));
    }

    @Test
    public void downloadPlayOfflineAndAfterRestart() throws Exception {
        // A new process with no ad configuration cached.
        AppApplication.adInfo = new AdInfoEntry();
        AppHost.server();
        media = new ApiServer(0).start();
        RetrofitUrlManager.getInstance().setGlobalDomain(media.getUrl());
        startProxy();
        openDownloadPopup();
        assertTrue(tap(host, "第2集"));
        host.run(() -> false, 1000);
        assertTrue(tap(host, "第3集"));
        // Tapping a queued episode again asks whether to cancel it, with its progress.
        host.run(() -> false, 1000);
        assertTrue(tap(host, "第3集"));
        assertTrue(host.run(() -> texts(host).contains("该视频已下载100%，是否取消下载？"), 5000));
        assertTrue(tap(host, "取消"));
        assertTrue(tap(host, "查看下载"));
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.mine.DownloadActivity"), 5000));
        assertTrue(tap(host, "已完成"));
        assertTrue(host.run(() -> texts(host).containsAll(java.util.Arrays.asList("共2集", "长街旧梦", "35.25KB")), 5000));

        // Offline from here: the server of the play lists is gone.
        media.stop();
        assertTrue(tap(host, "长街旧梦"));
        assertTrue(tap(host, "长街旧梦 第2集"));
        assertTrue(playing("长街旧梦 第2集"));
        assertEquals(240000, player().OooOo0o());
        assertTrue(tap(host.foreground().findViewById(com.bbucl.snailuu.kky.R.id.iv_exo_next)));
        assertTrue(playing("长街旧梦 第3集"));
        assertTrue(tap(host, "选集"));
        assertTrue(tap(host, "2"));
        assertTrue(playing("长街旧梦 第2集"));

        // The app starts again and the user clears the cache in settings: the finished downloads
        // are still listed and play.
        restart();
        MineSteps.openMine(host);
        MineSteps.tap(screen(host), "设置");
        await(host, "清除缓存");
        MineSteps.tap(screen(host), "清除缓存");
        await(host, MineSteps::dialog, "确定要清除缓存？");
        MineSteps.tap(dialog(), "确定");
        openFinished();
        assertTrue(tap(host, "长街旧梦"));
        assertTrue(tap(host, "长街旧梦 第3集"));
        assertTrue(playing("长街旧梦 第3集"));
    }

    @Test
    public void failedDownloadRetriedByTap() throws Exception {
        AppHost.server();
        AppApplication.adInfo = new AdInfoEntry();
        // The play lists come from a second server, which is down when the download starts.
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        api = new ApiServer(0).start();
        api.data().addProperty("play_url", "http://127.0.0.1:" + port + "/media/{vod_id}/{ep}.m3u8");
        RetrofitUrlManager.getInstance().setGlobalDomain(api.getUrl());
        startProxy();
        openDownloadPopup();
        assertTrue(tap(host, "第5集"));
        host.run(() -> false, 1000);
        assertTrue(tap(host, "查看下载"));
        assertTrue(host.run(() -> texts(host).containsAll(java.util.Arrays.asList("长街旧梦 第5集", "下载错误,点击重试")), 5000));

        media = new ApiServer(port).start();
        assertTrue(tap(host, "下载错误,点击重试"));
        assertTrue(host.run(() -> !texts(host).contains("下载错误,点击重试") && texts(host).contains("17.63KB"), 10000));
        assertTrue(tap(host, "已完成"));
        assertTrue(tap(host, "长街旧梦 第5集"));
        assertTrue(playing("长街旧梦 第5集"));
    }

    @Test
    public void unfinishedDownloadPausedAfterRestartResumedByTap() throws Exception {
        AppHost.server();
        AppApplication.adInfo = new AdInfoEntry();
        // The play lists come through a gate that holds the third segment until the app ends,
        // and then refuses it.
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch ended = new CountDownLatch(1);
        gate = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gate.setExecutor(Executors.newCachedThreadPool());
        gate.createContext("/", ex -> {
            if (ex.getRequestURI().getPath().endsWith("/2.ts") && ended.getCount() > 0) {
                held.countDown();
                try {
                    ended.await();
                } catch (InterruptedException ignored) {
                }
                ex.sendResponseHeaders(404, -1);
            } else {
                try (InputStream in = new URL(api.getUrl() + ex.getRequestURI().getPath().substring(1)).openStream()) {
                    byte[] body = in.readAllBytes();
                    ex.sendResponseHeaders(200, body.length);
                    ex.getResponseBody().write(body);
                }
            }
            ex.close();
        });
        gate.start();
        api = new ApiServer(0).start();
        api.data().addProperty("play_url", "http://127.0.0.1:" + gate.getAddress().getPort() + "/media/{vod_id}/{ep}.m3u8");
        RetrofitUrlManager.getInstance().setGlobalDomain(api.getUrl());
        startProxy();
        openDownloadPopup();
        assertTrue(tap(host, "第4集"));
        assertTrue(host.run(() -> held.getCount() == 0, 10000));

        // The app ends a while later with two of its six segments in: after the start it is listed
        // paused at 33%.
        host.run(() -> false, 1000);
        ended.countDown();
        restart();
        openDownloadPopup();
        assertTrue(tap(host, "查看下载"));
        assertTrue(host.run(() -> texts(host).containsAll(java.util.Arrays.asList("长街旧梦 第4集", "暂停中"))
                && Screen.all(screen(host), ProgressBar.class).stream().anyMatch(p -> p.getProgress() == 33), 5000));
        assertTrue(tap(host, "暂停中"));
        assertTrue(host.run(() -> !texts(host).contains("暂停中") && texts(host).contains("17.63KB"), 10000));
    }

    @Test
    public void movieDownloadsWhenDownloadAdIsCapped() throws Exception {
        // The server's only download ad (GDT, for new users too) may show once a day, and it
        // showed earlier today.
        JsonObject ads = screens.copy("ads");
        JsonObject entry = AdScreens.onlyFirst(ads, "ad_position_5");
        entry.addProperty("num", 1);
        entry.addProperty("new_user_has_ad", 1);
        screens.set("ads", ads);
        AdNumShowDao.getInstance().updateDownloadTdNum(1);
        // Seen on an earlier start: the notice stays away.
        AdPrefs.setAppNoticeId(1);
        startProxy();
        AdScreens.startToMain(host);
        assertTrue(tap(host, "电影"));
        assertTrue(tap(host, "山海之间"));
        assertTrue(host.run(() -> texts(host).contains("山海之间 正片"), 5000));
        assertTrue(tap(host, "下载"));
        assertTrue(host.run(() -> find(host, "查看下载") != null, 5000));
        host.run(() -> false, 600);

        // No ad left to show: the episode downloads straight away.
        assertTrue(tap(host, "山海之间 正片"));
        host.run(() -> false, 1000);
        assertTrue(tap(host, "查看下载"));
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.mine.DownloadActivity"), 5000));
        assertTrue(tap(host, "已完成"));
        assertTrue(host.run(() -> texts(host).containsAll(java.util.Arrays.asList("山海之间 正片", "17.63KB")), 5000));
    }
}
