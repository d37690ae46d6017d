package com.ys.resemble.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.widget.CustomProgressDialog;

/**
 * Base of every page: inside onCreate it sets the content binding, creates the view model, binds
 * it, then runs initData and the observer hook, in that order; it carries out the view model's UI
 * requests. The page is on the AppManager stack from onCreate to onDestroy.
 * <p>
 * The pages name the same hook in several ways. Each group below is one hook: the first name runs
 * and every name hands on to the next, so whichever name a page overrides (calling super) runs
 * once.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(this);
        registerUIChangeEvents();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both hooks run while the page is still on the stack.
        onActivityStarted();
        onActivityDestroy();
        disposables.clear();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        dismissLoading();
        AppManager.getAppManager().removeActivity(this);
    }

    /** The view model's requests: start a page, finish, back, loading dialog. */
    private void registerUIChangeEvents() {
        if (viewModel == null) {
            return;
        }
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.startActivityEvent.observe(this, args -> startActivity((Class<?>) args[0], (Bundle) args[1]));
        uc.finishEvent.observe(this, v -> finish());
        uc.onBackPressedEvent.observe(this, v -> onBackPressed());
        uc.showDialogEvent.observe(this, title -> {
            dismissLoading();
            loadingDialog = CustomProgressDialog.getInstance(this, title, true, null);
            loadingDialog.show();
        });
        uc.dismissDialogEvent.observe(this, v -> dismissLoading());
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    // Subscriptions disposed with the page.
    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void addDisposable(Disposable disposable) {
        addSubscribe(disposable);
    }

    public void addSubscription(Disposable disposable) {
        addSubscribe(disposable);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivity(intentFor(clz, bundle));
    }

    /** Request code 1. */
    public void startActivityForResult(Class<?> clz, Bundle bundle) {
        startActivityForResult(intentFor(clz, bundle), 1);
    }

    private Intent intentFor(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    // Whether the page is going away.
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public boolean isPageBlocked() {
        return isFinishingOrDestroyed();
    }

    public boolean shouldBlockNavigation() {
        return isFinishingOrDestroyed();
    }

    // The content layout.
    public int initContentView(Bundle savedInstanceState) {
        return getLayoutId(savedInstanceState);
    }

    public int getLayoutId(Bundle savedInstanceState) {
        return initThemeId(savedInstanceState);
    }

    public int initThemeId(Bundle savedInstanceState) {
        return getThemeId(savedInstanceState);
    }

    public int getThemeId(Bundle savedInstanceState) {
        return getThemeRes(savedInstanceState);
    }

    public int getThemeRes(Bundle savedInstanceState) {
        return getThemeResId(savedInstanceState);
    }

    public int getThemeResId(Bundle savedInstanceState) {
        return 0;
    }

    // The binding variable that receives the view model.
    public int getBindingVariable() {
        return initVariableId();
    }

    public int initVariableId() {
        return getVariableId();
    }

    public int getVariableId() {
        return getViewModelVariableId();
    }

    public int getViewModelVariableId() {
        return getBindingVariableId();
    }

    public int getBindingVariableId() {
        return 0;
    }

    // The view model.
    public VM createViewModel() {
        return initViewModel();
    }

    public VM initViewModel() {
        return null;
    }

    // Runs after the view model is bound.
    public void initData() {
    }

    // Observers, registered after initData.
    public void initViewObservable() {
        registerRxBus();
    }

    public void registerRxBus() {
        registerUiObservers();
    }

    public void registerUiObservers() {
        registerObservers();
    }

    public void registerObservers() {
        observeViewModel();
    }

    public void observeViewModel() {
        initViewObservers();
    }

    public void initViewObservers() {
        initObservers();
    }

    public void initObservers() {
        bindViewModelEvents();
    }

    public void bindViewModelEvents() {
        OooOOo0();
    }

    public void OooOOo0() {
    }

    // Runs in onDestroy; the pages call AppManager from it.
    public void onActivityStarted() {
        onResumeSetup();
    }

    public void onResumeSetup() {
        finishCurrent();
    }

    public void finishCurrent() {
        prepare();
    }

    public void prepare() {
        onPageDestroy();
    }

    public void onPageDestroy() {
        onDestroyCleanup();
    }

    public void onDestroyCleanup() {
        releaseResources();
    }

    public void releaseResources() {
        onPageStart();
    }

    public void onPageStart() {
        setupPage();
    }

    public void setupPage() {
        updateAppManager();
    }

    public void updateAppManager() {
        removeActivityFromStack();
    }

    public void removeActivityFromStack() {
        unregisterListeners();
    }

    public void unregisterListeners() {
        onEnter();
    }

    public void onEnter() {
        initEventBus();
    }

    public void initEventBus() {
        OooOO0O();
    }

    public void OooOO0O() {
        onStopped();
    }

    public void onStopped() {
        initParam();
    }

    public void initParam() {
    }

    // Runs in onDestroy; the pages act on it when they are the top of the AppManager stack.
    public void onActivityDestroy() {
        onActivityResumed();
    }

    public void onActivityResumed() {
        onLeave();
    }

    public void onLeave() {
        checkTopActivity();
    }

    public void checkTopActivity() {
        onPageResume();
    }

    public void onPageResume() {
        onStopCleanup();
    }

    public void onStopCleanup() {
        onActivityStop();
    }

    public void onActivityStop() {
        onPageStop();
    }

    public void onPageStop() {
        onTopActivityEvent();
    }

    public void onTopActivityEvent() {
        onActivityStart();
    }

    public void onActivityStart() {
        onResumeActivity();
    }

    public void onResumeActivity() {
        onExit();
    }

    public void onExit() {
        onResumeRefresh();
    }

    public void onResumeRefresh() {
        OooOo0();
    }

    public void OooOo0() {
        onResumed();
    }

    public void onResumed() {
        onPageExit();
    }

    public void onPageExit() {
    }

    // What the pages call when they are the top of the stack. The pages give it no body and its
    // purpose is not known, so it does nothing.
    public void OooOo() {
    }

    public void proceed() {
        OooOo();
    }

    public void refreshOnResume() {
        OooOo();
    }

    public void onCurrentActivityDestroy() {
        OooOo();
    }

    public void handleCurrentActivity() {
        OooOo();
    }

    public void handleAppBackground() {
        OooOo();
    }

    public void clearActivityStack() {
        OooOo();
    }

    public void finishPage() {
        OooOo();
    }

    public void closePage() {
        OooOo();
    }

    public void onTopActivity() {
        OooOo();
    }

    public void handleTopActivity() {
        OooOo();
    }

    public void refreshPage() {
        OooOo();
    }

    public void onTopActivityLeave() {
        OooOo();
    }

    public void onTopActivityStart() {
        OooOo();
    }

    public void onPageActive() {
        OooOo();
    }

    public void onPageReturned() {
        OooOo();
    }

    public void handleActivityPause() {
        OooOo();
    }
}
