package com.ys.resemble.widgets.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Tip dialog of the cast (DLNA) feature. The player screen only declares a field of this type.
 */
public class ClingTipDialog extends AppCompatDialog {

    public ClingTipDialog(Context context) {
        super(context);
    }
}
