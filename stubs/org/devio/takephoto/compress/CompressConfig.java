/*
 * Stand-in for TakePhoto 4.x (org.devio.takephoto), which no registry serves. It picks images
 * through the system camera and gallery Intents, copies each into a file the app can read, and
 * shrinks it as the CompressConfig asks; cropping is not done (images pass through uncropped).
 */
package org.devio.takephoto.compress;

/** How far to shrink a picked image: at most maxSize bytes and maxPixel pixels on its longer side. */
public class CompressConfig {
    private final int maxSize;
    private final int maxPixel;

    private CompressConfig(Builder builder) {
        maxSize = builder.maxSize;
        maxPixel = builder.maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        private int maxSize;
        private int maxPixel;

        /** Sets the largest size in bytes. */
        public Builder OooO0OO(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        /** Sets the largest side in pixels. */
        public Builder OooO0O0(int maxPixel) {
            this.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig(this);
        }
    }
}
