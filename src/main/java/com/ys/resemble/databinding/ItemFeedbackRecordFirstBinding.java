/*
 * Abstract ViewDataBinding subclass with no view fields or variables; its constructor only
 * forwards its three arguments.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedbackRecordFirstBinding extends ViewDataBinding {

    protected ItemFeedbackRecordFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
