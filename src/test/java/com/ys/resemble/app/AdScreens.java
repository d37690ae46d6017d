package com.ys.resemble.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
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

    public void restore() throws IOException {
        for (Map.Entry<String, JsonElement> e : saved.entrySet()) {
            AppHost.server().data().add(e.getKey(), e.getValue());
        }
        saved.clear();
    }

    /** The root views of the shown windows, the top one last. */
    public static List<View> windows() {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return new ArrayList<>(roots);
    }

    /** The shown text view with that text in the top-most window that has one, or null. */
    public static View find(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with that text (see find); false when there is none. */
    public static boolean tap(String text) {
        View view = find(text);
        return view != null && view.performClick();
    }
}
