package com.seldenix.ssp.ad.imageloader.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.seldenix.ssp.ad.crypto.Md5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps ad images as PNG files in the app's cache folder, named by the MD5 of their URL.
 */
public class DiskImageCache implements ImageCache {
    private final File dir;

    public DiskImageCache(Context context) {
        dir = new File(context.getCacheDir(), "nmssp_images");
    }

    @Override
    public Bitmap getBitmap(String url) {
        File file = new File(dir, Md5Util.md5(url));
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, Md5Util.md5(url)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
