/*
 * Receives the kwad interstitial load result for one request and holds the activity, ids, callback
 * and listener that KsInterstitialInteractionListener reads later. For a non-empty list it stores
 * the first ad in the loader, attaches the interaction listener, then calls
 * callback.onResult("ks") and listener.onLoad. An error or an empty list is logged and ends in
 * callback.onDone.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public class KsInterstitialLoadListener implements KsLoadManager.InterstitialAdListener{
    public final KsAdLoader adLoader;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final SimpleCallback callback;
    public final CJInterstitialListener listener;

    public KsInterstitialLoadListener(KsAdLoader adLoader, Activity activity, String requestId, String advertId, SimpleCallback callback, CJInterstitialListener listener) {
        this.adLoader = adLoader;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        ApiClient.reportError(activity, 3, "ks", requestId, advertId, i);
        Logger.logInfo("Interstitial", "ks" + i + "---" + s);
        callback.onDone();
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        // Reported before the list is checked, so an empty list is recorded as a success and then
        // also closed with onDone.
        ApiClient.reportRequestSuccess(activity, 3, "ks", requestId, advertId);
        if (list!=null&&list.size()!=0) {
            // Only element 0 is kept, since the loader's scene asks for one ad, and the field is
            // overwritten by each successful load.
            adLoader.interstitialAd=list.get(0);
            // Attached before onLoad, so a show started from the caller's onLoad already forwards
            // click, show and close events.
            adLoader.interstitialAd.setAdInteractionListener(new KsInterstitialInteractionListener(this));
            callback.onResult("ks");
            listener.onLoad();
        }else{
            Logger.logInfo("Interstitial","ks---list.size()=0");
            callback.onDone();
        }
    }
}
