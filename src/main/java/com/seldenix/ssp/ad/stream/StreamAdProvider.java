/*
 * Stream ad provider that reports the shared default platform type as its platform and leaves
 * teardown to the base class.
 */
package com.seldenix.ssp.ad.stream;

import com.seldenix.ssp.ad.common.CommonConstants;

public class StreamAdProvider extends StreamAdBase {

    @Override
    protected String currentAdPlatformType() {
        return CommonConstants.defaultValue;
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
