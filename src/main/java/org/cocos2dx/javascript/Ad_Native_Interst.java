/*
 * Shows a native express ad as a full-screen overlay on the activity, keeping one loaded ad view
 * ready ahead of time. init_ad inflates and hides the overlay, then starts a delayed load; each
 * load waits a second on a background thread before asking the SDK, and a ready view is kept in
 * ad_data. show_ad moves that view into the container, makes the overlay visible, clears ad_data
 * and starts loading the next ad; with nothing ready it runs the fail callback and retries. A
 * close from the game or from the ad itself empties the container, hides the overlay and sets
 * state back to 0.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.xr.hdlsdld.vivo.R;

public class Ad_Native_Interst implements Ad_Interface {
    public static final String TAG = "qrj";
    static Ad_Native_Interst _interface;
    /**
     * Game callbacks; do_close_event and do_fail_event clear each one after running it, so each
     * set runnable fires at most once.
     */
    Runnable _close_event, _fail_event;

    /**
     * 0 when nothing is on screen and 2 after show_native displays an ad; close_native and a show
     * with nothing loaded both set it to 0.
     */
    int state = 0;

    public static Ad_Native_Interst get_interface() {
        if (_interface == null) {
            _interface = new Ad_Native_Interst();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {
        // A null id makes init, show and close do nothing.
        if (get_ad_id() == null)
            return;
        // The layout must exist before any show, since show_native and close_native use
        // ad_layout_root and nativeExpressContainer, which are set here.
        init_layout(activity);
        load_native_interst(activity);
    }

    @Override
    public void show_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;
        // Android views must be changed on the UI thread, so the show is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_native(activity);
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
                // The game's close destroys the shown view here. The ad's own close does it in
                // onAdClose.
                for (int i = 0; i < nativeExpressContainer.getChildCount(); i++)
                    ((VivoNativeExpressView) nativeExpressContainer.getChildAt(i)).destroy();
                close_native(activity);
            }
        });
    }

    @Override
    public void set_fail_event(Runnable runnable) {
        _fail_event = runnable;
    }

    private void do_fail_event() {
        Log.v(TAG, "do_fail_event!!!");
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
        Log.v(TAG, "do_close_event!!!");
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state() {
        return state;
    }
	
	//广告容器
    private View ad_layout_root = null;
    public void init_layout(AppActivity activity) {
        // Inflated with no parent, then attached over the whole content area.
        ad_layout_root = activity.getLayoutInflater().inflate(R.layout.activity_native_express, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        activity.addContentView(ad_layout_root, params);
        // The container sits inside the inflated layout and is found through the activity once
        // addContentView has run.
        nativeExpressContainer = activity.findViewById(R.id.fl_container);
        // Starts hidden; only show_native makes it visible.
        ad_layout_root.setVisibility(View.INVISIBLE);
    }


    //加载一个广告
    private Thread _load_ad_thread = null;
    /**
     * synchronized so two callers cannot both see an empty slot and start two threads. A non-null
     * _load_ad_thread means a load is already pending, and the call is dropped.
     */
    private synchronized void load_native_interst(final AppActivity app) {
        if (_load_ad_thread != null) {
            //加载的时候 已经正在加载了，不再新加载
            return;
        }
        //休眠1s 再重新加载
        _load_ad_thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Each request waits 1000 ms, so a chain of failures retries about once a
                    // second.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The slot frees before loadAd, so a failure answered at once can start its retry.
                _load_ad_thread = null;
                LoadVivoNativeExpressAd(app);
            }
        };
        _load_ad_thread.start();
    }


    /*************************** 获取广告**************************/
    private void LoadVivoNativeExpressAd(final AppActivity app) {
        // Request params come from the native interstitial id; video policy 2 is passed as given.
        AdParams.Builder builder=new AdParams.Builder(get_ad_id());
        {
            builder.setVideoPolicy(2);//设置视频策略
        }

        UnifiedVivoNativeExpressAd unifiedVivoNativeExpressAd = new UnifiedVivoNativeExpressAd(app, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            // The view this listener delivered, kept so a failure or close can destroy it.
            VivoNativeExpressView _data;

            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("test", "onAdReady................");
                if (vivoNativeExpressView != null) { //一个广告渲染成功
                    // ad_data is what show_native takes next; _data keeps the same view for this
                    // listener's cleanup.
                    ad_data = vivoNativeExpressView;
                    _data = vivoNativeExpressView;
                } else {
                    // A null ready view is treated like a failure and schedules another delayed
                    // load.
                    load_native_interst(app);
                    return;
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {//广告失败
                Log.i("test", "onAdFailed................" + vivoAdError.getMsg() + "---" + vivoAdError.getCode());
                if (_data != null) {
                    _data.destroy();
                    _data = null;
                }
                load_native_interst(app);   //失败后重新加载
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {

            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {

            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                //这个是广告界面消失
                Ad_Native_Interst.this.do_close_event();
                Ad_Native_Interst.this.close_native(app);
                if (_data != null) {
                    _data.destroy();
                    _data = null;
                }
            }
        });

        unifiedVivoNativeExpressAd.loadAd();

    }

    /**
     * Set by init_layout; it holds at most one ad view, since display_NativeAD removes all
     * children before adding.
     */
    private FrameLayout nativeExpressContainer;

    /**
     * Loaded but not yet shown ad; null means nothing is ready.
     */
    private VivoNativeExpressView ad_data;


    /************************* 展示或关闭广告 ************************/

    private void display_NativeAD(VivoNativeExpressView expressView){
        if(expressView == null) return;
        expressView.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i("test", "onVideoError................" + vivoAdError.getMsg());
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onVideoCompletion() {

            }
        });

        //添加当前广告的view到view根布局
        nativeExpressContainer.removeAllViews();
        // Full width, with height wrapped to the ad's content.
        nativeExpressContainer.addView(expressView,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    private void show_native(AppActivity activity) {
        // Nothing loaded: the game gets its fail callback, and a new load starts so a later show
        // can succeed.
        if(ad_data == null){
            do_fail_event();
            state = 0;
            load_native_interst(activity);  //重新加载
        }else{
            display_NativeAD(ad_data);
            ad_layout_root.setVisibility(View.VISIBLE);
            ad_data = null; //播放后 就置空
            load_native_interst(activity);  //重新加载
            state = 2;
            // The show worked, so the fail callback is cleared without being run.
            _fail_event = null;
        }
    }

    private void close_native(AppActivity activity) {
        
        // Only resets state and the overlay; callers destroy the ad view themselves.
        state = 0;
        nativeExpressContainer.removeAllViews();
        ad_layout_root.setVisibility(View.INVISIBLE);

    }



    @Override
    public String get_ad_id() {
        return Mapplication.NATIVED_INSTERST;
    }
}
