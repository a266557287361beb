/*
 * Receives a splash load result. On success it reports, calls onResult("csj"), binds the ad's
 * events through CsjAdManager.bindSplash, stores the ad as splashAd, and calls listener.onLoad. An
 * error and a timeout both end the attempt with onDone, but only an error sends a report and a log
 * line.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJSplashListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;

public class CsjSplashLoadListener implements TTAdNative.SplashAdListener{
    public final CsjAdManager adManager;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final SimpleCallback loadCallback;
    public final CJSplashListener listener;

    public CsjSplashLoadListener(CsjAdManager adManager, Activity activity, String requestId, String advertId, SimpleCallback loadCallback, CJSplashListener listener) {
        this.adManager = adManager;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        ApiClient.reportError(activity,1,"csj",requestId,advertId,i);
        loadCallback.onDone();
        Logger.logInfo("splash", "csj" + i + "---" + s);
    }

    @Override
    public void onTimeout() {
        loadCallback.onDone();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        ApiClient.reportRequestSuccess(activity,1, "csj", requestId, advertId);
        // onResult runs before the ad is bound and stored, while listener.onLoad runs after both.
        // The listener call is therefore the point at which splashAd is ready.
        loadCallback.onResult("csj");
        adManager.bindSplash(activity,ad, requestId, advertId, listener);
        adManager.splashAd = ad;
        listener.onLoad();
    }
}
