// Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api (not served by any registry): the SDK. Starting it succeeds.
// A load of its KsLoadManager answers the caller's listener on the main thread: one plain ad when the stand-in
// holds the scene's placement (POS_IDS), else error 40003 (no ad). A plain ad's view reports shown when it is
// attached to a window, clicked when tapped, and closed when long-pressed; an ad shown by the SDK
// reports shown, its video played (and the reward), then closed. A content page's fragment shows no videos.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import adnetwork.PlainAd;

public class KsAdSDK {
    public static final int NO_FILL = 40003;
    /** The placements this stand-in has an ad for. */
    static final List<Long> POS_IDS = Arrays.asList(5000000001L, 5000000003L, 5000000004L, 5000000005L, 5000000006L);

    /**
     * Returns true without using the context or config, where the real SDK does its setup here and
     * returns false when that fails.
     */
    public static boolean init(Context context, SdkConfig config) {
        return true;
    }

    /**
     * A fixed string, where the real SDK gives its version number.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }

    static View view(Context context, Runnable shown, Runnable clicked, Runnable closed) {
        return PlainAd.view(context, shown, clicked, closed);
    }

    /**
     * Each call builds a new loader, and loads read only the scene's placement, not the ad count
     * or size it was built with.
     */
    public static KsLoadManager getLoadManager() {
        return new KsLoadManager() {
            private void load(KsScene scene, ErrorListener listener, Runnable ad) {
                PlainAd.play(() -> {
                    if (POS_IDS.contains(scene.posId)) {
                        ad.run();
                    } else {
                        listener.onError(NO_FILL, "no ad for " + scene.posId);
                    }
                });
            }

            @Override
            public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
                load(scene, listener, () -> listener.onSplashScreenAdLoad((context, l) -> view(context, l::onAdShowStart, l::onAdClicked, l::onAdShowEnd)));
            }

            @Override
            public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
                load(scene, listener, () -> listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd() {
                    private AdInteractionListener l;

                    @Override
                    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
                        PlainAd.play(() -> {
                            l.onAdShow();
                            l.onVideoPlayStart();
                            l.onVideoPlayEnd();
                            l.onAdClosed();
                        });
                    }

                    @Override
                    public void setAdInteractionListener(AdInteractionListener listener) {
                        l = listener;
                    }
                })));
            }

            @Override
            public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
                load(scene, listener, () -> listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd() {
                    private FullScreenVideoAdInteractionListener l;

                    @Override
                    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
                        PlainAd.play(() -> {
                            l.onVideoPlayStart();
                            l.onVideoPlayEnd();
                            l.onPageDismiss();
                        });
                    }

                    @Override
                    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
                        l = listener;
                    }
                })));
            }

            @Override
            public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
                load(scene, listener, () -> listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd() {
                    private AdInteractionListener l;

                    @Override
                    public View getFeedView(Context context) {
                        return view(context, () -> l.onAdShow(), () -> l.onAdClicked(), () -> l.onDislikeClicked());
                    }

                    @Override
                    public void setAdInteractionListener(AdInteractionListener listener) {
                        l = listener;
                    }
                })));
            }

            @Override
            public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
                load(scene, listener, () -> listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd() {
                    private RewardAdInteractionListener l;

                    @Override
                    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
                        PlainAd.play(() -> {
                            l.onVideoPlayStart();
                            l.onVideoPlayEnd();
                            l.onRewardVerify();
                            l.onPageDismiss();
                        });
                    }

                    @Override
                    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
                        l = listener;
                    }
                })));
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

                    // Page and video listeners are dropped, so none of their callbacks ever fire,
                    // unlike the SDK's page, which reports entering and leaving it and each
                    // video's playback.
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
