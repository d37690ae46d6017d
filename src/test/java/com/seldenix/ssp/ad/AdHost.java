package com.seldenix.ssp.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;

import com.seldenix.ssp.ad.imageloader.DownloadManager;
import com.seldenix.ssp.ad.stub.server.AdServer;
import com.ys.resemble.app.AppHost;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The host's part for the SDK's tests and example: the ad server stand-in the SDK is pointed at,
 * a device whose media player plays any video (5 s), an activity to show ads in, and listeners
 * that note (and print) every callback they get.
 */
public class AdHost extends AppHost {
    private static AdServer server;

    public AdHost() {
        // As a new process, the SDK has no download manager yet (the last test's holds its database)
        // and the file provider knows no folders (the last test's were elsewhere).
        ReflectionHelpers.setStaticField(DownloadManager.class, "instance", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    public static synchronized AdServer adServer() {
        if (server == null) {
            try {
                server = new AdServer(0).start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(AdServer.BASE_PROPERTY, server.getUrl());
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        return server;
    }

    /**
     * An activity whose content is the returned container; it tells its state, so the host resumes
     * it when a page it opened closes.
     */
    public FrameLayout screen() {
        Activity activity = launch(ComponentActivity.class.getName());
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    /** Records each callback as "name(args)"; the ad a load listener gets is kept in ad. */
    public static class Calls {
        public final List<String> calls = new ArrayList<>();
        public Object ad;
        private final boolean print;
        private Consumer<Object> onLoad;

        public Calls(boolean print) {
            this.print = print;
        }

        public Calls onLoad(Consumer<Object> onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T of(Class<T> type) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
                }
                String call = method.getName() + (method.getName().equals("onAdLoad") || args == null ? "" : Arrays.toString(args));
                calls.add(call);
                if (print) {
                    System.out.println("  " + type.getSimpleName() + "." + call);
                }
                if (method.getName().equals("onAdLoad")) {
                    ad = args[0];
                    if (onLoad != null) {
                        onLoad.accept(ad);
                    }
                }
                return null;
            });
        }

        public boolean has(String call) {
            return calls.stream().anyMatch(c -> c.startsWith(call));
        }
    }
}
