package com.ys.resemble.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.login.SelectorSexViewModel;

/** Sex picker screen: the two pictures choose, next goes on to the age picker. */
public abstract class ActivitySelectorSexBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView btnSkip;
    @NonNull
    public final ImageView ivBoy;
    @NonNull
    public final ImageView ivGirl;
    @NonNull
    public final TextView tvBoy;
    @NonNull
    public final TextView tvGirl;
    @NonNull
    public final Button btNext;
    @Bindable
    protected SelectorSexViewModel viewModel;

    protected ActivitySelectorSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout layoutTop,
            ImageView ivTop,
            TextView tvTitle,
            TextView btnSkip,
            ImageView ivBoy,
            ImageView ivGirl,
            TextView tvBoy,
            TextView tvGirl,
            Button btNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.ivTop = ivTop;
        this.tvTitle = tvTitle;
        this.btnSkip = btnSkip;
        this.ivBoy = ivBoy;
        this.ivGirl = ivGirl;
        this.tvBoy = tvBoy;
        this.tvGirl = tvGirl;
        this.btNext = btNext;
    }

    public abstract void setViewModel(@Nullable SelectorSexViewModel viewModel);
}
