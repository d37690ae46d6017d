/*
 * Stand-in for TakePhoto 4.x (org.devio.takephoto), which no registry serves. It picks images
 * through the system camera and gallery Intents, copies each into a file the app can read, and
 * shrinks it as the CompressConfig asks; cropping is not done (images pass through uncropped).
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 1001;
    private static final int REQUEST_PICK = 1002;
    private static final int REQUEST_PICK_MULTIPLE = 1003;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    /** Where the image of the pending request goes, and how many images it may bring. */
    private String targetPath;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void OooO00o(Uri outUri, CropOptions options) {
        // Without EXTRA_OUTPUT the camera hands back the picture in the result, so no file of this
        // app has to be shared with it.
        targetPath = outUri.getPath();
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
    }

    @Override
    public void OooO0o0(Uri outUri, CropOptions options) {
        targetPath = outUri.getPath();
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        this.limit = limit;
        targetPath = null;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, REQUEST_PICK_MULTIPLE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            targetPath = savedInstanceState.getString("takephoto.target");
            limit = savedInstanceState.getInt("takephoto.limit", 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("takephoto.target", targetPath);
        outState.putInt("takephoto.limit", limit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK && requestCode != REQUEST_PICK_MULTIPLE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            if (requestCode == REQUEST_CAPTURE) {
                Bitmap photo = (Bitmap) data.getParcelableExtra("data");
                if (photo == null) {
                    throw new IOException("the camera returned no picture");
                }
                File file = writable(targetPath);
                try (OutputStream out = new FileOutputStream(file)) {
                    photo.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                images.add(image(file));
            } else if (requestCode == REQUEST_PICK) {
                images.add(image(copy(data.getData(), writable(targetPath))));
            } else {
                ClipData clip = data.getClipData();
                ArrayList<Uri> uris = new ArrayList<>();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                long now = System.currentTimeMillis();
                for (int i = 0; i < uris.size() && i < limit; i++) {
                    images.add(image(copy(uris.get(i), new File(activity.getCacheDir(), now + "_" + i + ".png"))));
                }
            }
        } catch (IOException | RuntimeException e) {
            listener.takeFail(new TResult(images), e.toString());
            return;
        }
        if (images.isEmpty()) {
            listener.takeCancel();
        } else {
            listener.takeSuccess(new TResult(images));
        }
    }

    /** The file at path if its folder can take it, else a file of that name in the app's cache. */
    private File writable(String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && (dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
            return file;
        }
        return new File(activity.getCacheDir(), file.getName());
    }

    private File copy(Uri uri, File target) throws IOException {
        if (uri == null) {
            throw new IOException("no image was picked");
        }
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }

    private TImage image(File original) throws IOException {
        return new TImage(original.getPath(), compress(original));
    }

    /**
     * Scales the image down by halves until its longer side is at most maxPixel, then lowers the
     * JPEG quality until it is at most maxSize bytes. Null when compression is off or the file is
     * no image.
     */
    private String compress(File original) throws IOException {
        if (compressConfig == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(original.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (compressConfig.getMaxPixel() > 0 && Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > compressConfig.getMaxPixel()) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(original.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out;
        int quality = 90;
        do {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (compressConfig.getMaxSize() > 0 && out.size() > compressConfig.getMaxSize() && quality > 0);
        File file = new File(activity.getCacheDir(), "compress_" + original.getName() + ".jpg");
        try (OutputStream fileOut = new FileOutputStream(file)) {
            out.writeTo(fileOut);
        }
        return file.getPath();
    }
}
