// Stand-in for the Sigmob ad SDK, com.sigmob.windad (not served by any registry): the interstitial (full-screen
// video) ad. An ad service
// here has no fill: loadAd() reports it to the listener, on the main thread.
package com.sigmob.windad.interstitial;

import com.sigmob.windad.WindAdError;

import java.util.HashMap;

public class WindInterstitialAd {
    private final WindInterstitialAdRequest request;
    private WindInterstitialAdListener listener;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WindAdError.noFill(request.placementId, error -> listener.onInterstitialAdLoadError(error, request.placementId));
    }

    public void show(HashMap<String, Object> options) {
    }

    public void destroy() {
    }
}
