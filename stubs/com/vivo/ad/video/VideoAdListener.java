/** Stand-in for vivo's ad SDK. */
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String msg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int playTime);

    void onVideoCloseAfterComplete();

    void onVideoError(String msg);

    void onNetError(String msg);

    void onRewardVerify();

    void onVideoCached();

    void onFrequency();

    void onRequestLimit();
}
