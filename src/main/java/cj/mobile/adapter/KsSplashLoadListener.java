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
    public final String reportId;
    public final String reportTag;
    public final SimpleCallback callback;
    public final CJSplashListener listener;

    public KsSplashLoadListener(KsAdLoader adLoader, Activity activity, String reportId, String reportTag, SimpleCallback callback, CJSplashListener listener) {
        this.adLoader = adLoader;
        this.activity = activity;
        this.reportId = reportId;
        this.reportTag = reportTag;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        ApiClient.reportError(activity, 1, "ks", reportId, reportTag, i);
        Logger.logInfo("splash", "ks" + i + "---" + s);
        callback.onDone();
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        ApiClient.reportRequestSuccess(activity, 1, "ks", reportId, reportTag);
        adLoader.splashView = ksSplashScreenAd.getView(activity, new KsSplashInteractionListener(this));
        callback.onResult("ks");
        listener.onLoad();
    }
}
