/*
 * Holds one invitation record row. The constructor copies the entry's head image, nickname and
 * creation time into bound fields once, putting a label in front of the time, and keeps the
 * ExtensionRecordViewModel as its parent.
 */
package com.ys.resemble.ui.mine.share;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.ExtensionRecordEntry;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class InvitedItemViewModel extends ItemViewModel<ExtensionRecordViewModel> {
    public ObservableField<String> headImg = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> registerTime = new ObservableField<>();
    public InvitedItemViewModel(@NonNull ExtensionRecordViewModel viewModel,ExtensionRecordEntry.InvitedList invitedList) {
        super(viewModel);
        headImg.set(invitedList.getHead_img());
        nickname.set(invitedList.getNickname());
        // The row's text is fixed at construction; later changes to the entry do not reach these
        // fields.
        registerTime.set("注册时间："+invitedList.getCreate_at());
    }
}
