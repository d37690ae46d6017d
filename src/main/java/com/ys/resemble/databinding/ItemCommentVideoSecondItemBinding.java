/*
 * Abstract data-binding base for a reply row, holding only the protected bindable
 * DiscussItemViewModel item that the implementation subclass reads; it exposes no view fields.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videodetail.DiscussItemViewModel;

public abstract class ItemCommentVideoSecondItemBinding extends ViewDataBinding {

    @Bindable
    protected DiscussItemViewModel item;

    protected ItemCommentVideoSecondItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
