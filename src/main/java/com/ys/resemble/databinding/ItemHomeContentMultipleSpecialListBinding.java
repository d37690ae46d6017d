package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.homecontent.HomeContentSpecialListModel;

/** Home block of specials: a title and a list. */
public abstract class ItemHomeContentMultipleSpecialListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected HomeContentSpecialListModel viewModel;

    protected ItemHomeContentMultipleSpecialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable HomeContentSpecialListModel viewModel);
}
