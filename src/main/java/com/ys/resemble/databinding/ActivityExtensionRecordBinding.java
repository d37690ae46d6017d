/*
 * Declares the binding base for the extension record screen. It holds the included action bar
 * binding and the bindable view model. The generated implementation passes the included binding in
 * through the constructor and assigns the view model in its setter.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.share.ExtensionRecordViewModel;

public abstract class ActivityExtensionRecordBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarBackBinding actionbarBack;
    @Bindable
    protected ExtensionRecordViewModel viewModel;

    protected ActivityExtensionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarBackBinding actionbarBack, TextView textView18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBack = actionbarBack;
    }

}
