/*
 * Binds a list section to a HomeContentItemListModel. items and itemBinding drive the RecyclerView
 * adapter, and loadCommand is attached to the title TextView. The dirty bits work as in the
 * category section: 0x4 marks a new model, 0x1 a change inside the registered items list, and 0x8
 * a full rebind. A list change refreshes only the adapter, a new model refreshes the adapter and
 * the title command, and only a full rebind repeats the one-time RecyclerView setup.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.homecontent.HomeContentItemListModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ItemHomeContentMultipleCategoryListBindingImpl extends ItemHomeContentMultipleCategoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;

    public ItemHomeContentMultipleCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 the root RelativeLayout, 1 the RecyclerView, 2 the title; no views
        // are found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observable slot used for Model.items.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask in executeBindings, so the first bind and any later
                // invalidateAll set all views.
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
        // variable ids: 1 is the adapter, 12 the model
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<?>) variable);
        }
        else if (12 == variableId) {
            // An object that is not a HomeContentItemListModel throws ClassCastException at this
            // cast.
            setModel((com.ys.resemble.ui.homecontent.HomeContentItemListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<?> Adapter) {
        // the adapter variable is not bound by this layout
    }

    public void setModel(@Nullable HomeContentItemListModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x4 satisfies 0xd and 0xc, so the adapter and the title command are refreshed while
            // the 0x8-only RecyclerView call is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the items list registered in executeBindings; other slots do not
                // exist, so they return false.
                return onListChanged((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.HomeContentTabItem>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.HomeContentTabItem> ModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty with 0x1. The true result asks the base class for a
        // rebind, which then takes the adapter branch alone.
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
            // Clearing under the lock means a list change during binding sets 0x1 again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.HomeContentTabItem> ModelItems = null;
        HomeContentItemListModel Model = model;
        me.tatarka.bindingcollectionadapter2.ItemBinding ModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ModelLoadCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Reached for 0x1, 0x4 or 0x8. A null model leaves items and itemBinding null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Model != null) {
                    // read Model.items
                    ModelItems = Model.items;
                    // read Model.itemBinding
                    ModelItemBinding = Model.itemBinding;
                }
                // Moves the change listener to the current list each pass; passing null when there
                // is no model removes the old registration.
                updateRegistration(0, ModelItems);
            }
            // A list change (0x1 only) fails this 0xc test, so the title command is left as it
            // was.
            if ((dirtyFlags & 0xcL) != 0) {
                if(Model != null) {
                    // read Model.loadCommand
                    ModelLoadCommand = Model.loadCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the title view, loadCommand and false to OooO0O0; a null model hands over a
            // null command.
            OooO00o.OooO0O0(this.titleView, ModelLoadCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the first bind and on invalidateAll (0x8).
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0OO(0, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Supplies the item binding and the current items to the RecyclerView, with the other
            // four arguments null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ModelItemBinding, ModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
