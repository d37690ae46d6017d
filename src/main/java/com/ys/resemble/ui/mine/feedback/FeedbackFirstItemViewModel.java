/*
 * Header row of the feedback record list; it holds only the parent view model and the type string
 * that selects its layout.
 */
package com.ys.resemble.ui.mine.feedback;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class FeedbackFirstItemViewModel extends MultiItemViewModel<FeedbackRecordViewModel> {

    public FeedbackFirstItemViewModel(@NonNull FeedbackRecordViewModel viewModel,String type) {
        super(viewModel);

        this.multiType=type;
    }
}
