package com.ys.resemble.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ys.resemble.stub.server.ApiServer;
import com.ys.resemble.util.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the start and the tests: the API server stand-in, and what Android does
 * for a running app under Robolectric: runs the main looper in step with real time, starts the
 * activities the app starts and ends those it finishes.
 */
public class AppHost {
    private static ApiServer server;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final List<Activity> stopped = new ArrayList<>();
    /** The intents the app sent to other apps (on a device, another app opens). */
    public final List<Intent> toOtherApps = new ArrayList<>();

    public AppHost() {
        // Each test runs as a new process of the app, in which no splash has registered the
        // network receiver yet (Robolectric keeps static fields between tests).
        AppApplication.netBroadcastReceiver = null;
    }

    /** The API server stand-in (one per class loader), which the app is pointed at. */
    public static synchronized ApiServer server() throws IOException {
        if (server == null) {
            server = new ApiServer(0).start();
            System.setProperty(AppConfig.API_BASE_PROPERTY, server.getUrl());
        }
        return server;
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
        if (current != null && !current.isFinishing()) {
            controllerOf(current).pause().stop();
            stopped.add(current);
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

    /** Ends the app's activities, as the end of its process does. */
    public void finishAll() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = controllers.get(i);
            if (!c.get().isDestroyed()) {
                if (!stopped.remove(c.get())) c.pause().stop();
                c.destroy();
            }
        }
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
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    if (next.getComponent() == null || !app.getPackageName().equals(next.getComponent().getPackageName())) {
                        toOtherApps.add(next);
                    } else {
                        start(next);
                    }
                }
                for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
                    if (c.get().isFinishing() && !c.get().isDestroyed()) {
                        c.pause().stop().destroy();
                    }
                }
                // The activity that comes back to the front is started and resumed again.
                Activity front = foreground();
                if (front != null && stopped.remove(front)) {
                    controllerOf(front).start().resume();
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
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
