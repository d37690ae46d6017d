package com.ys.resemble.app;

import android.app.Activity;
import android.view.View;

import com.bbucl.snailuu.kky.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.util.AdPrefs;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * For the ad tests: the server operator's changes to the API server stand-in's data (undone by
 * restore()), and what the user sees and taps in every shown window: pages, popups and the ad
 * dialogs.
 */
public class AdScreens {
    private final Map<String, JsonElement> saved = new LinkedHashMap<>();

    /** A copy of the top-level data entry key, to change and set back. */
    public JsonObject copy(String key) throws IOException {
        return AppHost.server().data().getAsJsonObject(key).deepCopy();
    }

    public void set(String key, JsonElement value) throws IOException {
        JsonObject data = AppHost.server().data();
        if (!saved.containsKey(key)) {
            saved.put(key, data.get(key));
        }
        data.add(key, value);
    }

    /** Leaves the first entry of ads' position as its only one and returns it, to change. */
    public static JsonObject onlyFirst(JsonObject ads, String position) {
        JsonObject entry = ads.getAsJsonArray(position).get(0).getAsJsonObject();
        JsonArray only = new JsonArray();
        only.add(entry);
        ads.add(position, only);
        return entry;
    }

    public void restore() throws IOException {
        for (Map.Entry<String, JsonElement> e : saved.entrySet()) {
            AppHost.server().data().add(e.getKey(), e.getValue());
        }
        saved.clear();
    }

    /**
     * The user starts the installed app (privacy accepted on the first start, which shows no
     * splash ad) and goes through the sex and age screens if the app asks; returns Main.
     */
    public static Activity startToMain(AppHost host) throws Exception {
        AppHost.server();
        AdPrefs.setPrivacyPolicy(1);
        AppApplication.adInfo = new AdInfoEntry();
        host.launch("com.ys.resemble.ui.login.splash.SplashActivity");
        String main = "com.ys.resemble.ui.MainActivity";
        host.run(() -> host.showing(main) || host.showing("com.ys.resemble.ui.login.SelectorSexActivity"), 10000);
        if (!host.showing(main)) {
            Screen.tap(host.foreground().findViewById(R.id.iv_boy));
            Screen.tap(host, "18-23岁");
            Screen.tap(host.foreground().findViewById(R.id.confirm_button));
            host.run(() -> host.showing(main), 20000);
        }
        return host.foreground();
    }

    /** The top-most window with a shown view of that id, or null. */
    public static View windowWith(int id) {
        List<View> roots = Screen.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return roots.get(i);
            }
        }
        return null;
    }

    /** Taps the shown view with that text (see Screen.find); false when there is none. */
    public static boolean tap(String text) {
        return Screen.tap(Screen.find(text));
    }
}
