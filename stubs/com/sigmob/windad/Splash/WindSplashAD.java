// Stand-in for the Sigmob ad SDK, com.sigmob.windad (not served by any registry): the splash ad. An ad service
// here has no fill: loadAd() reports it to the listener, on the main thread.
package com.sigmob.windad.Splash;

import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        WindAdError.noFill(request.placementId, error -> listener.onSplashAdLoadFail(error, request.placementId));
    }

    public void show(ViewGroup container) {
    }

    public void destroy() {
    }
}
