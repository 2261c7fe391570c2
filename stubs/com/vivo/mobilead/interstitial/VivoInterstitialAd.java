/** Stand-in for vivo's ad SDK: a load answers onAdReady, a show onAdShow. */
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    /** The latest interstitial's listener, where a test plays the player. */
    public static IAdListener listener;
    private final IAdListener own;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        VivoInterstitialAd.listener = own = listener;
    }

    public void load() {
        VivoAdManager.load(own::onAdReady, () -> own.onAdFailed(new VivoAdError("no fill")));
    }

    public void showAd() {
        VivoAdManager.post(own::onAdShow);
    }
}
