/** Stand-in for the Cocos2d-x engine's bridge to the game's JavaScript: it logs and keeps the scripts. */
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    /** Every script handed to the game, in order. */
    public static final List<String> scripts = new ArrayList<>();

    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
        scripts.add(script);
    }
}
