package com.ys.resemble.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.homecontent.HomeMultipleItemViewModel;

/** Home block without a title: one list. */
public abstract class ItemHomeContentMultipleNoTitleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected HomeMultipleItemViewModel viewModel;

    protected ItemHomeContentMultipleNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable HomeMultipleItemViewModel viewModel);
}
