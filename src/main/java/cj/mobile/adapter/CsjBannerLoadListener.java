/*
 * Receives the result of a banner load request, passes the first returned ad to
 * CsjAdManager.bindBanner, then starts rendering it. The final fields carry the request context
 * from construction into these callbacks. An error and an empty list both end the attempt with
 * onDone, but only the error path sends an error report.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJBannerListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;

public class CsjBannerLoadListener implements TTAdNative.NativeExpressAdListener {
    public final CsjAdManager adManager;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final SimpleCallback loadCallback;
    public final CJBannerListener listener;

    public CsjBannerLoadListener(CsjAdManager adManager, Activity activity, String requestId, String advertId, SimpleCallback loadCallback, CJBannerListener listener) {
        this.adManager = adManager;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        ApiClient.reportError(activity,2,"csj",requestId,advertId,i);
        Logger.logInfo("banner","csj"+i+"---"+s);
        loadCallback.onDone();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list == null || list.isEmpty()) {
            Logger.logInfo("banner","csj---empty list");
            loadCallback.onDone();
            return;
        }
        ApiClient.reportRequestSuccess(activity,2,"csj",requestId,advertId);
        // Binding comes before render() so that the render callbacks, which store the banner and
        // signal the caller, are already attached. Any ads after the first are ignored.
        adManager.bindBanner(activity,list.get(0), requestId, advertId, listener,loadCallback);
        list.get(0).render();
    }

}
