/*
 * Handles a native express load. Every returned ad is bound through
 * CsjAdManager.bindNativeExpress, rendered, tagged and collected, and the list of their views goes
 * to the caller in one loadSuccess call. Each ad is also appended to the manager's expressAds.
 * Errors and null or empty lists end the attempt with onDone.
 */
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
    public final String requestId;
    public final String advertId;
    public final SimpleCallback loadCallback;
    public final CJNativeExpressListener listener;

    public CsjNativeExpressListener(CsjAdManager adManager, Activity activity, String requestId, String advertId, SimpleCallback loadCallback, CJNativeExpressListener listener) {
        this.adManager = adManager;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        ApiClient.reportError(activity,6,"csj",requestId,advertId,i);
        Logger.logInfo("NativeExpress","csj"+i+"---"+s);
        loadCallback.onDone();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        ApiClient.reportRequestSuccess(activity,6,"csj",requestId,advertId);
        if (list == null || list.size() == 0) {
            Logger.logInfo("NativeExpress","csj---list.size()=0");
            loadCallback.onDone();
            return;
        }
        List<View> view = new ArrayList<>();
        // Each view's tag is its index as a string, so three ads get the tags "0", "1" and "2".
        // The views list and expressAds receive the ads in the same order.
        for (int i = 0; i < list.size(); i++) {
            adManager.bindNativeExpress(activity,requestId,advertId,list.get(i), listener);
            list.get(i).render();
            list.get(i).getExpressAdView().setTag("" + i);
            view.add(list.get(i).getExpressAdView());
            adManager.expressAds.add(list.get(i));
        }
        // Called right after the loop, without waiting for render callbacks. loadCallback is not
        // called on this success path.
        listener.loadSuccess(view);
    }
}
