// Stand-in for the Pangle ad SDK's TTAdConfig (com.bytedance.sdk.openadsdk, not served): the app's SDK settings.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    public String appId;
    public boolean allowShowNotify;
    public boolean debug;
    public int[] directDownloadNetworkType;
    public boolean supportMultiProcess;
    public TTCustomController customController;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            config.allowShowNotify = allow;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            config.directDownloadNetworkType = types;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            config.supportMultiProcess = support;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
