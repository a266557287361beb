// Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk (not served by any registry): TTAdSdk. Starting it
// succeeds. A load of its TTAdNative answers the caller's listener on the main thread: one plain ad when the
// stand-in holds the slot's code id (SLOTS), else error 20001 (no ad). A plain ad's view reports shown when it
// is attached to a window, clicked when tapped, and closed (disliked) when long-pressed; an ad shown by
// the SDK reports shown, its video played (and the reward), then closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

import adnetwork.PlainAd;

/**
 * Creating an ad native through the shared manager gives a loader. Each load defers, through
 * PlainAd.play, a check of the slot's code id against SLOTS, then hands either one new ad or
 * NO_FILL to the listener. Each ad keeps the listener set on it last and fires it from its view's
 * callbacks or its show call. The listener therefore has to be set before the ad is shown or
 * touched.
 */
public final class TTAdSdk {
    public static final int NO_FILL = 20001;
    /** The code ids this stand-in has an ad for. */
    static final List<String> SLOTS = Arrays.asList("887000001", "887000002", "887000003", "887000004", "887000005", "887000006");

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public String getSDKVersion() {
            // Gives a fixed text, unlike the real SDK, which reports its own version number.
            return "stand-in";
        }

        @Override
        public TTAdNative createAdNative(Context context) {
            return new Loads(context);
        }
    };

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        callback.success();
    }

    public static void updateAdConfig(TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static View view(Context context, Runnable shown, Runnable clicked, Runnable closed) {
        return PlainAd.view(context, shown, clicked, closed);
    }

    private static final class Loads implements TTAdNative {
        private final Context context;

        Loads(Context context) {
            this.context = context;
        }

        private static void load(AdSlot slot, Runnable ad, BiConsumer<Integer, String> onError) {
            PlainAd.play(() -> {
                if (SLOTS.contains(slot.codeId)) {
                    ad.run();
                } else {
                    onError.accept(NO_FILL, "no ad for " + slot.codeId);
                }
            });
        }

        @Override
        public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
            load(slot, () -> listener.onSplashAdLoad(new Splash(context)), listener::onError);
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            load(slot, () -> listener.onNativeExpressAdLoad(Collections.singletonList(new Express(context))), listener::onError);
        }

        @Override
        public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            load(slot, () -> listener.onNativeExpressAdLoad(Collections.singletonList(new Express(context))), listener::onError);
        }

        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            load(slot, () -> listener.onNativeExpressAdLoad(Collections.singletonList(new Express(context))), listener::onError);
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            load(slot, () -> listener.onFullScreenVideoAdLoad(new FullScreen()), listener::onError);
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            load(slot, () -> listener.onRewardVideoAdLoad(new Reward()), listener::onError);
        }
    }

    private static final class Splash implements TTSplashAd {
        private AdInteractionListener listener;
        private View view;

        Splash(Context context) {
            view = view(context, () -> listener.onAdShow(view, 1), () -> listener.onAdClicked(view, 1), () -> listener.onAdSkip());
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }
    }

    /** A banner, interstitial or native express ad. */
    private static final class Express implements TTNativeExpressAd {
        private ExpressAdInteractionListener listener;
        private TTAdDislike.DislikeInteractionCallback dislike;
        private View view;

        Express(Context context) {
            view = view(context, () -> listener.onAdShow(view, 1), () -> listener.onAdClicked(view, 1), () -> dislike.onSelected(0, "closed", false));
        }

        @Override
        public void render() {
            // Reports success at once with a size of 0 by 0, unlike the real SDK, which renders
            // asynchronously and passes the rendered size.
            listener.onRenderSuccess(view, 0, 0);
        }

        @Override
        public void destroy() {
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            PlainAd.play(() -> {
                listener.onAdShow(view, 1);
                ((AdInteractionListener) listener).onAdDismiss();
            });
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            this.dislike = callback;
        }
    }

    private static final class FullScreen implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            PlainAd.play(() -> {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onAdClose();
            });
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }
    }

    private static final class Reward implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void showRewardVideoAd(Activity activity) {
            PlainAd.play(() -> {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "reward", 0, "");
                listener.onAdClose();
            });
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }
    }
}
