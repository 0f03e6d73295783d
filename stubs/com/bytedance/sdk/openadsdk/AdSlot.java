// Stand-in for the Pangle ad SDK's AdSlot (com.bytedance.sdk.openadsdk, not served): what one ad request asks for.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private String codeId;
    private int adCount = 1;
    private boolean supportDeepLink;
    private float expressViewWidth;
    private float expressViewHeight;
    private TTAdLoadType adLoadType;
    private int rewardAmount;
    private String rewardName;

    public int getAdCount() {
        return adCount;
    }

    public float getExpressViewAcceptedWidth() {
        return expressViewWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressViewHeight;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public static final class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        /** In dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            slot.adLoadType = type;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            slot.rewardAmount = amount;
            return this;
        }

        public Builder setRewardName(String name) {
            slot.rewardName = name;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
