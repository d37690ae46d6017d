// Stand-in for MVVMHabit's MultiItemViewModel: an item view model that carries its row type.
package me.goldze.mvvmhabit.base;

public class MultiItemViewModel<VM extends BaseViewModel> extends OooO<VM> {
    protected Object multiType;

    public MultiItemViewModel(VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    @Override
    public Object OooO00o() {
        return getItemType();
    }
}
