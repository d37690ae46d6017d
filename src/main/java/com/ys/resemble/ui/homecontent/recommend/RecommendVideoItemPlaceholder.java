/*
 * A placeholder item with the same public fields as the video item view models, none of them
 * initialized, so each stays null, including onClickCommand.
 */
package com.ys.resemble.ui.homecontent.recommend;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.ys.resemble.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 占位用ItemViewModel
 */
public class RecommendVideoItemPlaceholder extends ItemViewModel<HomeRecommendMultipleListViewModel> {
    public ObservableField<SpannableString> doubanScore;
    public ObservableField<String> episodeText;
    public RecommandVideosEntity video;
    public Drawable iconDrawable;

    public BindingCommand onClickCommand;

    /**
     * Passes a null parent to ItemViewModel. The constructor is protected, so only subclasses or
     * code in this package can create it.
     */
    protected RecommendVideoItemPlaceholder() {
        super(null);
    }
}
