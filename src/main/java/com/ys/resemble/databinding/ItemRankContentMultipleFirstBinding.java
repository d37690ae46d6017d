package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.ranklist.RankVideoItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

/** First row of a rank list; a click opens the video. */
public abstract class ItemRankContentMultipleFirstBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvDesc;
    @Bindable
    protected RankVideoItemViewModel viewModel;

    protected ItemRankContentMultipleFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            TextView tvIndex,
            TextView tvName,
            TextView tvScore,
            TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvDesc = tvDesc;
    }

    public abstract void setViewModel(@Nullable RankVideoItemViewModel viewModel);
}
