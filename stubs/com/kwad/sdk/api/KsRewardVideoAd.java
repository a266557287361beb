// Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api (not served by any registry): a loaded reward video ad
// (see KsAdSDK).
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsRewardVideoAd {
    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onRewardVerify();

        void onAdClicked();

        void onPageDismiss();

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
