package com.ys.resemble.widgets.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loads into an ImageView. asGif plays an animated GIF (e.g. the loading images); otherwise
 * the first frame is shown as a still.
 */
public class GlideUtils {

    /** Loads url, showing placeholder while it loads and error if it fails. */
    public static void loadUrl(Context context, String url, int placeholder, int error, ImageView imageView, boolean asGif) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        RequestManager manager = Glide.with(context);
        RequestBuilder<?> builder = asGif ? manager.asGif().load(url) : manager.load(url);
        builder.apply(options).into(imageView);
    }

    public static void loadImage(Context context, String url, int placeholder, int error, ImageView imageView, boolean asGif) {
        loadUrl(context, url, placeholder, error, imageView, asGif);
    }

    /** Loads a drawable resource of the app. */
    public static void loadResource(Context context, int resId, ImageView imageView, boolean asGif) {
        RequestManager manager = Glide.with(context);
        RequestBuilder<?> builder = asGif ? manager.asGif().load(resId) : manager.load(resId);
        builder.into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView, boolean asGif) {
        loadResource(context, resId, imageView, asGif);
    }

    public static void loadDrawable(Context context, int resId, ImageView imageView, boolean asGif) {
        loadResource(context, resId, imageView, asGif);
    }
}
