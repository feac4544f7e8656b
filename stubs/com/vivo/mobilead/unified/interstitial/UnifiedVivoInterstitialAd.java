// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls.
// VIVOADSDK only declares a field of this type.
package com.vivo.mobilead.unified.interstitial;

public class UnifiedVivoInterstitialAd {
}
