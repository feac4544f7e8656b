// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls.
// Once loaded and shown, a reward video plays through to its reward.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.StandIn;

public class VivoVideoAd {

    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.later(() -> {
            if (StandIn.noFill) {
                listener.onAdFailed("no ad");
            } else {
                listener.onAdLoad();
            }
        });
    }

    public void showAd(Activity activity) {
        StandIn.later(() -> {
            listener.onVideoStart();
            listener.onVideoCompletion();
            listener.onRewardVerify();
            listener.onVideoCloseAfterComplete();
        });
    }
}
