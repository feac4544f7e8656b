// Stand-in for the Cocos2d-x engine's JS bridge: there is no JS engine here, so each script it is
// handed is logged, with the thread it came on.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    /**
     * Engine's evalString: native, returns int.
     */
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", Thread.currentThread().getName() + ": " + script);
    }
}
