/*
 * Backs the promotion page. loadShareInfo fetches the share entry with a domain retry handler,
 * forwards the whole entry through shareInfoEvent and fills three display strings from it. The
 * share command is relayed as a dialog event, and the toolbar's right button opens
 * ExtensionRecordActivity. OooOO0 is called before the request and OooO0OO on every outcome:
 * success, a failed response, a null result or an error.
 */
package com.ys.resemble.ui.mine.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.ExtensionShareEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;
import com.ys.resemble.util.ApiDomainRetryHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class ExtensionShareViewModel extends ToolbarViewModel<AppRepository> {
    public SingleLiveEvent<ExtensionShareEntry> shareInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
    public ObservableField<String> shareTitle = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> inviteCodeText = new ObservableField<>();
    public ObservableField<String> invitedCountText = new ObservableField<>();
    public ObservableField<String> rewardText = new ObservableField<>();
    public BindingCommand shareCommand = new BindingCommand(this::onShareClick);

    public ExtensionShareViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        subtitle.set("推广分享");
        // The right toolbar button is shown with this label, and onRightClick below reacts to it.
        rightVisible.set(true);
        editText.set("推广记录");
    }
    private void onShareClick(){
        // call() fires the event with no value; the activity opens the dialog only if an entry is
        // already stored.
        showDialogEvent.call();
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // Opens the record list on top of this page.
        startActivity(ExtensionRecordActivity.class);
    }

    public void loadShareInfo(){
        // Every branch of onSuccess and onError below ends in the matching OooO0OO call.
        OooOO0();
        ((AppRepository) model).getExtensionShareInfo().retryWhen(new ApiDomainRetryHandler()).compose(ResponseTransformers::applySchedulers).
                compose(ResponseTransformers::handleExceptions).subscribe(new SingleObserver<BaseResponse<ExtensionShareEntry>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            // shareInfoEvent is set before the text fields, handing the activity the whole entry
            // for the QR code and rule rows. A response with isOk false changes no field.
            @Override
            public void onSuccess(BaseResponse<ExtensionShareEntry> response) {
                if(response.isOk()){
                    if(response.getResult()!=null){
                        OooO0OO();
                        shareInfoEvent.setValue(response.getResult());
                        inviteCodeText.set("我的邀请码："+response.getResult().getInvited_by());
                        invitedCountText.set("已推广："+response.getResult().getInvited_count()+"人");
                        // Unlike the activity's rule rows, this divides by 86400.0f before the int
                        // cast: 129600 seconds gives 1.5 and then 1, and 259200 gives 3.
                        rewardText.set("人，送"+(int)(response.getResult().getInvited_reward()/(24*3600.0f))+"天免广告");
                    }else{
                        OooO0OO();
                    }
                }else{
                    OooO0OO();
                }
            }
            @Override
            public void onError(Throwable e) {
                OooO0OO();
            }
        });
    }
}
