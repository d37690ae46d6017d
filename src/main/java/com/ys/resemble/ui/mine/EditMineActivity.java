/*
 * Runs the profile-editing screen. Loading and saving live in EditMineViewModel, and this activity
 * answers its events by showing an avatar-source popup or a gender popup, or by saving the three
 * text fields. Choosing an avatar requests the camera permission and launches TakePhotoActivity
 * with a flag. onActivityResult then previews and uploads the returned image file. An RxBus
 * TextEvent sets the view model's head image text, and both popups are created on first use and
 * dismissed in onDestroy.
 */
package com.ys.resemble.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.RequiresApi;

import com.bbucl.snailuu.kky.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityEditMineBinding;
import com.ys.resemble.event.TextEvent;
import com.ys.resemble.util.KeyboardUtils;
import com.ys.resemble.widgets.dialog.EditSexPopup;
import com.ys.resemble.widgets.dialog.EditMinePopup;

import java.io.File;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.OooOo00;
import me.goldze.mvvmhabit.utils.Oooo000;

public class EditMineActivity extends BaseActivity<ActivityEditMineBinding, EditMineViewModel> {
    private EditMinePopup avatarPopup;
    private EditSexPopup genderPopup;

    @Override
    public int getBindingVariable() {
        return 12;
    }

    @Override
    public EditMineViewModel createViewModel() {
        return new EditMineViewModel(BaseApplication.getInstance(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        binding.actionbarBack.rightText.setTextColor(getResources().getColor(R.color.color_42BD56));
        viewModel.loadUserInfo();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so data is read only after RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = null;
        // Codes 101 and 102 come from startTakePhoto with flags 1 and 2. Both return an image path
        // under "data", which is previewed and uploaded when Oooo000.OooO00o returns false for it.
        if (requestCode == 101) {
            path = data.getStringExtra("data");
            if (!Oooo000.OooO00o(path)) {
                File file = new File(path);
                binding.headImage.setImageURI(Uri.fromFile(file));
                viewModel.uploadHead(file);
            }
            Log.v("wht获取返回的图片路径--1", path);
        } else if (requestCode == 102) {
            path = data.getStringExtra("data");
            Log.v("wht获取返回的图片路径--2", path);
            if (!Oooo000.OooO00o(path)) {
                File file = new File(path);
                binding.headImage.setImageURI(Uri.fromFile(file));
                viewModel.uploadHead(file);
            }
        } else if (requestCode == 103) {
            // Code 103 only logs the size of a returned parcelable list; this activity starts no
            // request with that code.
            Log.v("wht--3", data.getParcelableArrayListExtra("data").size() + "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }


    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_edit_mine;
    }

    @Override
    protected void onDestroy() {
        // Popups are dismissed and dropped on destroy so they do not outlive the window.
        super.onDestroy();
        if (avatarPopup != null) {
            avatarPopup.dismiss();
            avatarPopup = null;
        }
        if (genderPopup != null) {
            genderPopup.dismiss();
            genderPopup = null;
        }
    }

    @Override
    public void unregisterListeners() {
        super.unregisterListeners();
        AppManager.getAppManager().OooO00o();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // finishEvent opens the avatar popup, chooseHeadEvent opens the gender popup, and
        // backEvent saves the form. The TextEvent subscription joins the activity's subscriptions.
        viewModel.finishEvent.observe(this, this::onAvatarClick);
        viewModel.chooseHeadEvent.observe(this, this::onGenderClick);
        viewModel.backEvent.observe(this, this::onSaveClick);
        addSubscription(RxBus.getDefault().OooO0Oo(TextEvent.class).subscribe(this::onUserUpdated));
    }

    @Override
    public void onResumeActivity() {
        super.onResumeActivity();
        // The top-activity handling runs only when AppManager reports this activity as current.
        if (AppManager.getAppManager().currentActivity() == this) {
            handleTopActivity();
        }
    }

    /**
     * Type 2 launches the picker with flag 1 and code 101, and type 1 with flag 2 and code 102;
     * any other type does nothing. From API 23 the camera permission is requested first, and the
     * launch waits for the answer.
     */
    public void openPickerWithPermission(int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            Disposable disposable = rxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(aBoolean -> onPermissionResult(type, aBoolean));
            addSubscription(disposable);
        } else {
            if (type == 2) {
                startTakePhoto(1, 101);

            } else if (type == 1) {
                startTakePhoto(2, 102);

            }
        }
    }

    private void onPermissionResult(int type, Boolean aBoolean) throws Exception {
        // If the permission is denied, nothing is launched.
        if (aBoolean) {
            if (type == 2) {
                startTakePhoto(1, 101);

            } else if (type == 1) {
                startTakePhoto(2, 102);
            }
        }
    }

    private void onGenderClick(Void aVoid) {
        KeyboardUtils.getInstance().hideActivityKeyboard(this);
        if (genderPopup == null) {
            // The popup is built once with the gender current at first open and reused on later
            // opens.
            genderPopup = new EditSexPopup(this, viewModel.sex.get());
        }
        genderPopup.showAtLocation(binding.saveText, Gravity.BOTTOM, 0, 0);
        // The listener is set again on each open. Types 1, 2 and 3 map to the three gender texts,
        // and any other type leaves the value unchanged.
        genderPopup.setOnSexSelectedListener(type -> {
            if (type == 1) {
                viewModel.sex.set("男");
            } else if (type == 2) {
                viewModel.sex.set("女");
            } else if (type == 3) {
                viewModel.sex.set("保密");
            }
        });
    }


    private void onAvatarClick(Void aVoid) {
        KeyboardUtils.getInstance().hideActivityKeyboard(this);
        if (avatarPopup == null) {
            avatarPopup = new EditMinePopup(this);
        }
        avatarPopup.showAtLocation(binding.saveText, Gravity.BOTTOM, 0, 0);
        avatarPopup.setListener(type -> {
            openPickerWithPermission(type);
        });
    }

    private void startTakePhoto(int flag, int code) {
        startActivityForResult(new Intent(this, TakePhotoActivity.class).putExtra("flag", flag), code);
    }

    private void onSaveClick(Void aVoid) {
        // Name, email and phone are read from the edit texts at click time and passed straight to
        // the view model.
        viewModel.saveUserInfo(binding.editName.getText().toString(), binding.editEmail.getText().toString(), binding.editPhone.getText().toString());
    }


    private void onUserUpdated(TextEvent event) throws Exception {
        viewModel.headImg.set(event.text);
    }
}
