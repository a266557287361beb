package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.ad.AdSessionHolder;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;

/**
 * Load result of the supply ad (SupplyAd) of a reward video. Once loaded, this is the session
 * WebActivity shows and reports on.
 */
public class SupplyLoadListener extends AdLoadParams {

    public SupplyLoadListener(AdState adConfig, Activity activity, String slotId, String adId, CJRewardListener listener, SimpleCallback loadCallback) {
        super(adConfig, activity, slotId, adId, listener, loadCallback);
    }

    public void onLoad() {
        ApiClient.reportRequestSuccess(activity, 5, "sup", slotId, adId);
        AdSessionHolder.current = this;
        loadCallback.onResult("sup");
        listener.onLoad();
    }

    public void onError(String code, String msg) {
        ApiClient.reportError(activity, 5, "sup", slotId, adId, code);
        Logger.logInfo("reward", "sup" + code + "---" + msg);
        loadCallback.onDone();
    }
}
