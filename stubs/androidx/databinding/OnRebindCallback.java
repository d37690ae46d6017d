// Stands in for the AndroidX data-binding runtime class OnRebindCallback (not served on Maven
// Central): told before and after a binding writes its views; onPreBind may hold the pass back.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Returns false to cancel this pass; the binding then calls onCanceled. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
