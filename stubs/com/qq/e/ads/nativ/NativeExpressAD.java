// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): the native express ad. Loading answers
// the listener as AdError.load does, with one view that reports as GDTAdSdk.track does.
package com.qq.e.ads.nativ;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;

public class NativeExpressAD {
    private final Activity activity;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Activity activity, ADSize size, String posId, NativeExpressADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    /**
     * The count is ignored, where the real SDK may return up to that many views.
     */
    public void loadAD(int count) {
        AdError.load(posId, () -> {
            NativeExpressADView view = new NativeExpressADView(activity) {
                // Reports render success at once, where the real SDK renders first and can call
                // onRenderFail.
                @Override
                public void render() {
                    listener.onRenderSuccess(this);
                }

                @Override
                public void destroy() {
                }
            };
            GDTAdSdk.track(view, () -> listener.onADExposure(view), () -> listener.onADClicked(view), () -> listener.onADClosed(view));
            listener.onADLoaded(Collections.singletonList(view));
        }, listener::onNoAD);
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> views);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }
}
