/*
 * Parses JSON with one shared Gson instance, either into a class or into a generic Type, and
 * offers yes/no checks that tell whether a string parses into a given entity shape. Each check
 * returns false when Oooo000.OooO00o returns true for the string or when Gson throws
 * JsonSyntaxException. When parsing succeeds, the parsed value is thrown away.
 */
package com.ys.resemble.util;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ys.resemble.entity.DownloadInfoEntry;
import com.ys.resemble.entity.NetNoticeEntey;
import com.ys.resemble.entity.UpdateEvent;
import com.ys.resemble.entity.VideoDetailVerifyEntry;
import com.ys.resemble.entity.VideoUrlEntry;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtils {

    private static Gson getGson() {
        return GsonHolder.gson;
    }

    /**
     * Holder class: the Gson is built when GsonHolder is first loaded, which happens on the first
     * getGson call, and JVM class initialization makes that happen once.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    /**
     * 将json转换为实体类
     */
    public static <T> T fromJson2(String json, Class<T> clazz) throws JsonIOException, JsonSyntaxException {
        // JsonIOException and JsonSyntaxException from Gson pass straight to the caller.
        T t = getGson().fromJson(json, clazz);
        return t;
    }


    /**
     * The caller's T is taken on trust. A Type built from a TypeToken keeps generic arguments such
     * as List<DownloadInfoEntry>, which a Class cannot carry.
     */
    public static <T> T fromJsonType(String jsonData, Type type) {
        T t = getGson().fromJson(jsonData, type);
        return t;
    }

    /***
     * 判断下载地址解析错误时
     */

    public static boolean isDownloadInfoList(String json, Class clazz) {
        if (me.goldze.mvvmhabit.utils.Oooo000.OooO00o(json)) return false;
        try {
            // Example: "[{}]" parses to a one-element list and the check returns true. "{}" makes
            // Gson throw JsonSyntaxException because an array was expected, so the check returns
            // false. Other runtime exceptions are not caught.
            fromJsonType(json, new TypeToken<List<DownloadInfoEntry>>() {
            }.getType());
        } catch (JsonSyntaxException ex) {
            return false;
        }
        return true;
    }

    public static boolean canParse(String json, Class clazz) {
        // Gives exactly the isDownloadInfoList answer for the same string.
        return isDownloadInfoList(json, clazz);
    }

    public static boolean isVideoUrl(String json) {
        if (me.goldze.mvvmhabit.utils.Oooo000.OooO00o(json)) return false;
        try {
            fromJsonType(json, new TypeToken<VideoUrlEntry>() {
            }.getType());
        } catch (JsonSyntaxException ex) {
            return false;
        }
        return true;
    }

    public static boolean isNetNotice(String json, Class clazz) {
        if (me.goldze.mvvmhabit.utils.Oooo000.OooO00o(json)) return false;
        try {
            fromJsonType(json, new TypeToken<NetNoticeEntey>() {
            }.getType());
        } catch (JsonSyntaxException ex) {
            return false;
        }
        return true;
    }

    public static boolean isUpdateEvent(String json, Class clazz) {
        if (me.goldze.mvvmhabit.utils.Oooo000.OooO00o(json)) return false;
        try {
            fromJsonType(json, new TypeToken<UpdateEvent>() {
            }.getType());
        } catch (JsonSyntaxException ex) {
            return false;
        }
        return true;
    }

    public static boolean isVideoDetailVerify(String json, Class clazz) {
        if (me.goldze.mvvmhabit.utils.Oooo000.OooO00o(json)) return false;
        try {
            fromJsonType(json, new TypeToken<VideoDetailVerifyEntry>() {
            }.getType());
        } catch (JsonSyntaxException ex) {
            return false;
        }
        return true;
    }
}
