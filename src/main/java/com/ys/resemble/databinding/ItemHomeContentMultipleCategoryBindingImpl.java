/*
 * Binds a category section to a HomeContentCategoryListModel. The entry's module_name becomes the
 * title, openCommand goes on the "more" layout, and categoryItems with itemBinding feed the
 * RecyclerView adapter. Three dirty bits drive the work: 0x4 for a new category, 0x1 for a change
 * inside the registered categoryItems list, and 0x8 for a full rebind. executeBindings masks them
 * so that a list change refreshes only the adapter. The list is registered as local field 0 during
 * binding, which routes its change events back through onFieldChange.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.homecontent.HomeContentCategoryListModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ItemHomeContentMultipleCategoryBindingImpl extends ItemHomeContentMultipleCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final RelativeLayout moreLayout;

    static {
        // iv_right has no binding expression, so it is found by id and placed in slot 4, after the
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.iv_right, 4);
    }

    public ItemHomeContentMultipleCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, more layout, title, RecyclerView, and iv_right from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class, used later for the categoryItems
        // list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.moreLayout = (RelativeLayout) bindings[1];
        this.moreLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies each of the 0xd, 0xc and 0x8 masks, so a full rebind sets
                // every view, including the RecyclerView call that runs only on this bit.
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
        // variable ids: 1 is the adapter, 12 the category
        if (1 == variableId) {
            // Both setters cast without checks, so a value of the wrong type for id 1 or 12 throws
            // ClassCastException.
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<?>) variable);
        }
        else if (12 == variableId) {
            setCategory((com.ys.resemble.ui.homecontent.HomeContentCategoryListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<?> Adapter) {
        // the adapter variable is not bound by this layout
    }

    public void setCategory(@Nullable HomeContentCategoryListModel Category) {
        this.category = Category;
        synchronized(this) {
            // 0x4 passes the 0xd and 0xc masks but not 0x8. A new category therefore refreshes the
            // title, the command and the adapter without repeating the 0x8-only RecyclerView call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the categoryItems list registered in executeBindings, so the
                // unchecked cast matches what was registered.
                return onListChanged((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.HomeContentCategoryVideoItem>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.HomeContentCategoryVideoItem> CategoryCategoryItems, int fieldId) {
        // Only fieldId 0 sets 0x1. Returning true makes the base class schedule a rebind; false
        // lets the event pass without one.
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
            // Taking and clearing the flags together under the lock lets changes made during
            // binding set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.HomeContentCategoryVideoItem> CategoryCategoryItems = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCategoryEntryModuleName = null;
        com.ys.resemble.entity.HomeMultipleEntry CategoryEntry = null;
        HomeContentCategoryListModel Category = category;
        me.goldze.mvvmhabit.binding.command.BindingCommand CategoryOpenCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding CategoryItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Entered for 0x1, 0x4 or 0x8. For example, a list change leaves 0x1, and 0x1 & 0xd is
            // 0x1, so the list and item binding are read again while the 0xc block below is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Category != null) {
                    // read Category.categoryItems
                    CategoryCategoryItems = Category.categoryItems;
                    // read Category.itemBinding
                    CategoryItemBinding = Category.itemBinding;
                }
                // Registering on every pass keeps the listener on the current list. When the
                // category is null this passes null, which drops the previous registration.
                updateRegistration(0, CategoryCategoryItems);
            }
            // Only a new category (0x4) or a full rebind (0x8) reaches the title and the command;
            // list changes never do.
            if ((dirtyFlags & 0xcL) != 0) {
                if(Category != null) {
                    // read Category.entry
                    CategoryEntry = Category.entry;
                    // read Category.openCommand
                    CategoryOpenCommand = Category.openCommand;
                }


                if((dirtyFlags & 0xcL) != 0) {
                    // A null entry, or a null category, leaves the title text null.
                    if(CategoryEntry != null) {
                        // read Category.entry.module_name
                        androidxDatabindingViewDataBindingSafeUnboxCategoryEntryModuleName = CategoryEntry.getModule_name();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes moreLayout, openCommand and false to OooO0O0, so the command sits on the
            // "more" layout rather than the root.
            OooO00o.OooO0O0(this.moreLayout, CategoryOpenCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxCategoryEntryModuleName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only under 0x8, meaning on the first bind and on invalidateAll, and never on a
            // category or list change.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0OO(0, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands itemBinding and the current list to the RecyclerView; the remaining four
            // arguments are null. Both values are null when the category is null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, CategoryItemBinding, CategoryCategoryItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category.categoryItems
        flag 2 (0x4L): category
        flag 3 (0x8L): null
    flag mapping end*/
}
