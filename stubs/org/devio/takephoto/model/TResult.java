/*
 * Stand-in for TakePhoto 4.x (org.devio.takephoto), which no registry serves. It picks images
 * through the system camera and gallery Intents, copies each into a file the app can read, and
 * shrinks it as the CompressConfig asks; cropping is not done (images pass through uncropped).
 */
package org.devio.takephoto.model;

import java.util.ArrayList;

/** The images of one take or pick. */
public class TResult {
    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    /** The first image, or null if there is none. */
    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }

    public TImage OooO00o() {
        return getImage();
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    public ArrayList<TImage> OooO0O0() {
        return getImages();
    }
}
