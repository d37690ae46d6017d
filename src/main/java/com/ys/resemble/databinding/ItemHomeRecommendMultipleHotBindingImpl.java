/*
 * Binds a hot recommend row to a HomeRecommendHotItemViewModel. The entry's module_name goes to
 * titleText, and the videos list with itemBinding goes to the RecyclerView's adapter. setModule
 * and changes to the registered videos list set bits in mDirtyFlags: 0x1 for the list, 0x4 for the
 * module, 0x8 for a full refresh. executeBindings takes and clears those bits under the lock, then
 * updates only the views they cover.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class ItemHomeRecommendMultipleHotBindingImpl extends ItemHomeRecommendMultipleHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemHomeRecommendMultipleHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the RecyclerView and [1] the title, with the LinearLayout root at [0];
        // the one local slot holds the videos list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in all three masks (0xd, 0xc, 0x8), so the first pass after
                // construction sets up the list, the adapter and the title.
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
        // Id 1 returns true without storing anything; id 12 takes the module, and a value of any
        // other type makes the cast throw.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setModule((com.ys.resemble.ui.homecontent.recommend.HomeRecommendHotItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    public void setModule(@Nullable com.ys.resemble.ui.homecontent.recommend.HomeRecommendHotItemViewModel Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x4 covers masks 0xd and 0xc: a new module rebinds the adapter and title but not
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
                return onChangeModuleVideos((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.recommend.RecommendVideoTextItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleVideos(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.recommend.RecommendVideoTextItemViewModel> ModuleVideos, int fieldId) {
        // List changes arrive with fieldId 0 and set bit 0x1, which makes the next pass set the
        // adapter again.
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
        androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.recommend.RecommendVideoTextItemViewModel> ModuleVideos = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ModuleItemBinding = null;
        com.ys.resemble.ui.homecontent.recommend.HomeRecommendHotItemViewModel Module = mModule;
        com.ys.resemble.entity.HomeMultipleEntry ModuleEntry = null;

        // For example, setModule leaves dirtyFlags 0x4, which passes 0xd and 0xc, so videos,
        // itemBinding and entry are all reread. A list change alone (0x1) passes only 0xd and
        // leaves the title untouched.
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


                if ((dirtyFlags & 0xcL) != 0) {

                        if (Module != null) {
                            // read Module.entry
                            ModuleEntry = Module.entry;
                        }


                        // A null entry leaves the title text null.
                        if (ModuleEntry != null) {
                            // read Module.entry.module_name
                            ModuleEntryModule_name = ModuleEntry.getModule_name();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on 0x8, passing OooO00o.OooO00o(2) to ViewAdapter.OooO0O0; a new module
            // does not repeat it.
            ViewAdapter.OooO0O0(this.recyclerView, OooO00o.OooO00o(2));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter is set before the title here; with a null Module, itemBinding and videos
            // are both null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ModuleItemBinding, ModuleVideos, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ModuleEntryModule_name);
        }
    }
}
