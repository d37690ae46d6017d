/*
 * Wraps one cached hot-search entry as a row in the search page's hot list. The constructor picks
 * a badge drawable from the entry's hot type. A tap copies the entry's name into the page's
 * keyword and runs the page's search command.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.HotNewSearchEntry;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 热门搜索词列表项ViewModel（对应 item_home_search_hot_search 布局）
 */
public class HotSearchItemViewModel extends ItemViewModel<SearchContentVideoViewModel> {

    public BindingCommand itemClickCommand = new BindingCommand(() -> selectKeyword());
    public HotNewSearchEntry hotSearchEntry;
    public Drawable icon;

    public HotSearchItemViewModel(@NonNull SearchContentVideoViewModel viewModel, HotNewSearchEntry hotSearchEntry) {
        super(viewModel);
        this.hotSearchEntry = hotSearchEntry;
        // Hot types 1, 2 and 3 map to ic_search_hot, ic_search_new and ic_search_recommd; any
        // other value leaves icon null.
        if (hotSearchEntry.getHot_type() == 1){
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_search_hot);
        }else if (hotSearchEntry.getHot_type() == 2){
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_search_new);
        }else if (hotSearchEntry.getHot_type() == 3){
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_search_recommd);
        }
    }

    /**
     * The keyword must be written before execute, because performSearch reads it; if
     * StringUtils.OooO00o returns true for the name, performSearch does nothing.
     */
    private void selectKeyword() {
        viewModel.keyword.set(hotSearchEntry.getName());
        viewModel.searchWordCommand.execute();
    }

}
