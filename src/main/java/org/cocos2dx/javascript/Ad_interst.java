/*
 * Requests and shows a standard interstitial ad on each show call. Each call builds a new ad
 * object, starts the load and sets state to 1. onAdReady shows the ad; onAdShow sets state to 2
 * and drops the fail runnable without running it. Close or failure runs its runnable once and sets
 * state back to 0. init_ad and close_ad do nothing.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_interst implements Ad_Interface {
    private static final String TAG = "qrj";

    static Ad_interst _interface;

    Runnable _close_event, _fail_event;

    int state = 0;

    public static Ad_interst get_interface() {
        if (_interface == null) {
            _interface = new Ad_interst();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {

    }

    @Override
    public void show_ad(AppActivity activity) {
        if(get_ad_id() == null)return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVivoInstAD(activity);
            }
        });
    }

    @Override
    public void close_ad(AppActivity activity) {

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
	
    private VivoInterstitialAd mVivoInterstitialAd;
    private void showVivoInstAD(final AppActivity activity) {
        InterstitialAdParams.Builder builder=new InterstitialAdParams.Builder(get_ad_id());
        // The listener calls showAd through mVivoInterstitialAd, which is assigned before the load
        // starts.
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {

            @Override
            public void onAdReady() {
                mVivoInterstitialAd.showAd();
            }

            @Override
            public void onAdShow() {
                Ad_interst.this._fail_event = null;
                Ad_interst.this.state = 2;
            }

            @Override
            public void onAdClosed() {
                Ad_interst.this.do_close_event();
                Ad_interst.this.state = 0;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("test", "vivoAdError " + vivoAdError.getErrorMsg());
                // The fail runnable runs at most once, since it is cleared after running.
                Ad_interst.this.do_fail_event();
                Ad_interst.this.state = 0;
            }

            @Override
            public void onAdClick() {

            }
        });
        mVivoInterstitialAd.load();
        // 1 while the request is pending, until a show, close or failure changes it.
        state = 1;
    }

    @Override
    public String get_ad_id() {
        return Mapplication.INTERST_ID;
    }
}
