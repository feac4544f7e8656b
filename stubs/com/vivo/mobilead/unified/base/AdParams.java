// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls. With no ad server, the params carry nothing.
package com.vivo.mobilead.unified.base;

public class AdParams {

    public static class Builder {
        public Builder(String posId) {
        }

        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
