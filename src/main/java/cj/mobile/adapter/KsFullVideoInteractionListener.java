/*
 * Forwards a loaded full-screen video's events to the CJFullListener held by the
 * KsFullVideoLoadListener that created it. It reads that object's activity and ids for the show
 * report.
 */
package cj.mobile.adapter;

import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class KsFullVideoInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener{
    public final KsFullVideoLoadListener loadListener;

    public KsFullVideoInteractionListener(KsFullVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked() {
        loadListener.listener.onClick();
    }

    @Override
    public void onPageDismiss() {
        loadListener.listener.onClose();
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onVideoPlayEnd() {
        loadListener.listener.onVideoEnd();
    }

    @Override
    public void onVideoPlayError(int i, int i1) {
        // A playback error is logged and ends the attempt through the load callback's onDone, with
        // no ApiClient report.
        Logger.logInfo("full", "ks" + i + "---" + i1);
        loadListener.callback.onDone();
    }

    @Override
    public void onVideoPlayStart() {
        // On play start, the show is reported first, then onShow and onVideoStart run in that
        // order.
        ApiClient.reportShow(loadListener.activity, 4, "ks", loadListener.requestId, loadListener.advertId);
        loadListener.listener.onShow();
        loadListener.listener.onVideoStart();
    }
}
