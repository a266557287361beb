package cj.mobile.adapter;

import cj.mobile.listener.CJNativeExpressListener;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * The user closed a csj native express ad through its dislike menu: the app is told which view to
 * take away, and the ad is released.
 */
public class CsjNativeDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final CsjAdManager adManager;
    public final CJNativeExpressListener listener;
    public final TTNativeExpressAd ad;

    public CsjNativeDislikeCallback(CsjAdManager adManager, CJNativeExpressListener listener, TTNativeExpressAd ad) {
        this.adManager = adManager;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        listener.onClose(ad.getExpressAdView());
        adManager.expressAds.remove(ad);
        ad.destroy();
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCancel() {

    }
}
