/** Stand-in for vivo's ad SDK: a banner asks for its ad when it is made. */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    /** The latest banner's listener, where a test plays the player. */
    public static IAdListener listener;
    private final View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        VivoBannerAd.listener = listener;
        adView = new View(activity);
        VivoAdManager.load(listener::onAdReady, () -> listener.onAdFailed(new VivoAdError("no fill")));
    }

    public View getAdView() {
        return adView;
    }
}
