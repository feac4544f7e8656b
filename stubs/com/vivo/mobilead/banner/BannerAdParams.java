// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls. With no ad server, the params carry nothing.
package com.vivo.mobilead.banner;

public class BannerAdParams {

    public static class Builder {
        public Builder(String posId) {
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
