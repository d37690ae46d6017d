/*
 * Abstract base for the search suggestion row binding; it holds the bindable
 * SearchExtendItemViewModel that ItemSearchExtendListBindingImpl sets and reads, and forwards
 * component, root and local field count to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videosearch.SearchExtendItemViewModel;

public abstract class ItemSearchExtendListBinding extends ViewDataBinding {

    protected ItemSearchExtendListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    @Bindable
    protected SearchExtendItemViewModel viewModel;

}
