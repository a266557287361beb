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

    public SupplyLoadListener(AdState adConfig, Activity activity, String requestId, String advertId, CJRewardListener listener, SimpleCallback loadCallback) {
        super(adConfig, activity, requestId, advertId, listener, loadCallback);
    }

    public void onLoad() {
        ApiClient.reportRequestSuccess(activity, 5, "sup", requestId, advertId);
        AdSessionHolder.current = this;
        loadCallback.onResult("sup");
        listener.onLoad();
    }

    public void onError(String code, String msg) {
        ApiClient.reportError(activity, 5, "sup", requestId, advertId, code);
        Logger.logInfo("reward", "sup" + code + "---" + msg);
        loadCallback.onDone();
    }
}
