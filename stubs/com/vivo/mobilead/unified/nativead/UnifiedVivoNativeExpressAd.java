/** Stand-in for vivo's ad SDK: a load answers onAdReady with a new view. */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    /** The latest native ad's listener, where a test plays the player. */
    public static UnifiedVivoNativeExpressAdListener listener;
    private final Activity activity;
    private final UnifiedVivoNativeExpressAdListener own;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        UnifiedVivoNativeExpressAd.listener = own = listener;
    }

    public void loadAd() {
        VivoAdManager.load(() -> own.onAdReady(new VivoNativeExpressView(activity)),
                () -> own.onAdFailed(new VivoAdError(1, "no fill")));
    }
}
