// Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api (not served by any registry): the SDK. Starting it succeeds;
// an ad service here has no fill, so every load of its KsLoadManager reports error 40003 (no ad)
// to the caller's listener, on the main thread, and a content page has no videos.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class KsAdSDK {
    public static final int NO_FILL = 40003;

    public static boolean init(Context context, SdkConfig config) {
        return true;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager() {
            private void noFill(KsScene scene, ErrorListener listener) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "no ad for " + scene.posId));
            }

            @Override
            public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
                noFill(scene, listener);
            }

            @Override
            public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
                noFill(scene, listener);
            }

            @Override
            public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
                noFill(scene, listener);
            }

            @Override
            public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
                noFill(scene, listener);
            }

            @Override
            public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
                noFill(scene, listener);
            }

            @Override
            public KsContentPage loadContentPage(KsScene scene) {
                Fragment empty = new Fragment();
                return new KsContentPage() {
                    @Override
                    public void setAddSubEnable(boolean enable) {
                    }

                    @Override
                    public Fragment getFragment() {
                        return empty;
                    }

                    @Override
                    public void setPageListener(PageListener listener) {
                    }

                    @Override
                    public void setVideoListener(VideoListener listener) {
                    }
                };
            }
        };
    }
}
