/*
 * Binds a DownloadViewModel to the download screen: two text labels get text, visibility and click
 * commands, and an included back bar gets the view model's toolbar model. Changes arrive through
 * setViewModel or through listeners on five observable slots, and each sets one bit in mDirtyFlags
 * under a lock. requestRebind later runs executeBindings, which takes and clears the bits,
 * re-reads only the values those bits guard and writes them to the views. The include shares
 * invalidation, the pending check, the lifecycle owner and execution with this binding.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ys.resemble.ui.mine.DownloadViewModel;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

/**
 * Dirty bits: 0x1, 0x2, 0x8 and 0x10 come from observable slots 0, 1, 3 and 4, 0x4 from the
 * included back bar in slot 2, 0x20 from setViewModel and 0x40 from invalidateAll; 0x40 and 0x20
 * fall inside every view mask in executeBindings.
 */
public class ActivityDownloadBindingImpl extends ActivityDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; the actionbar_back include sits inside the view in slot 1
        // and its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_back"},
            new int[] {4},
            new int[] {com.bbucl.snailuu.kky.R.layout.actionbar_back});
        // The tab layout and pager carry ids but no expressions, so they are found by id and
        // placed in slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.tab_layout, 5);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.vp_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-entry array by these slot
        // numbers; the private constructor casts each entry by index, so the layout and these
        // indices must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable listener slots, 0 to 4, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
            , (com.ys.resemble.databinding.ActionbarBackBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Makes the include a child of this binding so its rebinds are driven from here.
        setContainedBinding(this.actionBarBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views mapped by binding tag have their tags reset to null once they are found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The first bind is only scheduled here; until executeBindings runs, the views keep their
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone matches every mask in
                // executeBindings and makes older bits redundant.
                mDirtyFlags = 0x40L;
        }
        actionBarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set or the include still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing, and a value of the wrong type fails on the cast.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.DownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.mine.DownloadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes every block in executeBindings re-read from the new model and move
            // the four field listeners onto its fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding itself, apart from the rebind requested next.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its own bindings follow the same lifecycle.
        this.actionBarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration; an unknown slot returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onActionBackChanged((com.ys.resemble.databinding.ActionbarBackBinding) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onActionBackChanged(com.ys.resemble.databinding.ActionbarBackBinding ActionBackChanged, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Bit 0x4 is in no view mask, so an include
        // change just causes a pass that reaches executeBindingsOn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1's bit 0x2 is the one tested together with the firstEditVisible read (mask 0x62).
     */
    private boolean onSecondFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> SecondFlagChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0's bit 0x1 is the one tested together with the secondEditVisible read (mask 0x61).
     */
    private boolean onFirstFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> FirstFlagChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3's bit 0x8 guards the firstEditLabel read and textView1's text (mask 0x68).
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> TitleChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4's bit 0x10 guards the secondEditLabel read and textView2's text (mask 0x70).
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> SubtitleChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setViewModel runs meanwhile.
        DownloadViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelSecondVisibleGet = null;
        java.lang.Boolean viewModelFirstVisibleGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelFirstCommand = null;
        BindingCommand viewModelSecondCommand = null;
        java.lang.String viewModelFirstTextGet = null;
        java.lang.String viewModelSecondTextGet = null;

        // 0x7b is every bit except 0x4, so a change coming only from the include skips all
        // view-model reads.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.Boolean> viewModelSecondVisible = null;
                if (viewModel != null) {
                    // read viewModel.secondEditVisible
                    viewModelSecondVisible = viewModel.secondEditVisible;
                }
                // Moves slot 0's listener to the current field, or drops it when the model or
                // field is null, so the old model's field is no longer watched.
                updateRegistration(0, viewModelSecondVisible);
                if (viewModelSecondVisible != null) {
                    // read viewModel.secondEditVisible.get()
                    viewModelSecondVisibleGet = viewModelSecondVisible.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<java.lang.Boolean> viewModelFirstVisible = null;
                if (viewModel != null) {
                    // read viewModel.firstEditVisible
                    viewModelFirstVisible = viewModel.firstEditVisible;
                }
                updateRegistration(1, viewModelFirstVisible);
                if (viewModelFirstVisible != null) {
                    // read viewModel.firstEditVisible.get()
                    viewModelFirstVisibleGet = viewModelFirstVisible.get();
                }
            }
            // The toolbar model and both commands are plain fields with no listener, so they are
            // read only on 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.self;
                // read viewModel.firstEditCommand
                viewModelFirstCommand = viewModel.firstEditCommand;
                // read viewModel.secondEditCommand
                viewModelSecondCommand = viewModel.secondEditCommand;
            }
            // Example: if only firstEditLabel changes, slot 3 sets 0x8, so dirtyFlags is 0x8; only
            // this block and the setText on textView1 below run.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.String> viewModelFirstText = null;
                if (viewModel != null) {
                    // read viewModel.firstEditLabel
                    viewModelFirstText = viewModel.firstEditLabel;
                }
                updateRegistration(3, viewModelFirstText);
                if (viewModelFirstText != null) {
                    // read viewModel.firstEditLabel.get()
                    viewModelFirstTextGet = viewModelFirstText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<java.lang.String> viewModelSecondText = null;
                if (viewModel != null) {
                    // read viewModel.secondEditLabel
                    viewModelSecondText = viewModel.secondEditLabel;
                }
                updateRegistration(4, viewModelSecondText);
                if (viewModelSecondText != null) {
                    // read viewModel.secondEditLabel.get()
                    viewModelSecondTextGet = viewModelSecondText.get();
                }
            }
        }

        // With a null view model, the back bar and both commands receive null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.actionBarBack.setViewModel(viewModelToolbarViewModel);
            OooO00o.OooO0O0(this.textView1, viewModelFirstCommand, false);
            OooO00o.OooO0O0(this.textView2, viewModelSecondCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, viewModelFirstTextGet);
        }
        // The Boolean passed on may be null when the model or its field is null.
        if ((dirtyFlags & 0x62L) != 0) {
            OooO00o.OooO00o(this.textView1, viewModelFirstVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, viewModelSecondTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            OooO00o.OooO00o(this.textView2, viewModelSecondVisibleGet);
        }
        // Runs after the back bar has been given its view model above, so it binds the fresh
        // value.
        executeBindingsOn(actionBarBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
