/*
 * Turns the three taps into navigation to SelectorAgeActivity. Boy passes sex 1, girl passes sex
 * 2, and the plain age command passes no extra, which the age screen reads as 0.
 */
package com.ys.resemble.ui.login;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SelectorSexViewModel extends BaseViewModel<AppRepository> {

    public BindingCommand selectAgeCommand = new BindingCommand<>(this::goToAge);
    public BindingCommand selectBoyCommand = new BindingCommand<>(this::chooseBoy);
    public BindingCommand selectGirlCommand = new BindingCommand<>(this::chooseGirl);


    public SelectorSexViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    private void goToAge() {
        // With no bundle, the age screen receives sex 0, shows the girl image, and turns a confirm
        // into -1, which submitAge refuses.
        startActivity(SelectorAgeActivity.class);
    }

    private void chooseBoy() {
        Bundle bundle = new Bundle();
        bundle.putInt("sex", 1);
        startActivity(SelectorAgeActivity.class, bundle);
    }

    private void chooseGirl() {
        Bundle bundle = new Bundle();
        bundle.putInt("sex", 2);
        startActivity(SelectorAgeActivity.class, bundle);
    }

}
