/*
 * Relays a kwad interstitial ad's click, show and close events to the CJInterstitialListener of
 * the KsInterstitialLoadListener that created it. The show is also reported with that load
 * listener's activity and ids. The video, skip and page-dismiss callbacks do nothing.
 */
package cj.mobile.adapter;

import cj.mobile.util.ApiClient;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialInteractionListener implements KsInterstitialAd.AdInteractionListener{
    public final KsInterstitialLoadListener loadListener;

    public KsInterstitialInteractionListener(KsInterstitialLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked() {
        loadListener.listener.onClick();
    }

    @Override
    public void onAdShow() {
        // The number 3 matches the one used by the load listener, so show and load reports of one
        // request share it.
        ApiClient.reportShow(loadListener.activity, 3, "ks", loadListener.requestId, loadListener.advertId);
        loadListener.listener.onShow();
    }

    @Override
    public void onAdClosed() {
        loadListener.listener.onClose();
    }

    @Override
    public void onPageDismiss() {

    }

    @Override
    public void onVideoPlayError(int i, int i1) {

    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onVideoPlayStart() {

    }

    @Override
    public void onSkippedAd() {

    }
}
