/*
 * Loads one topic's detail by id in a single request and shows its cover, title, description and
 * videos through bound ObservableFields and videoItems. There is no paging: loadSpecialDetail
 * fills everything from one response and sets the loading, empty and error flags the layout reads.
 * closeCommand only raises finishEvent for an observer to act on, and item clicks open the video
 * page through IntentHelper.
 */
package com.ys.resemble.ui.channelcontent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.SpecialDetailEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.IntentHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SpecialDetailViewModel extends BaseViewModel<AppRepository> {

    // UI状态控制
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    public ObservableField<Boolean> showLoading = new ObservableField<>(true);

    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<String> coverUrl = new ObservableField<>("");
    public ObservableField<String> description = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public ObservableList<SpecialDetailVideoItemViewModel> videoItems = new ObservableArrayList<>();
    /**
     * Each item is bound to item_special_detail_result with variable id 12.
     */
    public ItemBinding<SpecialDetailVideoItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_special_detail_result));

    public BindingCommand closeCommand = new BindingCommand<>(this::notifyFinish);
    public BindingCommand retryCommand = new BindingCommand<>(this::retryLoad);

    public SpecialDetailViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    private void notifyFinish() {
        finishEvent.call();
    }

    private void retryLoad() {
        OooO0Oo();
    }

    /**
     * Each call appends to videoItems without clearing it, so two calls for the same id list every
     * video twice.
     */
    public void loadSpecialDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        model.getSpecialDetail(map)
                .compose(ResponseTransformers::schedulersTransformer)
                .compose(ResponseTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<SpecialDetailEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        OooO0O0(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<SpecialDetailEntry> response){
                        if (response.isOk()) {
                            showLoading.set(false);
                            showError.set(false);
                            // The three header fields are set before the video list is checked, so
                            // they show even when the list is empty.
                            coverUrl.set(response.getResult().getProjectCoverUrl());
                            title.set(response.getResult().getProjectTitle());
                            description.set(response.getResult().getProjectDesc());
                            // A null or empty list shows the empty view. Loading was already
                            // hidden above in either case.
                            if (response.getResult().getVideoList() != null && response.getResult().getVideoList().size() > 0) {
                                for (RecommandVideosEntity entity : response.getResult().getVideoList()){
                                    SpecialDetailVideoItemViewModel viewModel = new SpecialDetailVideoItemViewModel(SpecialDetailViewModel.this,entity);
                                    videoItems.add(viewModel);
                                }
                            }else{
                                showEmpty.set(true);
                            }
                        }else{
                            // A non-OK response and a failed request end alike: empty and loading
                            // hide and the error view shows, and any earlier items stay in the
                            // list.
                            showEmpty.set(false);
                            showLoading.set(false);
                            showError.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showEmpty.set(false);
                        showLoading.set(false);
                        showError.set(true);
                    }
                });
    }

    public void onVideoClick(RecommandVideosEntity entity) {
        // Nothing happens when DeviceUtils.isFastDoubleClick() reports true. Otherwise the video
        // id, -1 and is_selected go to startVideoPage as given.
        if (!DeviceUtils.isFastDoubleClick()) {
            IntentHelper.startVideoPage(this, entity.getId(), -1,entity.getIs_selected());
        }
    }

}
