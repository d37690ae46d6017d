/*
 * Represents one suggested video name under the search box, shown with the requested keyword
 * highlighted. Tapping it makes that name the page keyword and runs the page's searchWordCommand,
 * the same path a hot-search row takes.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.util.DeviceUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 联想词列表项ViewModel（对应 item_search_extend_list 布局）
 */
public class SearchExtendItemViewModel extends ItemViewModel<SearchContentVideoViewModel> {

    public String videoName;
    public ObservableField<SpannableString> highlightedName = new ObservableField<>();
    public BindingCommand itemClickCommand = new BindingCommand(() -> selectKeyword());

    public SearchExtendItemViewModel(@NonNull SearchContentVideoViewModel viewModel, String videoName, String searchKeyword) {
        super(viewModel);
        this.videoName = videoName;
        // The highlight uses the keyword the suggestions were requested for, fixed when the item
        // is created.
        highlightedName.set(DeviceUtils.highlightKeyword(videoName, searchKeyword));
    }

    private void selectKeyword() {
        // keyword must be written before execute, since performSearch reads it.
        viewModel.keyword.set(videoName);
        viewModel.searchWordCommand.execute();
    }
}
