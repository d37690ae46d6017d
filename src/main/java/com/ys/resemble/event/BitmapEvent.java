/*
 * Holds one public Bitmap, set directly because no constructor takes it.
 */
package com.ys.resemble.event;

import android.graphics.Bitmap;

public class BitmapEvent {
    public Bitmap bitmap;
}
