/*
 * A dialog that cannot be cancelled, holding a content frame and two text buttons. Either button
 * runs its optional listener and then dismisses the dialog. Labels given to the setters are
 * applied only in onCreate, so they must be set before the dialog is first shown. Listeners are
 * read at click time, so a later setter call changes behavior but not the label. Subclasses fill
 * contentLayout after calling super.onCreate.
 */
package com.seldenix.ssp.ad.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenix.ssp.ad.R;

public class BaseDialog extends Dialog {
    /**
     * These views stay null until onCreate has run.
     */
    protected FrameLayout contentLayout = null;
    protected TextView cancelButton = null;
    protected TextView okButton = null;

    private String okText = null;
    private String cancelText = null;

    private View.OnClickListener okListener = null;
    private View.OnClickListener cancelListener = null;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.nm_alliance_base_dialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOkButton(int stringRes, View.OnClickListener listener) {
        // The string id is resolved immediately; an unknown id throws Resources.NotFoundException.
        okText = getContext().getString(stringRes);
        okListener = listener;
    }

    public void setCancelButton(int stringRes, View.OnClickListener listener) {
        cancelText = getContext().getString(stringRes);
        cancelListener = listener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nmssp_base_dialog);
        contentLayout = (FrameLayout)findViewById(R.id.fl_dialog_content);
        cancelButton = (TextView)findViewById(R.id.tv_dialog_cancel);
        okButton = (TextView)findViewById(R.id.tv_dialog_ok);
        // Back presses and outside touches do not close the dialog; only the two buttons dismiss
        // it.
        setCancelable(false);
        // When no label was set, the button keeps the text from the layout.
        if(!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        if(!TextUtils.isEmpty(okText)) {
            okButton.setText(okText);
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelListener != null) {
                    cancelListener.onClick(v);
                }
                // Dismiss comes after the listener, so the listener still runs while the dialog is
                // showing.
                dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(okListener != null) {
                    okListener.onClick(v);
                }
                dismiss();
            }
        });
    }
}
