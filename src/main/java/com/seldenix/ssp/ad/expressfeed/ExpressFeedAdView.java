/*
 * Wraps an ad view and passes render and destroy calls to an ExpressFeedAdImpl that is set after
 * construction. setManager must therefore run before render can have any effect or destroy is
 * called.
 */
package com.seldenix.ssp.ad.expressfeed;

import android.util.Log;
import android.view.View;

import com.seldenix.ssp.ad.common.CommonConstants;

public class ExpressFeedAdView extends ExpressFeedAdBase {

    protected ExpressFeedAdView (View view) {
        this.view = view;
    }

    public void setManager (ExpressFeedAdImpl manager) {
        this.manager = manager;
    }

    private View view = null;
    ExpressFeedAdImpl manager = null;

    @Override
    protected String currentAdPlatformType() {
        return CommonConstants.defaultValue;
    }

    @Override
    public void destroy() {
        super.destroy();

        Log.e("ADallianceLogReport", "NMExpressFeedAdView destroy");
        manager.destroy();
    }

    @Override
    public void render() {
        // render does nothing while no manager has been set.
        if (this.manager!=null) {
            this.manager.notifyRenderReady();
        }
    }

}
