package com.ys.resemble.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The small video page's name for ShareImageUtil.shareImage.
 */
public class ShareUtil {

    public static void shareImage(Context context, Bitmap bitmap, int type) {
        ShareImageUtil.shareImage(context, bitmap, type);
    }
}
