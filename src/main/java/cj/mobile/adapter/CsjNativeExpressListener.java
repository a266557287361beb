package cj.mobile.adapter;

import android.app.Activity;
import android.view.View;

import cj.mobile.listener.CJNativeExpressListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;

public class CsjNativeExpressListener implements TTAdNative.NativeExpressAdListener {
    public final CsjAdManager adManager;
    public final Activity activity;
    public final String slotId;
    public final String adId;
    public final SimpleCallback loadCallback;
    public final CJNativeExpressListener listener;

    public CsjNativeExpressListener(CsjAdManager adManager, Activity activity, String slotId, String adId, SimpleCallback loadCallback, CJNativeExpressListener listener) {
        this.adManager = adManager;
        this.activity = activity;
        this.slotId = slotId;
        this.adId = adId;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        ApiClient.reportError(activity,6,"csj",slotId,adId,i);
        Logger.logInfo("NativeExpress","csj"+i+"---"+s);
        loadCallback.onDone();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        ApiClient.reportRequestSuccess(activity,6,"csj",slotId,adId);
        if (list == null || list.size() == 0) {
            Logger.logInfo("NativeExpress","csj---list.size()=0");
            loadCallback.onDone();
            return;
        }
        List<View> view = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            adManager.bindNativeExpress(activity,slotId,adId,list.get(i), listener);
            list.get(i).render();
            list.get(i).getExpressAdView().setTag("" + i);
            view.add(list.get(i).getExpressAdView());
            adManager.expressAds.add(list.get(i));
        }
        listener.loadSuccess(view);
    }
}
