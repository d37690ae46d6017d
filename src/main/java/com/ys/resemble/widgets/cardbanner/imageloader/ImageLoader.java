package com.ys.resemble.widgets.cardbanner.imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a card's image link into its ImageView.
 */
public interface ImageLoader {
    void displayImage(Context context, String imageUrl, ImageView imageView);
}
