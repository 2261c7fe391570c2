/** Stand-in for vivo's ad SDK. */
package com.vivo.mobilead.video;

import com.vivo.mobilead.unified.base.AdParams;

public class VideoAdParams extends AdParams {
    VideoAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(positionId);
        }

        @Override
        public VideoAdParams build() {
            return new VideoAdParams(positionId);
        }
    }
}
