/** Stand-in for vivo's ad SDK: set-up, and how every stand-in ad answers a load. */
package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    /** Set by a test only: loads answer onAdFailed instead of a fill. */
    public static boolean noFill;
    public static String mediaId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId, VInitCallback callback) {
        VivoAdManager.mediaId = mediaId;
        callback.suceess();
    }

    /** Answers on the main looper, as the SDK's callbacks do. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void load(Runnable fill, Runnable fail) {
        post(noFill ? fail : fill);
    }
}
