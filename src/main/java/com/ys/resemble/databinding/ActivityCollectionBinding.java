/*
 * Declares the collection screen's binding contract: a public RecyclerView for the list and a
 * protected bindable CollectionViewModel, which a generated subclass sets and reads while binding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.mine.collection.CollectionViewModel;

public abstract class ActivityCollectionBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and read at the start of each executeBindings pass.
   */
  @Bindable
  protected CollectionViewModel viewModel;

  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
