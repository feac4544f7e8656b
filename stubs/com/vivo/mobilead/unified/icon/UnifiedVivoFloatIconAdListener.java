// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls.
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoFloatIconAdListener {
    void onAdShow();

    void onAdClose();

    void onAdFailed(VivoAdError error);

    void onAdReady();

    void onAdClick();
}
