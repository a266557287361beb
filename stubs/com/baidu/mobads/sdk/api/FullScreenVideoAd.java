// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the full-screen video ad. load() answers
// the listener as AdSettings.load does; a show plays as AdSettings.play does.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd {
    private final String adPlaceId;
    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        AdSettings.load(adPlaceId, listener::onAdLoaded, () -> listener.onAdFailed("no ad for " + adPlaceId));
    }

    public void show() {
        AdSettings.play(listener::onAdShow, listener::playCompletion, () -> listener.onAdClose(1));
    }

    public interface FullScreenVideoAdListener {
        void playCompletion();

        void onAdSkip(float playScale);

        void onAdShow();

        void onAdLoaded();

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdClose(float playScale);

        void onAdClick();
    }
}
