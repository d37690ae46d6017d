package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model of DownloadVideoPlayActivity; the screen drives its player itself.
 */
public class DownloadVideoPlayViewModel extends BaseViewModel<AppRepository> {

    public DownloadVideoPlayViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
}
