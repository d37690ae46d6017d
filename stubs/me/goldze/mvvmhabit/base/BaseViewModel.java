// Stand-in for MVVMHabit's BaseViewModel: an AndroidViewModel with a model (repository), a
// CompositeDisposable cleared with the view model, and UI requests (start a page, finish, back,
// loading dialog) that the hosting BaseFragment or BaseActivity carries out.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M extends OooO0OO> extends AndroidViewModel {
    protected M model;
    protected M OooO0o_3;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final UIChangeLiveData uc = new UIChangeLiveData();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        this.OooO0o_3 = model;
    }

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void OooO0O0(Disposable disposable) {
        addSubscribe(disposable);
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        uc.startActivityEvent.setValue(new Object[]{clz, bundle});
    }

    public void finish() {
        uc.finishEvent.call();
    }

    public void OooO0Oo() {
        finish();
    }

    /** Asks the host to handle a back press. */
    public void OooO0oO() {
        uc.onBackPressedEvent.call();
    }

    /** Shows the loading dialog. */
    public void OooOO0() {
        OooOO0O("加载中...");
    }

    /** Shows the loading dialog with that text. */
    public void OooOO0O(String title) {
        uc.showDialogEvent.postValue(title);
    }

    /** Hides the loading dialog. */
    public void OooO0OO() {
        uc.dismissDialogEvent.postValue(null);
    }

    /** Called when the host is destroyed. */
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /** The UI requests the host observes. startActivityEvent carries {Class, Bundle}. */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<Object[]> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
    }
}
