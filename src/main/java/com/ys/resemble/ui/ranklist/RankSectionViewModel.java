/*
 * Row view model that carries a video list and three public bindable commands, all assigned from
 * outside, and passes null to the base class as its parent view model.
 */
package com.ys.resemble.ui.ranklist;

import com.ys.resemble.entity.RecommandVideosEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RankSectionViewModel extends MultiItemViewModel<RankContentListViewModel> {
    public List<RecommandVideosEntity> videoList;
    public BindingCommand firstCommand;
    public BindingCommand secondCommand;
    public BindingCommand thirdCommand;

    protected RankSectionViewModel() {
        super(null);
    }
}
