// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the interstitial ad. An ad service
// here has no fill: load() reports it to the listener, on the main thread.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdSettings.noFill(() -> listener.onNoAd(AdSettings.NO_FILL, "no ad for " + adPlaceId));
    }

    public void show(Activity activity) {
    }

    public void destroy() {
    }

    public void biddingFail(String reason) {
    }
}
