/*
 * Backs the ranking screen with one action: searchCommand, when run, opens
 * SearchContentVideoActivity through the base view model's startActivity.
 */
package com.ys.resemble.ui.ranklist;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RankViewModel extends BaseViewModel<AppRepository> {
    public BindingCommand searchCommand = new BindingCommand<>(this::startSearch);

    public RankViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    //搜索
    private void startSearch() {
        startActivity(SearchContentVideoActivity.class);
    }

}
