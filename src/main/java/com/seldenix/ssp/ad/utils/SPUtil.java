/*
 * Static helpers over SharedPreferences store typed values in a named file. A null or empty file
 * name falls back to "configuration". Serializable objects, lists and maps go through Java
 * serialization and are stored as Base64 strings by putString. Lists can also be stored as Gson
 * JSON. Both layers write plain string entries, so they share keys with ordinary strings in the
 * same file. Every write uses commit, so it finishes before the method returns. Serialization
 * failures are printed and end as a skipped write or a null result.
 */
package com.seldenix.ssp.ad.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SPUtil {
    /**
     * Used whenever a caller passes a null or empty file name.
     */
    public static final String DEFAULT_FILE_NAME = "configuration";
    public static final String FIRST_ASK_ORIGIN = "FIRST_ASK_ORIGIN";
    public static final String FIRST_ASK_NEW_ORIGIN = "FIRST_ASK_NEW_ORIGIN";
    public static final String ASK_REREAD_VIDEO = "ASK_REREAD_VIDEO";
    public static final String TRACEID = "TRACEID";
    public static final String TID = "TID";
    public static final String REQUESTID = "REQUESTID";
    public static final String TIME = "TIME";
    public static final String OPENSTYLE = "OPENSTYLE";
    public static final String ISTIMEOUT = "ISTIMEOUT";
    public static final String IFPRINT = "IFPRINT";
    public static final String POSID = "POSID";
    public static final String PERMISSION = "PERMISSION";
    public static final String ALLOW = "ALLOW";
    public static final String THIRDPARTYSDK = "THIRDPARTYSDK";
    public static final String THIRD_PARTY_SDK_TIME_OUT = "third_party_sdk_time_out";  //三方sdk预加载超时时间
    public static final String POSITION = "POSITION";
    public static final String RESPONSE = "RESPONSE";
    public static final String ANDROID_ID = "ANDROID_ID";
    public static final String DEVICEID = "DEVICEID";

    /**
     * getSp does not write this field; each call resolves the file into its own local variable.
     */
    private static SharedPreferences sp;



    /**
     * TextUtils.isEmpty treats null and "" alike, so getSp(ctx, null) and getSp(ctx, "") both open
     * "configuration". Every file is opened MODE_PRIVATE.
     */
    private static SharedPreferences getSp(Context context, String fileName)
    {
        SharedPreferences sp;

        if (TextUtils.isEmpty(fileName))
        {
            sp = context.getSharedPreferences(DEFAULT_FILE_NAME,
                    Context.MODE_PRIVATE);
        } else
        {
            sp = context.getSharedPreferences(fileName,
                    Context.MODE_PRIVATE);
        }
        return sp;
    }

    public static void putBoolean(Context context, String fileName,
                                  String paramString, boolean paramBoolean)
    {
        Editor localEditor = getSp(context, fileName).edit();
        localEditor.putBoolean(paramString, paramBoolean);
        // commit writes synchronously and returns a success flag, which every put method here
        // ignores.
        localEditor.commit();
    }

    public static boolean getBoolean(Context context, String fileName,
                                     String paramString, boolean paramBoolean)
    {
        // Returns paramBoolean when the key is absent. It throws ClassCastException if the key
        // holds another type.
        return getSp(context, fileName).getBoolean(paramString, paramBoolean);
    }

    /**
     * 移除数据
     */
    public static void remove(Context context, String fileName, String key) {
        // A null context or empty key makes this a no-op, whereas the put methods dereference the
        // context directly.
        if (context != null && !TextUtils.isEmpty(key)) {
            Editor localEditor = getSp(context, fileName).edit();
            localEditor.remove(key);
            localEditor.commit();
        }
    }

    /**
     * 是否包含某key
     */
    public static boolean contains(Context context, String fileName, String key) {
        if (context != null && !TextUtils.isEmpty(key)) {
            SharedPreferences sp = getSp(context, fileName);
            if (sp == null) {
                return false;
            }
            return sp.contains(key);
        }
        return false;
    }

    public static void putInt(Context context, String fileName,
                              String paramString, int paramInt)
    {
        Editor localEditor = getSp(context, fileName).edit();
        localEditor.putInt(paramString, paramInt);
        localEditor.commit();
    }

    public static int getInt(Context context, String fileName,
                             String paramString, int paramInt)
    {
        return getSp(context, fileName).getInt(paramString, paramInt);
    }

    public static void putLong(Context context, String fileName,
                               String paramString, long paramLong)
    {
        Editor localEditor = getSp(context, fileName).edit();
        localEditor.putLong(paramString, paramLong);
        localEditor.commit();
    }

    public static long getLong(Context context, String fileName,
                               String paramString, long paramLong)
    {
        return getSp(context, fileName).getLong(paramString, paramLong);
    }

    public static void putString(Context context, String fileName,
                                 String paramString1, String paramString2)
    {
        Editor localEditor = getSp(context, fileName).edit();
        localEditor.putString(paramString1, paramString2);
        localEditor.commit();
    }

    public static String getString(Context context, String fileName,
                                   String paramString1, String paramString2)
    {
        // paramString2 is returned only when the key is absent, so a stored empty string still
        // comes back as "".
        return getSp(context, fileName).getString(paramString1, paramString2);

    }

    public static String getString(Context context, String fileName,
                                   String paramString1) {
        // The "" default means callers cannot tell an absent key from a stored empty string.
        return getSp(context, fileName).getString(paramString1, "");
    }

    @SuppressWarnings("unchecked")
    public static <E extends Serializable> List<E> getList(Context context, String pName, String key) {
        List<E> list = null;
        try {
            // The cast only checks for List. A stored non-list fails here and yields null, while
            // wrong element types surface later where elements are used.
            list = (List<E>) get(context, pName, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T getObject(Context context, String pName, String key) {
        T t = null;
        try {
            // T erases to Serializable, so a value of the wrong class passes this cast. It then
            // fails at the caller's assignment, outside this try.
            t = (T) get(context, pName, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    @SuppressWarnings("unchecked")
    public static <K extends Serializable, V extends Serializable> Map<K, V> getMap(Context context, String pName, String key) {
        Map<K, V> map = null;
        try {
            map = (Map<K, V>) get(context, pName, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Reverses put: it reads the Base64 text, decodes it and deserializes one object. An absent or
     * empty entry gives null.
     */
    private static Object get(Context context, String pName, String key) {
        String string = getString(context, pName, key);

        if (TextUtils.isEmpty(string)) {
            return null;
        }
        // Invalid Base64 throws IllegalArgumentException outside the try below. The public getters
        // catch it and return null.
        byte[] data = Base64.decode(string.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        Object object = null;
        try {
            bais = new ByteArrayInputStream(data);
            ois = new ObjectInputStream(bais);
            object = ois.readObject();
            bais.close();
            ois.close();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Still null if any read or class lookup failed.
        return object;
    }

    public static void putList(Context context, String pName, String key, List<? extends Serializable> list) {
        try {
            put(context, pName, key, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T extends Serializable> void putObject(Context context, String pName, String key, T t) {
        try {
            put(context, pName, key, t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <K extends Serializable, V extends Serializable> void putMap(Context context, String pName, String key, Map<K, V> map) {
        try {
            put(context, pName, key, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void put(Context context, String pName, String key, Object object) {
        // A null value writes nothing, so whatever was stored under the key before stays.
        if (object == null) {
            return;
        }
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // Encoding and decoding both use Base64.DEFAULT, so the line breaks it inserts are
            // accepted on read.
            String base64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            baos.close();
            oos.close();
            // Written as an ordinary string, so getString on the same key returns the Base64 text.
            putString(context, pName, key, base64);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static <T> void putDataListUseGson(Context context, String pName, String key, List<T> dataList) {
        // A null or empty list skips the write, so an earlier list under the key is not cleared.
        if (dataList != null && dataList.size() > 0) {
            Gson gson = new Gson();
            String listJson = gson.toJson(dataList);
            putString(context, pName, key, listJson);
        }
    }

    public static <T> List<T> getDataListUseGson(Context context, String pName, String key) {
        List<T> dataList = new ArrayList<>();
        Gson gson = new Gson();
        // The null default separates an absent key, which gives an empty mutable list, from stored
        // JSON.
        String listJson = getSp(context, pName).getString(key, null);
        if (listJson == null) {
            return dataList;
        }
        // T is erased, so this token holds only an unresolved type variable. Gson then builds
        // elements with its default mapping, such as maps for JSON objects. The overload below
        // takes an explicit element type.
        Type type = new TypeToken<List<T>>() {
        }.getType();
        dataList = gson.fromJson(listJson, type);
        return dataList;
    }

    /**
     * The caller passes the full list type, for example new TypeToken<List<Foo>>(){}.getType(), so
     * Gson can build concrete element objects. Malformed JSON throws from fromJson to the caller.
     */
    public static <T> List<T> getDataListUseGson(Context context, String pName, String key, Type type) {
        List<T> dataList = new ArrayList<>();
        Gson gson = new Gson();
        String listJson = getSp(context, pName).getString(key, null);
        if (listJson == null) {
            return dataList;
        }
        dataList = gson.fromJson(listJson, type);
        return dataList;
    }

}
