/*
 * Declares contentText, longClickCommand and clickCommand without creating them, so all three stay
 * null; the protected constructor passes a null parent view model.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.text.Spanned;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PlaceholderItemViewModel  extends ItemViewModel<VideoPlayDetailViewModel> {


    public ObservableField<Spanned> contentText;
    public BindingCommand longClickCommand;
    public BindingCommand clickCommand;

    protected PlaceholderItemViewModel() {
        super(null);


    }
}
