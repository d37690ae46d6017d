/*
 * Shows the fifth pager page of the collection screen and switches its edit mode from bus events.
 * OooO loads the list through the view model. OooOOO subscribes to ToggleStateEvent, keeps only
 * events for position 4, and passes the subscription to OooO0OO.
 */
package com.ys.resemble.ui.mine.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.ActivityCollectionSpecialBinding;
import com.ys.resemble.event.ToggleStateEvent;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

public class CollectionSpecialFragment extends BaseFragment<ActivityCollectionSpecialBinding, CollectionSpecialViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection_special;
    }

    /**
     * Stores the type in the arguments under the same key CollectionActivity uses;
     * CollectionListActivity passes 5.
     */
    public static CollectionSpecialFragment newInstance(int type) {
        CollectionSpecialFragment fragment = new CollectionSpecialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void OooO() {
        super.OooO();
        viewModel.loadData();
    }

    @Override
    public void OooOOO() {
        super.OooOOO();
        OooO0OO(RxBus.getDefault().OooO0Oo(ToggleStateEvent.class).subscribe(event -> {
            // Position 4 is this fragment's pager page. Edit mode turns on only if the list is
            // non-empty and the event's flag is set, otherwise it turns off. Events for other
            // positions are ignored.
            if (event.position == 4) {
                if (viewModel.items.size() > 0 && event.enabled.get()) {
                    viewModel.editMode.set(true);
                } else {
                    viewModel.editMode.set(false);
                }
            }
        }));
    }

    @Override
    public CollectionSpecialViewModel initViewModel() {
        return new CollectionSpecialViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getInstance());
    }
}
