// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls. With no ad server, the params carry nothing.
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {

    public static class Builder {
        public Builder(String posId) {
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams();
        }
    }
}
