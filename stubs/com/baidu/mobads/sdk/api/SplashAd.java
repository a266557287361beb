// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the splash ad. An ad service
// here has no fill: load() reports it to the listener, on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

public class SplashAd {
    private final String adPlaceId;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        AdSettings.noFill(() -> listener.onAdFailed("no ad for " + adPlaceId));
    }

    public void show(ViewGroup container) {
    }

    public void destroy() {
    }

    public void biddingFail(String reason) {
    }
}
