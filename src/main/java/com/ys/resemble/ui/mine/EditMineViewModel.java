/*
 * Backs the edit-profile screen: loadUserInfo fills the bound fields and headImgUrl from the
 * server, uploadHead replaces headImgUrl with the uploaded file name, and saveUserInfo checks the
 * entered values and posts them. uploadHead and saveUserInfo share the uploading flag, so a save
 * is refused while an upload is running. A successful save writes the returned head image and
 * nickname into AdPrefs and then hands a UserInfoEvent to RxBus, which MineFragment subscribes to.
 * Taps reach the hosting view only as SingleLiveEvent calls.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.MineUserInfo;
import com.ys.resemble.entity.UploadFileEntry;
import com.ys.resemble.event.UserInfoEvent;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;
import com.ys.resemble.util.AdPrefs;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditMineViewModel extends ToolbarViewModel<AppRepository> {
    //用户性别
    public ObservableField<String> sex = new ObservableField<>("");
    //昵称
    public ObservableField<String> nickname = new ObservableField<>();
    //手机号
    public ObservableField<String> phone = new ObservableField<>();
    //头像
    public ObservableField<String> headImg = new ObservableField<>();
    //简介
    public ObservableField<String> intro = new ObservableField<>();

    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    //选择头像
    public SingleLiveEvent<Void> chooseHeadEvent = new SingleLiveEvent<>();
    /**
     * Fired from onRightClick when the right-hand toolbar text, set to 保存 in the constructor, is
     * tapped; nothing in this class calls saveUserInfo itself.
     */
    public SingleLiveEvent<Void> backEvent=new SingleLiveEvent<>();

    /**
     * Sent as head_img on save: the loaded head image, replaced by a successful uploadHead.
     */
    public String headImgUrl="";
    /**
     * Set true at the start of uploadHead and cleared in both of its callbacks; while true,
     * saveUserInfo shows a toast and returns without sending anything.
     */
    public boolean uploading = false;

    public EditMineViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);

        subtitle.set("编辑资料");

        rightVisible.set(true);
        editText.set("保存");
    }

    //验证正则表达式
    public static boolean matchesRegex(String regex,CharSequence input){

        //编译正则表达式
        Pattern pattern = Pattern.compile(regex);
        //创建matcher对象
        Matcher matcher = pattern.matcher(input);
        //是否和正则表达式匹配
        if (matcher.find()){
            // find accepts any matching substring, so only the ^ and $ anchors in the caller's
            // pattern force the whole input to match.
            return true;
        }else{
            return false;
        }

    }

    public BindingCommand backCommand3 = new BindingCommand(() -> {
        finishEvent.call();
    });
    public BindingCommand chooseHeadCommand = new BindingCommand(()->{
        chooseHeadEvent.call();
    });

    /**
     * 编辑资料
     */
    public void saveUserInfo(String str,String str1,String str2){

        // Checked first so a save cannot send headImgUrl before a running upload has replaced it.
        if (uploading){
            ToastUtils.OooO0OO("头像正在上传中...");
            return;
        }
        //性别：1男，0女，2保密
        String source = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(147|145))\\d{8}$";
        // checkBoolean is the StringUtils.OooO00o result for the sex label; when it is false the
        // label is mapped to a code and later sent, when true no sex is sent.
        boolean checkBoolean = StringUtils.OooO00o(sex.get());
        int newSex=0;
        if (!checkBoolean){
            // 男 maps to 1 and 女 to 0; any other label that passes the check, including 保密, maps to
            // 2, the reverse of the mapping in loadUserInfo.
            if(sex.get().equals("男")){
                newSex=1;
            }else if (sex.get().equals("女")){
                newSex=0;
            }else{
                newSex=2;
            }
        }

        // str goes into the map as nickname and str2 as intro; str1 is only validated and is never
        // put into the map.
        if (StringUtils.OooO00o(str)) {
            ToastUtils.OooO0OO("请输入昵称");
            return;
        }
        boolean checkPhone = StringUtils.OooO00o(str1);
            // An empty phone skips the check; otherwise source needs 13x, 15 plus any character
            // but 4, 18x, 170 to 178, 147 or 145, then eight digits. For example 13812345678
            // passes (138 plus 12345678), while 15412345678 and the ten-digit 1381234567 are
            // rejected.
            if (!checkPhone && !matchesRegex(source,str1)) {
                ToastUtils.OooO0OO("手机号格式不对");
                return;
            }

        // OooOO0 is reached only after all checks pass, and both callbacks below call OooO0OO, so
        // the early returns above reach neither.
        OooOO0();

        // Sends the keys nickname, sex, head_img and intro; sex and head_img only when they hold
        // text. intro becomes "" when StringUtils.OooO00o returns true for str2.
        Map map = new HashMap();
        map.put("nickname", str);
        if (!checkBoolean) {
            map.put("sex", newSex);
        }
        // A failed upload leaves headImgUrl unchanged, so the earlier value is sent.
        if (!StringUtils.OooO00o(headImgUrl)) {
            map.put("head_img", headImgUrl);
        }
        map.put("intro", StringUtils.OooO00o(str2) ? "" : str2);

        model.getMineEditUserInfo(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base view model through
                        // addSubscribe; the other two requests do the same.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> resultBaseResponse) {
                        OooO0OO();
                        // A response that is not ok gets no toast here; only onError shows 保存失败.
                        if (resultBaseResponse.isOk()) {
                            ToastUtils.OooO0OO(resultBaseResponse.getMessage());
                            if (resultBaseResponse.getResult() != null) {
                                // AdPrefs is written before the UserInfoEvent goes to RxBus
                                // because MineFragment's handler for that event reads the nickname
                                // and head URL from AdPrefs, not from the event.
                                AdPrefs.setUserHeadUrl(resultBaseResponse.getResult().getHead_img());
                                AdPrefs.setUserNickName(resultBaseResponse.getResult().getNickname());
                                RxBus.OooO00o().OooO0O0(new UserInfoEvent(resultBaseResponse.getResult()));
                                OooO0Oo();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        OooO0OO();
                        ToastUtils.OooO0OO("保存失败");
                    }
                });
    }


    //页面右边文字的点击事件
    @Override
    protected void onRightClick() {
        backEvent.call();
    }

    //查询个人资料详情
    public void loadUserInfo() {
        // Sends an empty parameter map; a field whose server value StringUtils.OooO00o flags keeps
        // its current value.
        OooOO0();
        Map map = new HashMap<>();
        model.getMineUserInfo(map)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> resultBaseResponse) {
                        OooO0OO();
                        if (resultBaseResponse.isOk()) {
                            if (resultBaseResponse.getResult() != null) {
                                // Sex is always set when a result arrives: 1 gives 男, 0 gives 女,
                                // and any other code, such as 2, gives 保密.
                                if (resultBaseResponse.getResult().getSex() == 1) {
                                    sex.set("男");
                                } else if (resultBaseResponse.getResult().getSex() == 0) {
                                    sex.set("女");
                                } else{
                                    sex.set("保密");
                                }
                                if (!StringUtils.OooO00o(resultBaseResponse.getResult().getNickname())) {
                                    nickname.set(resultBaseResponse.getResult().getNickname());
                                }
                                if (!StringUtils.OooO00o(resultBaseResponse.getResult().getPhone())) {
                                    phone.set(resultBaseResponse.getResult().getPhone());
                                }
                                if (!StringUtils.OooO00o(resultBaseResponse.getResult().getHead_img())) {
                                    headImg.set(resultBaseResponse.getResult().getHead_img());
                                    // Seeding headImgUrl from the loaded image lets a save without
                                    // a new upload send the same image back.
                                    headImgUrl = resultBaseResponse.getResult().getHead_img();
                                }
                                if (!StringUtils.OooO00o(resultBaseResponse.getResult().getIntro())) {
                                    intro.set(resultBaseResponse.getResult().getIntro());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        OooO0OO();
                    }
                });
    }

    /**
     * Sends the file as one multipart part named file, carrying the file's own name and a
     * multipart/form-data type. The returned file_name becomes headImgUrl, which saveUserInfo
     * sends as head_img; the bound headImg field is not changed here.
     */
    public void uploadHead(File file){
        uploading = true;

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //multipart/form-data
        MultipartBody.Part headMultipartBody =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        model.getUploadFile(headMultipartBody)
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<UploadFileEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<UploadFileEntry> uploadFileEntryBaseResponse) {
                        uploading = false;
                        // headImgUrl changes only when isOk holds and the result is non-null;
                        // otherwise the old value stays and no toast is shown.
                        if (uploadFileEntryBaseResponse.isOk() && uploadFileEntryBaseResponse.getResult() != null){
                            headImgUrl = uploadFileEntryBaseResponse.getResult().getFile_name();
                            ToastUtils.OooO0OO("头像上传成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the flag on error too keeps later saves from being blocked
                        // after a failed upload.
                        uploading = false;
                    }
                });
    }
}
