/*
 * Stand-in for TakePhoto 4.x (org.devio.takephoto), which no registry serves. It picks images
 * through the system camera and gallery Intents, copies each into a file the app can read, and
 * shrinks it as the CompressConfig asks; cropping is not done (images pass through uncropped).
 */
package org.devio.takephoto.app;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.PermissionManager;

/** Takes or picks images for an activity; the outcome goes to its TakeResultListener. */
public interface TakePhoto {
    /** Takes a photo with the camera into outUri. */
    @PermissionManager.TPermission(Manifest.permission.CAMERA)
    void OooO00o(Uri outUri, CropOptions options);

    /** Picks one image from the gallery into outUri. */
    void OooO0o0(Uri outUri, CropOptions options);

    /** Picks up to limit images from the gallery. */
    void onPickMultipleWithCrop(int limit, CropOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
