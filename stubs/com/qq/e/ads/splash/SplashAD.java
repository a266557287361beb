// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): the splash ad. Loading answers the
// listener as AdError.load does; its view reports as GDTAdSdk.track does.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdError.load(posId, () -> listener.onADLoaded(System.currentTimeMillis() + 1800000), listener::onNoAD);
    }

    public void showAd(ViewGroup container) {
        container.addView(GDTAdSdk.track(new View(activity), listener::onADPresent, listener::onADClicked, listener::onADDismissed));
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
