// Stand-in for the Pangle ad SDK's TTAdLoadType (com.bytedance.sdk.openadsdk, not served).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
