/*
 * Lets a type supply the BaseFragment to show; TabItem refers to such types through its fragment
 * class.
 */
package com.ys.resemble.widgets.tab;

import me.goldze.mvvmhabit.base.BaseFragment;

public interface FragmentSupplier {
    BaseFragment getFragment();
}
