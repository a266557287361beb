// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): the banner view. An ad service here has no fill: loading reports
// AdError 5004 (no ad) to the listener, on the main thread.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdError.noFill(posId, listener::onNoAD);
    }

    public void setRefresh(int seconds) {
    }

    public void destroy() {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
