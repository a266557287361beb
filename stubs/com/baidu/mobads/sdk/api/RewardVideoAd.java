// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the reward video ad. An ad service
// here has no fill: load() reports it to the listener, on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd {
    private final String adPlaceId;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        AdSettings.noFill(() -> listener.onAdFailed("no ad for " + adPlaceId));
    }

    public void show() {
    }

    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void setUseRewardCountdown(boolean use) {
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdFailed(String reason);

        void onAdLoaded();

        void onAdClose(float playScale);

        void onAdClick();

        void onRewardVerify(boolean verify);
    }
}
