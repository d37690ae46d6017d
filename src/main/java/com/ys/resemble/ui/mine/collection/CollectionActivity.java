/*
 * Shows the collection list for one resource type inside the collection pager, and switches its
 * edit mode from bus events. newInstance stores the type in the arguments. OooO reads the type
 * back into resourceType and viewModel.typePid, then loads the collections. OooOOO subscribes to
 * ToggleStateEvent and passes the subscription to OooO0OO. The subscription branch depends on
 * resourceType, so OooO must run first: while resourceType is still 0, no branch matches and no
 * listener is registered.
 */
package com.ys.resemble.ui.mine.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.ActivityCollectionBinding;
import com.ys.resemble.event.ToggleStateEvent;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

public class CollectionActivity extends BaseFragment<ActivityCollectionBinding, CollectionViewModel> {

    /**
     * Type code taken from the arguments; CollectionListActivity creates these pages with types 2,
     * 1, 3 and 4.
     */
    private int resourceType;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection;
    }

    /**
     * This is the only shown way to set the arguments that OooO reads, so a fragment built with
     * the plain constructor has no arguments to read.
     */
    public static CollectionActivity newInstance(int type) {
        CollectionActivity fragment = new CollectionActivity();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void OooO() {
        super.OooO();
        // Falls back to 0 when the key is absent, and 0 matches no branch in OooOOO.
        resourceType = getArguments().getInt("resourceType", 0);
        viewModel.typePid = resourceType;
        viewModel.loadCollections(resourceType);
    }

    @Override
    public int initVariableId() {
        // Returns the same id as CollectionListActivity and CollectionSpecialFragment.
        return 12;
    }

    @Override
    public void OooOOO() {
        super.OooOOO();
        // Each resource type listens for the edit toggle of its own tab page:
        // type 2 -> page 0, type 1 -> page 1, type 3 -> page 2, type 4 -> page 3
        if (resourceType == 2) {
            // Edit mode turns on only when the event is for this page, the list has at least one
            // item and the event's flag is set. For example, an enabled event at position 0 with
            // an empty items list still sets editMode false. Events for other positions leave
            // editMode unchanged.
            OooO0OO(RxBus.getDefault().OooO0Oo(ToggleStateEvent.class).subscribe(event -> {
                if (event.position == 0) {
                    if (viewModel.items.size() > 0 && event.enabled.get()) {
                        viewModel.editMode.set(true);
                    } else {
                        viewModel.editMode.set(false);
                    }
                }
            }));
        } else if (resourceType == 1) {
            OooO0OO(RxBus.getDefault().OooO0Oo(ToggleStateEvent.class).subscribe(event -> {
                if (event.position == 1) {
                    if (viewModel.items.size() > 0 && event.enabled.get()) {
                        viewModel.editMode.set(true);
                    } else {
                        viewModel.editMode.set(false);
                    }
                }
            }));
        } else if (resourceType == 3) {
            OooO0OO(RxBus.getDefault().OooO0Oo(ToggleStateEvent.class).subscribe(event -> {
                if (event.position == 2) {
                    if (viewModel.items.size() > 0 && event.enabled.get()) {
                        viewModel.editMode.set(true);
                    } else {
                        viewModel.editMode.set(false);
                    }
                }
            }));
        } else if (resourceType == 4) {
            OooO0OO(RxBus.getDefault().OooO0Oo(ToggleStateEvent.class).subscribe(event -> {
                if (event.position == 3) {
                    if (viewModel.items.size() > 0 && event.enabled.get()) {
                        viewModel.editMode.set(true);
                    } else {
                        viewModel.editMode.set(false);
                    }
                }
            }));
        }
    }

    @Override
    public CollectionViewModel initViewModel() {
        return new CollectionViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getInstance());
    }
}
