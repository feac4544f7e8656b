// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls.
// Once loaded, showAd() shows a placeholder in a dialog; back closes it.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {

    private final Activity activity;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        StandIn.later(() -> {
            if (StandIn.noFill) {
                listener.onAdFailed(new VivoAdError(1, "no ad"));
            } else {
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(StandIn.placeholder(activity, "Interstitial ad", 0xFF6A1B9A));
        dialog.setOnDismissListener(d -> listener.onAdClosed());
        dialog.show();
        listener.onAdShow();
    }
}
