// Stand-in for the Sigmob ad SDK, com.sigmob.windad (not served by any registry): the splash ad. loadAd() answers
// the listener as WindAdError.load does; its view reports as WindAds.view does.
package com.sigmob.windad.Splash;

import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        WindAdError.load(request.placementId, () -> listener.onSplashAdLoadSuccess(request.placementId),
                error -> listener.onSplashAdLoadFail(error, request.placementId));
    }

    public void show(ViewGroup container) {
        String id = request.placementId;
        container.addView(WindAds.view(container.getContext(), () -> listener.onSplashAdShow(id), () -> listener.onSplashAdClick(id),
                () -> listener.onSplashAdClose(id)));
    }

    public void destroy() {
    }
}
