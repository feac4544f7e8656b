/*
 * Checks the ad module end to end under Robolectric: each test relaunches the app, sets
 * StandIn.noFill to choose fill or no fill, calls VIVOADSDK's statics, then drains the loopers so
 * queued ad answers and GL-thread scripts run. What reached the game is read back from the
 * bridge's log, where each script is prefixed by its thread's name. A GLThread prefix therefore
 * shows the script was posted to the GL thread. launch, idle and bridge are shared with
 * StartExample.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {

    /**
     * One js_chaping posted to the GL thread, as the bridge logs it; tests compare whole lists of
     * these to count how often the game was told.
     */
    private static final String CHAPING = "GLThread: js_chaping()";
    private ViewGroup content;

    /** Starts the app as Android does, by the manifest's launcher intent. */
    static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so AppActivity.onCreate,
        // and with it the ad module, has run when this returns.
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    /** Lets the ads' callbacks run, then the GL thread. */
    static void idle() {
        // Main looper first, where ad answers are posted; they may post scripts to the GL looper,
        // which the loop over all loopers then drains.
        shadowOf(Looper.getMainLooper()).idle();
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
    }

    /** The scripts that reached the JS bridge, each with the thread it came on. */
    static List<String> bridge() {
        // Drains first so scripts still queued for the GL thread are logged before the log is
        // read.
        idle();
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Before
    public void setUp() {
        // Each test is a fresh start of the game.
        StandIn.noFill = false;
        // Static fields keep their values from one test to the next in the same JVM, so they are
        // reset before the relaunch.
        VIVOADSDK.vivoBannerAd = null;
        VIVOADSDK.unifiedVivoFloaticonAd = null;
        VIVOADSDK.isPlaying = false;
        // Cleared before launch so the bridge and VIVOADSDK logs hold only this test's entries.
        ShadowLog.clear();
        content = launch().findViewById(android.R.id.content);
    }

    @Test
    public void startPinsTheBannerFrameBottomCentreOverTheContent() {
        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertNotNull(VIVOADSDK.adParams);
        assertNotNull(VIVOADSDK.videoAdParams);
    }

    @Test
    public void bannerReplacesTheEarlierOneAndCloseEmptiesTheFrame() {
        VIVOADSDK.ShowBanner();
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertSame(VIVOADSDK.vivoBannerAd.getAdView(), VIVOADSDK.view_root_banner.getChildAt(0));

        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void bannerWithoutFillKeepsWhatTheFrameHeld() {
        VIVOADSDK.ShowBanner();
        Object shown = VIVOADSDK.view_root_banner.getChildAt(0);
        StandIn.noFill = true;
        // Without fill the new banner has no ad view, so what the frame held stays.
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertSame(shown, VIVOADSDK.view_root_banner.getChildAt(0));
    }

    @Test
    public void closeBannerBeforeAnyBannerEmptiesTheFrame() {
        // A child put in by hand shows that CloseBanner empties the frame whatever it holds, even
        // with no banner made.
        VIVOADSDK.view_root_banner.addView(new FrameLayout(content.getContext()));
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void nativeInterstitialClickOrCloseTellsTheGameOnceAndEmptiesItsContainer() {
        VIVOADSDK.showChaPing();
        // The express ad answers on the main looper, so the container and its view appear only
        // after idle.
        idle();
        FrameLayout container = VIVOADSDK.container;
        assertSame(content, container.getParent());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertSame(VIVOADSDK.nativeExpressView, container.getChildAt(0));
        // A tap on the view is a click: the game is told once and the container is emptied.
        VIVOADSDK.nativeExpressView.performClick();
        assertEquals(Collections.singletonList(CHAPING), bridge());
        assertEquals(0, container.getChildCount());

        VIVOADSDK.showChaPing();
        idle();
        assertTrue(VIVOADSDK.container != container);
        assertNull(container.getParent());
        ArrayList<View> close = new ArrayList<>();
        VIVOADSDK.nativeExpressView.findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        assertEquals(Arrays.asList(CHAPING, CHAPING), bridge());
        assertEquals(0, VIVOADSDK.container.getChildCount());
    }

    @Test
    public void nativeInterstitialLoadFailureStartsTheFallbackThenTellsTheGameOnce() {
        StandIn.noFill = true;
        VIVOADSDK.showChaPing();
        // bridge() drains the loopers itself, so the failure answer and its script have run before
        // the list is read.
        assertEquals(Collections.singletonList(CHAPING), bridge());
        assertTrue(ShadowLog.getLogsForTag("VIVOADSDK").get(0).msg.startsWith("插屏:"));
        assertEquals(0, VIVOADSDK.container.getChildCount());
    }

    @Test
    public void plainInterstitialShowsOnceReadyAndTellsTheGameNothing() {
        VIVOADSDK.showChaPing2();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Collections.emptyList(), bridge());
    }

    @Test
    public void rewardVideoTellsTheGameOnceTheRewardIsVerified() {
        VIVOADSDK.ShowVideo();
        // Once shown, the video plays through to onRewardVerify; draining both steps yields
        // exactly one playADSuccess event on GLThread.
        assertEquals(Collections.singletonList("GLThread: java2JsEvent(\"playADSuccess\")"), bridge());
    }

    @Test
    public void rewardVideoLoadFailureToastsAndTellsTheGameNothing() {
        StandIn.noFill = true;
        VIVOADSDK.ShowVideo();
        assertEquals(Collections.emptyList(), bridge());
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void floatIconShowsAtMostOneAndCloseTakesItOff() {
        // Counted from the start, as the banner frame is already a child of content.
        int before = content.getChildCount();
        VIVOADSDK.showIcon();
        VIVOADSDK.showIcon();
        idle();
        assertEquals(before + 1, content.getChildCount());
        VIVOADSDK.showIcon();
        idle();
        assertEquals(before + 1, content.getChildCount());

        VIVOADSDK.CloseIcon();
        assertEquals(before, content.getChildCount());
    }

    @Test
    public void expressVideoPlayAndPauseSetIsPlayingWhileCompletionAndErrorLeaveIt() {
        VIVOADSDK.showChaPing();
        idle();
        // Attaching the express view fires its video start and play callbacks; play sets
        // isPlaying.
        assertTrue(VIVOADSDK.isPlaying);
        VIVOADSDK.mediaListener.onVideoCompletion();
        VIVOADSDK.mediaListener.onVideoError(new VivoAdError(1, "error"));
        // Completion and error leave isPlaying as it was.
        assertTrue(VIVOADSDK.isPlaying);

        VIVOADSDK.nativeExpressView.performClick();
        // The click empties the container, detaching the view; its pause then clears isPlaying.
        assertFalse(VIVOADSDK.isPlaying);
        VIVOADSDK.mediaListener.onVideoCompletion();
        assertFalse(VIVOADSDK.isPlaying);
    }
}
