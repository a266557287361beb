// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): the banner view. Loading answers
// the listener as AdError.load does; the view reports as GDTAdSdk.track does.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        GDTAdSdk.track(this, listener::onADExposure, listener::onADClicked, listener::onADClosed);
    }

    public void loadAD() {
        AdError.load(posId, listener::onADReceive, listener::onNoAD);
    }

    public void setRefresh(int seconds) {
    }

    public void destroy() {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
