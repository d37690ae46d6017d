/*
 * Builds one home recommendation group: the constructor stores the title in the inherited
 * multiType and turns the videos of the entry's first block into HomeContentVideoItem children,
 * which the group's nested list renders through itemBinding.
 */
package com.ys.resemble.ui.homecontent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.HomeMultipleEntry;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @Description: 首页推荐分组
 */
public class HomeMultipleItemViewModel
        extends MultiItemViewModel<HomeContentMultipleListViewModel> {
    public ObservableList<HomeContentVideoItem> items = new ObservableArrayList<>();
    /**
     * Every child uses the same untitled layout, bound to variable id 12, whatever its position.
     */
    public ItemBinding<HomeContentVideoItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_home_recommend_multiple_list_item_no_title);
    });

    public HomeMultipleItemViewModel(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry data,String title) {
        super(viewModel);

        // 分组标题存入父类字段
        multiType = title;

        // Only block 0 is read, so the entry must hold at least one block or get(0) throws; a null
        // or empty video list leaves items empty.
        if (data.getBlock_list().get(0).getVod_list()!=null&&data.getBlock_list().get(0).getVod_list().size()>0) {
            items.clear();
            for (int i = 0; i < data.getBlock_list().get(0).getVod_list().size(); i++) {
                HomeContentVideoItem item = new HomeContentVideoItem(viewModel, data.getBlock_list().get(0).getVod_list().get(i),data.getModule_id());
                items.add(item);
            }
        }
    }
}
