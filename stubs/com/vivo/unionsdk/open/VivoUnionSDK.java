/**
 * Stand-in for vivo's account (union) SDK. It keeps the callbacks it is given and answers nothing
 * by itself: a test answers for the account.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

public class VivoUnionSDK {
    public static String appId;
    public static VivoAccountCallback accountCallback;
    public static FillRealNameCallback realNameCallback;
    public static VivoExitCallback exitCallback;
    public static int logins;

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
    }

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo config) {
        initSdk(context, appId, debug);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        logins++;
    }

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        realNameCallback = callback;
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        exitCallback = callback;
    }
}
