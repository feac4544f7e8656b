/*
 * Runs the engine's own onCreate first, then builds the ad module around this activity.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity. The ad module is built here, so the game's JS can call its static
 * methods from then on.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not stored: later calls go through the module's static methods.
        new VIVOADSDK(this);
    }
}
