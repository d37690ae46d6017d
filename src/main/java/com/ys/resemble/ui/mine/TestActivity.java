/*
 * Test screen showing a RecyclerView of image items. initData attaches a DownloadingAdapter and
 * asks TestViewModel to build items from four URLs. The refresh button refills the same URL list
 * with three URLs and calls loadImages again. Because the view model creates items only when its
 * list is empty, the refresh goes through its update branch rather than replacing the rows.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityTestBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class TestActivity  extends BaseActivity<ActivityTestBinding, TestViewModel> {
    /**
     * Shared by the initial load and the refresh click, which clears and refills it.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Created in initData and passed to the view model, which calls notifyDataSetChanged on it
     * after editing item labels.
     */
    private DownloadingAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_test;
    }


    @Override
    public void initData() {
        super.initData();
        adapter = new DownloadingAdapter();
        // The adapter is attached before any items exist; loadImages fills the items afterwards.
        binding.recyclerView.setAdapter(adapter);
        imageUrls.add("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1598344776&di=7dcae3a1cf3e2b527a32afe84f9b383e&src=http://a3.att.hudong.com/14/75/01300000164186121366756803686.jpg");
        imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=52587d84211280d7fbe8052886c4c33e&imgtype=0&src=http%3A%2F%2Fa0.att.hudong.com%2F56%2F12%2F01300000164151121576126282411.jpg");
        imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=064bb3005a27c691206a9f267d46bea1&imgtype=0&src=http%3A%2F%2Fa2.att.hudong.com%2F36%2F48%2F19300001357258133412489354717.jpg");
        imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=ee753e2e49e357112f85e5a5b426d72b&imgtype=0&src=http%3A%2F%2Fa1.att.hudong.com%2F05%2F00%2F01300000194285122188000535877.jpg");
        // On this first call the items list is empty, so one TestItemViewModel is created per URL,
        // four in all.
        viewModel.loadImages(imageUrls,adapter);

        binding.btRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("zhangsan","进入了");
                // Clearing keeps the same list object that loadImages receives.
                imageUrls.clear();
                imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=52587d84211280d7fbe8052886c4c33e&imgtype=0&src=http%3A%2F%2Fa0.att.hudong.com%2F56%2F12%2F01300000164151121576126282411.jpg");
                imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=064bb3005a27c691206a9f267d46bea1&imgtype=0&src=http%3A%2F%2Fa2.att.hudong.com%2F36%2F48%2F19300001357258133412489354717.jpg");
                imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=ee753e2e49e357112f85e5a5b426d72b&imgtype=0&src=http%3A%2F%2Fa1.att.hudong.com%2F05%2F00%2F01300000194285122188000535877.jpg");
                // items already holds four rows here, so loadImages relabels rows 0 and 1 and
                // never reads these three URLs.
                viewModel.loadImages(imageUrls,adapter);

            }
        });
    }

    @Override
    public int getVariableId() {
        // The same 12 is the variable id given to ItemBinding in TestViewModel.
        return 12;
    }

    @Override
    public TestViewModel createViewModel() {
        return new TestViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getInstance());
    }

}
