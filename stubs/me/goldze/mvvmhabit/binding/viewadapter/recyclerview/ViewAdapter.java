// Stand-in for MVVMHabit's recyclerview ViewAdapter: binding adapters that set a RecyclerView's
// layout manager, item animator and divider.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {

    public static void OooO0O0(RecyclerView recyclerView, OooO00o.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }

    public static void OooO00o(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory factory) {
        recyclerView.addItemDecoration(factory.create(recyclerView));
    }
}
