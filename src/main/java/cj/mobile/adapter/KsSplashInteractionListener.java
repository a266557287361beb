/*
 * Relays a kwad splash ad's events to the CJSplashListener of the KsSplashLoadListener that
 * created it, and reports the show with that object's activity and ids. The end of the show and a
 * skip both call onClose, so the caller gets the same close signal either way.
 */
package cj.mobile.adapter;

import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;

import com.kwad.sdk.api.KsSplashScreenAd;

public class KsSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener{
    public final KsSplashLoadListener loadListener;

    public KsSplashInteractionListener(KsSplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked() {
        loadListener.listener.onClick();
    }

    @Override
    public void onAdShowEnd() {
        loadListener.listener.onClose();
    }

    @Override
    public void onAdShowError(int code, String msg) {
        Logger.logInfo("splash", "ks" + code + "---" + msg);
        // The code is prefixed with the source tag, so code 40 reaches the caller as "ks40". The
        // load callback is not used here.
        loadListener.listener.onError("ks" + code, msg);
    }

    @Override
    public void onAdShowStart() {
        ApiClient.reportShow(loadListener.activity, 1, "ks", loadListener.requestId, loadListener.advertId);
        loadListener.listener.onShow();
    }

    @Override
    public void onDownloadTipsDialogCancel() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onSkippedAd() {
        loadListener.listener.onClose();
    }
}
