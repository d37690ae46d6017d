/*
 * Declares the abstract binding for the small-video list layout. The constructor receives
 * seventeen views and keeps twelve of them as final public fields. The bindable viewModel field
 * holds the SmallVideoListNewViewModel that the generated subclass reads when it rebinds.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.smallvideo.SmallVideoListNewViewModel;
import com.ys.resemble.widgets.ClearableEditText;

public abstract class ActivitySmallVideoListNewBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ClearableEditText etInput;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVerifyGetCode;
    @NonNull
    public final View viewOverlay;
    @NonNull
    public final View viewPop;
    /**
     * Set by the subclass's setViewModel and read at the start of each executeBindings pass. It
     * may be null, and then no field values or commands are bound.
     */
    @Bindable
    protected SmallVideoListNewViewModel viewModel;

    /**
     * The parameter order is fixed by the super call in ActivitySmallVideoListNewBindingImpl,
     * which casts each binding index to the type expected here. _localFieldCount is the number of
     * observable slots, which is 8 in that subclass.
     */
    protected ActivitySmallVideoListNewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, ClearableEditText etInput, EditText etAccount, ImageView ivFirst, ImageView ivSecond, ImageView ivCover, ProgressBar progressBar, RelativeLayout rlContent, RelativeLayout rlExtra, LinearLayout llExtra, RecyclerView rvList, TextView tvTitle, TextView tvExtra, TextView tvVerifyGetCode, View viewOverlay, View viewPop, WebView wbVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etInput = etInput;
        this.etAccount = etAccount;
        this.ivFirst = ivFirst;
        this.ivCover = ivCover;
        this.progressBar = progressBar;
        this.rlContent = rlContent;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.tvVerifyGetCode = tvVerifyGetCode;
        this.viewOverlay = viewOverlay;
        this.viewPop = viewPop;
    }

}
