/*
 * Abstract base for the episode item binding, holding the bindable EpisodeItemViewModel that
 * ItemSearchTvSetNumBindingImpl sets in setViewModel and reads in executeBindings.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videosearch.EpisodeItemViewModel;

public abstract class ItemSearchTvSetNumBinding extends ViewDataBinding {

    protected ItemSearchTvSetNumBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    @Bindable
    protected EpisodeItemViewModel viewModel;

}
