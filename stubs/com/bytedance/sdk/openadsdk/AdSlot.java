/*
 * Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. Ads
 * are not rebuilt here: a load answers on the main thread, after a short timer, with a placeholder
 * ad (see com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.bytedance.sdk.openadsdk;

/** What a load asks for: the placement id and the accepted size in pixels. */
public class AdSlot {
    private final String codeId;
    private final int width;
    private final int height;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        width = builder.width;
        height = builder.height;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId;
        private int width;
        private int height;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
