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
    public final String slotId;
    public final String adId;
    public final SimpleCallback loadCallback;
    public final CJBannerListener listener;

    public CsjBannerLoadListener(CsjAdManager adManager, Activity activity, String slotId, String adId, SimpleCallback loadCallback, CJBannerListener listener) {
        this.adManager = adManager;
        this.activity = activity;
        this.slotId = slotId;
        this.adId = adId;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        ApiClient.reportError(activity,2,"csj",slotId,adId,i);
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
        ApiClient.reportRequestSuccess(activity,2,"csj",slotId,adId);
        adManager.bindBanner(activity,list.get(0), slotId, adId, listener,loadCallback);
        list.get(0).render();
    }

}
