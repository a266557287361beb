/*
 * Receives an interstitial load result, binds the first ad through CsjAdManager.bindInterstitial
 * and renders it. The ad is reported ready only later, when render success fires. Errors and empty
 * lists end the attempt with onDone, which here runs before logging and reporting.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJInterstitialListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;

public class CsjInterstitialLoadListener implements TTAdNative.NativeExpressAdListener {
    public final CsjAdManager adManager;
    public final SimpleCallback loadCallback;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final CJInterstitialListener listener;

    public CsjInterstitialLoadListener(CsjAdManager adManager, SimpleCallback loadCallback, Activity activity, String requestId, String advertId, CJInterstitialListener listener) {
        this.adManager = adManager;
        this.loadCallback = loadCallback;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        loadCallback.onDone();
        Logger.logInfo("Interstitial","csj"+i+"---"+s);
        ApiClient.reportError(activity,3,"csj",requestId,advertId,i);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // For a null or empty list, only onDone and a log line run; no error report and no
        // request-success report are sent.
        if (list == null || list.isEmpty()) {
            loadCallback.onDone();
            Logger.logInfo("Interstitial","csj---empty ad list");
            return;
        }
        ApiClient.reportRequestSuccess(activity,3,"csj",requestId,advertId);
        // bindInterstitial takes advertId before requestId, the reverse of this class's
        // constructor. Binding comes before render() so the render callbacks are attached in time.
        adManager.bindInterstitial(activity, advertId, requestId,list.get(0), listener,loadCallback);
        list.get(0).render();
    }
}
