/*
 * Keeps one banner ad at the bottom centre of the screen that the game can show and hide. init_ad
 * adds a vertical LinearLayout to the activity's content with bottom-centre gravity, creates the
 * SDK banner with a 30-second refresh interval, puts the banner's view inside it and hides the
 * layout. show_ad and close_ad only switch that layout's visibility on the UI thread. The banner
 * object is created once and never rebuilt, and its listener only logs.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_banner implements Ad_Interface{
    private static final String TAG = "qrj";

    static Ad_banner _interface;

    Runnable _close_event, _fail_event;

    int state = 0;

    /**
     * Created by init_ad; until then it is null, so show and close do nothing.
     */
    private LinearLayout adMiniLayout;
    private VivoBannerAd mBottomVivoBannerAd;

    public static Ad_banner get_interface() {
        if (_interface == null) {
            _interface = new Ad_banner();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {

        if(get_ad_id() == null)return;
        //横幅广告居中放在父容器中
        initVivoBanner(activity);
    }

    @Override
    public void show_ad(AppActivity activity) {
        if(get_ad_id() == null)return;
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                show_banner();
            }
        });
    }

    @Override
    public void close_ad(AppActivity activity) {
        if(get_ad_id() == null)return;
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                close_banner();
            }
        });
    }

    @Override
    public void set_fail_event(Runnable runnable) {
        _fail_event = runnable;
    }

    public void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable runnable) {
        _close_event = runnable;
    }

    public void do_close_event() {
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state() {
        return state;
    }

    private void initVivoBanner(AppActivity activity) {
        adMiniLayout = new LinearLayout(activity);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        // Wrap content on both axes, so the layout is only as big as the banner.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER | Gravity.BOTTOM;
        activity.addContentView(adMiniLayout, params);
        BannerAdParams.Builder builder=new BannerAdParams.Builder(get_ad_id());
        {
            // The SDK refreshes the banner content every 30 seconds.
            builder.setRefreshIntervalSeconds(30);
        }
        mBottomVivoBannerAd = new VivoBannerAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.d("test","onAdShow: Bottom");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("test","reason: Bottom"+vivoAdError);
            }

            @Override
            public void onAdReady() {
                Log.d("test","onAdReady: Bottom");
            }

            @Override
            public void onAdClick() {
                Log.d("test","onAdClick: Bottom");
            }

            @Override
            public void onAdClosed() {
                Log.d("test","onAdClosed: Bottom");
            }
        });
        // The SDK's view is added at once, before any ad is ready.
        View adView = mBottomVivoBannerAd.getAdView();
        adMiniLayout.addView(adView);
        // GONE at start takes no layout space; close_banner uses INVISIBLE, which keeps the space.
        adMiniLayout.setVisibility(View.GONE);

    }


    private void show_banner() {
        if(adMiniLayout != null)
        adMiniLayout.setVisibility(View.VISIBLE);
    }

    private void close_banner() {
        if(adMiniLayout != null)
        adMiniLayout.setVisibility(View.INVISIBLE);
    }


    @Override
    public String get_ad_id() {
        return Mapplication.BANNER_ID;
    }
}
