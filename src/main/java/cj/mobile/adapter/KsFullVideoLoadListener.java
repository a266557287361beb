/*
 * Receives the kwad full-screen video load result for one request and keeps the context that
 * KsFullVideoInteractionListener reads later. For a non-empty list it keeps the first ad in the
 * loader's fullScreenVideoAd, attaches the interaction listener, then calls
 * callback.onResult("ks") and listener.onLoad. An error or an empty list ends in callback.onDone.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJFullListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * These fields are public and final because the interaction listener reads them through its
 * reference to this object.
 */
public class KsFullVideoLoadListener implements KsLoadManager.FullScreenVideoAdListener{
    public final KsAdLoader adLoader;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final SimpleCallback callback;
    public final CJFullListener listener;

    public KsFullVideoLoadListener(KsAdLoader adLoader, Activity activity, String requestId, String advertId, SimpleCallback callback, CJFullListener listener) {
        this.adLoader = adLoader;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        ApiClient.reportError(activity, 4, "ks", requestId, advertId, i);
        Logger.logInfo("full", "ks" + i + "---" + s);
        callback.onDone();
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        // Reported before the list is checked, so an empty or null list counts as a reported
        // success followed by onDone.
        ApiClient.reportRequestSuccess(activity, 4, "ks", requestId, advertId);
        if (list!=null&&list.size()>0) {
            // Only the first ad is kept, and the loader's field is overwritten by each successful
            // load.
            adLoader.fullScreenVideoAd=list.get(0);
            // Attached before the caller hears onLoad, so a show started from there already
            // forwards events.
            adLoader.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullVideoInteractionListener(this));
            callback.onResult("ks");
            listener.onLoad();
        } else {
            callback.onDone();
        }
    }
}
