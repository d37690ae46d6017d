/*
 * Runs one photo take or pick through the TakePhoto library and returns the outcome to the caller
 * with setResult under the "data" extra. The intent's "flag" chooses the mode in onCreate. The
 * library then reports back through takeSuccess, takeFail or takeCancel, each of which sets a
 * result and finishes. Lifecycle callbacks and permission results are forwarded to the same
 * TakePhoto instance, which getTakePhoto creates lazily.
 */
package com.ys.resemble.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bbucl.snailuu.kky.R;

import java.io.File;
import java.util.ArrayList;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class TakePhotoActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    private TakePhoto takePhoto;
    /**
     * Kept only when a permission check answers WAIT, so onRequestPermissionsResult can resume the
     * pending call.
     */
    private InvokeParam invokeParam;

    /**
     * Read from the "flag" extra: 3 means multi-pick with a list result, and any other value means
     * a single path string.
     */
    private int takeMode;

    @Override
    public void takeCancel() {

        Log.v("wht", getResources().getString(R.string.msg_operation_canceled));

        // A cancel still reports RESULT_OK; callers tell it apart by the empty string, or by an
        // empty list in mode 3.
        if (takeMode != 3) setResult(RESULT_OK, new Intent().putExtra("data", ""));

        else setResult(RESULT_OK, new Intent().putExtra("data", new ArrayList<String>()));

        finish();
    }

    @Override
    public void takeFail(TResult result, String msg) {

        Log.v("wht", "takeFail:" + msg);

        // Uses the same result shape as takeCancel, so a failure looks like a cancel to the
        // caller.
        if (takeMode != 3) setResult(RESULT_OK, new Intent().putExtra("data", ""));

        else setResult(RESULT_OK, new Intent().putExtra("data", new ArrayList<String>()));

        finish();
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this),
                invokeParam.getMethod());
        // WAIT means the library is waiting on the permission prompt, so the parameter is stored
        // for handlePermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {

        if (takeMode != 3) {
            String imgPath = result.getImage().getCompressPath();
            // Prefers the compressed path and falls back to the original path when compression
            // produced none.
            setResult(RESULT_OK, new Intent().putExtra("data", imgPath != null ? imgPath : result.getImage().getOriginalPath()));
            Log.v("wht", "compressPath:" + imgPath);
            Log.v("wht", "OriginalPath:" + result.getImage().getOriginalPath());
        } else {
            ArrayList<TImage> images = result.getImages();
            // Mode 3 returns TImage objects rather than path strings.
            setResult(RESULT_OK, new Intent().putExtra("data", images));
        }

        finish();
    }

    /**
     * Builds the instance through TakePhotoInvocationHandler, with this activity bound as both
     * result listener and InvokeListener for permission checks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }

        //以下代码为：压缩，不需要压缩请注释
        CompressConfig.Builder config = new CompressConfig.Builder();
        // Runs on every call, so the compression settings (50 * 1024 = 51200 and 300) are
        // reapplied each time the instance is fetched.
        takePhoto.onEnableCompress(config.OooO0OO(50 * 1024).OooO0O0(300).create(), true);//开启压缩功能


        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The library consumes camera and gallery results before the framework sees them.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    //处理权限问题
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored invokeParam back so the call that waited on permission can continue.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle onSaveInstanceState) {
        // Must run before the switch below, which uses the takePhoto field that this call
        // initializes.
        getTakePhoto().onCreate(onSaveInstanceState);
        super.onCreate(onSaveInstanceState);

        takeMode = getIntent().getIntExtra("flag", 0);

        // The output file is a timestamped .png under the external storage DCIM directory.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/", System.currentTimeMillis()+".png");
        Uri imageUri = Uri.fromFile(file);

        // The crop size is the shorter screen side; for example, a 1080x2340 display gives 1080.
        int size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.OooO0O0(size).OooO0O0(size).setWithOwnCrop(false);
        CropOptions cropOptions = builder.create();

        // Any mode other than 1, 2 or 3, including the default 0, starts nothing.
        switch (takeMode) {
            case 1:
                Log.v("wht", "flag :" + takeMode);
                takePhoto.OooO00o(imageUri, cropOptions);
                break;
            case 2:
                takePhoto.OooO0o0(imageUri, cropOptions);
                break;
            case 3:
                // Allows picking up to 9 images, each cropped with the same options.
                takePhoto.onPickMultipleWithCrop(9, cropOptions);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
