package com.seldenix.ssp.ad.api.stream;

import android.view.View;

import com.seldenix.ssp.ad.api.BaseAllianceAd;

public interface SAStreamAd extends BaseAllianceAd {

    void setStreamAdInteractionListener(SAStreamAdInteractionListener listener);

    View getStreamView();
}
