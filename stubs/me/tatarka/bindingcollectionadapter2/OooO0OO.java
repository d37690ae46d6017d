// Stand-in for bindingcollectionadapter's BindingRecyclerViewAdapters under the obfuscated name
// the binding classes call: sets a RecyclerView's adapter; hands on to the real library.
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class OooO0OO {
    public static <T> void OooO00o(RecyclerView recyclerView, ItemBinding<? super T> itemBinding, List<T> items,
                                   BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                   BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<T> diffConfig) {
        BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, items, adapter, itemIds, viewHolderFactory, diffConfig);
    }
}
