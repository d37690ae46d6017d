/*
 * Saves strings, single objects and lists as JSON text in the private SharedPreferences file
 * "default_sp", with Gson converting in both directions. putObject and getObject share a key that
 * getKey derives from the class name, while putList and getList take a key chosen by the caller. A
 * value can be read back only through the pair that uses the same key and class.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class SpUtils {

    /**
     * 获得列表
     */
    public static <T> List<T> getList(Context context, String key, Class<T> cls) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("default_sp", Context.MODE_PRIVATE);
        List<T> list = new ArrayList<>();
        String jsonStr = sharedPreferences.getString(key, null);
        // A key that was never written gives an empty, mutable list rather than null.
        if (jsonStr == null) {
            return list;
        }
        Gson gson = new Gson();
        // Text that is not a JSON array throws from the parser or from getAsJsonArray, and the
        // exception reaches the caller.
        JsonArray jsonArray = new JsonParser().parse(jsonStr).getAsJsonArray();
        for (JsonElement jsonElement : jsonArray) {
            //  转成obj
            T temp = gson.fromJson(jsonElement, cls);
            list.add(temp);
        }
        return list;
    }

    public static String getKey(Class<?> cls) {
        return cls.getName();
    }

    public static <T> T getObject(Context context, Class<T> cls) {
        String jsonStr = getString3(context, getKey(cls), null);
        // A missing key and a stored empty string both return null.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;

        }

        T result;
        try {
            Gson gson = new Gson();
            result = gson.fromJson(jsonStr, cls);
        } catch (Exception e) {
            // Text that Gson cannot map to cls also yields null, so callers cannot tell bad data
            // from absent data.
            result = null;
        }
        return result;
    }

    public static String getString3(Context context, String key, String defValue) {
        SharedPreferences settings = context.getSharedPreferences("default_sp",
                Context.MODE_PRIVATE);
        return settings.getString(key, defValue);
    }

    /**
     * 保存字符串到sp里面
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences("default_sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    /**
     * 保存一个obj的json字符串
     */
    public static void putObject(Context context, Object obj) {
        Gson gson = new Gson();
        String value = gson.toJson(obj);
        // The key comes from the runtime class of obj, so an object stored as a subclass must be
        // read with getObject of that subclass.
        putString(context, getKey(obj.getClass()), value);
    }

    public static <T> void putList(Context context, String key, List<T> list) {
        // Only a null list skips the write; an empty list is stored as "[]", and getList reads it
        // back as an empty list.
        if (list == null || list.size() < 0) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("default_sp", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(list);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, jsonStr);
        editor.commit();
    }
}
