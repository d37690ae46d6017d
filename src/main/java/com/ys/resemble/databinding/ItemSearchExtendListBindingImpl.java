/*
 * Binds a SearchExtendItemViewModel to a search suggestion row: a LinearLayout that runs the view
 * model's itemClickCommand on tap, and a TextView showing the highlightedName SpannableString.
 * setViewModel marks bit 0x2, invalidateAll marks 0x4, and a change to highlightedName marks 0x1
 * through onFieldChange. executeBindings takes and clears these bits, rebinding the click only for
 * 0x2 or 0x4 and the title for any of the three.
 */
package com.ys.resemble.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.homecontent.videosearch.SearchExtendItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemSearchExtendListBindingImpl extends ItemSearchExtendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // iv_search has an id but no binding expression; it sits at index 2, after the root layout
        // (0) and the title (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTitle;

    /**
     * Begins with every bit set, so bindings count as pending until the constructor's
     * invalidateAll replaces the flags with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchExtendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSearchExtendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable (id 0, highlightedName); bindings[2] is passed up as ivSearch.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ------------------------------------------------------------------------
    // 绑定刷新逻辑
    // ------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks in executeBindings, so a full invalidation rewrites both the
            // click handler and the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------------
    // 变量绑定
    // ------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is handled; any other id returns false.
        if (12 == variableId) {
            setViewModel((SearchExtendItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchExtendItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 rebinds both the click command and the title; notifyPropertyChanged(12) tells
            // listeners on this binding about the new variable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the highlightedName field registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<SpannableString> item, int fieldId) {
        // fieldId 0 is what ObservableField.set reports; setting 0x1 and returning true schedules
        // a rebind of the title alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so a change during binding triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // ---------------------------------------------------------------------
        // 临时变量
        // ---------------------------------------------------------------------
        SpannableString itemTitle1 = null;
        SearchExtendItemViewModel viewModel = this.viewModel;
        BindingCommand viewModelItemClickCommand = null;
        ObservableField<SpannableString> viewModelTitle = null;


        if ((dirtyFlags & 0x7L) != 0) {


            // A title change alone gives flags 0x1. Since 0x1 & 0x6 is 0, the click command is
            // neither reread nor rebound, while 0x1 & 0x7 is nonzero, so the title is read and
            // rewritten.
            if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel != null ? viewModel.itemClickCommand : null
                viewModelItemClickCommand = viewModel != null ? viewModel.itemClickCommand : null;
            }

            // read viewModel != null ? viewModel.highlightedName : null
            viewModelTitle = viewModel != null ? viewModel.highlightedName : null;
            // Registering on each pass follows a replaced view model to its new field; with no
            // view model the field is null, the listener is detached and the title receives null.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.highlightedName.get()
                itemTitle1 = viewModelTitle.get();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemTitle1);
        }
    }

}
