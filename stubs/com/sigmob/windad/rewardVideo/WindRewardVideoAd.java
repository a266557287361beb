// Stand-in for the Sigmob ad SDK, com.sigmob.windad (not served by any registry): the reward video ad. An ad service
// here has no fill: loadAd() reports it to the listener, on the main thread.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;

import java.util.HashMap;

public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WindAdError.noFill(request.placementId, error -> listener.onRewardAdLoadError(error, request.placementId));
    }

    public void show(HashMap<String, Object> options) {
    }

    public void destroy() {
    }
}
