// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the full-screen video ad. An ad service
// here has no fill: load() reports it to the listener, on the main thread.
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
        AdSettings.noFill(() -> listener.onAdFailed("no ad for " + adPlaceId));
    }

    public void show() {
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
