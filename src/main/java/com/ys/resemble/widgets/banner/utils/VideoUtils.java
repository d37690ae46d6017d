/*
 * Decides whether a file name looks like a video. It asks the JDK's file name map for a MIME type
 * based on the name, then checks that type for "video/".
 */
package com.ys.resemble.widgets.banner.utils;

import android.text.TextUtils;

import java.net.FileNameMap;
import java.net.URLConnection;

public class VideoUtils {
    private static String getContentType(String filePath) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypee = fileNameMap.getContentTypeFor(filePath);
        return contentTypee;
    }

    public static boolean isVideo(String contentType) {
        String type = getContentType(contentType);
        // Returns false for an empty argument, or when the map gives no type for the name's
        // extension.
        if (!TextUtils.isEmpty(contentType) && type != null && type.contains("video/")) {
            return true;
        }
        return false;
    }
}
