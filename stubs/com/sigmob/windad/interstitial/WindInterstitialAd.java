// Stand-in for the Sigmob ad SDK, com.sigmob.windad (not served by any registry): the interstitial (full-screen
// video) ad. loadAd() answers
// the listener as WindAdError.load does; a show plays as WindAds.play does.
package com.sigmob.windad.interstitial;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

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
        WindAdError.load(request.placementId, () -> listener.onInterstitialAdLoadSuccess(request.placementId),
                error -> listener.onInterstitialAdLoadError(error, request.placementId));
    }

    public void show(HashMap<String, Object> options) {
        String id = request.placementId;
        WindAds.play(() -> listener.onInterstitialAdPlayStart(id), () -> listener.onInterstitialAdPlayEnd(id), () -> listener.onInterstitialAdClosed(id));
    }

    public void destroy() {
    }
}
