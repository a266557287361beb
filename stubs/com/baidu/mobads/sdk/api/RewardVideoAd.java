// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the reward video ad. load() answers
// the listener as AdSettings.load does; a show plays as AdSettings.play does.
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
        AdSettings.load(adPlaceId, listener::onAdLoaded, () -> listener.onAdFailed("no ad for " + adPlaceId));
    }

    public void show() {
        AdSettings.play(listener::onAdShow, listener::playCompletion, () -> listener.onRewardVerify(true), () -> listener.onAdClose(1));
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
