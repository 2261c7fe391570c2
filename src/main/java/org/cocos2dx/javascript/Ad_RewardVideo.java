/*
 * Loads and plays a rewarded video on request and reports the result to the game through
 * AppActivity.callJs_video_end. Each show builds a new ad object and loads it, and the video plays
 * as soon as the SDK reports it loaded. true is sent when the reward is verified. false is sent on
 * early close, playback error, network error or load failure, and a load failure also shows a
 * toast. init_ad and close_ad do nothing.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class Ad_RewardVideo implements Ad_Interface {

    public static final String TAG = "qrj";
    static Ad_RewardVideo _interface;
    Runnable _fail_event = null;
    Runnable _close_event = null;
    int state = 0;

    public static Ad_RewardVideo get_interface() {
        if (_interface == null) {
            _interface = new Ad_RewardVideo();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {
    }

    @Override
    public void show_ad(final AppActivity app) {
        if (get_ad_id() == null)
            return;
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVivoVideo(app);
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
	
	 private VivoVideoAd mVivoVideoAd;
    private void showVivoVideo(final AppActivity mainActivity) {
        VideoAdParams.Builder builder = new VideoAdParams.Builder(get_ad_id());
        // The listener shows the ad through mVivoVideoAd, so the field must be assigned before
        // loadAd starts the request.
        mVivoVideoAd = new VivoVideoAd(mainActivity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                // Plays as soon as it loads; no ad is kept for a later show.
                mVivoVideoAd.showAd(mainActivity);
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoCompletion() {
                Log.e("test", "video onVideoCompletion ");
            }

            @Override
            public void onVideoClose(int playTime) {
                Log.e("test", "video onVideoClose " + playTime);
                // Closed before the reward: report false so the game is not left waiting.
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.e("test", "video onVideoCloseAfterComplete ");
            }

            @Override
            public void onVideoError(String msg) {
                Log.e("test", "video onVideoError " + msg);
                // Playback and network errors both end the flow with false so the game can go on.
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onNetError(String msg) {
                Log.e("test", "video onNetError " + msg);
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onRewardVerify() {
                // The game gets true only when the reward is verified. A close before it sends
                // false.
                AppActivity.callJs_video_end(true);
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onFrequency() {
            }

            @Override
            public void onRequestLimit() {
            }

            @Override
            public void onAdFailed(String msg) {
                Log.e("test", "video onAdFailed " + msg);
                // Tells the player no ad is available, then reports false.
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();
                AppActivity.callJs_video_end(false);
            }
        });
        // Asynchronous; the result arrives only through the listener above.
        mVivoVideoAd.loadAd();
    }

    @Override
    public String get_ad_id() {
        return Mapplication.VIDEO_ID;
    }
}
