/*
 * Backs the feedback form by holding the text, the image state and the list of feedback types that
 * the layout binds to, uploading a chosen picture and posting the feedback. getType builds the
 * type list from the comma-separated string in AdPrefs. uploadImage stores the returned file name
 * in uploadedImageUrl. submitFeedback combines the text, the selected type and that URL into one
 * request. The uploading flag is shared by uploadImage, onClearImage and submitFeedback, so a
 * submit is refused while an image is still being sent; the right toolbar action opens
 * FeedbackRecordActivity.
 */
package com.ys.resemble.ui.mine.feedback;

import android.app.Application;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.FeedbackTypeEntry;
import com.ys.resemble.entity.UploadFileEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;
import com.ys.resemble.util.AdPrefs;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackViewModel extends ToolbarViewModel<AppRepository> {
    //绑定文字
    public ObservableField<String> wordCountText = new ObservableField<>("0/200");
    /**
     * FeedbackActivity stores the trimmed editor text here on each edit and sets it directly when
     * it prefills the editor; submitFeedback validates and sends it.
     */
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Set from each FlagEvent that FeedbackActivity receives on RxBus.
     */
    public ObservableField<Boolean> cameraEnabled = new ObservableField<>(false);
    /**
     * Fired by photoCommand; FeedbackActivity observes it to show the photo source popup.
     */
    public SingleLiveEvent<Void> photoPopupEvent = new SingleLiveEvent<>();
    /**
     * Becomes true once a picked picture is shown in the preview; onClearImage sets it back to
     * false.
     */
    public ObservableField<Boolean> imageSelected = new ObservableField<>(false);
    public ObservableField<Boolean> loading = new ObservableField<>(false);

    public ObservableField<SpannableStringBuilder> styledText = new ObservableField<>();
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();

    // 图片上传和反馈类型相关
    public boolean uploading = false;
    /**
     * Stays empty until an upload succeeds with a result; submitFeedback sends it as "imgs"
     * whether it is empty or not.
     */
    public String uploadedImageUrl = "";
    /**
     * Kept so onClearImage can cancel the upload in flight; each new upload replaces it.
     */
    private Disposable uploadDisposable;
    /**
     * Rebuilt by getType; each item gets this list and its own index, and submitFeedback reads
     * isSelected on every item.
     */
    public ObservableList<FeedbackTypeItemViewModel> feedbackTypes = new ObservableArrayList<>();
    /**
     * Every item uses item_feedback_type with binding variable 12, the same value FeedbackActivity
     * returns from getBindingVariable.
     */
    public ItemBinding<FeedbackTypeItemViewModel> itemBinding = ItemBinding
            .of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_feedback_type));

    //事件
    public BindingCommand submitCommand = new BindingCommand<>(this::onSubmitClick);
    public BindingCommand photoCommand = new BindingCommand<>(this::onPhotoClick);
    public BindingCommand clearImageCommand = new BindingCommand<>(this::onClearImage);
    public BindingCommand closeCommand = new BindingCommand<>(() -> {

    });

    private void onSubmitClick() {
        submitFeedback();
    }

    private void onPhotoClick() {
        photoPopupEvent.call();
    }

    /**
     * The preview flag and the URL are reset and a running upload is cancelled, so the next submit
     * sends an empty "imgs".
     */
    private void onClearImage() {
        // Once the request is disposed, its onSuccess and onError are not expected to run, so
        // uploading is cleared here instead of being left for them.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        uploading = false;
        imageSelected.set(false);
        uploadedImageUrl = "";
    }

    /**
     * Sets the toolbar title and shows the right-side text action that onRightClick handles.
     */
    public FeedBackViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        subtitle.set("意见反馈");
        rightVisible.set(true);
        editText.set("反馈记录");
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        startActivity(FeedbackRecordActivity.class);
    }

    /**
     * Sets uploading before the request, so submitFeedback rejects a submit until a response or
     * onError clears it. The multipart part is named "file" and carries
     * the file's own name.
     */
    public void uploadImage(File file) {
        uploading = true;
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        model.getUploadFile(body)
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<UploadFileEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored so onClearImage can cancel this one request,
                        // and addSubscribe also registers it with the view model's other
                        // subscriptions.
                        uploadDisposable = d;
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<UploadFileEntry> response) {
                        // The URL changes only when the response is ok and carries a result.
                        uploading = false;
                        if (response.isOk() && response.getResult() != null) {
                            uploadedImageUrl = response.getResult().getFile_name();
                            ToastUtils.OooO0OO("图片上传成功");
                        } else {
                            ToastUtils.OooO0OO("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The URL is left as it was, so after a failed re-upload submitFeedback
                        // still sends the earlier URL, or an empty one; imageSelected stays true.
                        uploading = false;
                    }
                });
    }

    /**
     * The checks run in order: blank text, then fewer than six characters after trimming, then an
     * upload in progress. The first failing check posts its message and returns without sending a
     * request. Example: "  abcde " trims to five characters and is rejected by the second check.
     */
    public void submitFeedback() {
        if (StringUtils.OooO00o(content.get().trim())) {
            ToastUtils.OooO0OO("请输入内容");
            return;
        }

        if (content.get().trim().length() < 6) {
            ToastUtils.OooO0OO("至少输入6个字");
            return;
        }

        if (uploading) {
            ToastUtils.OooO0OO("图片正在上传中...");
            return;
        }

        // 获取选中的反馈类型
        String selectedType = "";
        // If several items are selected, the last one in list order wins; with none selected, tags
        // is sent as an empty string.
        for (int i = 0; i < feedbackTypes.size(); i++) {
            if (feedbackTypes.get(i).isSelected.get()) {
                selectedType = feedbackTypes.get(i).entry.getName();
            }
        }

        OooOO0();
        Map<String, Object> map = new HashMap<>();
        // type is always sent as 1. imgs holds uploadedImageUrl, which is empty when no upload
        // succeeded or the image was cleared.
        map.put("type", 1);
        map.put("content", content.get());
        map.put("tags", selectedType);
        map.put("imgs", uploadedImageUrl);

        model.getFeedBackSubmit(map)
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        OooO0OO();
                        ToastUtils.OooO0OO(response.getMessage());
                        OooO0Oo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same OooO0OO() call as in onSuccess runs here, but OooO0Oo() does
                        // not.
                        OooO0OO();
                        ToastUtils.OooO0OO("提交失败");
                    }
                });
    }


    /**
     * 根据标记生成反馈类型列表
     *
     * @param type 标记为 0 到 3 时，默认选中对应下标的类型
     */
    public void getType(int type) {
        // The list stays empty when AdPrefs holds no types, and in that case feedbackTypes is left
        // untouched rather than cleared.
        List<String> list = new ArrayList<>();
        if (!StringUtils.OooO00o(AdPrefs.getFeedbackTypes())){
            String feedbackType = AdPrefs.getFeedbackTypes();
            // 按逗号分割
            String[] parts = feedbackType.split(",");
            // 转换为List
            list = Arrays.asList(parts);
        }

        if (list.size() > 0) {
            List<FeedbackTypeEntry> feedbackTypeEntryList = new ArrayList<>();

            // type picks the index that starts selected. Example: with stored "A,B,C" and type 2,
            // C is selected; with type 3 nothing is selected because index 3 does not exist. Any
            // type outside 0 to 3 adds no entries, so feedbackTypes ends up empty below.
            if (type == 1) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == 1) {
                        feedbackTypeEntryList.add(new FeedbackTypeEntry(list.get(i), true));
                    } else {
                        feedbackTypeEntryList.add(new FeedbackTypeEntry(list.get(i), false));
                    }
                }
            } else if (type == 2) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == 2) {
                        feedbackTypeEntryList.add(new FeedbackTypeEntry(list.get(i), true));
                    } else {
                        feedbackTypeEntryList.add(new FeedbackTypeEntry(list.get(i), false));
                    }
                }
            } else if (type == 3) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == 3) {
                        feedbackTypeEntryList.add(new FeedbackTypeEntry(list.get(i), true));
                    } else {
                        feedbackTypeEntryList.add(new FeedbackTypeEntry(list.get(i), false));
                    }
                }
            } else if (type == 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        feedbackTypeEntryList.add(new FeedbackTypeEntry(list.get(i), true));
                    } else {
                        feedbackTypeEntryList.add(new FeedbackTypeEntry(list.get(i), false));
                    }
                }
            }

            // The list is cleared only here, after the new entries are built, so repeated calls
            // replace the items instead of appending to them.
            feedbackTypes.clear();
            for (int i = 0; i < feedbackTypeEntryList.size(); i++) {
                // Position i is the same index in feedbackTypeEntryList and in feedbackTypes.
                FeedbackTypeItemViewModel itemViewModel = new FeedbackTypeItemViewModel(this, feedbackTypeEntryList.get(i), feedbackTypes, i);
                feedbackTypes.add(itemViewModel);
            }
        }
    }
}
