/*
 * Turns one top-level comment entry into bindable row state for the video detail page: nickname,
 * time, avatar, content with its first web link made clickable, and a nested list of reply rows.
 * The constructor does all the mapping once. The bound commands then route taps back to the parent
 * VideoPlayDetailViewModel, as a CommentListEvent carrying this row's index and entry, as the
 * matched link text, or as a request to page in more replies for discussItems.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.CommentListVideoEntry;
import com.ys.resemble.entity.DiscussListEntry;
import com.ys.resemble.event.CommentListEvent;
import com.ys.resemble.util.DeviceUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.OooO0OO;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommentItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    public int index;
    public Drawable drawable;
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> replyHint = new ObservableField<>();
    public ObservableField<String> footerText = new ObservableField<>();
    public ObservableField<String> viewAllText = new ObservableField<>();
    public ObservableField<Boolean> showViewAll = new ObservableField<>(false);
    public ObservableField<Boolean> showReplyEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> showReplies = new ObservableField<>(true);
    public ObservableField<SpannableStringBuilder> contentText = new ObservableField<>();


    public CommentListVideoEntry entry;
    private String linkUrl = "";
    public BindingCommand linkClickCommand = new BindingCommand<>(() -> openLink());
    public BindingCommand detailClickCommand = new BindingCommand<>(() -> openDetail());

    public BindingCommand loadMoreCommand = new BindingCommand<>(() -> loadMoreReplies());

    public BindingCommand emptyCommand = new BindingCommand<>(() -> {
    });

    public int discussCount = 0;
    public List<DiscussListEntry> discussList = new ArrayList<>();
    public ObservableList<DiscussItemViewModel> discussItems = new ObservableArrayList<>();
    /**
     * Every reply row uses the same second-level comment layout, whatever its position.
     */
    public ItemBinding<DiscussItemViewModel> discussItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_comment_video_second_item);
    });


    public CommentItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, CommentListVideoEntry entry, int index) {
        super(viewModel);
        this.entry = entry;
        this.index = index;
        nickname.set(entry.getUser_info().getNickname());
        try {
            // If the timestamp fails to parse, the stack trace is printed and createTime stays
            // unset, so the row shows no time instead of failing.
            createTime.set(OooO0OO.OooO0OO(OooO0OO.OooO00o(entry.getCreate_at())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String content = entry.getContent();
        if (!StringUtils.isEmpty(content)) {
            Pattern p = Pattern.compile("(http://|https://).+./");
            Matcher m = p.matcher(content);
            SpannableStringBuilder link = new SpannableStringBuilder(content);
            if (m.find()) {
                linkUrl = m.group();
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Tapping the linked span sends the matched URL to the parent's
                        // commentFooterEvent.
                        viewModel.commentFooterEvent.setValue(linkUrl);


                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#365899"));
                        ds.setUnderlineText(false);
                    }
                };
                // The span covers exactly the matched characters and the rest stays plain text;
                // empty content leaves contentText null.
                link.setSpan(clickableSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentText.set(link);
            } else {
                contentText.set(link);
            }
        }


        if (!StringUtils.isEmpty(entry.getUser_info().getHead_img())) {
            avatarUrl.set(entry.getUser_info().getHead_img());
        }


        //评论二级列表
        if (entry.getDiscuss_list() != null && entry.getDiscuss_list().size() > 0) {
            // discussList holds the entry's own list; its last element's id becomes the paging
            // cursor in loadMoreReplies.
            discussList = entry.getDiscuss_list();
            discussCount = discussList.size();
            showReplies.set(true);
            showReplyEmpty.set(false);
            // discuss_count is the total the entry reports, separate from the list size: with a
            // total of 5 the row shows 查看全部5条评论.
            if (entry.getDiscuss_count() > 3) {
                showViewAll.set(true);
                viewAllText.set("查看全部" + entry.getDiscuss_count() + "条评论");
            } else {
                showViewAll.set(false);
            }
            discussItems.clear();
            for (int i = 0; i < entry.getDiscuss_list().size(); i++) {
                // Each reply receives its own position i first and this comment's index second,
                // filling DiscussItemViewModel's index and subIndex in that order.
                DiscussItemViewModel itemViewModel = new DiscussItemViewModel(viewModel, entry.getDiscuss_list().get(i), i, index);
                discussItems.add(itemViewModel);
            }
        } else {
            // With no replies the reply list is hidden and the empty-reply view shown instead.
            showReplies.set(false);
            showReplyEmpty.set(true);
        }

    }

    //内容中没有链接时才处理点击
    private void openLink() {
        // When the content held a link, linkUrl is non-empty and this returns before posting
        // anything, leaving the tap to the link span.
        if (!StringUtils.isEmpty(linkUrl)) return;
        CommentListEvent listEvent = new CommentListEvent();
        listEvent.setPosition(index);
        listEvent.setEntry(entry);
        viewModel.commentReplyEvent.setValue(listEvent);
    }

    private void openDetail() {
        CommentListEvent listEvent = new CommentListEvent();
        listEvent.setPosition(index);
        listEvent.setEntry(entry);
        viewModel.commentReplyEvent.setValue(listEvent);
    }


    private void loadMoreReplies() {
        // Fast repeated taps are dropped. The view-all button is hidden before any request, so
        // with no loaded replies nothing is requested and the button simply disappears.
        if (DeviceUtils.isFastDoubleClick()) return;
        showViewAll.set(false);
        if (discussList.size() > 0) {
            // Passes the comment id, the last loaded reply's id, the live discussItems list,
            // discussCount and this row's index to the parent.
            viewModel.loadCommentPage(entry.getId(), discussList.get(discussList.size() - 1).getId(), discussItems, viewModel, discussCount, index);
        }
    }

}
