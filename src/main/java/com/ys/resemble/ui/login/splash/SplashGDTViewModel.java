/*
 * Holds splashVisible, an observable flag that starts true and is set to false by
 * SplashGDTActivity when the ad is exposed; the constructor passes its arguments to the base view
 * model.
 */
package com.ys.resemble.ui.login.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SplashGDTViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<Boolean> splashVisible = new ObservableField<>(true);

    public SplashGDTViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
}
