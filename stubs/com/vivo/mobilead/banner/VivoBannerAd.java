// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls.
// A banner loads as it is made: with fill its ad view is a placeholder, without fill there is none.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {

    private final View adView;
    private boolean destroyed;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        adView = StandIn.noFill ? null : StandIn.placeholder(activity, "Banner ad", 0xFF1565C0);
        StandIn.later(() -> {
            if (destroyed) {
                return;
            }
            if (adView == null) {
                listener.onAdFailed(new VivoAdError(1, "no ad"));
            } else {
                listener.onAdReady();
                listener.onAdShow();
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        destroyed = true;
    }
}
