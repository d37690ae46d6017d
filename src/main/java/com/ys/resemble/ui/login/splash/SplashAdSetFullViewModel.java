/*
 * Backs the full-screen splash ad screen by holding one observable flag, showContent, which starts
 * true. The application and repository are handed to BaseViewModel.
 */
package com.ys.resemble.ui.login.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SplashAdSetFullViewModel extends BaseViewModel<AppRepository> {
    //view是否显示
    public ObservableField<Boolean> showContent = new ObservableField<>(true);


    public SplashAdSetFullViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

}
