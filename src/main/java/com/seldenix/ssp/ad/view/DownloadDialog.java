/*
 * A BaseDialog whose content frame shows a download file name. The name is applied in onCreate, so
 * setFileName must come before the dialog is first shown. Base setup runs first so contentLayout
 * exists when the inflated view is added.
 */
package com.seldenix.ssp.ad.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenix.ssp.ad.R;

public class DownloadDialog extends BaseDialog {
    private TextView fileNameView = null;
    private String fileName = null;
    public DownloadDialog(@NonNull Context context) {
        super(context);
    }

    public void setFileName(String name) {
        fileName = name;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the XML root's layout attributes are dropped and addView
        // applies default parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_nmssp_download_dialog, null, false);
        fileNameView = view.findViewById(R.id.tv_download_file_name);
        if (fileNameView != null && !TextUtils.isEmpty(fileName)) {
            fileNameView.setText(fileName);
        }
        if (contentLayout != null) {
            // Clears anything the base layout placed in the frame so only this view remains.
            contentLayout.removeAllViews();
            contentLayout.addView(view);
        }
    }
}
