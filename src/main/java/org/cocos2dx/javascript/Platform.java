/*
 * Connects the game's Android activity to the vivo union SDK, the vivo ad SDK and Umeng analytics
 * through static entry points. The init_* methods use the application object from Mapplication and
 * need no activity. onInit then initializes the union SDK again with an activity at hand,
 * registers account callbacks and starts login. Login outcomes lead either to a real-name check or
 * to a blocking dialog that retries login or ends the process, while onExit hands the exit prompt
 * to the SDK.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xr.hdlsdld.vivo.R;

public class Platform {
    /**
     * Built lazily by getInstance, which has no locking, so two threads racing on the first call
     * could each build one; Platform has no other fields, so either object behaves the same.
     */
    private static Platform instance;

    // 平台初始化
    public static void init_game_core(){
        VivoConfigInfo config = new VivoConfigInfo();
        config.setPassPrivacy(true);
        // The config is filled before initSdk, which takes it as its last argument.
        VivoUnionSDK.initSdk(Mapplication.getInstance(),Mapplication.APP_ID,false,config);
    }

    // 广告初始化
    public static void init_game_ad(){
        VivoAdManager.getInstance().init(Mapplication.getInstance(), "YOUR_VIVO_AD_MEDIA_ID",
                new VInitCallback() {
                    @Override
                    public void suceess() {
                        VOpenLog.d("SDKInit", "suceess");
                    }

                    @Override
                    public void failed(@NonNull VivoAdError adError) {
                        VOpenLog.e("SDKInit", "failed: " + adError.toString());
                        // A failure restarts the whole ad initialization with no delay or count,
                        // so retries stop only when the success callback fires.
                        init_game_ad();
                    }
                });
        // 如果要打开sdk日志，用于调试，可以调用以下代码。
        VOpenLog.setEnableLog(true);
    }

    // 友盟初始化
    public static void init_um(){
        // The channel is fixed to "vivo", so Umeng attributes these sessions to that channel.
        UMConfigure.init(Mapplication.getInstance(),Mapplication.UM_ID,"vivo", UMConfigure.DEVICE_TYPE_PHONE,null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void onInit(Activity activity){
        // Initialization must come first because setLoginListener ends by calling login.
        Platform.getInstance().init_vivo(activity);
        Platform.getInstance().setLoginListener(activity);
    }

    public static void onExit(Activity acti) {
        Platform.getInstance().close_yindao(acti);
    }

    public static void moreGame(Activity acti) {
    }

    /**
     * Lazy singleton; the first call creates the shared object and later calls return it.
     */
    public static Platform getInstance() {
        if(instance==null){
            instance = new Platform();
        }
        return instance;
    }

    private void init_vivo(Activity activity) {
        VivoUnionSDK.initSdk(Mapplication.getInstance(), Mapplication.APP_ID, false);
    }

    private void setLoginListener(final Activity mainActivity) {
        VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String s, String s1, String s2) {
                // Every successful login triggers a real-name check; the three account strings are
                // logged concatenated with no separators.
                fillRealName(mainActivity);
                Log.d("test","onVivoAccountLogin: "+s+s1+s2);
            }
            @Override
            public void onVivoAccountLogout(int i) {
                Log.d("test","onVivoAccountLogout: "+i);
                // Logout and cancelled login both show the same dialog, so the player cannot keep
                // playing without an account.
                showLoginTips(mainActivity);
            }
            @Override
            public void onVivoAccountLoginCancel() {
                showLoginTips(mainActivity);
            }
        });
        // Login is requested only after the callback is registered, so its outcome reaches the
        // handlers above.
        VivoUnionSDK.login(mainActivity);
    }

    private void showLoginTips(final Activity mainActivity){
        // setCancelable(false) means back or an outside tap cannot dismiss it, and only the two
        // buttons close it. Confirming requests login again, and another cancel reopens this
        // dialog.
        new AlertDialog.Builder(mainActivity).setIcon(R.mipmap.ic_launcher).setTitle("提示").setMessage("请登录vivo账号，拒绝将退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //it will login continue.
                        VivoUnionSDK.login(mainActivity);
                    }
                }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mainActivity.finish();
                // finish closes only the activity; exit(0) then ends the whole process.
                System.exit(0);
            }
        }).setCancelable(false).create().show();
    }

    public void fillRealName(final Activity acti) {
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                // 0: already verified, 1: success, 2: failed, 3: unknown,
                // 4: apk version unsupported, 5: non-vivo phone
                switch (status) {
                    // Statuses 0 and 1 keep the game running after a toast. Statuses 2 through 5
                    // finish the activity after the toast, and other values fall to default and do
                    // nothing.
                    case 0:
                        Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 3:
                        Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 4:
                        Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 5:
                        Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void close_yindao(final Activity acti) {
        // Cancelling the SDK's exit prompt does nothing, so play continues; confirming finishes
        // the activity without ending the process.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }
            @Override
            public void onExitConfirm() {
                acti.finish();
            }
        });
    }
}
