/*
 * Supplies the filing screen's toolbar title and openAgreementCommand, which starts
 * AgreementActivity with a Bundle holding the int extra flag set to 3; no repository call is made,
 * though the repository is passed to the base class.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FilingsViewModle extends ToolbarViewModel<AppRepository> {
    public FilingsViewModle(@NonNull Application application, AppRepository model) {
        super(application, model);
        subtitle.set("备案信息");
    }

    public BindingCommand openAgreementCommand=new BindingCommand(()->{
        openAgreement();
    });

    //打开协议
    private void openAgreement() {
        Bundle bundle=new Bundle();
        bundle.putInt("flag",3);
        startActivity(AgreementActivity.class, bundle);
    }
}
