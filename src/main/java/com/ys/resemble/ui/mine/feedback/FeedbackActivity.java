/*
 * Shows the feedback form and drives its view model. initData prefills the editor from the
 * "content" and "flag" extras, passes flag on to pick the preselected feedback type, and copies
 * every edit into viewModel.content and the counter. When the view model fires photoPopupEvent, a
 * popup offers a photo source, camera permission is requested, and TakePhotoSelectActivity starts
 * under request 101 or 102. The path it returns is previewed and handed to uploadImage.
 */
package com.ys.resemble.ui.mine.feedback;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bbucl.snailuu.kky.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityFeedbackBinding;
import com.ys.resemble.event.FlagEvent;
import com.ys.resemble.util.IntentHelper;
import com.ys.resemble.util.KeyboardUtils;
import com.ys.resemble.util.KeyboardVisibilityListener;
import com.ys.resemble.widgets.dialog.EditMinePopup;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.OooOo00;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedBackViewModel> implements KeyboardVisibilityListener.KeyboardCallback {
    private String feedbackContent;
    /**
     * Holds the intent extra "flag", or 0 when it is missing; it chooses the prefill text and is
     * passed to getType.
     */
    private int flag = 0;
    /**
     * Created on first use, reused afterwards and released in onDestroy.
     */
    private EditMinePopup photoPopup;


    private void scrollToBottom() {
        // Runs 100 ms after the keyboard is reported shown and scrolls to the fixed offset y =
        // 1000, not to a measured end.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.scrollTo(0, 1000);
            }
        }, 100); // 延迟100毫秒
    }



    /**
     * Source 2 opens the picker with flag 1 under request 101, and source 1 opens it with flag 2
     * under request 102. Other sources and a refused permission open nothing.
     */
    private void onCameraPermissionResult(int source, Boolean granted) throws Exception {
        if (granted) {
            if (source == 2){
                openPhotoSelect(1, 101);
            } else if (source == 1) {
                openPhotoSelect(2, 102);
            }
        }
    }



    private void onSettingEvent(FlagEvent event) throws Exception {
        viewModel.cameraEnabled.set(event.flag);
    }

    private void showPhotoPopup(Void v) {
        // The keyboard is hidden first, and the listener is set again on every show of the reused
        // popup.
        KeyboardUtils.getInstance().hideActivityKeyboard(FeedbackActivity.this);
        if (photoPopup == null) {
            photoPopup = new EditMinePopup(FeedbackActivity.this);
        }
        photoPopup.showAtLocation(binding.editText, Gravity.BOTTOM, 0, 0);
        photoPopup.setListener(new EditMinePopup.OptionListener() {
            @Override
            public void onOptionSelected(int source) {
                requestPhotoPermission(source);
            }
        });
    }

    /**
     * Despite its name, this passes the string to IntentHelper.viewUrl as a URL.
     */
    private void showToast(String url) {
        IntentHelper.viewUrl(this, url);
    }

    private void openPhotoSelect(int selectFlag, int requestCode) {
        Intent intent = new Intent(this, TakePhotoSelectActivity.class);
        intent.putExtra("flag", selectFlag);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        scrollToBottom();
    }

    @Override
    public void onKeyboardHidden() {

    }


    @Override
    public void onStopped() {
        super.onStopped();
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void registerObservers() {
        super.registerObservers();
        // Each FlagEvent posted on RxBus updates cameraEnabled; the subscription is added with
        // addSubscribe.
        addSubscribe(RxBus.OooO00o().OooO0o0(FlagEvent.class).subscribe(this::onSettingEvent));
        viewModel.photoPopupEvent.observe(this, (v) -> showPhotoPopup(v));
        viewModel.messageEvent.observe(this, (s) -> showToast(s));
    }

    @Override
    public void onResumed() {
        super.onResumed();
        // refreshPage runs only when OooO00o.OooO0oO().OooO0OO() returns this activity.
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            refreshPage();
        }
    }


    public void requestPhotoPermission(int source) {
        // Below Android 6.0 the camera permission is granted at install time, so the picker opens
        // directly with the same source mapping as onCameraPermissionResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            addSubscribe(new RxPermissions(this)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        onCameraPermissionResult(source, granted);
                    }));
        } else {
            if (source == 2) {
                openPhotoSelect(1, 101);
            } else if (source == 1) {
                openPhotoSelect(2, 102);
            }
        }
    }

    @Override
    public FeedBackViewModel createViewModel() {
        return new FeedBackViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        feedbackContent = getIntent().getStringExtra("content");
        flag = getIntent().getIntExtra("flag", 0);
        // Example: flag 1 with content "X" gives "X" plus the not-found note, and flag 3 only
        // changes the hint. Any other flag with content, such as 0 or 2, appends the playback
        // note. Flag 1 with empty content leaves the editor empty.
        if (flag == 1 && !StringUtils.OooO00o(feedbackContent)) {
            binding.editText.setText(feedbackContent + "  影视没找到，帮我找下，谢谢");
            binding.editText.setSelection(binding.editText.length());
            // Set by hand because the text watcher is added only after this prefill and so never
            // sees this setText.
            viewModel.content.set(feedbackContent + "  影视没找到，帮我找下，谢谢");
        } else if (flag == 3) {
            binding.editText.setHint("请输入你的账号，方便我们查找");
        } else if (!StringUtils.OooO00o(feedbackContent)){
            binding.editText.setText(feedbackContent + " 播放有问题，帮我看下，谢谢");
            binding.editText.setSelection(binding.editText.length());
            viewModel.content.set(feedbackContent + " 播放有问题，帮我看下，谢谢");
        }
        binding.editText.requestFocus();
        // 初始化键盘监听器并绑定到 scrollView
        KeyboardVisibilityListener keyboardVisibilityListener = new KeyboardVisibilityListener(binding.scrollView);
        keyboardVisibilityListener.addKeyboardListener(this);

        // flag also selects the feedback type at that index.
        viewModel.getType(flag);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // content is stored trimmed, while the counter and the 200 check use the untrimmed
                // length. Example: "  hi " stores "hi" and shows "5/200".
                viewModel.content.set(s.toString().trim());
                if (s.toString().length() >= 200){
                    ToastUtils.OooO0Oo("最多输入200个");
                }
                viewModel.wordCountText.set(s.toString().length() + "/200");
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so data is read only after a successful
        // pick.
        if (resultCode != RESULT_OK) {
            return; // 如果结果不是 OK，直接返回
        }

        // Requests 101 and 102 are handled the same way: a non-empty path is previewed in
        // firstImageView, imageSelected is set and the upload starts at once, replacing the
        // earlier preview.
        if (requestCode == 101) {
            // 处理第一张图片选择的逻辑
            String path1 = data.getStringExtra("data");
            if (!StringUtils.OooO00o(path1)) {
                File file = new File(path1);

                // 显示图片预览并上传图片
                binding.firstImageView.setImageURI(Uri.fromFile(file));

                viewModel.imageSelected.set(true);

                // 上传图片
                viewModel.uploadImage(file);
            }
            Log.v("dbg获取返回的图片路径--1",path1);
        } else if (requestCode == 102){
            String path2 = data.getStringExtra("data");
            Log.v("dbg获取返回的图片路径--2",path2);
            if (!StringUtils.OooO00o(path2)) {
                File file = new File(path2);

                // 显示图片预览并上传图片
                binding.firstImageView.setImageURI(Uri.fromFile(file));

                viewModel.imageSelected.set(true);

                // 上传图片
                viewModel.uploadImage(file);
            }

        } else if (requestCode == 103){
            Log.v("dbg--3", "" + data.getParcelableArrayListExtra("data").size());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }

    @Override
    public int getThemeId(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource, despite the method's name.
        return R.layout.activity_feedback;
    }

    @Override
    protected void onDestroy() {
        // A showing popup is dismissed before the reference is dropped, so its window does not
        // outlive the activity.
        super.onDestroy();
        if (photoPopup != null) {
            if (photoPopup.isShowing()) {
                photoPopup.dismiss();
            }
            photoPopup = null;
        }
    }

    @Override
    public int getBindingVariable() {
        // Same variable id 12 as the item binding in FeedBackViewModel.
        return 12;
    }
}
