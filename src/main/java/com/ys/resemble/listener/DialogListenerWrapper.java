/*
 * Wraps a dialog click listener so that the real listener can be dropped once the dialog's window
 * detaches. After that, any later clicks are silently ignored. Callers build it with wrap and hand
 * it to the dialog as its click listener. They then call bindToDialog so that the window detach
 * clears the delegate.
 */
package com.ys.resemble.listener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewTreeObserver;

public class DialogListenerWrapper implements DialogInterface.OnClickListener {

    // Reference to the wrapped listener.
    private DialogInterface.OnClickListener delegate;

    private DialogListenerWrapper(DialogInterface.OnClickListener listener) {
        delegate = listener;
    }

    public static DialogListenerWrapper wrap(DialogInterface.OnClickListener listener) {
        return new DialogListenerWrapper(listener);
    }

    /**
     * This must be called once the dialog has a window. If getWindow() is still null, no detach
     * hook is registered and the delegate is kept for the wrapper's whole lifetime.
     */
    public void bindToDialog(Dialog dialog) {
        if (dialog.getWindow() == null) {
            return;
        }
        View decorView = dialog.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {
            }

            @Override
            public void onWindowDetached() {
                // Drop the delegate once the dialog window is detached.
                delegate = null;
            }
        });
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The delegate is cleared once the window is detached
        DialogInterface.OnClickListener listener = delegate;
        if (listener != null) {
            listener.onClick(dialogInterface, i);
        }
    }
}
