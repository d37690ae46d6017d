/*
 * Holds loadingVisible, which starts TRUE and is set to FALSE by SplashCSJActivity once the splash
 * ad is shown; the repository goes straight to BaseViewModel.
 */
package com.ys.resemble.ui.login.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SplashCSJViewModel extends BaseViewModel<AppRepository> {

    public SplashCSJViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public ObservableField<Boolean> loadingVisible = new ObservableField<>(Boolean.TRUE);


}
