/*
 * Binds a horizontal row to a HomeRecommendGussLikeHorizontalViewModel. The module's entry name
 * goes to titleText, its moreCommand to the RelativeLayout header, and its videos list with
 * itemBinding to the RecyclerView's adapter. setModule and changes to the registered videos list
 * set bits in mDirtyFlags: 0x1 for the list, 0x4 for the module, 0x8 for a full refresh from
 * invalidateAll. executeBindings copies and clears those bits under the lock, then updates only
 * the views they cover.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class ItemHomeRecommendMultipleGusslikeHorizationBindingImpl extends ItemHomeRecommendMultipleGusslikeHorizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all four views come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemHomeRecommendMultipleGusslikeHorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleGusslikeHorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tag order differs from field order: bindings[0] is rootLayout, [3] recyclerView, [2]
        // titleText and [1] the header RelativeLayout. The 1 local slot holds the videos list.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.ys.resemble.widgets.rv.SV_RV_inner) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1L and is reset here to the single full-refresh bit 0x8 before
        // the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks of executeBindings (0xd, 0xc, 0x8), so one pass
                // rebinds the title, header, list setup and adapter.
                mDirtyFlags = 0x8L;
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
        // Id 1 is reported as handled, but setAdapter keeps nothing and sets no dirty bit; id 12
        // takes the module, and any other type makes the cast throw.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setModule((com.ys.resemble.ui.homecontent.recommend.HomeRecommendGussLikeHorizontalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    public void setModule(@Nullable com.ys.resemble.ui.homecontent.recommend.HomeRecommendGussLikeHorizontalViewModel Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd and 0xc, so a new module rereads all its fields but skips
            // the 0x8 list setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the videos list registered in executeBindings; no other slot exists.
                return onChangeModuleVideos((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.recommend.RecommendVideoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleVideos(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.recommend.RecommendVideoItemViewModel> ModuleVideos, int fieldId) {
        // List changes arrive with fieldId 0 and set bit 0x1, so the next pass sets the adapter
        // again.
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
            // Copy and clear happen in one locked step, so a change arriving mid-pass sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModuleEntryModule_name = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ModuleItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ModuleMoreCommand = null;
        com.ys.resemble.ui.homecontent.recommend.HomeRecommendGussLikeHorizontalViewModel Module = mModule;
        androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.recommend.RecommendVideoItemViewModel> ModuleVideos = null;
        com.ys.resemble.entity.HomeMultipleEntry ModuleEntry = null;

        // For example, a videos list change leaves dirtyFlags 0x1, which passes 0xd but not 0xc.
        // Only videos and itemBinding are reread and the adapter is set again, while the title and
        // header stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Module != null) {
                    // read Module.videos
                    ModuleVideos = Module.videos;
                    // read Module.itemBinding
                    ModuleItemBinding = Module.itemBinding;
                }
                // Registering under slot 0 routes later list changes to onChangeModuleVideos; a
                // null Module registers null, so slot 0 has no listener.
                updateRegistration(0, ModuleVideos);


                // Entry and moreCommand are read only on a module change or full refresh, not on a
                // list change.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (Module != null) {
                            // read Module.entry
                            ModuleEntry = Module.entry;
                            // read Module.moreCommand
                            ModuleMoreCommand = Module.moreCommand;
                        }


                        // A null entry leaves the title text null.
                        if (ModuleEntry != null) {
                            // read Module.entry.module_name
                            ModuleEntryModule_name = ModuleEntry.getModule_name();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView1, ModuleMoreCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ModuleEntryModule_name);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on bit 0x8, so it happens after invalidateAll and not after setModule;
            // ViewAdapter.OooO0O0 receives the result of OooO0OO(0, false).
            ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0OO(0, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Module.itemBinding and videos go to the library's setAdapter with the other four
            // arguments null; with a null Module both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ModuleItemBinding, ModuleVideos, null, null, null, null);
        }
    }
}
