// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls.
// Once loaded, showAd() puts a placeholder icon over the activity's content; destroy() takes it off.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Load answers from StandIn.noFill on a later main-thread post, not from vivo's ad server; the
 * constructor ignores its activity and params.
 */
public class UnifiedVivoFloatIconAd {

    private final UnifiedVivoFloatIconAdListener listener;
    private View icon;
    private boolean destroyed;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.later(() -> {
            if (destroyed) {
                return;
            }
            if (StandIn.noFill) {
                listener.onAdFailed(new VivoAdError(1, "no ad"));
            } else {
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        icon = StandIn.placeholder(activity, "Ad", 0xFFE65100);
        activity.addContentView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
        if (icon != null && icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
    }
}
