// Stand-in for MVVMHabit's BaseFragment: inflates the page's binding, creates its view model,
// binds the two and runs the page's setup hooks; carries out the view model's UI requests.
// Each hook has a plain and an obfuscated name: the plain one runs and hands on to the other.
package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.widget.CustomProgressDialog;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected V OooO0o_3;
    protected VM viewModel;
    protected VM OooO0oO;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Dialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        OooO0o_3 = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        OooO0oO = viewModel;
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        registerUIChangeEvents();
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        dismissLoading();
    }

    /** The view model's requests: start a page, finish, back, loading dialog. */
    @SuppressWarnings("unchecked")
    private void registerUIChangeEvents() {
        if (viewModel == null) {
            return;
        }
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.startActivityEvent.observe(getViewLifecycleOwner(), args -> startActivity((Class<?>) args[0], (Bundle) args[1]));
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        uc.onBackPressedEvent.observe(getViewLifecycleOwner(), v -> requireActivity().onBackPressed());
        uc.showDialogEvent.observe(getViewLifecycleOwner(), title -> {
            dismissLoading();
            loadingDialog = CustomProgressDialog.getInstance(requireContext(), title, true, null);
            loadingDialog.show();
        });
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissLoading());
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /** Disposed when the fragment is destroyed. */
    public void OooO0OO(Disposable disposable) {
        disposables.add(disposable);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** The layout to inflate. */
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return OooO0oo(inflater, container, savedInstanceState);
    }

    public int OooO0oo(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 0;
    }

    /** The binding variable that receives the view model. */
    public int initVariableId() {
        return OooOO0O();
    }

    public int OooOO0O() {
        return 0;
    }

    public VM initViewModel() {
        return OooOOO0();
    }

    public VM OooOOO0() {
        return null;
    }

    public void initData() {
        OooO();
    }

    public void OooO() {
    }

    public void initViewObservable() {
        OooOOO();
    }

    public void OooOOO() {
    }
}
