/*
 * Receives a reward video load result. On success it reports, binds the ad's interaction events
 * through CsjAdManager.bindReward, stores the ad as the manager's rewardAd, and then tells the
 * caller. On error it reports the code, logs it and calls onDone. Cache notifications are ignored.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJRewardListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;

public class CsjRewardLoadListener implements TTAdNative.RewardVideoAdListener {
    public final CsjAdManager adManager;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final SimpleCallback loadCallback;
    public final CJRewardListener listener;

    public CsjRewardLoadListener(CsjAdManager adManager, Activity activity, String requestId, String advertId, SimpleCallback loadCallback, CJRewardListener listener) {
        this.adManager = adManager;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        ApiClient.reportError(activity,5,"csj",requestId,advertId,i);
        Logger.logInfo("reward","csj"+i+"---"+s);
        loadCallback.onDone();
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        ApiClient.reportRequestSuccess(activity,5,"csj",requestId,advertId);
        adManager.bindReward(activity,advertId, requestId,ad, listener,loadCallback);
        // Stored before onResult("csj") and listener.onLoad, so a caller that reacts by showing
        // adManager.rewardAd gets this ad with its listener already bound. Note that bindReward
        // takes advertId before requestId.
        adManager.rewardAd = ad;
        loadCallback.onResult("csj");
        listener.onLoad();
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

    }

    @Override
    public void onRewardVideoCached() {

    }
}
