/*
 * Holds the item view models for the test screen and builds or updates them in loadImages. The
 * first call creates one item per URL; later calls rewrite the existing items. The ItemBinding
 * pairs each item with R.layout.item_test.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.AppRepository;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TestViewModel extends BaseViewModel<AppRepository> {

    public ObservableArrayList<TestItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<TestItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_test);

    public TestViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void loadImages(List<String> imageUrls, DownloadingAdapter adapter) {

        // With a non-empty list, only the labels of the first two rows are overwritten, and
        // imageUrls is not read.
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (i == 0 || i == 1) {
                    items.get(i).label = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=ee753e2e49e357112f85e5a5b426d72b&imgtype=0&src=http%3A%2F%2Fa1.att.hudong.com%2F05%2F00%2F01300000194285122188000535877.jpg";
                }
            }
            // Assigning label directly does not notify the observable list, so the adapter is told
            // to redraw all rows.
            adapter.notifyDataSetChanged();
        } else {
            // With an empty list, one item is created per URL in order; an empty imageUrls leaves
            // items empty.
            for (String url : imageUrls) {
                TestItemViewModel testItemViewModel = new TestItemViewModel(this, url);
                items.add(testItemViewModel);
            }
        }

    }
}
