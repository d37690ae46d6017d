/*
 * Abstract ViewDataBinding base holding the bindable FeedbackTypeItemViewModel field, which
 * ItemFeedbackTypeBindingImpl writes in setViewModel and reads in executeBindings.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.feedback.FeedbackTypeItemViewModel;

public abstract class ItemFeedbackTypeBinding extends ViewDataBinding {

    @Bindable
    protected FeedbackTypeItemViewModel mViewModel;

    protected ItemFeedbackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
