// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls. With no ad server, the params carry nothing.
package com.vivo.mobilead.video;

public class VideoAdParams {

    public static class Builder {
        public Builder(String posId) {
        }

        public VideoAdParams build() {
            return new VideoAdParams();
        }
    }
}
