// Stand-in for the Sigmob ad SDK, com.sigmob.windad (not served by any registry): the reward video ad. loadAd() answers
// the listener as WindAdError.load does; a show plays as WindAds.play does.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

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
        WindAdError.load(request.placementId, () -> listener.onRewardAdLoadSuccess(request.placementId),
                error -> listener.onRewardAdLoadError(error, request.placementId));
    }

    public void show(HashMap<String, Object> options) {
        String id = request.placementId;
        WindAds.play(() -> listener.onRewardAdPlayStart(id), () -> listener.onRewardAdPlayEnd(id),
                () -> listener.onRewardAdRewarded(new WindRewardInfo(), id), () -> listener.onRewardAdClosed(id));
    }

    public void destroy() {
    }
}
