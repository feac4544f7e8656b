// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView expressView);

    void onAdShow(VivoNativeExpressView expressView);

    void onAdClose(VivoNativeExpressView expressView);

    void onAdFailed(VivoAdError error);

    void onAdClick(VivoNativeExpressView expressView);
}
