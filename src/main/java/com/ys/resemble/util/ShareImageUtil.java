package com.ys.resemble.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Hands a picture to WeChat: type 2 to a chat, type 1 to Moments. The picture goes through the
 * gallery (BitmapUtil2), since the share target reads it from there.
 */
public class ShareImageUtil {

    public static void shareImage(Context context, Bitmap bitmap, int type) {
        Uri uri = BitmapUtil2.insertImage(context, bitmap);
        if (uri == null) {
            ToastUtils.OooO0OO("分享失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setComponent(new ComponentName("com.tencent.mm",
                type == 1 ? "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.OooO0OO("请先安装微信");
            return;
        }
        context.startActivity(intent);
    }
}
