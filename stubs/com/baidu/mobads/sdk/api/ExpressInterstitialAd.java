// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the interstitial ad. load() answers
// the listener as AdSettings.load does; a show plays as AdSettings.play does.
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
        AdSettings.load(adPlaceId, listener::onADLoaded, () -> listener.onNoAd(AdSettings.NO_FILL, "no ad for " + adPlaceId));
    }

    public void show(Activity activity) {
        AdSettings.play(listener::onADExposed, listener::onAdClose);
    }

    public void destroy() {
    }

    public void biddingFail(String reason) {
    }
}
