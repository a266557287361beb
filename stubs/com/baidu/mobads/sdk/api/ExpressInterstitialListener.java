// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the interstitial's events.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();

    void onAdFailed(int code, String msg);

    void onNoAd(int code, String msg);

    void onVideoDownloadFailed();

    void onVideoDownloadSuccess();

    void onAdClick();

    void onAdClose();

    void onLpClosed();

    void onADExposed();

    void onADExposureFailed();

    void onAdCacheSuccess();

    void onAdCacheFailed();
}
