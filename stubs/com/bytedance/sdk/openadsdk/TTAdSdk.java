// Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk (not served by any registry): TTAdSdk. Starting it
// succeeds; an ad service here has no fill, so every load of its TTAdNative reports error 20001 (no
// ad) to the caller's listener, on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class TTAdSdk {
    public static final int NO_FILL = 20001;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public String getSDKVersion() {
            return "stand-in";
        }

        @Override
        public TTAdNative createAdNative(Context context) {
            return new NoFill();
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

    /** Loads that find no ad. */
    private static final class NoFill implements TTAdNative {
        private static <L> void noFill(L listener, Consumer<L> onError) {
            new Handler(Looper.getMainLooper()).post(() -> onError.accept(listener));
        }

        @Override
        public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
            noFill(listener, l -> l.onError(NO_FILL, "no ad for " + slot.codeId));
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            noFill(listener, l -> l.onError(NO_FILL, "no ad for " + slot.codeId));
        }

        @Override
        public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            noFill(listener, l -> l.onError(NO_FILL, "no ad for " + slot.codeId));
        }

        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            noFill(listener, l -> l.onError(NO_FILL, "no ad for " + slot.codeId));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            noFill(listener, l -> l.onError(NO_FILL, "no ad for " + slot.codeId));
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            noFill(listener, l -> l.onError(NO_FILL, "no ad for " + slot.codeId));
        }
    }
}
