/** Stand-in for vivo's ad SDK. */
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

public class BannerAdParams extends AdParams {
    BannerAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(positionId);
        }

        /**
         * This builder ignores the interval, while vivo's builder keeps it for the banner it
         * builds.
         */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        @Override
        public BannerAdParams build() {
            return new BannerAdParams(positionId);
        }
    }
}
