/*
 * Declares the binding type for the collection special screen: it exposes the RecyclerView and
 * holds a bindable CollectionSpecialViewModel, which the implementation subclass sets and reads
 * during its binding pass, while the constructor passes the local observable count to
 * ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.mine.collection.CollectionSpecialViewModel;

public abstract class ActivityCollectionSpecialBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected CollectionSpecialViewModel viewModel;

    protected ActivityCollectionSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgLoading, RecyclerView recyclerView, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView=recyclerView;
    }
}
