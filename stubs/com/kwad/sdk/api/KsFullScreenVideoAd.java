// Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api (not served by any registry): a loaded full-screen video ad
// (see KsAdSDK).
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config);

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onSkippedVideo();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }
}
