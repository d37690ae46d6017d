/*
 * Builds the view model for one feedback record row, doing all its work once in the constructor.
 * It decides whether the divider above the row shows and copies the image URL from AdPrefs. It
 * turns the reply text into a span string in which the first #...# topic is clickable and posts
 * that topic to the parent's topicEvent. Nothing updates these fields afterwards.
 */
package com.ys.resemble.ui.mine.feedback;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.FeedbackRecordEntry;
import com.ys.resemble.util.AdPrefs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;

public class FeedbackRecordItemViewModel extends  MultiItemViewModel<FeedbackRecordViewModel> {

    public FeedbackRecordEntry entry;

    /**
     * False only for the record at list position 0, so the first record has no divider above it.
     */
    public ObservableField<Boolean> showTopLine = new ObservableField<>(true);
    //是否有回复
    public ObservableField<Boolean> hasReply = new ObservableField<>(false);

    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> replyContent = new ObservableField<>();

    public FeedbackRecordItemViewModel( @NonNull FeedbackRecordViewModel viewModel,FeedbackRecordEntry entry,String type,int position) {
        super(viewModel);

        this.entry = entry;
        this.multiType=type;

        //第一个item不显示顶部横线
        if (position == 0) {
            showTopLine.set(false);
        } else {
            showTopLine.set(true);
        }

        if (!StringUtils.OooO00o(AdPrefs.getImageUrl())){
            imageUrl.set(AdPrefs.getImageUrl());
        }

        String replyStr = entry.getReply_content();

        if (!StringUtils.OooO00o(replyStr)){

            // The match is greedy and only the first find is used: in "a #x# b #y#" the topic is
            // "x# b #y", spanning the outermost hashes.
            String pattern = "#(.+)#";
            // 创建 Pattern 对象
            Pattern r = Pattern.compile(pattern);

            Matcher m = r.matcher(replyStr);

            final SpannableStringBuilder spanStr = new SpannableStringBuilder(replyStr);

            if (m.find()){

                String topic = m.group(1);

                // The span covers the topic including its hashes, e.g. characters 4 to 10 in "see
                // #help#".
                spanStr.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        viewModel.topicEvent.setValue(topic);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#365899"));//设置颜色
                        ds.setUnderlineText(false);//去掉下划线
                    }

                },m.start(),m.end(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                replyContent.set(spanStr);


            }else {
                replyContent.set(spanStr);
            }
        }

        // Uses the same test as the reply parsing above, so hasReply is true exactly when
        // replyContent was set.
        if (StringUtils.OooO00o(entry.getReply_content())) {
            hasReply.set(false);
        } else {
            hasReply.set(true);
        }

    }
}
