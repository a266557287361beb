/*
 * Loads windad interstitial and splash ads and relays the SDK's callbacks to the caller's CJ
 * listeners and a SimpleCallback. Each load first reports its start to ApiClient, then registers
 * an SDK listener that reports success, show or error under the same request and advert ids with
 * the source tag "sig". On load success the callback gets onResult("sig") before the CJ listener's
 * onLoad, while load failures are logged and end in callback.onDone. The created SDK object is
 * kept in a public field so that a later show call can reach it.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJFullListener;
import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

public class AdConfig {
    /**
     * Replaced by each loadFullScreenAd call and null until the first one.
     */
    public WindInterstitialAd interstitialAd;
    public WindRewardVideoAd rewardVideoAd;
    /**
     * Replaced by each loadSplashAd call and null until the first one.
     */
    public WindSplashAD splashAd;
    public String rewardUserId;
    public String reportTag;
    public boolean reportRewardOnShow;
    public String rewardExtend;

    /**
     * The argument order here is requestId, mPosId, advertId, while loadSplashAd takes advertId
     * first. Swapping them sends every report under the wrong ids.
     */
    public void loadFullScreenAd(final Activity activity, final String requestId, String mPosId, final String advertId, final CJFullListener cjFullLoadListener, final SimpleCallback callback) {
        WindInterstitialAdRequest request = new WindInterstitialAdRequest(mPosId, "", null);
        interstitialAd = new WindInterstitialAd(request);
        // Sent before the listener is attached and before loadAd, so this start report comes
        // before any success or error report for this requestId.
        ApiClient.reportRequestStart(activity, 4, "sig", requestId, advertId);
        interstitialAd.setWindInterstitialAdListener(new WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdClicked(String s) {
                cjFullLoadListener.onClick();
            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                ApiClient.reportRequestSuccess(activity, 4, "sig", requestId, advertId);
                // The SimpleCallback hears which source won before the CJ listener's onLoad runs.
                callback.onResult("sig");
                cjFullLoadListener.onLoad();
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {

            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {

            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                // A load failure ends this attempt through callback.onDone and does not notify the
                // CJ listener.
                ApiClient.reportError(activity, 4, "sig", requestId, advertId, windAdError.getErrorCode());
                Logger.logInfo("fullscreen", "sig" + windAdError.getErrorCode() + "---" + windAdError.getMessage());
                callback.onDone();
            }

            @Override
            public void onInterstitialAdPlayStart(String s) {
                // Play start counts as the show: it is reported first, then onShow and
                // onVideoStart run in that order.
                ApiClient.reportShow(activity, 4, "sig", requestId, advertId);
                cjFullLoadListener.onShow();
                cjFullLoadListener.onVideoStart();
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError windAdError, String s) {
                // A playback error is reported, logged and closed out through onDone exactly like
                // a load error.
                ApiClient.reportError(activity, 4, "sig", requestId, advertId, windAdError.getErrorCode());
                Logger.logInfo("fullscreen", "sig" + windAdError.getErrorCode() + "---" + windAdError.getMessage());
                callback.onDone();
            }

            @Override
            public void onInterstitialAdPlayEnd(String s) {
                cjFullLoadListener.onVideoEnd();
            }

            @Override
            public void onInterstitialAdClosed(String s) {
                cjFullLoadListener.onClose();
            }
        });

        interstitialAd.loadAd();
    }

    public void loadSplashAd(final Activity activity, final String advertId, final String requestId, String mPosId, final CJSplashListener listener, final SimpleCallback callback) {
        WindSplashAdRequest splashAdRequest = new WindSplashAdRequest(mPosId, "", null);
        // Passing false leaves the SDK's automatic hiding of the splash on.
        splashAdRequest.setDisableAutoHideAd(false);
        splashAdRequest.setFetchDelay(2000);

        // The number passed to every ApiClient call is fixed within one ad flow, 1 here and 4 in
        // the interstitial flow, so all reports of one load share it.
        ApiClient.reportRequestStart(activity, 1, "sig", requestId, advertId);
        splashAd = new WindSplashAD(splashAdRequest, new WindSplashADListener() {
            @Override
            public void onSplashAdLoadSuccess(String info) {
                ApiClient.reportRequestSuccess(activity, 1, "sig", requestId, advertId);
                callback.onResult("sig");
                listener.onLoad();
            }

            @Override
            public void onSplashAdLoadFail(WindAdError error, String info) {
                ApiClient.reportError(activity, 1, "sig", requestId, advertId, error.getErrorCode());
                Logger.logInfo("splash", "sig" + error.getErrorCode() + "---" + error.getMessage());
                callback.onDone();
            }

            @Override
            public void onSplashAdShow(String info) {
                ApiClient.reportShow(activity, 1, "sig", requestId, advertId);
                listener.onShow();
            }

            @Override
            public void onSplashAdClick(String info) {
                listener.onClick();
            }

            @Override
            public void onSplashAdClose(String info) {
                listener.onClose();
            }

            @Override
            public void onSplashAdShowError(WindAdError error, String info) {
                // Unlike a load failure, a show error is only reported and logged here.
                ApiClient.reportError(activity, 1, "sig", requestId, advertId, error.getErrorCode());
                Logger.logInfo("splash", "sig" + error.getErrorCode() + "---" + error.getMessage());
            }

            @Override
            public void onSplashAdSkip(String info) {

            }

        });
        // splashAd is assigned before loadAd, so the field already holds this ad when any callback
        // fires.
        splashAd.loadAd();
    }
}
