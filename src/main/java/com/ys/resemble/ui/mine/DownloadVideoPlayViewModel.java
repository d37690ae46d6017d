package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Offline player page: the activity drives the player itself, so the model holds no state.
 */
public class DownloadVideoPlayViewModel extends BaseViewModel<AppRepository> {
    public DownloadVideoPlayViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
}
