/*
 * Binds a home-content row that shows a module title above a RecyclerView of hot video items taken
 * from a HomeContentHotListModel. setViewModel and changes to the model's observable hotVideoItems
 * list set bits in mDirtyFlags and request a rebind. executeBindings later clears those bits and
 * writes only the affected views: bit 1 marks a list change, bit 4 a new model and bit 8 a full
 * invalidation. Only a full invalidation also sets up the RecyclerView through ViewAdapter.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.ui.homecontent.HomeContentHotListModel;
import com.ys.resemble.ui.homecontent.HomeContentHotVideoItem;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ItemHomeContentMultipleHotBindingImpl extends ItemHomeContentMultipleHotBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemHomeContentMultipleHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views, which the private constructor casts as
        // index 0 the root LinearLayout, 1 the title TextView and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0, the registered hotVideoItems list; only
     * fieldId 0 sets bit 1, and any other id is ignored and returns false.
     */
    private boolean onChangeList(ObservableList<HomeContentHotVideoItem> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeContentHotListModel model = this.hotItem;
        String moduleName = null;
        // Mask 13 covers a list change, a new model and full invalidation. Example: a list change
        // alone gives 1 & 13 = 1, so the adapter is set again, while 1 & 12 = 0 leaves the title
        // untouched.
        long listDirty = dirtyFlags & 13L;
        ObservableList items;
        ItemBinding itemBinding;
        if (listDirty != 0L) {
            if (model != null) {
                items = model.hotVideoItems;
                itemBinding = model.itemBinding;
            } else {
                items = null;
                itemBinding = null;
            }

            // Points local field 0 at the current list, or at nothing when the model is null, so
            // later changes to that list reach onChangeList.
            this.updateRegistration(0, items);
            if ((dirtyFlags & 12L) != 0L) {
                HomeMultipleEntry entry = null;
                if (model != null) {
                    entry = model.entry;
                }

                if (entry != null) {
                    moduleName = entry.getModule_name();
                }
            }
        } else {
            items = null;
            itemBinding = null;
        }

        // Bit 8 is set only by invalidateAll, so this setup runs on the first bind and on full
        // invalidations, not on each setViewModel.
        if ((dirtyFlags & 8L) != 0L) {
            ViewAdapter.OooO0O0(this.recyclerView, OooO00o.OooO00o(2));
        }

        if (listDirty != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }

        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, moduleName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them, which drops the constructor's -1; bit 8
            // alone still passes masks 13, 12 and 8, so every view is written.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeList((ObservableList)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 goes to setAdapter and id 12 to setViewModel; any other id returns false so the
        // caller knows it was not consumed.
        boolean handled = true;
        if (1 == variableId) {
            this.setAdapter((BindingRecyclerViewAdapter)variable);
        } else if (12 == variableId) {
            this.setViewModel((HomeContentHotListModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    // The adapter variable is accepted but not bound by this layout.
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
    }

    public void setViewModel(@Nullable HomeContentHotListModel model) {
        this.hotItem = model;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    private ItemHomeContentMultipleHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single observed field, the hotVideoItems list; the
        // setTag(null) calls below clear the layout tags once the views are captured.
        super(bindingComponent, root, 1, (RecyclerView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
