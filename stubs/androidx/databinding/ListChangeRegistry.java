// Stands in for the AndroidX data-binding runtime class ListChangeRegistry (not served on Maven
// Central): keeps the OnListChangedCallbacks of an ObservableList and tells them what changed.
package androidx.databinding;

public class ListChangeRegistry
        extends CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, int[]> {
    private static final int CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int MOVED = 3;
    private static final int REMOVED = 4;

    private static final NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                        int type, int[] range) {
                    // range: start, count, and for a move the target position.
                    if (range == null) {
                        callback.onChanged(sender);
                    } else if (type == CHANGED) {
                        callback.onItemRangeChanged(sender, range[0], range[1]);
                    } else if (type == INSERTED) {
                        callback.onItemRangeInserted(sender, range[0], range[1]);
                    } else if (type == MOVED) {
                        callback.onItemRangeMoved(sender, range[0], range[2], range[1]);
                    } else if (type == REMOVED) {
                        callback.onItemRangeRemoved(sender, range[0], range[1]);
                    }
                }
            };

    public ListChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyChanged(ObservableList list) {
        notifyCallbacks(list, CHANGED, null);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        notifyCallbacks(list, CHANGED, new int[] {start, count});
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new int[] {start, count});
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, MOVED, new int[] {from, count, to});
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new int[] {start, count});
    }
}
