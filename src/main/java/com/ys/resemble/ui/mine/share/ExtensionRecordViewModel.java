/*
 * Fetches the user's invitation records and turns them into bound list rows. loadRecords calls
 * OooOO0, then requests the records with a domain retry handler, and calls OooO0OO on both success
 * and error before setting any state. A non-empty invited list becomes one InvitedItemViewModel
 * per entry in invitedItems, rendered through itemBinding. Otherwise showEmpty or showError is
 * raised, and the code never sets both to true. retryCommand reruns the same load.
 */
package com.ys.resemble.ui.mine.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.ExtensionRecordEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;
import com.ys.resemble.util.ApiDomainRetryHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExtensionRecordViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableArrayList<InvitedItemViewModel> invitedItems = new ObservableArrayList<>();
    /**
     * Each row binds its InvitedItemViewModel to item_extension_record under id 12, the same
     * variable id the activities use.
     */
    public ItemBinding<InvitedItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_extension_record);
    public BindingCommand retryCommand = new BindingCommand(this::onRetry);

    public ExtensionRecordViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        subtitle.set("推广记录");
    }
    private void onRetry(){
        loadRecords();
    }

    /**
     * Adds rows in list order, each holding this view model as its parent; rows already present
     * stay, so invitedItems grows by list.size().
     */
    public void addInvitedItems(List<ExtensionRecordEntry.InvitedList> list){
        for (int i = 0; i < list.size(); i++) {
            invitedItems.add(new InvitedItemViewModel(this,list.get(i)));
        }
    }

    public void loadRecords(){
        // Paired with the OooO0OO call that opens both onSuccess and onError, so each finished
        // request makes one matching call.
        OooOO0();
        ((AppRepository) model).getExtensionShareRecord().retryWhen(new ApiDomainRetryHandler()).compose(ResponseTransformers::applySchedulers).
                compose(ResponseTransformers::handleExceptions).subscribe(new SingleObserver<BaseResponse<ExtensionRecordEntry>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
            @Override
            public void onSuccess(BaseResponse<ExtensionRecordEntry> response) {
                OooO0OO();
                // When isOk is false neither flag changes, so the screen keeps whatever state it
                // showed before.
                if(response.isOk()){
                    if(response.getResult()!=null){
                        // A null list and an empty list both end in the empty state, and so does a
                        // null result in the branch below.
                        if(response.getResult().getInvited_list()!=null&&response.getResult().getInvited_list().size()>0){
                            showEmpty.set(false);
                            showError.set(false);
                            addInvitedItems(response.getResult().getInvited_list());
                        } else{
                            showEmpty.set(true);
                            showError.set(false);
                        }
                    } else{
                        showEmpty.set(true);
                        showError.set(false);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                OooO0OO();
                // Clearing showEmpty here keeps the two state views exclusive; retryCommand is the
                // way back into loadRecords.
                showEmpty.set(false);
                showError.set(true);
            }
        });
    }
}
