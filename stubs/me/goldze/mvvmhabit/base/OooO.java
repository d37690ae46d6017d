// Stand-in for MVVMHabit's MultiItemViewModel under its obfuscated name: MultiItemViewModel
// extends it, so lists typed by this name hold every multi-type item; OooO00o() is getItemType().
package me.goldze.mvvmhabit.base;

public abstract class OooO<VM extends BaseViewModel> extends ItemViewModel<VM> {
    public OooO(VM viewModel) {
        super(viewModel);
    }

    public abstract Object OooO00o();
}
