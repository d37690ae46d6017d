/*
 * Supplies the category screen's searchCommand, which opens SearchContentVideoActivity through the
 * base class startActivity.
 */
package com.ys.resemble.ui.channelcontent;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CategoryViewModel extends BaseViewModel<AppRepository> {
    public CategoryViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    // 打开搜索页面
    public BindingCommand searchCommand = new BindingCommand(this::openSearch);

    private void openSearch() {
        startActivity(SearchContentVideoActivity.class);
    }
}
