// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the splash ad. load() answers
// the listener as AdSettings.load does; its view reports as AdSettings.view does.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        AdSettings.load(adPlaceId, listener::onADLoaded, () -> listener.onAdFailed("no ad for " + adPlaceId));
    }

    public void show(ViewGroup container) {
        container.addView(AdSettings.view(context, listener::onAdPresent, listener::onAdClick, listener::onAdDismissed));
    }

    public void destroy() {
    }

    public void biddingFail(String reason) {
    }
}
