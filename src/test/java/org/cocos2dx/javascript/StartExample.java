/*
 * Plays the whole ad flow once and prints it instead of asserting anything. VIVOADSDKTest.launch
 * starts the app, and the show calls are made as the game's JS would make them. idle then drains
 * the loopers so the ads' queued callbacks land, and print dumps the view tree before and after
 * the closes, ending with the bridge's log.
 */
package org.cocos2dx.javascript;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, out of the default test run: launches AppActivity, then does the engine's part, calling
 * the static methods as the game's JS would, and prints the screen and the scripts the JS bridge got.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        View content = VIVOADSDKTest.launch().findViewById(android.R.id.content);
        VIVOADSDK.ShowBanner();
        VIVOADSDK.showChaPing();
        VIVOADSDK.ShowVideo();
        VIVOADSDK.showIcon();
        VIVOADSDKTest.idle();
        System.out.println("Screen after ShowBanner, showChaPing, ShowVideo, showIcon:");
        print(content, "  ");
        // No idle before the next dump: the closes take their views off at once.
        VIVOADSDK.CloseIcon();
        VIVOADSDK.CloseBanner();
        System.out.println("Screen after CloseIcon, CloseBanner:");
        print(content, "  ");
        System.out.println("Scripts the JS bridge got: " + VIVOADSDKTest.bridge());
    }

    /**
     * Depth first, two more spaces per level; TextViews, Buttons among them, also show their text.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
