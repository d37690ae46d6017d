package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

/**
 * Agreement page: the toolbar only; AgreementActivity sets the subtitle from its "flag".
 */
public class AreementViewModle extends ToolbarViewModel<AppRepository> {
    public AreementViewModle(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
}
