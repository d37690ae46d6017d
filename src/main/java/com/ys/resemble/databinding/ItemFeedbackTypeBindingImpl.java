/*
 * Binds a single TextView, the layout root, to a FeedbackTypeItemViewModel. The entry's name
 * becomes the text, selectCommand is passed with the view to OooO0O0, and the observable
 * isSelected picks the text color and background. The bits are 0x1 isSelected changed, 0x2 model
 * replaced and 0x4 full invalidation. executeBindings snapshots and clears them under the lock,
 * then reapplies only what the set bits require.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.mine.feedback.FeedbackTypeItemViewModel;

public class ItemFeedbackTypeBindingImpl extends ItemFeedbackTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView textType;

    private long mDirtyFlags = -1L;

    public ItemFeedbackTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers isSelected, registered as local id 0.
        super(bindingComponent, root, 1
            );
        this.textType = (android.widget.TextView) bindings[0];
        this.textType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by both view masks (0x7 and 0x6), so a full invalidation
                // reapplies text, command, color and background.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((FeedbackTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedbackTypeItemViewModel ViewModel) {
        // Bit 0x2 makes the name and command refresh as well as the styling.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is isSelected, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableField<java.lang.Boolean> selected, int fieldId) {
        // Only a fieldId of 0 sets the bit and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.entity.FeedbackTypeEntry viewModelEntry = null;
        int isSelectedJavaLangObjectNullInt0TextViewAndroidColorColor666666TextViewAndroidColorColor = 0;
        java.lang.String viewModelEntryName = null;
        android.graphics.drawable.Drawable drawableTextTypeIsSelectedGetValue = null;
        android.content.Context drawableTextTypeContext = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectCommand = null;
        boolean JavaLangObjectNullBoolean0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> isSelectedJavaLangObjectNull = null;
        com.ys.resemble.ui.mine.feedback.FeedbackTypeItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The name and command are reread only when the model changes or everything is
            // invalidated. An isSelected toggle (0x1 alone) skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entry
                    viewModelEntry = viewModel.entry;
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                }


                if (viewModelEntry != null) {
                    // read viewModel.entry.name
                    viewModelEntryName = viewModelEntry.getName();
                }
            }


                    // isSelected is reread on any of the three bits, and registration follows the
                    // current model even when it is null.
                    if (viewModel != null) {
                        // read viewModel.isSelected
                        isSelectedJavaLangObjectNull = viewModel.isSelected;
                    }
                    updateRegistration(0, isSelectedJavaLangObjectNull);


                // safeUnbox turns a null Boolean into false. A null model or observable leaves the
                // flag false as well, so the unselected styling is used.
                if (isSelectedJavaLangObjectNull != null) {
                    // read viewModel.isSelected.get()
                    JavaLangObjectNullBoolean0 = ViewDataBinding.safeUnbox(isSelectedJavaLangObjectNull.get());
                }


            if((dirtyFlags & 0x7L) != 0) {
                if(JavaLangObjectNullBoolean0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read isSelected ? white : color_666666
                isSelectedJavaLangObjectNullInt0TextViewAndroidColorColor666666TextViewAndroidColorColor = ((JavaLangObjectNullBoolean0) ? (getColorFromResource(textType, com.beizi.ad.R.color.white)) : (getColorFromResource(textType, R.color.color_666666)));
                drawableTextTypeContext = textType.getContext();
                // Selected gives bg_feedback_type_button_selector with white text. Otherwise the
                // background is bg_feedback_type_button_normal with color_666666, and both are
                // resolved through the view's own context.
                drawableTextTypeIsSelectedGetValue = AppCompatResources.getDrawable(drawableTextTypeContext, JavaLangObjectNullBoolean0 ? R.drawable.bg_feedback_type_button_selector : R.drawable.bg_feedback_type_button_normal);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isSelected flips to true and sets 0x1; 0x1 & 0x7 is nonzero, so color and
            // background change, while 0x1 & 0x6 is 0, so the text is left alone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textType, drawableTextTypeIsSelectedGetValue);
            this.textType.setTextColor(isSelectedJavaLangObjectNullInt0TextViewAndroidColorColor666666TextViewAndroidColorColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textType, viewModelEntryName);
            // The view, the command and false are passed to OooO0O0. The command may be null when
            // the model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.textType, viewModelSelectCommand, false);
        }

    }
}
