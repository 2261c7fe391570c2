/** Stand-in for vivo's ad SDK: the view of a native express ad. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.View;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends View {
    public VivoNativeExpressView(Context context) {
        super(context);
    }

    public void setMediaListener(MediaListener listener) {
    }

    public void destroy() {
    }
}
