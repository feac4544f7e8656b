// Stand-in for the vivo ad SDK (not rebuilt): what VIVOADSDK calls.
package com.vivo.mobilead;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class StandIn {

    /** When true, every load answers "no ad". Ads fill by default. */
    public static boolean noFill = false;

    /** Runs a callback on the main thread later, as a network answer would come. */
    public static void later(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** A solid shape with a word on it. */
    public static TextView placeholder(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 24, 48, 24);
        return view;
    }
}
