/*
 * Stand-in for TakePhoto 4.x (org.devio.takephoto), which no registry serves. It picks images
 * through the system camera and gallery Intents, copies each into a file the app can read, and
 * shrinks it as the CompressConfig asks; cropping is not done (images pass through uncropped).
 */
package org.devio.takephoto.model;

/** The crop asked for. Cropping is not done here, so these are only kept. */
public class CropOptions {
    private final int outputSize;
    private final boolean withOwnCrop;

    private CropOptions(Builder builder) {
        outputSize = builder.outputSize;
        withOwnCrop = builder.withOwnCrop;
    }

    public static class Builder {
        private int outputSize;
        private boolean withOwnCrop;

        /** Sets the cropped image's side in pixels. */
        public Builder OooO0O0(int outputSize) {
            this.outputSize = outputSize;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            this.withOwnCrop = withOwnCrop;
            return this;
        }

        public Builder OooO0OO(boolean withOwnCrop) {
            return setWithOwnCrop(withOwnCrop);
        }

        public CropOptions create() {
            return new CropOptions(this);
        }
    }
}
