package com.ys.resemble.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ys.resemble.data.local.AppDbHelper;
import com.ys.resemble.stub.server.ApiServer;
import com.ys.resemble.util.AppConfig;
import com.ys.resemble.util.DeviceUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the start and the tests: the API server stand-in, and what Android does
 * for a running app under Robolectric: runs the main looper in step with real time, starts the
 * activities the app starts and ends those it finishes, handing a result to the one that asked
 * for it. As a test's rule, it ends the app's process with the test.
 */
public class AppHost implements TestRule {
    private static ApiServer server;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Activities started for a result: the one that asked and its request. */
    private final Map<Activity, Activity> callers = new HashMap<>();
    private final Map<Activity, ShadowActivity.IntentForResult> requests = new HashMap<>();

    public AppHost() {
        // Each test runs as a new process of the app, in which no splash has registered the
        // network receiver yet (Robolectric keeps static fields between tests).
        AppApplication.netBroadcastReceiver = null;
        // Nor runs the last test's requests and timers, which its threads would still answer.
        Schedulers.shutdown();
        Schedulers.start();
        // Nor opened its database: the helper of the last test holds that test's file open.
        // Nor been tapped: the last test's tap would make a tap within half a second a double tap.
        try {
            Field db = AppDbHelper.class.getDeclaredField("instance");
            db.setAccessible(true);
            db.set(null, null);
            Field tapped = DeviceUtils.class.getDeclaredField("lastClickTime");
            tapped.setAccessible(true);
            tapped.set(null, 0L);
            // Nor has it the last test's pages, still alive here, on its activity stack or as
            // listeners on the app's and the player's event buses (an event would reach them too).
            ((java.util.Stack<?>) ReflectionHelpers.getField(AppManager.getAppManager(), "activityStack")).clear();
            ReflectionHelpers.setField(RxBus.getDefault(), "bus", PublishSubject.create().toSerialized());
            ((Map<?, ?>) ReflectionHelpers.getField(RxBus.getDefault(), "stickyEvents")).clear();
            ReflectionHelpers.setField(chuangyuan.ycj.videolibrary.utils.OooO0OO.OooO00o(), "bus", PublishSubject.create().toSerialized());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The API server stand-in (one per class loader), which the app is pointed at (again, as the
     * setting is the JVM's and tests of another class loader point it at theirs).
     */
    public static synchronized ApiServer server() throws IOException {
        if (server == null) {
            server = new ApiServer(0).start();
        }
        System.setProperty(AppConfig.API_BASE_PROPERTY, server.getUrl());
        return server;
    }

    /** Posts form (a=b&c=d) to the API server stand-in with token, as another device would. */
    public static JsonObject api(String path, String token, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server().getUrl() + "api/" + path).openConnection();
        c.setRequestProperty("token", token);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** Starts the activity of that class name (by name, so a test compiles while the app's screens don't). */
    public Activity launch(String activity) {
        return start(new Intent().setClassName(RuntimeEnvironment.getApplication(), activity));
    }

    /** Whether the foreground activity is of that class name. */
    public boolean showing(String activity) {
        Activity a = foreground();
        return a != null && a.getClass().getName().equals(activity);
    }

    private Activity start(Intent intent) {
        Activity current = foreground();
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowActivity.IntentForResult request = null;
        while (current != null && (request = shadowOf(current).getNextStartedActivityForResult()) != null
                && request.intent != intent) {
            // requests of intents started elsewhere (or by a test) are passed over
        }
        if (request != null && request.requestCode >= 0) {
            callers.put(controller.get(), current);
            requests.put(controller.get(), request);
        }
        if (current != null && !current.isFinishing()) {
            controllerOf(current).pause().stop();
        }
        controllers.add(controller);
        return controller.get();
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get() == activity) {
                return c;
            }
        }
        throw new IllegalStateException(activity + " not started here");
    }

    /**
     * The test, after which the app's process ends (else its requests and image loads, answered
     * between the tests, lay out its pages and popups while Robolectric starts the next test).
     */
    @Override
    public Statement apply(Statement test, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    test.evaluate();
                } finally {
                    finishAll();
                }
            }
        };
    }

    /** Ends the app's activities and its Rx threads, as the end of its process does. */
    public void finishAll() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = controllers.get(i);
            if (!c.get().isDestroyed()) {
                // (A plain activity, which tells no state, takes a second pause and stop unharmed.)
                if (!(c.get() instanceof LifecycleOwner)
                        || ((LifecycleOwner) c.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    c.pause().stop();
                }
                c.destroy();
            }
        }
        Schedulers.shutdown();
    }

    /** The last started activity that is neither finishing nor destroyed, or null. */
    public Activity foreground() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /**
     * Runs the app for up to ms milliseconds, 50 ms of looper time per 50 ms of real time, until
     * done holds. With follow, activities the app starts are started and finished ones destroyed;
     * without, started intents stay queued for the caller.
     */
    public boolean run(BooleanSupplier done, long ms, boolean follow) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (follow) {
                Intent next;
                // An intent for another app stays queued for the test to answer.
                while ((next = shadowOf(app).peekNextStartedActivity()) != null && next.getComponent() != null
                        && app.getPackageName().equals(next.getComponent().getPackageName())) {
                    start(shadowOf(app).getNextStartedActivity());
                }
                for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
                    if (c.get().isFinishing() && !c.get().isDestroyed()) {
                        c.pause().stop().destroy();
                        Activity caller = callers.remove(c.get());
                        if (caller != null && !caller.isDestroyed()) {
                            shadowOf(caller).callOnActivityResult(requests.remove(c.get()).requestCode,
                                    shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                        }
                        // The activity below comes back to the front.
                        Activity below = foreground();
                        if (below instanceof LifecycleOwner && ((LifecycleOwner) below).getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
                            controllerOf(below).restart().resume();
                        }
                    }
                }
            }
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
    }

    public boolean run(BooleanSupplier done, long ms) throws InterruptedException {
        return run(done, ms, true);
    }

    /** The texts of the shown text views under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (TextView t : Screen.all(view, TextView.class)) {
            if (t.getText().length() > 0) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** The user leaves the app (home) from the foreground page. */
    public void toBackground() {
        controllerOf(foreground()).pause().stop();
    }

    /** The user comes back to the app, on the page left. */
    public void toForeground() {
        controllerOf(foreground()).restart().resume();
    }

    /** The user turns the device to qualifiers (e.g. "+land"); the foreground page gets the new configuration. */
    public void turn(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        controllerOf(foreground()).configurationChange();
    }
}
