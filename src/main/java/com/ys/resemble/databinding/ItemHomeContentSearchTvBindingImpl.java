/*
 * Binds one search-result item layout to a SearchVideoItemViewModel, copying its eight observable
 * fields, its video entity, icon drawable and click command onto fourteen mapped views. Observable
 * changes arrive through onFieldChange, which sets one bit per field in mDirtyFlags, while
 * setViewModel sets the view-model bit and invalidateAll sets the full-refresh bit, and each of
 * these schedules a rebind. executeBindings then takes and clears those bits under the lock. It
 * reads only the view-model values the set bits need, re-registers listeners on the observables it
 * read, and pushes each value to its views. Reads and writes of mDirtyFlags in the methods are
 * synchronized on the binding itself.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x80 are local fields 0 to 7 in the order of
 * onFieldChange, 0x200 is the view model and 0x400 is a full refresh. Each mask in executeBindings
 * ORs one field bit with 0x600, so a new view model or a full refresh also rewrites that field's
 * views.
 */
public class ItemHomeContentSearchTvBindingImpl extends ItemHomeContentSearchTvBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_top is mapped by id, to slot 13; the remaining views are located through their
        // binding tags, filling slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.LinearLayout mInfoLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    private final android.widget.ImageView mImageView;
    @NonNull
    private final android.widget.TextView mTitleView;

    public ItemHomeContentSearchTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array by index, so the count must exceed the highest slot
        // used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentSearchTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, matching the eight cases of
        // onFieldChange and registration ids 0 to 7. Slot 13 goes to the base class as the top
        // RelativeLayout, while slots 0, 1, 3, 4 and 12 are kept as private fields here.
        super(bindingComponent, root, 8
            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view, leaving the
        // view's tag free once it is bound.
        this.coverImage.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mInfoLayout = (android.widget.LinearLayout) bindings[1];
        this.mInfoLayout.setTag(null);
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mRecyclerView.setTag(null);
        this.mImageView = (android.widget.ImageView) bindings[3];
        this.mImageView.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[4];
        this.mTitleView.setTag(null);
        this.subtitleText.setTag(null);
        this.ratingText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.descText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone is enough because every mask in
                // executeBindings includes it, and it replaces the all-ones starting value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 12 are the adapter and viewModel variables; any other id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.videosearch.SearchVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The adapter variable is accepted but not applied by this binding.
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videosearch.SearchVideoItemViewModel ViewModel) {
        // Stores the new model, marks 0x200 so every view-model block reruns, notifies listeners
        // of property 12 and schedules a rebind. A null model is allowed and clears the views on
        // the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration; ids outside 0
        // to 7 are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onTopLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBottomLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleSpannableChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onSecondarySpannableChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onItemsChanged((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videosearch.EpisodeItemViewModel>) object, fieldId);
            case 6 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onTagSpannableChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onTopLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTopLabel, int fieldId) {
        // fieldId 0 means the whole observable changed; other property ids are ignored. Returning
        // true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBottomLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBottomLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleSpannableChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitleSpannable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondarySpannableChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelSecondarySpannable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videosearch.EpisodeItemViewModel> ViewModelItems, int fieldId) {
        // Marks 0x20 so the itemList block reruns and the list is handed to the RecyclerView
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagSpannableChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTagSpannable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once; a setViewModel call during this pass is picked up on the next pass
        // through its own bit.
        com.ys.resemble.ui.homecontent.videosearch.SearchVideoItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTopLabelGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemsItemBinding = null;
        java.lang.String viewModelBottomLabelGet = null;
        boolean viewModelVideoEntityTypePidNot1 = false;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        java.lang.String viewModelDescriptionGet = null;
        android.text.SpannableString viewModelTitleSpannableGet = null;
        java.lang.String vodPic = null;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopLabel = null;
        android.text.SpannableString viewModelTagSpannableGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickCommand = null;
        boolean viewModelVideoEntityIconTypeNot0 = false;
        int viewModelVideoEntityIconTypeVisibility = 0;
        com.ys.resemble.entity.RecommandVideosEntity viewModelVideoEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBottomLabel = null;
        int viewModelVideoEntityTypePid = 0;
        int viewModelVideoEntityIconType = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelSecondarySpannable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        androidx.databinding.ObservableList viewModelItems = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTitleSpannable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTagSpannable = null;
        android.text.SpannableString viewModelSecondarySpannableGet = null;

        // 0x6ff covers the eight field bits plus 0x200 and 0x400; when none of them is set, no
        // view-model value is read at all.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Example: if only category changed, dirtyFlags is 0x1, so this block runs, the 0x600
            // block below is skipped and only nameText is rewritten at the end.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelTopLabel = viewModel.category;
                    }
                    // Moves the listener for local field 0 onto the current observable and off any
                    // old one; with a null view model it passes null, so no listener remains.
                    updateRegistration(0, viewModelTopLabel);


                    // A null observable leaves the value null, which clears the text.
                    if (viewModelTopLabel != null) {
                        // read viewModel.category.get()
                        viewModelTopLabelGet = viewModelTopLabel.get();
                    }
            }
            // Same pattern for episodeText, with id 1 and bit 0x2, feeding countText.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.episodeText
                        viewModelBottomLabel = viewModel.episodeText;
                    }
                    updateRegistration(1, viewModelBottomLabel);


                    if (viewModelBottomLabel != null) {
                        // read viewModel.episodeText.get()
                        viewModelBottomLabelGet = viewModelBottomLabel.get();
                    }
            }
            // nameText, with id 2 and bit 0x4, feeds subtitleText, not the view named nameText.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelTitleSpannable = viewModel.nameText;
                    }
                    updateRegistration(2, viewModelTitleSpannable);


                    if (viewModelTitleSpannable != null) {
                        // read viewModel.nameText.get()
                        viewModelTitleSpannableGet = viewModelTitleSpannable.get();
                    }
            }
            // directorText, with id 3 and bit 0x8, feeds statusText.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.directorText
                        viewModelSecondarySpannable = viewModel.directorText;
                    }
                    updateRegistration(3, viewModelSecondarySpannable);


                    if (viewModelSecondarySpannable != null) {
                        // read viewModel.directorText.get()
                        viewModelSecondarySpannableGet = viewModelSecondarySpannable.get();
                    }
            }
            // areaYearText, with id 4 and bit 0x10, feeds ratingText.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaYearText
                        viewModelDescription = viewModel.areaYearText;
                    }
                    updateRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.areaYearText.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            // Only the list is observed; itemBinding is read alongside it but has no listener of
            // its own.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemList
                        viewModelItems = viewModel.itemList;
                        // read viewModel.itemBinding
                        viewModelItemsItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(5, viewModelItems);
            }
            // tagText, with id 6 and bit 0x40, feeds mTitleView.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagText
                        viewModelTitleText = viewModel.tagText;
                    }
                    updateRegistration(6, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.tagText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // actorText, with id 7 and bit 0x80, feeds timeText.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actorText
                        viewModelTagSpannable = viewModel.actorText;
                    }
                    updateRegistration(7, viewModelTagSpannable);


                    if (viewModelTagSpannable != null) {
                        // read viewModel.actorText.get()
                        viewModelTagSpannableGet = viewModelTagSpannable.get();
                    }
            }
            // iconDrawable, videoEntity and clickCommand are plain fields, so they are refreshed
            // only on a new view model or a full refresh, never by a field change.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconDrawable
                        viewModelIconDrawable = viewModel.iconDrawable;
                        // read viewModel.videoEntity
                        viewModelVideoEntity = viewModel.videoEntity;
                        // read viewModel.clickCommand
                        viewModelItemClickCommand = viewModel.clickCommand;
                    }


                    // With no entity the defaults stay: vod pic null, type pid 0 and icon type 0.
                    if (viewModelVideoEntity != null) {
                        // read viewModel.videoEntity.getType_pid()
                        viewModelVideoEntityTypePid = viewModelVideoEntity.getType_pid();
                        // read viewModel.videoEntity.getVod_pic()
                        vodPic = viewModelVideoEntity.getVod_pic();
                        // read viewModel.videoEntity.getIcon_type()
                        viewModelVideoEntityIconType = viewModelVideoEntity.getIcon_type();
                    }


                    // read viewModel.videoEntity.getType_pid() != 1
                    viewModelVideoEntityTypePidNot1 = viewModelVideoEntityTypePid != 1;
                    // read viewModel.videoEntity.getIcon_type() != 0
                    viewModelVideoEntityIconTypeNot0 = viewModelVideoEntityIconType != 0;
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelVideoEntityIconTypeNot0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.videoEntity.getIcon_type() != 0 ? View.VISIBLE : View.GONE
                    viewModelVideoEntityIconTypeVisibility = ((viewModelVideoEntityIconTypeNot0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x600L) != 0) {

                // Passes the cover view, the entity's vod pic (null without an entity) and
                // ic_video_default to the image adapter.
                me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.coverImage, vodPic, R.drawable.ic_video_default);
                // The same click command goes to both mInfoLayout and descText, each with false.
                me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mInfoLayout, viewModelItemClickCommand, false);
            // Example: icon_type 2 gives VISIBLE; icon_type 0, or a missing entity, gives GONE.
            this.mImageView.setVisibility(viewModelVideoEntityIconTypeVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mImageView, viewModelIconDrawable);
            // A missing entity leaves type pid 0, so this call still receives true; only type_pid
            // 1 gives false.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mTitleView, viewModelVideoEntityTypePidNot1);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.descText, viewModelItemClickCommand, false);
        }
        // Runs only on a full refresh, at construction or after invalidateAll, and passes the
        // result of OooO00o(6) to the RecyclerView adapter.
        if ((dirtyFlags & 0x400L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.mRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO00o(6));
        }
        if ((dirtyFlags & 0x620L) != 0) {

                // Hands the observed list and its item binding to the library adapter, with the
                // remaining four arguments null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, viewModelItemsItemBinding, viewModelItems, null, null, null, null);
        }
        // Each text view is written only when its own field bit or 0x600 is set, so one field
        // change touches exactly one view here.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleSpannableGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelSecondarySpannableGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTagSpannableGet);
        }
        // category, local field 0, is written to the view named nameText.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTopLabelGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelBottomLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
