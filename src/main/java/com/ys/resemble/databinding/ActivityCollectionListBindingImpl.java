/*
 * Binds a CollectionListViewModel to a screen with five text views, a tab layout, a pager and an
 * included back action bar. Each text view takes its text from one editLabel field, a Boolean from
 * one tabActive field and a command from one toggleCommand field. The observables report changes
 * through onFieldChange, which sets one bit in mDirtyFlags and returns true so a rebind is
 * scheduled. executeBindings then takes and clears those bits, re-reads and re-registers only the
 * observables whose bits are set, writes the values to the views, and last runs the included
 * action bar's own pending bindings. setViewModel and invalidateAll set the high bits that every
 * mask includes, which forces a full refresh.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.mine.collection.CollectionListViewModel;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class ActivityCollectionListBindingImpl extends ActivityCollectionListBinding  {

    /**
     * Slot 1 of the ten-slot binding array, the RelativeLayout, hosts the included actionbar_back
     * layout; its binding is placed in slot 7, which the private constructor casts to
     * ActionbarBackBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_back"},
            new int[] {7},
            new int[] {R.layout.actionbar_back});
        // The tab layout and the pager have ids but no expressions, so they are found by id and
        // placed in slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.tab_layout, 8);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.vp_content, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the inflated root and fills a ten-slot array, indexed the way the static
     * tables above and the casts in the private constructor expect.
     */
    public ActivityCollectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 is the number of local observable ids, 0 to 10, that onFieldChange
        // dispatches on; the slot indices in the casts must stay in step with the layout's
        // numbering, e.g. slot 7 is the included action bar and slots 8 and 9 are the id-only
        // views.
        super(bindingComponent, root, 11
            , (ActionbarBackBinding) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Linking the included binding to this one means a rebind the action bar requests is
        // carried out through this binding.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.subtitleText1.setTag(null);
        this.titleText.setTag(null);
        this.bottomText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1000 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x1000 is enough for a full refresh because every read mask and view mask
        // in executeBindings includes it; the action bar keeps its own flags, so it is invalidated
        // separately.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's dirty bits is set, or if the included action
     * bar still has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.collection.CollectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x800 is set under the lock, so the next executeBindings
     * sees the new object; 0x800 is in every read mask, so each observable is re-read and
     * re-registered, and with a null view model every read yields null and the views receive null
     * values.
     */
    public void setViewModel(@Nullable com.ys.resemble.ui.mine.collection.CollectionListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding hear that the viewModel property changed before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBoolean0Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onBoolean1Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onString2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onBoolean3Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onBoolean4Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onActionbarBackChanged((ActionbarBackBinding) object, fieldId);
            case 6 :
                return onString6Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onString7Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onString8Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onBoolean9Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onString10Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id returns false, so no rebind is scheduled.
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification an ObservableField sends from set(); only that id
     * sets the bit and returns true, which makes the base class schedule a rebind, while other
     * property ids are ignored.
     */
    private boolean onString7Changed(androidx.databinding.ObservableField<java.lang.String> viewModelEditLabel0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is outside the 0x1fdf read mask and every view mask, so an action bar change sets
     * it without any view-model reads or view updates here; the action bar's own bindings still
     * run through executeBindingsOn.
     */
    private boolean onActionbarBackChanged(ActionbarBackBinding ActionbarBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 is tabActive4, and bit 0x200 appears only in the 0x1a00 masks that read it and
     * apply it to actionButton.
     */
    private boolean onBoolean9Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelTabActive4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onBoolean4Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelTabActive3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBoolean0Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelTabActive0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBoolean3Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelTabActive1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is tabActive2, not tabActive1; the ids follow registration order in
     * executeBindings, not the number in the field name.
     */
    private boolean onBoolean1Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelTabActive2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onString2Changed(androidx.databinding.ObservableField<java.lang.String> viewModelEditLabel4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onString6Changed(androidx.databinding.ObservableField<java.lang.String> viewModelEditLabel3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onString10Changed(androidx.databinding.ObservableField<java.lang.String> viewModelEditLabel2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onString8Changed(androidx.databinding.ObservableField<java.lang.String> viewModelEditLabel1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        // Reading the field once into a local keeps the whole pass on one view model, even if
        // setViewModel runs meanwhile.
        CollectionListViewModel viewModel = this.viewModel;
        Boolean viewModelTabActive0 = null;
        Boolean viewModelTabActive1 = null;
        Boolean viewModelTabActive2 = null;
        Boolean viewModelTabActive3 = null;
        Boolean viewModelTabActive4 = null;
        String viewModelEditLabel0 = null;
        String viewModelEditLabel1 = null;
        String viewModelEditLabel2 = null;
        String viewModelEditLabel3 = null;
        String viewModelEditLabel4 = null;
        ToolbarViewModel viewModelSelfToolbar = null;
        BindingCommand viewModelToggleCommand0 = null;
        BindingCommand viewModelToggleCommand1 = null;
        BindingCommand viewModelToggleCommand2 = null;
        BindingCommand viewModelToggleCommand3 = null;
        BindingCommand viewModelToggleCommand4 = null;
        ObservableField<Boolean> viewModelTabActive0AndroidxDatabindingObservableFieldOfJavaLangBoolean = null;
        ObservableField<Boolean> viewModelTabActive1AndroidxDatabindingObservableFieldOfJavaLangBoolean = null;
        ObservableField<Boolean> viewModelTabActive2AndroidxDatabindingObservableFieldOfJavaLangBoolean = null;
        ObservableField<Boolean> viewModelTabActive3AndroidxDatabindingObservableFieldOfJavaLangBoolean = null;
        ObservableField<Boolean> viewModelTabActive4AndroidxDatabindingObservableFieldOfJavaLangBoolean = null;
        ObservableField<String> viewModelEditLabel0AndroidxDatabindingObservableFieldOfJavaLangString = null;
        ObservableField<String> viewModelEditLabel1AndroidxDatabindingObservableFieldOfJavaLangString = null;
        ObservableField<String> viewModelEditLabel2AndroidxDatabindingObservableFieldOfJavaLangString = null;
        ObservableField<String> viewModelEditLabel3AndroidxDatabindingObservableFieldOfJavaLangString = null;
        ObservableField<String> viewModelEditLabel4AndroidxDatabindingObservableFieldOfJavaLangString = null;

        // 0x1fdf covers every view-model bit plus 0x800 and 0x1000, but not the action bar bit
        // 0x20; e.g. dirtyFlags of 0x20 alone skips every read and every view update, leaving only
        // executeBindingsOn(actionbar).
        if ((dirtyFlags & 0x1fdfL) != 0) {


            // Each block tests its own bit plus 0x1800: after tabActive0.set(...) only 0x1 is set,
            // so this block runs and the other field blocks are skipped; updateRegistration(0,
            // ...) ties local id 0 to the field just read, so later set() calls on it reach
            // onBoolean0Changed.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tabActive0
                        viewModelTabActive0AndroidxDatabindingObservableFieldOfJavaLangBoolean = viewModel.tabActive0;
                    }
                    updateRegistration(0, viewModelTabActive0AndroidxDatabindingObservableFieldOfJavaLangBoolean);


                    // A null field leaves the Boolean null, and that null is passed unchanged to
                    // OooO00o.OooO00o below.
                    if (viewModelTabActive0AndroidxDatabindingObservableFieldOfJavaLangBoolean != null) {
                        // read viewModel.tabActive0.get()
                        viewModelTabActive0 = viewModelTabActive0AndroidxDatabindingObservableFieldOfJavaLangBoolean.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tabActive2
                        viewModelTabActive2AndroidxDatabindingObservableFieldOfJavaLangBoolean = viewModel.tabActive2;
                    }
                    updateRegistration(1, viewModelTabActive2AndroidxDatabindingObservableFieldOfJavaLangBoolean);


                    if (viewModelTabActive2AndroidxDatabindingObservableFieldOfJavaLangBoolean != null) {
                        // read viewModel.tabActive2.get()
                        viewModelTabActive2 = viewModelTabActive2AndroidxDatabindingObservableFieldOfJavaLangBoolean.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editLabel4
                        viewModelEditLabel4AndroidxDatabindingObservableFieldOfJavaLangString = viewModel.editLabel4;
                    }
                    updateRegistration(2, viewModelEditLabel4AndroidxDatabindingObservableFieldOfJavaLangString);


                    if (viewModelEditLabel4AndroidxDatabindingObservableFieldOfJavaLangString != null) {
                        // read viewModel.editLabel4.get()
                        viewModelEditLabel4 = viewModelEditLabel4AndroidxDatabindingObservableFieldOfJavaLangString.get();
                    }
            }
            // The commands and the toolbar model are read as plain fields with no registration, so
            // only 0x800 or 0x1000 refreshes them; assigning a new command on the same view model
            // is not seen until one of those bits is set.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleCommand4
                        viewModelToggleCommand4 = viewModel.toggleCommand4;
                        // read viewModel.toggleCommand0
                        viewModelToggleCommand0 = viewModel.toggleCommand0;
                        // read viewModel.toggleCommand1
                        viewModelToggleCommand1 = viewModel.toggleCommand1;
                        // read viewModel.toggleCommand3
                        viewModelToggleCommand3 = viewModel.toggleCommand3;
                        // read viewModel.selfToolbar
                        viewModelSelfToolbar = viewModel.self;
                        // read viewModel.toggleCommand2
                        viewModelToggleCommand2 = viewModel.toggleCommand2;
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tabActive1
                        viewModelTabActive1AndroidxDatabindingObservableFieldOfJavaLangBoolean = viewModel.tabActive1;
                    }
                    updateRegistration(3, viewModelTabActive1AndroidxDatabindingObservableFieldOfJavaLangBoolean);


                    if (viewModelTabActive1AndroidxDatabindingObservableFieldOfJavaLangBoolean != null) {
                        // read viewModel.tabActive1.get()
                        viewModelTabActive1 = viewModelTabActive1AndroidxDatabindingObservableFieldOfJavaLangBoolean.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tabActive3
                        viewModelTabActive3AndroidxDatabindingObservableFieldOfJavaLangBoolean = viewModel.tabActive3;
                    }
                    updateRegistration(4, viewModelTabActive3AndroidxDatabindingObservableFieldOfJavaLangBoolean);


                    if (viewModelTabActive3AndroidxDatabindingObservableFieldOfJavaLangBoolean != null) {
                        // read viewModel.tabActive3.get()
                        viewModelTabActive3 = viewModelTabActive3AndroidxDatabindingObservableFieldOfJavaLangBoolean.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editLabel3
                        viewModelEditLabel3AndroidxDatabindingObservableFieldOfJavaLangString = viewModel.editLabel3;
                    }
                    updateRegistration(6, viewModelEditLabel3AndroidxDatabindingObservableFieldOfJavaLangString);


                    if (viewModelEditLabel3AndroidxDatabindingObservableFieldOfJavaLangString != null) {
                        // read viewModel.editLabel3.get()
                        viewModelEditLabel3 = viewModelEditLabel3AndroidxDatabindingObservableFieldOfJavaLangString.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editLabel0
                        viewModelEditLabel0AndroidxDatabindingObservableFieldOfJavaLangString = viewModel.editLabel0;
                    }
                    updateRegistration(7, viewModelEditLabel0AndroidxDatabindingObservableFieldOfJavaLangString);


                    if (viewModelEditLabel0AndroidxDatabindingObservableFieldOfJavaLangString != null) {
                        // read viewModel.editLabel0.get()
                        viewModelEditLabel0 = viewModelEditLabel0AndroidxDatabindingObservableFieldOfJavaLangString.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editLabel1
                        viewModelEditLabel1AndroidxDatabindingObservableFieldOfJavaLangString = viewModel.editLabel1;
                    }
                    updateRegistration(8, viewModelEditLabel1AndroidxDatabindingObservableFieldOfJavaLangString);


                    if (viewModelEditLabel1AndroidxDatabindingObservableFieldOfJavaLangString != null) {
                        // read viewModel.editLabel1.get()
                        viewModelEditLabel1 = viewModelEditLabel1AndroidxDatabindingObservableFieldOfJavaLangString.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tabActive4
                        viewModelTabActive4AndroidxDatabindingObservableFieldOfJavaLangBoolean = viewModel.tabActive4;
                    }
                    updateRegistration(9, viewModelTabActive4AndroidxDatabindingObservableFieldOfJavaLangBoolean);


                    if (viewModelTabActive4AndroidxDatabindingObservableFieldOfJavaLangBoolean != null) {
                        // read viewModel.tabActive4.get()
                        viewModelTabActive4 = viewModelTabActive4AndroidxDatabindingObservableFieldOfJavaLangBoolean.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editLabel2
                        viewModelEditLabel2AndroidxDatabindingObservableFieldOfJavaLangString = viewModel.editLabel2;
                    }
                    updateRegistration(10, viewModelEditLabel2AndroidxDatabindingObservableFieldOfJavaLangString);


                    if (viewModelEditLabel2AndroidxDatabindingObservableFieldOfJavaLangString != null) {
                        // read viewModel.editLabel2.get()
                        viewModelEditLabel2 = viewModelEditLabel2AndroidxDatabindingObservableFieldOfJavaLangString.get();
                    }
            }
        }
        // Each text view keeps one index across all three sources: actionButton uses 4,
        // subtitleText 3, subtitleText1 0, titleText 2 and bottomText 1 of the toggleCommand,
        // editLabel and tabActive fields.
        if ((dirtyFlags & 0x1800L) != 0) {

            // The toolbar model is set here, before executeBindingsOn at the end, so the action
            // bar binds it within this same pass.
            this.actionbar.setViewModel(viewModelSelfToolbar);
            OooO00o.OooO0O0(this.actionButton, viewModelToggleCommand4, false);
            OooO00o.OooO0O0(this.subtitleText, viewModelToggleCommand3, false);
            OooO00o.OooO0O0(this.subtitleText1, viewModelToggleCommand0, false);
            OooO00o.OooO0O0(this.titleText, viewModelToggleCommand2, false);
            OooO00o.OooO0O0(this.bottomText, viewModelToggleCommand1, false);
        }
        // Each text or Boolean update is guarded by the same mask that read its value, so a local
        // that was not re-read and is still null is never written to a view; e.g. with only 0x40
        // set, just subtitleText gets new text.
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, viewModelEditLabel4);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            OooO00o.OooO00o(this.actionButton, viewModelTabActive4);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelEditLabel3);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            OooO00o.OooO00o(this.subtitleText, viewModelTabActive3);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText1, viewModelEditLabel0);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            OooO00o.OooO00o(this.subtitleText1, viewModelTabActive0);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelEditLabel2);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            OooO00o.OooO00o(this.titleText, viewModelTabActive2);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.bottomText, viewModelEditLabel1);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            OooO00o.OooO00o(this.bottomText, viewModelTabActive1);
        }
        // The included binding's pending work runs last, after its view model was updated above.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabActive0
        flag 1 (0x2L): viewModel.tabActive2
        flag 2 (0x4L): viewModel.editLabel4
        flag 3 (0x8L): viewModel.tabActive1
        flag 4 (0x10L): viewModel.tabActive3
        flag 5 (0x20L): actionbar
        flag 6 (0x40L): viewModel.editLabel3
        flag 7 (0x80L): viewModel.editLabel0
        flag 8 (0x100L): viewModel.editLabel1
        flag 9 (0x200L): viewModel.tabActive4
        flag 10 (0x400L): viewModel.editLabel2
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
