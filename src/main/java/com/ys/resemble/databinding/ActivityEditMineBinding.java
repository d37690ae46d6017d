/*
 * Abstract base binding that exposes the layout's included toolbar binding, three
 * ClearableEditText fields, a CircularImageView and a save TextView as public final fields. It
 * also holds the bindable view model that ActivityEditMineBindingImpl sets and reads. The
 * constructor stores the views it is given and passes the slot count to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.EditMineViewModel;
import com.ys.resemble.widgets.CircularImageView;
import com.ys.resemble.widgets.ClearableEditText;

public abstract class ActivityEditMineBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarBackBinding actionbarBack;
    @NonNull
    public final ClearableEditText editName;
    @NonNull
    public final ClearableEditText editPhone;
    @NonNull
    public final ClearableEditText editEmail;
    @NonNull
    public final CircularImageView headImage;
    @NonNull
    public final TextView saveText;

    protected ActivityEditMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarBackBinding actionbarBack
        , ClearableEditText editName
        , ClearableEditText editPhone
        , ClearableEditText editEmail
        , CircularImageView headImage
        , TextView saveText
      , TextView tv1
      , TextView tv2
      , TextView tv3
      , TextView tv4 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBack = actionbarBack;
        this.editName = editName;
        this.editPhone = editPhone;
        this.editEmail = editEmail;
        this.headImage = headImage;
        this.saveText = saveText;
    }

    /**
     * Written by the subclass's setViewModel and read at the start of each executeBindings pass.
     * It may be null, in which case every bound value falls back to null.
     */
    @Bindable
    protected EditMineViewModel mViewModel;
}
