/*
 * Declares the base binding for a video comment row, exposing an avatar, a layout and two text
 * views together with the bindable CommentItemViewModel that a subclass fills in.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel;
import com.ys.resemble.widgets.CircularImageView;

/**
 * Holds the bindable mViewModel and four of the views passed in. The comment and frameLayout views are
 * not kept in fields.
 */
public abstract class ItemVideoCommitListBinding extends ViewDataBinding {
    @Bindable
    protected CommentItemViewModel mViewModel;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    /**
     * Parameters are stored by position: content becomes commentLayout, nickname becomes timeText
     * and time becomes contentText, so code that needs the nickname view reaches it through
     * timeText.
     */
    protected ItemVideoCommitListBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         ImageView comment,
                                         CircularImageView avatar,
                                         LinearLayout content,
                                         RelativeLayout frameLayout,
                                         TextView nickname,
                                         TextView time) {
        // _localFieldCount is passed through to ViewDataBinding as the number of observable slots
        // the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.commentLayout = content;
        this.timeText = nickname;
        this.contentText = time;
    }

}
