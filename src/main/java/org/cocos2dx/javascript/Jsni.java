/*
 * Every outcome becomes one JS call string handed to evalOnGLThread. That method finds the
 * activity through Cocos2dxActivity's static context, so these methods need that activity to have
 * been created.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Tells the game's JS what the ads did. Each call hands the JS bridge exactly one script, on the
 * engine's GL thread.
 */
public class Jsni {

    // 插屏结束: closed, clicked or failed to load
    public static void js_chaping() {
        evalOnGLThread("js_chaping()");
    }

    // e.g. "playADSuccess" once a reward video's reward is verified
    public static void java2JsEvent(String event) {
        // The event goes between double quotes as it stands: playADSuccess becomes
        // java2JsEvent("playADSuccess").
        evalOnGLThread("java2JsEvent(\"" + event + "\")");
    }

    /**
     * Returns at once; the script is evaluated later, on the GL thread.
     */
    private static void evalOnGLThread(final String script) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
