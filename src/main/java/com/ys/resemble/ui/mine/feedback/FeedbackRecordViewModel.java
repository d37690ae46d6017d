/*
 * Drives the feedback record screen. loadRecords fetches the records through the repository. On
 * success it either fills items via addRecords or sets the flags that show the empty layout; on
 * error it shows the error layout. The flags isEmpty, isError and hasRecords are set together in
 * each branch, so at most one of them is true. itemBinding maps each item's type string to a row
 * layout, and topicEvent carries topics clicked in reply text out to the view.
 */
package com.ys.resemble.ui.mine.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.FeedbackRecordEntry;
import com.ys.resemble.event.FlagEvent;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FeedbackRecordViewModel extends ToolbarViewModel<AppRepository> {
    //空布局的展示
    public ObservableField<Boolean> isError = new ObservableField<>(false);
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> hasRecords = new ObservableField<>(false);
    /**
     * Set by FeedbackRecordItemViewModel when a #topic# span in a reply is clicked.
     */
    public SingleLiveEvent<String> topicEvent = new SingleLiveEvent<>();
    public BindingCommand reloadCommand;
    public BindingCommand closeCommand;

    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    /**
     * Layouts are chosen by comparing the item type with the same strings addRecords passes in; an
     * item with any other type gets no layout set here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding =
            ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
                    //适配器绑定的item布局
                    if (String.valueOf(item.getItemType()).equals("TYPE_FEEDBACK_FIRST")) {
                        // 12 is the binding variable id through which the row layout receives the
                        // item.
                        itemBinding.set(12, R.layout.item_feedback_record_first);
                    } else if (String.valueOf(item.getItemType()).equals("TYPE_FEEDBACK_NEXT")) {
                        itemBinding.set(12, R.layout.item_feedback_record);
                    }
                }
            });

    public FeedbackRecordViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // Retry from the error layout simply runs loadRecords again.
        reloadCommand = new BindingCommand(() -> reloadRecords());
        closeCommand = new BindingCommand(() -> closePage());
        subtitle.set("反馈记录");
    }

    private void reloadRecords() {
        loadRecords();
    }

    private void closePage() {
        OooO0Oo();
    }

    /**
     * Appends one header item followed by one row per entry. Each row gets its index in entries,
     * so entry 0 is the row without a top divider. loadRecords calls this only with a non-empty
     * list.
     */
    public void addRecords(List<FeedbackRecordEntry> entries) {
        List<MultiItemViewModel> arrayList = new ArrayList<>();

        FeedbackFirstItemViewModel firstItemViewModel = new FeedbackFirstItemViewModel(this, "TYPE_FEEDBACK_FIRST");
        arrayList.add(firstItemViewModel);

        for (int i = 0; i < entries.size(); i++) {
            FeedbackRecordItemViewModel itemViewModel = new FeedbackRecordItemViewModel(this, entries.get(i), "TYPE_FEEDBACK_NEXT", i);
            arrayList.add(itemViewModel);
        }

        items.addAll(arrayList);
    }

    //加载数据
    public void loadRecords() {
        RxBus.getDefault().OooO0OO(new FlagEvent(false));
        OooOO0();
        //参数
        HashMap params = new HashMap<>();

        // The request is sent with an empty parameter map, and both ResponseTransformers steps run
        // before the observer sees the response.
        model.getFeedBackRecord(params).compose(ResponseTransformers::compose)
                .compose(ResponseTransformers::transform)
                .subscribe(new SingleObserver<BaseResponse<List<FeedbackRecordEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(me.goldze.mvvmhabit.http.BaseResponse<List<FeedbackRecordEntry>> listBaseResponse) {
                        // OooO0OO is called at the start of both onSuccess and onError, so it runs
                        // whatever the outcome.
                        OooO0OO();

                        // When isOk is false, the flags and items stay as they were, e.g. all
                        // three flags stay false on a first load.
                        if (listBaseResponse.isOk()) {
                            // A null result is treated the same as an empty list and shows the
                            // empty layout.
                            if (listBaseResponse.getResult() != null && listBaseResponse.getResult().size() > 0) {
                                isEmpty.set(false);
                                isError.set(false);

                                hasRecords.set(true);
                                addRecords(listBaseResponse.getResult());
                            } else {
                                //空数据，展示空布局
                                isEmpty.set(true);
                                isError.set(false);

                                hasRecords.set(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        OooO0OO();
                        //错误，展示异常布局
                        isEmpty.set(false);
                        isError.set(true);

                        hasRecords.set(false);
                    }

                });
    }
}
