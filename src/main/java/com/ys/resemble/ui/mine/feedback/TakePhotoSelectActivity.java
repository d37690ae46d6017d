/*
 * Runs a camera or gallery pick through the TakePhoto library and returns the result to its
 * caller. onCreate reads the flag extra into pickMode and starts the matching action. TakePhoto
 * then reports through takeSuccess, takeFail or takeCancel, and each of these sets the result and
 * finishes. Lifecycle callbacks are forwarded to the TakePhoto instance, and permission checks go
 * through invoke and onRequestPermissionsResult, which share pendingParam.
 */
package com.ys.resemble.ui.mine.feedback;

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

/**
 * 功能描述 从拍照或者相册里面获得照片并返回
 * flag ： 1代表从拍照里面获得照片 ， 2代表从相册里面选取一张照片 ， 3代表从相册里面选取多张照片
 * 其他 ： 不做任何操作
 */

public class TakePhotoSelectActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {
    private TakePhoto takePhoto;
    /**
     * Held only when a permission check returns WAIT, so the request can be resumed in
     * onRequestPermissionsResult.
     */
    private InvokeParam pendingParam;
    /**
     * 1 camera, 2 single gallery pick, 3 multiple gallery pick; a value of 3 also decides the type
     * of the data extra in every result.
     */
    private int pickMode;
    private TakePhotoImpl takePhotoParam;

    @Override
    public void takeCancel() {
        //取消，打印提示
        Log.v("wht", getResources().getString(R.string.msg_operation_canceled));

        // Cancel still returns RESULT_OK; callers tell it apart by an empty string, or by an empty
        // ArrayList<String> in mode 3.
        if (pickMode != 3) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent.putExtra("data", ""));
        } else {
            Intent intent = new Intent();
            ArrayList<String> list = new ArrayList<>();
            setResult(RESULT_OK, intent.putExtra("data", list));
        }

        finish();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        //通过读取返回的msg知道失败发生的地方
        Log.v("wht", "takeFail:" + msg);

        // Failure returns the same empty result as cancel, so a caller cannot tell the two apart.
        if (pickMode != 3) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent.putExtra("data", ""));

        } else {
            Intent intent = new Intent();
            ArrayList<String> list = new ArrayList<>();
            setResult(RESULT_OK, intent.putExtra("data", list));
        }

        finish();
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.OooO0O0());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.i("zhangsan", "成功：");
        if (pickMode != 3) {
            TImage image = result.OooO00o();

            String imagePath = image.getCompressPath();
            // Falls back to the original path when no compressed path was produced.
            if (imagePath == null) {
                imagePath = image.getOriginalPath();
            }
            //图片路径在这里
            Intent intent = new Intent();
            setResult(RESULT_OK, intent.putExtra("data", imagePath));

            Log.v("wht", "compressPath:" + image.getCompressPath());
            Log.v("wht", "OriginalPath:" + image.getOriginalPath());
        } else {//返回多张照片
            // In mode 3 the extra holds the TImage list, not path strings as in the cancel and
            // fail cases.
            ArrayList<TImage> images = result.OooO0O0();
            Intent intent = new Intent();
            setResult(RESULT_OK, intent.putExtra("data", images));
        }
        finish();
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // The instance is created once and bound through TakePhotoInvocationHandler with this
        // activity.
        if (takePhoto == null) {
            takePhotoParam = new TakePhotoImpl(this, this);
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(
                    this).bind(takePhotoParam);
        }
        TakePhoto takePhoto1 = takePhoto;
        // The compression config is rebuilt and enabled again on every call, not just when the
        // instance is created.
        CompressConfig.Builder compressConfigBuilder = new CompressConfig.Builder();
        compressConfigBuilder.OooO0OO(500 * 1024);
        compressConfigBuilder.OooO0O0(1280);
        CompressConfig compressConfig = compressConfigBuilder.create();
        takePhoto1.onEnableCompress(compressConfig, true);
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so that TakePhoto receives the camera or gallery result.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before the mode switch below, which uses the takePhoto field directly and needs
        // it created here.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Any flag other than 1, 2 or 3, including the default 0, starts no picker.
        pickMode = intent.getIntExtra("flag", 0);
        //照片存储路径
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/", System.currentTimeMillis() + ".png");
        Uri imageUri = Uri.fromFile(file);
        // The crop size is the shorter screen side, e.g. 1080 on a 1080 by 2340 display.
        int size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // 以下是裁剪图片的尺寸
        CropOptions cropOptions = new CropOptions.Builder()
                .OooO0O0(size)
                .OooO0O0(size)
                .OooO0OO(false)
                .create();
        // Modes 1 and 2 write into imageUri; mode 3 picks up to 9 images and does not use it.
        if (pickMode == 1) {
            Log.v("wht", "flag :" + pickMode);
            takePhoto.OooO00o(imageUri, cropOptions);
        } else if (pickMode == 2) {
            //打开相册单选
            takePhoto.OooO0o0(imageUri, cropOptions);
        } else if (pickMode == 3) {
            //打开相册多选
            takePhoto.onPickMultipleWithCrop(9, cropOptions);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the saved pendingParam, with the type computed from the grant results, to
        // PermissionManager.
        PermissionManager.handlePermissionsResult(this, type, pendingParam, this);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its state into the bundle that onCreate later passes back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

}
