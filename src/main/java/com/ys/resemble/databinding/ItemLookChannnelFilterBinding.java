package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.channelcontent.lookcategory.LookChannelFilterViewModel;

/** One channel filter; a click selects it. */
public abstract class ItemLookChannnelFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @Bindable
    protected LookChannelFilterViewModel viewModel;

    protected ItemLookChannnelFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setViewModel(@Nullable LookChannelFilterViewModel viewModel);
}
