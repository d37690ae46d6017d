/*
 * Binds a SpecialDetailViewModel to the views at binding indices 1–9: a cover image, title and
 * description text, a RecyclerView of video items, close and retry controls, and three
 * RelativeLayouts driven by showEmpty, showError and showLoading. Each observable of the model is
 * registered under a local field id 0–6, and a change reaches onFieldChange, which sets the
 * matching bit in mDirtyFlags so a rebind is scheduled. setViewModel sets bit 0x100 and
 * invalidateAll sets 0x200; every per-value mask in executeBindings includes both bits, so either
 * one refreshes all values. executeBindings takes and clears the flags under the object lock,
 * reads every needed value first, then writes to the views.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beizi.ad.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivitySpecialDetailBindingImpl extends ActivitySpecialDetailBinding {

    /**
     * Null because the layout has no included child bindings, so mapBindings resolves only plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to slots in the bindings array; the
     * constructor hands those slots to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_empty goes to slot 10 and img_loading to slot 11, after the ten tagged views in slots
        // 0–9.
        sViewsWithIds.put(R.id.tv_empty, 10);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.img_loading, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view mapBindings placed at index N; executeBindings is the only
     * method here that writes to them after construction.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks root and fills a 12-slot array (0–9 for tagged views, 10–11 from
     * sViewsWithIds) that the private constructor then casts into fields.
     */
    public ActivitySpecialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable ids (0–6) shared by updateRegistration and
        // onFieldChange; slots 11 and 10 become the superclass's ImageView and TextView.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) here clears the tag mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; the all-ones initial value of mDirtyFlags is replaced by
        // 0x200 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x200 alone is enough, because every mask in
                // executeBindings includes it, so no pending bit needs to be kept.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is between a change and the next executeBindings
        // pass; with no included layouts there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes an id to its setter: 1 to setBindingAdapter and 12 to setViewModel. Any other id
     * returns false so the caller knows this binding has no such variable; a value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setBindingAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (12 == variableId) {
                setViewModel((com.ys.resemble.ui.channelcontent.SpecialDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBindingAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter BindingAdapter) {
    }
    /**
     * Stores the model, then sets bit 0x100 so every value block in executeBindings rereads from
     * it. A null model is accepted: the reads then yield null, updateRegistration drops the
     * listeners on the old model's observables, and the views receive null values.
     */
    public void setViewModel(@Nullable com.ys.resemble.ui.channelcontent.SpecialDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Reports the same id that setVariable routes here, so property-change listeners learn of
        // the new model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id passed to
     * updateRegistration in executeBindings, so case N must match registration N. A true result
     * makes the base class schedule a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVideoItems((androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.SpecialDetailVideoItemViewModel>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeShowError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false and leaves the flags unchanged. The
     * six handlers below follow the same pattern with bits 0x2 through 0x40.
     */
    private boolean onChangeShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the adapter block, which rereads itemBinding along with the list.
     */
    private boolean onChangeVideoItems(androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.SpecialDetailVideoItemViewModel> ViewModelVideoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoverUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change arriving mid-bind sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmpty = null;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionField = null;
        java.lang.String viewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverUrlField = null;
        java.lang.String viewModelCoverUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowError = null;
        androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.SpecialDetailVideoItemViewModel> viewModelVideoItems = null;
        com.ys.resemble.ui.channelcontent.SpecialDetailViewModel viewModel = mViewModel;
        BindingCommand viewModelCloseCommand = null;
        java.lang.Boolean viewModelShowLoadingGet = null;
        java.lang.Boolean vieModelErrVisiable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowLoading = null;
        BindingCommand viewModelRetryCommand = null;
        java.lang.Boolean viewModelShowEmptyGet = null;

        // 0x3ff covers bits 0–9, so any pending change enters the read phase. For example,
        // dirtyFlags 0x4 (title changed) runs only the 0x304 block here and only updates
        // mboundView2 below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.showEmpty;
                    }
                    // Called even when the observable is null: this moves listener id 0 to the
                    // current model's field, or removes it when the model or field is null.
                    updateRegistration(0, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.videoItems
                        viewModelVideoItems = viewModel.videoItems;
                    }
                    // videoItems is re-registered on each model change so list mutations reach
                    // onChangeVideoItems; itemBinding is read but not observed, so replacing that
                    // field alone does not trigger a rebind.
                    updateRegistration(1, viewModelVideoItems);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescriptionField = viewModel.description;
                    }
                    updateRegistration(3, viewModelDescriptionField);


                    if (viewModelDescriptionField != null) {
                        // read viewModel.description.get()
                        viewModelDescription = viewModelDescriptionField.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverUrl
                        viewModelCoverUrlField = viewModel.coverUrl;
                    }
                    updateRegistration(4, viewModelCoverUrlField);


                    if (viewModelCoverUrlField != null) {
                        // read viewModel.coverUrl.get()
                        viewModelCoverUrl = viewModelCoverUrlField.get();
                    }
            }
            // The commands are not observables, so they are reread only on a model change or a
            // full invalidate, the two bits in 0x300.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.retryCommand
                        viewModelRetryCommand = viewModel.retryCommand;
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.showError;
                    }
                    updateRegistration(5, viewModelShowError);


                    if (viewModelShowError != null) {
                        // read viewModel.showError.get()
                        vieModelErrVisiable = viewModelShowError.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.showLoading;
                    }
                    updateRegistration(6, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.get()
                        viewModelShowLoadingGet = viewModelShowLoading.get();
                    }
            }
        }
        // Write phase: each view is touched only when its own bit, 0x100 or 0x200 is set, and it
        // receives the values read above, which stay null when the model or field was null.
        if ((dirtyFlags & 0x310L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.mboundView1, viewModelCoverUrl, com.bbucl.snailuu.kky.R.drawable.ic_video_default_horizontal);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Masked by 0x200 alone, so this runs after invalidateAll but not after setViewModel.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.mboundView4, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO00o(3));
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Rebuilt whenever the model, the list or the invalidate bit is dirty, with the
            // itemBinding and list read in the same pass.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelVideoItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // mboundView5, mboundView7 and mboundView9 each receive a Boolean that is null when
            // the model or its field is missing or the field holds no value.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView5, viewModelShowEmptyGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Both commands share mask 0x300 because they can change only with the model.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView6, viewModelCloseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView8, viewModelRetryCommand, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView7, vieModelErrVisiable);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView9, viewModelShowLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmpty
        flag 1 (0x2L): viewModel.videoItems
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.coverUrl
        flag 5 (0x20L): viewModel.showError
        flag 6 (0x40L): viewModel.showLoading
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
