// Stand-in for the ad SDK: TTAdConfig, the init settings. The values are not used.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    public static class Builder {
        /**
         * The app id is dropped; the real config keeps it for SDK setup.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
