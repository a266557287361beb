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
    public final String slotId;
    public final String adId;
    public final SimpleCallback loadCallback;
    public final CJSplashListener listener;

    public CsjSplashLoadListener(CsjAdManager adManager, Activity activity, String slotId, String adId, SimpleCallback loadCallback, CJSplashListener listener) {
        this.adManager = adManager;
        this.activity = activity;
        this.slotId = slotId;
        this.adId = adId;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        ApiClient.reportError(activity,1,"csj",slotId,adId,i);
        loadCallback.onDone();
        Logger.logInfo("splash", "csj" + i + "---" + s);
    }

    @Override
    public void onTimeout() {
        loadCallback.onDone();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        ApiClient.reportRequestSuccess(activity,1, "csj", slotId, adId);
        loadCallback.onResult("csj");
        adManager.bindSplash(activity,ad, slotId, adId, listener);
        adManager.splashAd = ad;
        listener.onLoad();
    }
}
