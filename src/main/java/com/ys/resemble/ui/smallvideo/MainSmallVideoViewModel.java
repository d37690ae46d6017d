/*
 * Carries the permission choice from bound UI commands to the activity: dismissCommand posts false
 * and grantCommand posts true on permissionEvent.
 */
package com.ys.resemble.ui.smallvideo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MainSmallVideoViewModel extends BaseViewModel<AppRepository> {
    /**
     * UI Events
     */
    public SingleLiveEvent<Boolean> permissionEvent = new SingleLiveEvent<>();
    /**
     * UI Commands
     */
    public BindingCommand dismissCommand = new BindingCommand(this::postFalse);
    public BindingCommand grantCommand = new BindingCommand(this::postTrue);


    public MainSmallVideoViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }


    private void postFalse() {
        // postValue may be called from any thread, and the activity's observer receives the value
        // later on the main thread.
        permissionEvent.postValue(false);
    }

    private void postTrue() {
        permissionEvent.postValue(true);
    }
}
