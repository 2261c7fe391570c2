package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. It sets up vivo, Umeng and the five ads, and the game's JavaScript calls
 * the static methods below, with an ad type: 0 banner, 1 interstitial, 2 rewarded video,
 * 3 native interstitial, 4 native icon.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        Platform.init_game_core();
        Platform.init_game_ad();
        Platform.init_um();
        Platform.onInit(this);
        for (Ad_Interface ad : ads()) {
            ad.init_ad(this);
        }
    }

    @Override
    public void onBackPressed() {
        Platform.onExit(this);
    }

    private static Ad_Interface[] ads() {
        return new Ad_Interface[]{Ad_banner.get_interface(), Ad_interst.get_interface(),
                Ad_RewardVideo.get_interface(), Ad_Native_Interst.get_interface(), Ad_Native_icon.get_interface()};
    }

    public static void show_ad(int type) {
        Ad_Interface ad = ads()[type];
        ad.set_fail_event(callJs("ad_fail(" + type + ")"));
        ad.set_close_event(callJs("ad_close(" + type + ")"));
        ad.show_ad(app);
    }

    public static void close_ad(int type) {
        ads()[type].close_ad(app);
    }

    public static int get_ad_state(int type) {
        return ads()[type].get_state();
    }

    public static void callJs_video_end(boolean reward) {
        callJs("video_end(" + reward + ")").run();
    }

    /** Hands the script to the game on the GL thread when run. */
    private static Runnable callJs(final String script) {
        return new Runnable() {
            @Override
            public void run() {
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(script);
                    }
                });
            }
        };
    }
}
