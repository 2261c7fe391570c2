/** Stand-in for vivo's ad SDK. */
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.unified.base.AdParams;

public class InterstitialAdParams extends AdParams {
    InterstitialAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(positionId);
        }

        @Override
        public InterstitialAdParams build() {
            return new InterstitialAdParams(positionId);
        }
    }
}
