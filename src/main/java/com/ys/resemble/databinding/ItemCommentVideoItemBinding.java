/*
 * Abstract data-binding base for a comment row, holding only the protected bindable
 * CommentItemViewModel item that the implementation subclass reads; it exposes no view fields.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel;

public abstract class ItemCommentVideoItemBinding extends ViewDataBinding {

    @Bindable
    protected CommentItemViewModel item;

    protected ItemCommentVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
