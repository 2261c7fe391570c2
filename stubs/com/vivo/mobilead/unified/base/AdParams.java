/** Stand-in for vivo's ad SDK: what an ad is asked for with. */
package com.vivo.mobilead.unified.base;

public class AdParams {
    public final String positionId;

    protected AdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        protected final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
