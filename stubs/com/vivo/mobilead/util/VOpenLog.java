/** Stand-in for vivo's ad SDK: its log, onto android.util.Log. */
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    private static boolean enabled;

    public static void setEnableLog(boolean enable) {
        enabled = enable;
    }

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
