package com.ys.resemble.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.bbucl.snailuu.kky.R;
import com.sun.net.httpserver.HttpServer;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a user does in the mine area: find a shown word, tap it, fill a field. */
public class MineSteps {
    public static final String MAIN = "com.ys.resemble.ui.MainActivity";

    /** The shown text view under root whose text (or, when empty, hint) is text; null if none. */
    public static TextView find(View root, String text) {
        return (TextView) Screen.first(root, v -> v instanceof TextView && text.equals(String.valueOf(
                ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint())));
    }

    /** The shown view under root described (an icon's word) as description. */
    public static View icon(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.isShown()) {
                return view;
            }
        }
        throw new AssertionError(description + " not shown");
    }

    /** The view showing text, which must be on screen with a size. */
    public static TextView shown(View root, String text) {
        TextView view = find(root, text);
        assertNotNull(text + " not shown: " + AppHost.texts(root), view);
        assertTrue(text + " has no size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }

    /** Taps the word where it shows: the window hands the touch to whatever view is there. */
    public static void tap(View root, String text) {
        tap(shown(root, text));
    }

    public static void tap(View view) {
        assertTrue(view + " takes no touch", Screen.touch(view));
    }

    public static void fill(View root, String hint, String text) {
        shown(root, hint).setText(text);
    }

    public static View screen(AppHost host) {
        return host.foreground().getWindow().getDecorView();
    }

    /** The dialog shown last. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Lets the app run until text shows, with a size, under the view root gives. */
    public static void await(AppHost host, Supplier<View> root, String text) throws InterruptedException {
        boolean shown = host.run(() -> {
            TextView view = root.get() == null ? null : find(root.get(), text);
            return view != null && view.isShown() && view.getWidth() > 0;
        }, 5000);
        assertTrue(text + " never shown: " + (root.get() == null ? "" : AppHost.texts(root.get())), shown);
    }

    public static void await(AppHost host, String text) throws InterruptedException {
        await(host, () -> screen(host), text);
    }

    /** Taps the back arrow of the page's bar. */
    public static void back(AppHost host) {
        tap(screen(host).findViewById(R.id.iv_actionbar_back));
    }

    /** Opens the app's main screen and its mine tab. */
    public static Activity openMine(AppHost host) throws Exception {
        AppHost.server();
        Activity main = host.launch(MAIN);
        assertTrue(host.run(() -> find(screen(host), "我的") != null, 10000));
        tap(screen(host), "我的");
        await(host, "设置");
        return main;
    }

    /** From the mine tab: registers account (password secret99) and comes back logged in. */
    public static void register(AppHost host, String account) throws Exception {
        tap(screen(host), "登录/注册");
        await(host, "注册账号");
        tap(screen(host), "注册账号");
        await(host, "请再次输入密码");
        fill(screen(host), "请输入账号（至少6位）", account);
        fill(screen(host), "请输入密码（至少6位）", "secret99");
        fill(screen(host), "请再次输入密码", "secret99");
        tap(screen(host), "注册");
        assertTrue(host.run(() -> host.showing(MAIN) && find(screen(host), account) != null, 5000));
    }

    /** From the picture popup: picks 从相册选择, and the gallery (another app) hands back a picture. */
    public static void pickFromGallery(AppHost host, String picker) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        await(host, Screen::popup, "从相册选择");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tap(Screen.popup(), "从相册选择");
        assertTrue(host.run(() -> host.showing(picker), 3000));
        Activity gallery = host.foreground();
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(gallery.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** What the user does while the server refuses. */
    public interface Step {
        void run() throws Exception;
    }

    /**
     * Does steps while the app's requests reach a server that refuses each one (code 1,
     * 服务器繁忙), until the app has had that refusal for path (e.g. "user/info").
     */
    public static void refused(AppHost host, String path, Step steps) throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", ex -> {
            byte[] body = "{\"code\":1,\"message\":\"服务器繁忙\",\"result\":null}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
            asked.add(ex.getRequestURI().getPath());
        });
        refusing.start();
        try {
            RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:" + refusing.getAddress().getPort() + "/");
            steps.run();
            assertTrue(path + " never asked", host.run(() -> asked.contains("/api/" + path), 5000));
            // The answer reaches the page.
            host.run(() -> false, 500);
        } finally {
            RetrofitUrlManager.getInstance().setGlobalDomain(AppHost.server().getUrl());
            refusing.stop(0);
        }
    }
}
