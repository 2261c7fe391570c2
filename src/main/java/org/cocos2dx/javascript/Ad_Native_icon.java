/*
 * Shows a floating icon ad at a position given as fractions of the screen size. init_ad records
 * the screen width and height in pixels. Each show destroys any current icon, builds and loads a
 * new one, and places it once the SDK reports it ready. state becomes 2 when the icon is shown and
 * 0 on close, failure or hide. The fail and close runnables are cleared after running, and a
 * successful show drops the fail runnable without running it.
 */
package org.cocos2dx.javascript;

import android.app.Service;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class Ad_Native_icon implements Ad_Interface {

    public static final String TAG = "qrj";
    static Ad_Native_icon _interface;
    Runnable _close_event, _fail_event;

    int state = 0;

    public static Ad_Native_icon get_interface() {
        if (_interface == null) {
            _interface = new Ad_Native_icon();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;
        WindowManager wm = (WindowManager) activity.getSystemService(Service.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        // Pixel size of the default display, read once here and used for every later show.
        screenHeight = outMetrics.heightPixels;
    }

    @Override
    public void show_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showNativeIcon(activity);
            }
        });
    }

    @Override
    public void close_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideNativeIcon();
            }
        });
    }

    @Override
    public void set_fail_event(Runnable runnable) {
        _fail_event = runnable;
    }

    private void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable runnable) {
        _close_event = runnable;
    }

    private void do_close_event() {
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state() {
        return state;
    }
	
    private UnifiedVivoFloatIconAd vivoFloatIconAd;

    /**
     * Static and set only by init_ad; if a show runs before init, both are 0 and the icon goes to
     * 0,0.
     */
    private static int screenHeight;
    private static int screenWidth;

    /**
     * Fractions of screen width and height: on a 1080 x 2340 screen, x of 1.0 gives 1080 and y of
     * 0.0 gives 0, the top right edge.
     */
    public static final float x = 1.0F;
    public static final float y = 0.0F;

    public void showNativeIcon(AppActivity app) {
        // Only one icon exists at a time: any earlier one is destroyed before the new request.
        if(vivoFloatIconAd !=null){
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
        }
        AdParams adParams = new AdParams.Builder(get_ad_id()).build();
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(app, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                //按屏幕宽高比例定位图标
                vivoFloatIconAd.showAd(app, (int)(screenWidth*x), (int)(screenHeight*y));
            }

            @Override
            public void onAdShow() {
                Ad_Native_icon.this._fail_event = null;
                // State becomes 2 only after the SDK reports the icon shown. Closing the icon sets
                // it back to 0.
                Ad_Native_icon.this.state = 2;
            }

            @Override
            public void onAdClose() {
                Ad_Native_icon.this.do_close_event();
                Ad_Native_icon.this.state = 0;
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                // The fail runnable runs once and is cleared, then state returns to 0.
                Ad_Native_icon.this.do_fail_event();
                Ad_Native_icon.this.state = 0;
            }

            @Override
            public void onAdClick() {

            }
        });
        // Loading is asynchronous; placement waits for onAdReady.
        vivoFloatIconAd.loadAd();
    }

    public void hideNativeIcon() {
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd=null;
        }
        // state drops to 0 even when there was no icon to destroy.
        state = 0;
    }

    @Override
    public String get_ad_id() {
        return Mapplication.NATIVED_ICON;
    }
}
