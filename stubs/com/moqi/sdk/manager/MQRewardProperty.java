/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
 */
package com.moqi.sdk.manager;

public class MQRewardProperty {
    public void setUserID(String userId) {
    }
}
