/*
 * Renders one reply under a comment as a single styled line, a grey nickname then black content
 * after a full-width colon, and lets the reply's own author select it.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.DiscussListEntry;
import com.ys.resemble.util.UserUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DiscussItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {

    public DiscussListEntry entry;
    public int index;
    public int subIndex;
    public ObservableField<Spanned> contentText  =new ObservableField<>();
    String nicknameHtml = "";
    String contentHtml = "";
    public BindingCommand clickCommand = new BindingCommand<View>(view -> onReplyClick(view));


    public DiscussItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, DiscussListEntry entry, int index, int subIndex) {
        super(viewModel);
        this.entry=entry;
        this.index=index;
        this.subIndex=subIndex;
        // Nickname and content go into the font tags as they are, and Html.fromHtml parses the
        // joined string, so contentText holds one Spanned.
        nicknameHtml = "<font color=\"#999999\">" + entry.getNickname() + "</font>";
        contentHtml = "<font color=\"#000000\">："+ entry.getContent() + "</font>";
        contentText.set(Html.fromHtml(nicknameHtml + contentHtml));
    }

    private void onReplyClick(View v) {
        // Acts only when the signed-in user wrote this reply: it becomes the parent's
        // selectedComment and the tapped view is posted on collectEvent; taps by other users do
        // nothing.
        if (UserUtils.getUserId()==entry.getUser_id()){
            viewModel.selectedComment.set(this);
            viewModel.collectEvent.postValue(v);

        }


    }

}
