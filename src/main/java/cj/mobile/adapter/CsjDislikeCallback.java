/*
 * Handles the dislike choice on a banner. When the user selects a reason, the banner is taken off
 * screen, the caller is told it closed, and the ad is destroyed. Showing or cancelling the dislike
 * dialog does nothing.
 */
package cj.mobile.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cj.mobile.listener.CJBannerListener;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class CsjDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final CsjAdManager adManager;
    public final Activity activity;
    public final CJBannerListener listener;
    public final TTNativeExpressAd ad;

    public CsjDislikeCallback(CsjAdManager adManager, Activity activity, CJBannerListener listener, TTNativeExpressAd ad) {
        this.adManager = adManager;
        this.activity = activity;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        // View changes must run on the UI thread. bannerView is the view CsjAdManager stored at
        // the last banner render success, and it is detached only if it still has a parent.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adManager.bannerView.getParent() != null) {
                    ((ViewGroup) adManager.bannerView.getParent()).removeView(adManager.bannerView);
                }
                listener.onClose();
                ad.destroy();
            }
        });
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCancel() {

    }
}
