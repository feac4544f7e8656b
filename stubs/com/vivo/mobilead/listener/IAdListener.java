// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
    void onAdShow();

    void onAdClick();

    void onAdFailed(VivoAdError error);

    void onAdClosed();

    void onAdReady();
}
