/*
 * Abstract base for a dialog binding with a bindable VideoPlayDetailViewModel field; the concrete
 * class must supply setViewModel.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel;

public abstract class DialogClingOpenFloatBinding extends ViewDataBinding {
    @Bindable
    protected VideoPlayDetailViewModel mViewModel;

    protected DialogClingOpenFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout imgMan, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation assigns the model, sets bit 0x1 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable VideoPlayDetailViewModel viewModel);
}
