/*
 * Abstract base for stream ads. It keeps the view that a subclass sets and returns it from
 * getStreamView, along with the interaction listener that a caller registers.
 */
package com.seldenix.ssp.ad.stream;

import android.view.View;

import com.seldenix.ssp.ad.api.stream.SAStreamAd;
import com.seldenix.ssp.ad.api.stream.SAStreamAdInteractionListener;
import com.seldenix.ssp.ad.core.AbstractAdBase;

public abstract class StreamAdBase extends AbstractAdBase implements SAStreamAd {

    private SAStreamAdInteractionListener interactionListener = null;
    private View view = null;

    protected SAStreamAdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    protected void setView(View view) {
        this.view = view;
    }

    /**
     * Returns null until a subclass calls setView.
     */
    @Override
    public View getStreamView() {
        return this.view;
    }

    @Override
    public void setStreamAdInteractionListener(SAStreamAdInteractionListener listener) {
        this.interactionListener = listener;
    }

}
