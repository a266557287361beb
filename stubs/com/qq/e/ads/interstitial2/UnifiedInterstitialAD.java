// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): the interstitial and
// full-screen video ad. Loading answers the listener
// as AdError.load does; a show plays as GDTAdSdk.play does.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener media;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdError.load(posId, listener::onADReceive, listener::onNoAD);
    }

    public void loadFullScreenAD() {
        AdError.load(posId, listener::onADReceive, listener::onNoAD);
    }

    public void show(Activity activity) {
        GDTAdSdk.play(listener::onADOpened, listener::onADClosed);
    }

    public void showFullScreenAD(Activity activity) {
        GDTAdSdk.play(listener::onADOpened, media::onVideoComplete, listener::onADClosed);
    }

    public void close() {
    }

    public void destroy() {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        media = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
