/*
 * Holds view state for SplashADSetActivity: splashVisible starts true and the activity sets it
 * false once the splash ad is exposed; the repository passes to BaseViewModel.
 */
package com.ys.resemble.ui.login.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SplashADSetViewModel extends BaseViewModel<AppRepository> {
    //广告view状态
    public ObservableField<Boolean> splashVisible = new ObservableField<Boolean>(true);

    public SplashADSetViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

}
