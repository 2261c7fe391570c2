/** Stand-in for vivo's ad SDK: a load answers onAdLoad, a show onVideoStart. */
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoVideoAd {
    /** The latest video's listener, where a test plays the player. */
    public static VideoAdListener listener;
    private final VideoAdListener own;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        VivoVideoAd.listener = own = listener;
    }

    public void loadAd() {
        VivoAdManager.load(own::onAdLoad, () -> own.onAdFailed("no fill"));
    }

    public void showAd(Activity activity) {
        VivoAdManager.post(own::onVideoStart);
    }
}
