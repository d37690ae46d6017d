/*
 * Sets up a list screen whose first load and both refresh-layout listeners all call
 * SmallVideoListViewModel.requestVideoList, passing true for the first load and the OooO0o
 * listener and false for the OooO0O0 listener. OooO() builds the refresh layout, the RecyclerView
 * and a loading image, then starts the first request. OooOOO() subscribes to three view model
 * events, and each one ends one refresh-layout state. The view model comes from initViewModel and
 * is used by both. The other lifecycle overrides only log under the "devlog" tag, apart from
 * onHiddenChanged.
 */
package com.ys.resemble.ui.smallvideo;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.OooOOOO;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OooO0O0;
import com.scwang.smartrefresh.layout.listener.OooO0o;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentSmallVideoListBinding;
import com.ys.resemble.widgets.rv.HorizontalItemDecoration;
import com.ys.resemble.widgets.tab.FragmentSupplier;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.OooOo;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SmallVideoListFragment extends BaseFragment<FragmentSmallVideoListBinding, SmallVideoListViewModel> implements FragmentSupplier {

    /**
     * Created in OooO() and set on rvList; nothing else in this class fills it.
     */
    private BindingRecyclerViewAdapter adapter;

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_small_video_list;
    }


    /**
     * Header and footer each get the same value 12 before they are attached. The OooO0o listener
     * requests the list with true and the OooO0O0 listener with false, so the two gestures differ
     * only in that flag.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.OooOooo(true);
        ClassicsHeader header = new ClassicsHeader(getActivity());
        binding.refreshLayout.Oooo000(true);
        header.OooOo0(12);
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        footer.OooOo0(12);
        this.binding.refreshLayout.Oooo0O0(footer);
        this.binding.refreshLayout.Oooo0o0(header);
        this.binding.refreshLayout.Oooo0(new OooO0o() {
            @Override
            public void OooO0OO(@NonNull OooOOOO oooo) {
                viewModel.requestVideoList(true);
            }
        });
        this.binding.refreshLayout.Oooo00o(new OooO0O0() {
            @Override
            public void OooO00o(@NonNull OooOOOO oooo) {
                viewModel.requestVideoList(false);
            }
        });
    }

    /**
     * The Void parameter carries no data; it only matches the Void payload of refreshEvent,
     * finishLoadEvent and loadMoreEndEvent observed in OooOOO().
     */
    private void finishRefresh(Void v) {
        binding.refreshLayout.OooOOoo();
    }

    private void finishLoadMore(Void v) {
        binding.refreshLayout.OooOOO();
    }

    private void finishLoadMoreWithNoMoreData(Void v) {
        binding.refreshLayout.OooOOo();
    }

    @Override
    public void OooO() {
        super.OooO();
        this.initRefreshLayout();
        // A pool owned by this list that keeps up to 10 recycled holders of view type 0, instead
        // of RecyclerView's default of 5 per type.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        binding.rvList.setRecycledViewPool(viewPool);
        // With change duration 0 and change animations off, item updates redraw in place instead
        // of cross-fading. The cast needs the item animator to be a SimpleItemAnimator, which the
        // default animator is.
        binding.rvList.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) binding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvList.addItemDecoration(new HorizontalItemDecoration(1, getActivity()));
        adapter = new BindingRecyclerViewAdapter();

        binding.rvList.setAdapter(adapter);
        // The loading image is put in place through Glide before the first request starts.
        Glide.with(getActivity()).load(R.drawable.ic_is_loading).into(binding.imgLoading);
        // The first load uses true, the same flag the OooO0o refresh listener sends.
        viewModel.requestVideoList(true);
    }

    @Override
    public void OooOOO() {
        super.OooOOO();

        // Each event is observed with the fragment as lifecycle owner, so callbacks run only while
        // the fragment is started and are removed when it is destroyed.
        viewModel.refreshEvent.observe(this, v -> {
            finishRefresh(v);
        });

        viewModel.finishLoadEvent.observe(this, v -> {
            finishLoadMore(v);
        });
        viewModel.loadMoreEndEvent.observe(this, v -> {
            finishLoadMoreWithNoMoreData(v);
        });

    }


    @Override
    public SmallVideoListViewModel initViewModel() {
        // Built directly from the application instance and the repository returned by
        // AppRepositoryProvider.
        SmallVideoListViewModel viewModel = new SmallVideoListViewModel(BaseApplication.getInstance(), AppRepositoryProvider.provideRepository());
        return viewModel;

    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("devlog", "onHiddenChanged:" + hidden);
        // OooOo.OooO0O0 is called with the activity only when the fragment becomes visible again;
        // hiding it does nothing beyond the log.
        if (!hidden) {
            OooOo.OooO0O0(getActivity());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("devlog", "onPause()");

    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i("devlog", "onResume()");

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("devlog", "onStop()");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("devlog", "isVisibleToUser:" + isVisibleToUser);

    }
}
