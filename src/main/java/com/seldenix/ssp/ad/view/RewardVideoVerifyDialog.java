/*
 * A BaseDialog whose content frame shows a tip text for verifying a rewarded video. The frame's
 * height is also replaced in code. The tip is applied in onCreate, so setTipText must be called
 * before the dialog is first shown.
 */
package com.seldenix.ssp.ad.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.utils.DensityUtil;

public class RewardVideoVerifyDialog extends BaseDialog {

    private TextView tipView = null;
    private String tipText = null;
    public RewardVideoVerifyDialog(@NonNull Context context) {
        super(context);
    }

    public void setTipText(String tip) {
        tipText = tip;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_nmssp_reward_video_verify_dialog, null, false);
        tipView = view.findViewById(R.id.tv_nm_reward_video_tip);
        if (tipView != null && !TextUtils.isEmpty(tipText)) {
            tipView.setText(tipText);
        }
        if(contentLayout != null) {
            // The cast requires the frame's parent to be a LinearLayout; any other parent throws
            // ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)contentLayout.getLayoutParams();
            // The fixed height of 137 is passed through DensityUtil.dip2px before it is assigned,
            // replacing the height from the layout.
            layoutParams.height = DensityUtil.dip2px(getContext(), 137.0F);
            // Setting the params back requests a new layout, so the changed height takes effect.
            contentLayout.setLayoutParams(layoutParams);
            contentLayout.removeAllViews();
            contentLayout.addView(view);
        }
    }
}
