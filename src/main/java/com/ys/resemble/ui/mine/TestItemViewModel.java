/*
 * Holds the URL it is given as a plain label for one list row.
 */
package com.ys.resemble.ui.mine;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class TestItemViewModel extends ItemViewModel<TestViewModel> {


    public String label;

    public TestItemViewModel(@NonNull final TestViewModel viewModel,String url) {
        super(viewModel);
        this.label=url;
    }

}
