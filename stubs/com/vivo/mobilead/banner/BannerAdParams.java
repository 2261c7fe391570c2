/** Stand-in for vivo's ad SDK. */
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

public class BannerAdParams extends AdParams {
    public final int refreshIntervalSeconds;

    BannerAdParams(String positionId, int refreshIntervalSeconds) {
        super(positionId);
        this.refreshIntervalSeconds = refreshIntervalSeconds;
    }

    public static class Builder extends AdParams.Builder {
        private int refreshIntervalSeconds;

        public Builder(String positionId) {
            super(positionId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            refreshIntervalSeconds = seconds;
            return this;
        }

        @Override
        public BannerAdParams build() {
            return new BannerAdParams(positionId, refreshIntervalSeconds);
        }
    }
}
