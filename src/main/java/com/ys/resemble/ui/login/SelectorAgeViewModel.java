/*
 * Drives the age picker. loadAgeList fills ageItems from a cached list, or from six built-in
 * ranges when the cache is empty, and every row shares that list to keep a single selection.
 * submitAge combines the mapped sex with the selected row's key and sends them to
 * getMineEditUserInfo as "sex" and "birthday". An OK response fires saveSuccessEvent for the
 * activity to handle. The save and confirm commands only fire events that the activity observes.
 */
package com.ys.resemble.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.MineUserInfo;
import com.ys.resemble.entity.SelectorAgeEntry;
import com.ys.resemble.httpexception.ResponseTransformers;
import com.ys.resemble.util.ApiDomainRetryHandler;
import com.ys.resemble.util.CacheUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectorAgeViewModel extends BaseViewModel<AppRepository> {
    //保存成功事件
    public SingleLiveEvent<Void> saveSuccessEvent = new SingleLiveEvent<>();
    /**
     * The activity supplies the sex, so confirming goes through the activity before reaching
     * submitAge.
     */
    public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();

    //年龄段列表数据源
    public ObservableList<AgeItemViewModel> ageItems = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<AgeItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // Every row uses the same item layout and binding variable id.
        itemBinding.set(12, R.layout.item_selector_age);
    });


    public BindingCommand backCommand = new BindingCommand<>(this::goBack);
    /**
     * This command fires saveSuccessEvent directly without calling submitAge, so the activity's
     * success handling runs with no request.
     */
    public BindingCommand saveCommand = new BindingCommand<>(this::fireSaveEvent);
    public BindingCommand confirmCommand = new BindingCommand<>(this::fireConfirmEvent);

    public SelectorAgeViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    private void goBack() {
        OooO0Oo();
    }

    private void fireSaveEvent() {
        saveSuccessEvent.call();
    }

    private void fireConfirmEvent() {
        confirmEvent.call();
    }

    public void submitAge(int sex, String ageGroup) {

        // -1 is the value the activity produces when no sex was passed in.
        if (sex == -1) {
            ToastUtils.OooO0OO("\u8bf7\u8fd4\u56de\u5148\u9009\u62e9\u4f60\u611f\u5174\u8da3\u5185\u5bb9");
            return;
        }
        // The loop keeps the key of the last selected row; with single selection, that is the only
        // one. If the user picked the second built-in row, ageGroup becomes "18-23".
        for (int i = 0; i < ageItems.size(); i++) {
            if (ageItems.get(i).selected.get()) {
                ageGroup = ageItems.get(i).entry.getK();
            }
        }
        if (StringUtils.OooO00o(ageGroup)) {
            ToastUtils.OooO0OO("\u8bf7\u9009\u62e9\u5e74\u9f84");
            return;
        }
        // OooOO0 is called before the request; OooO0OO is called in both callbacks.
        OooOO0();

        Map<String, Object> params = new HashMap<>();
        params.put("sex", sex);
        // The age-range key, such as "24-30", is sent under the "birthday" key.
        params.put("birthday", ageGroup);

        // The retry and transformer chain is the same as the one used for registration, and
        // addSubscribe tracks the Disposable.
        model.getMineEditUserInfo(params).retryWhen(new ApiDomainRetryHandler()).compose(ResponseTransformers::schedulersTransformer).compose(ResponseTransformers::exceptionTransformer).subscribe(new
                                                                                                                                                                              SingleObserver<BaseResponse<MineUserInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse<MineUserInfo> o) {
                OooO0OO();
                // A non-OK response shows the save failure message and fires no event.
                if (o.isOk()) {
                    saveSuccessEvent.call();
                } else {
                    ToastUtils.OooO0OO("\u4fdd\u5b58\u5931\u8d25");
                }
            }

            @Override
            public void onError(Throwable e) {
                OooO0OO();
                ToastUtils.OooO0OO("\u4fdd\u5b58\u5931\u8d25");
            }
        });
    }
    //加载年龄段数据
    public void loadAgeList() {
        // The returned list must be non-null, because size() is called on it directly.
        List<SelectorAgeEntry> list = CacheUtils.loadCachedList("CACHE_AGE_LIST", SelectorAgeEntry.class);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Each row's position is the loop index i, so positions match ageItems indices
                // only when ageItems starts empty, as it does on the single call from initData.
                AgeItemViewModel ageItem = new AgeItemViewModel(this, list.get(i), ageItems, i);
                ageItems.add(ageItem);
            }
        } else {
            // The fallback builds six rows. Their K values, from "0-17" to "51-150", are the keys
            // sent by submitAge, and their V values are the display text.
            for (int i = 0; i < 6; i++) {
                SelectorAgeEntry entry = new SelectorAgeEntry();
                if (i == 0) {
                    entry.setK("0-17");
                    entry.setV("18\u5c81\u4ee5\u4e0b");
                } else if (i == 1) {
                    entry.setK("18-23");
                    entry.setV("18-23\u5c81");
                } else if (i == 2) {
                    entry.setK("24-30");
                    entry.setV("24-30\u5c81");
                } else if (i == 3) {
                    entry.setK("31-40");
                    entry.setV("31-40\u5c81");
                } else if (i == 4) {
                    entry.setK("41-50");
                    entry.setV("41-50\u5c81");
                } else if (i == 5) {
                    entry.setK("51-150");
                    entry.setV("50\u5c81\u4ee5\u4e0a");
                }
                AgeItemViewModel ageItem = new AgeItemViewModel(this, entry, ageItems, i);
                ageItems.add(ageItem);
            }
        }
    }
}
