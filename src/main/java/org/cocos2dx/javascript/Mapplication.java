/*
 * Application subclass that holds the SDK and analytics ids used by the ad classes and a static
 * reference to itself, set in onCreate.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application {
    public static final String APP_ID = "YOUR_VIVO_APP_ID";
    /**
     * Each ad class returns one of these from get_ad_id, and its null check guards init, show and
     * close.
     */
    public static final String VIDEO_ID = "YOUR_VIVO_VIDEO_AD_ID";
    public static final String INTERST_ID = "YOUR_VIVO_INTERSTITIAL_AD_ID";
    public static final String BANNER_ID = "YOUR_VIVO_BANNER_AD_ID";
    public static final String KAIPING_ID = "YOUR_VIVO_SPLASH_AD_ID";
    public static final String NATIVED_ICON = "YOUR_VIVO_NATIVE_ICON_AD_ID";
    public static final String NATIVED_INSTERST = "YOUR_VIVO_NATIVE_INTERSTITIAL_AD_ID";
    public static final String NATIVED_BANNER_ID = "";
    public static final String GAME_ID = "YOUR_VIVO_GAME_ID";

    public static final String UM_ID = "YOUR_UMENG_APP_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        // Set on creation; getInstance returns null before the application has been created.
        instance = this;
    }

    private static Mapplication instance;

    public static Mapplication getInstance() {
        return instance;
    }
}
