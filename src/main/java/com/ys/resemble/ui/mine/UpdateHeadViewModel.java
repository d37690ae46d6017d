/*
 * Backs the avatar screen. loadHeadImages fetches candidate image URLs from the repository and
 * rebuilds items, setting empty when nothing arrives or the request fails. submitCommand posts a
 * TextEvent on RxBus for each selected item. refreshCommand fires refreshEvent so that the
 * activity calls loadHeadImages again with its stored URL. Items carry their own selected flags;
 * this class only reads them.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.event.TextEvent;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class UpdateHeadViewModel extends ToolbarViewModel<AppRepository> {

    /**
     * True after an error or an empty result; set back to false only when a non-empty list
     * arrives.
     */
    public ObservableField<Boolean> empty = new ObservableField<>(false);

    /**
     * 刷新事件
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    public ObservableList<UpdateHeadItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every position uses the same layout and the variable id 12.
     */
    public ItemBinding<UpdateHeadItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(12, R.layout.item_update_head));

    public BindingCommand submitCommand = new BindingCommand<>(UpdateHeadViewModel.this::submitSelected);

    public BindingCommand refreshCommand = new BindingCommand<>(UpdateHeadViewModel.this::requestRefresh);


    public UpdateHeadViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // Sets the toolbar subtitle to "修改头像" (change avatar).
        subtitle.set("修改头像");

    }

    private void submitSelected() {

        // Each selected item posts its own TextEvent and calls OooO0Oo(); with two items selected,
        // both happen twice.
        for (UpdateHeadItemViewModel model : items) {
            if (model.selected.get()) {
                RxBus.getDefault().OooO0O0(new TextEvent(model.tag));
                OooO0Oo();
            }
        }
    }


    private void requestRefresh() {
        // Nothing is loaded here; the activity observes the event and calls loadHeadImages with
        // its headUrl.
        refreshEvent.call();
    }


    public void loadHeadImages(String imgUrl) {
        // OooOO0() runs before the request is built.
        OooOO0();
        // Applies the shared schedulers and then handleResult before subscribing.
        model.getHeadImageInfo()
                .compose(ResponseTransformers::applySchedulers)
                .compose(ResponseTransformers::handleResult)
                .subscribe(new SingleObserver<BaseResponse<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the view model through addSubscribe.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        // When isOk() is false, only the loading dialog is dismissed; empty and
                        // the items stay as they were.
                        if (response.isOk()) {
                            if (response.getResult()!=null && response.getResult().size() > 0) {
                                OooO0OO();
                                // Old rows are cleared only once a non-empty list has arrived, so
                                // an empty or failed reload keeps the rows already shown.
                                items.clear();
                                empty.set(false);

                                for (int i = 0; i < response.getResult().size(); i++) {
                                    // Each item receives one candidate URL plus the current head
                                    // URL, imgUrl.
                                    UpdateHeadItemViewModel itemViewModel = new UpdateHeadItemViewModel(UpdateHeadViewModel.this, response.getResult().get(i), imgUrl);
                                    items.add(itemViewModel);
                                }

                            } else {
                                OooO0OO();
                                // For a null or empty result, empty becomes true and the previous
                                // items are left in place.
                                empty.set(true);

                            }
                        } else {
                            OooO0OO();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        OooO0OO();
                        // An error also sets empty to true and leaves items untouched.
                        empty.set(true);

                    }
                });

    }

}
