/*
 * Declares the bindable mItem variable of type ExtraItemViewModel for a list-item binding; the
 * subclass ItemVideoPlayCollectionBindingImpl sets it and pushes its values into the views.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videodetail.ExtraItemViewModel;

public abstract class ItemVideoPlayCollectionBinding extends ViewDataBinding {

    // variables

    @Bindable

    protected ExtraItemViewModel mItem;



    protected ItemVideoPlayCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);

    }

}
