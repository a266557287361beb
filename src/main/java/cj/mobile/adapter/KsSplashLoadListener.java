/*
 * Receives the kwad splash load result for one request and keeps the activity, ids, callback and
 * listener that KsSplashInteractionListener reads. On load it builds the splash view with that
 * interaction listener, stores it in the loader's splashView, then calls callback.onResult("ks")
 * and listener.onLoad. An error is reported, logged and ends in callback.onDone.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

public class KsSplashLoadListener implements KsLoadManager.SplashScreenAdListener{
    public final KsAdLoader adLoader;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final SimpleCallback callback;
    public final CJSplashListener listener;

    public KsSplashLoadListener(KsAdLoader adLoader, Activity activity, String requestId, String advertId, SimpleCallback callback, CJSplashListener listener) {
        this.adLoader = adLoader;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        ApiClient.reportError(activity, 1, "ks", requestId, advertId, i);
        Logger.logInfo("splash", "ks" + i + "---" + s);
        callback.onDone();
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        ApiClient.reportRequestSuccess(activity, 1, "ks", requestId, advertId);
        // The view is created and stored before onLoad, so a caller reacting to onLoad finds
        // splashView already set, with events wired to this load's listener.
        adLoader.splashView = ksSplashScreenAd.getView(activity, new KsSplashInteractionListener(this));
        callback.onResult("ks");
        listener.onLoad();
    }
}
