/*
 * Holds the header data and the two commands for the my-upload page. The title and subtitle fields
 * are filled once from AdPrefs in the constructor. finishCommand calls the base class's OooO0Oo(),
 * and popupCommand fires popupEvent for MyUploadVideoActivity to show its popup.
 */
package com.ys.resemble.ui.mine.upload;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.util.AdPrefs;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 *   描述	      我的上传页面viewModel
 */
public class MyUploadViewModel extends BaseViewModel<AppRepository> {
    //昵称
    public ObservableField<String> title = new ObservableField<>();
    //头像
    public ObservableField<String> subtitle = new ObservableField<>();

    //单击事件
    public SingleLiveEvent<Void> popupEvent = new SingleLiveEvent<>();

    //返回
    public BindingCommand finishCommand = new BindingCommand(() -> finishPage());
    //弹出更多
    public BindingCommand popupCommand = new BindingCommand(() -> showPopup());

    public MyUploadViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        // Read only once, at construction, so a nickname or head URL changed in AdPrefs later does
        // not reach these fields. Despite its name, subtitle holds the head image URL.
        title.set(AdPrefs.getUserNickName());
        subtitle.set(AdPrefs.getUserHeadUrl());
    }

    private void finishPage() {
        OooO0Oo();
    }

    private void showPopup() {
        popupEvent.call();
    }
}
