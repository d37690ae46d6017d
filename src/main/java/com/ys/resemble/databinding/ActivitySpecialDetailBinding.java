/*
 * Abstract binding whose bindable mViewModel holds a SpecialDetailViewModel. Its constructor
 * forwards only the component, root and local field count to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.channelcontent.SpecialDetailViewModel;

/**
 * 专题详情
 */
public abstract class ActivitySpecialDetailBinding extends ViewDataBinding {

    @Bindable
    protected SpecialDetailViewModel mViewModel;

    protected ActivitySpecialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
