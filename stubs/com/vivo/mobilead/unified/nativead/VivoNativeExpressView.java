// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls.
// A placeholder express ad: tapping it is a click, its Close button above it is a close. Its video plays while
// the view is on screen and pauses when the view leaves it.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends LinearLayout {

    private final UnifiedVivoNativeExpressAdListener listener;
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, final UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> listener.onAdClose(this));
        LayoutParams closeParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        addView(close, closeParams);
        addView(StandIn.placeholder(context, "Native ad", 0xFF2E7D32));
        setOnClickListener(v -> listener.onAdClick(this));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow(this);
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mediaListener != null) {
            mediaListener.onVideoPause();
        }
        super.onDetachedFromWindow();
    }
}
