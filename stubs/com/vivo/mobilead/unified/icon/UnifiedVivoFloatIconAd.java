/** Stand-in for vivo's ad SDK: a load answers onAdReady, a show onAdShow at the given place. */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    /** The latest icon's listener and place, where a test plays the player. */
    public static UnifiedVivoFloatIconAdListener listener;
    public static int x, y;
    private final UnifiedVivoFloatIconAdListener own;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        UnifiedVivoFloatIconAd.listener = own = listener;
    }

    public void loadAd() {
        VivoAdManager.load(own::onAdReady, () -> own.onAdFailed(new VivoAdError(1, "no fill")));
    }

    public void showAd(Activity activity, int x, int y) {
        UnifiedVivoFloatIconAd.x = x;
        UnifiedVivoFloatIconAd.y = y;
        VivoAdManager.post(own::onAdShow);
    }

    public void destroy() {
    }
}
