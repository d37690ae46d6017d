package com.ys.resemble.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Saving pictures to the gallery and fetching a picture by URL (the fetch blocks: call it off the
 * main thread).
 */
public class BitmapUtil2 {

    /** Adds the picture to the gallery; null when there is no picture or the gallery refuses it. */
    public static Uri insertImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), null);
        return uri == null ? null : Uri.parse(uri);
    }

    public static void saveToGallery(Context context, Bitmap bitmap) {
        ToastUtils.OooO0OO(insertImage(context, bitmap) != null ? "已保存到相册" : "保存失败");
    }

    public static void saveImage(Context context, Bitmap bitmap) {
        saveToGallery(context, bitmap);
    }

    public static Bitmap loadFromUrl(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
