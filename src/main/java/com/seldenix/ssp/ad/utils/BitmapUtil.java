package com.seldenix.ssp.ad.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Plays an animated image in an ImageView through Glide: centre-cropped when crop is set, else
 * fitted, loaded at sizeMultiplier of the view's size.
 */
public class BitmapUtil {

    public static void GifIntoImageView(WeakReference<Activity> ref, ImageView view, String path, boolean crop, float sizeMultiplier) {
        Activity activity = ref == null ? null : ref.get();
        if (activity != null && view != null) {
            show(Glide.with(activity).asGif().load(new File(path)), view, crop, sizeMultiplier);
        }
    }

    public static void GifIntoImageViewById(WeakReference<Activity> ref, ImageView view, int resId, boolean crop, float sizeMultiplier) {
        Activity activity = ref == null ? null : ref.get();
        if (activity != null && view != null) {
            show(Glide.with(activity).asGif().load(resId), view, crop, sizeMultiplier);
        }
    }

    private static void show(RequestBuilder<GifDrawable> request, ImageView view, boolean crop, float sizeMultiplier) {
        request = crop ? request.centerCrop() : request.fitCenter();
        request.sizeMultiplier(sizeMultiplier).into(view);
    }
}
