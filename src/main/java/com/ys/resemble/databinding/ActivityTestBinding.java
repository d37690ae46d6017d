package com.ys.resemble.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.mine.TestViewModel;

/** Test screen: a refresh button and a list, both driven by the activity. */
public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final Button btRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected TestViewModel viewModel;

    protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btRefresh,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRefresh = btRefresh;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable TestViewModel viewModel);
}
