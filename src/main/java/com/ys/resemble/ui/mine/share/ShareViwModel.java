/*
 * Loads device configuration and exposes its share settings to ShareActivity. loadUserDevice sends
 * an empty parameter map. When the returned system config has a picture URL, it stores that URL
 * through AdPrefs, keeps the share text, QR URL and picture URL in fields, and emits picUrlEvent.
 * The binding commands read those fields or relay clicks as SingleLiveEvents to the activity,
 * which holds the downloaded bitmap. Before a successful load the fields are null, so copying does
 * nothing and the picture command emits a null URL.
 */
package com.ys.resemble.ui.mine.share;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.UserDeviceEntity;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.AdPrefs;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Oooo000;

public class ShareViwModel extends BaseViewModel<AppRepository> {
    /**
     * Emitted by loadPicCommand with the picture URL; the activity answers it by saving its
     * downloaded bitmap.
     */
    public SingleLiveEvent<String> copyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> picUrlEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> wechatShareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> momentsShareEvent = new SingleLiveEvent<>();
    public String shareContent;
    public String shareQrcodeUrl;
    private String sharePicUrl;
    public BindingCommand refreshCommand=new BindingCommand(this::onRefresh);
    public BindingCommand copyCommand=new BindingCommand(this::copyShareContent);
    public BindingCommand noopCommand=new BindingCommand(()->{

    });
    public BindingCommand loadPicCommand=new BindingCommand(this::pushPicUrl);
    public BindingCommand wechatShareCommand=new BindingCommand(this::requestWechatShare);
    public BindingCommand momentsShareCommand=new BindingCommand(this::requestMomentsShare);
    public ShareViwModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }
    /**
     * Calls only the inherited OooO0Oo; the device data is not requested again.
     */
    private void onRefresh(){
        OooO0Oo();
    }
    /**
     * Nothing is copied while shareContent is still null.
     */
    private void copyShareContent(){
        if(shareContent==null){
            return;
        }
        DeviceUtils.copyToClipboardWithToast(shareContent);
    }
    private void pushPicUrl(){
        // sharePicUrl stays null until loadUserDevice succeeds with a picture URL.
        copyEvent.setValue(sharePicUrl);
    }
    private void requestWechatShare(){
        wechatShareEvent.call();
    }
    private void requestMomentsShare(){
        momentsShareEvent.call();
    }
    public void loadUserDevice(){
        HashMap map = new HashMap<>();
        ((AppRepository) model).getInitUserDevice(map).compose(ResponseTransformers::applySchedulers).
                compose(ResponseTransformers::handleExceptions).subscribe(new SingleObserver<BaseResponse<UserDeviceEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse<UserDeviceEntity> response) {
                // Every nested check must pass; a failed response, a null result or a null config
                // leaves all fields unchanged.
                if(response.isOk()){
                    if(response.getResult()!=null){
                        if(response.getResult().getSys_conf()!=null){
                            // This one check on the picture URL guards all four assignments and
                            // the event. A picture URL with a missing share text or QR URL is
                            // still stored, but share text with no picture URL is dropped.
                            if(!Oooo000.OooO00o(response.getResult().getSys_conf().getShare_pic_url())){
                                AdPrefs.setSaveAlbumUrl(response.getResult().getSys_conf().getShare_pic_url());
                                shareContent=response.getResult().getSys_conf().getShare_content();
                                shareQrcodeUrl=response.getResult().getSys_conf().getShare_qrcode_url();
                                sharePicUrl=response.getResult().getSys_conf().getShare_pic_url();
                                // Emitted after the fields are assigned; the activity starts its
                                // download from this value.
                                picUrlEvent.setValue(sharePicUrl);
                            }
                        }
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                // Errors are only logged, so fields and events keep their earlier values and the
                // screen shows no message.
                Log.i("ShareLog", "错误为："+e.toString());
            }
        });
    }
}
