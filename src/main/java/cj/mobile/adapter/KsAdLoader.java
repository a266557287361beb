/*
 * Drives the kwad SDK for splash, interstitial, full-screen and native express feed ads and for a
 * content page. Every load first calls init with the app id stored in
 * cj.mobile.util.SdkConfig.ksAppId, builds a KsScene from the numeric position id, reports the
 * request start and hands the result to a listener object. Splash, interstitial and full-screen
 * loads delegate to the separate Ks*LoadListener classes, which write the loaded ad back into this
 * loader's public fields. Feed ads and the content page are handled inline. KsRewardCallback reads
 * the reward fields when a rewarded video plays or is verified.
 */
package cj.mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cj.mobile.listener.CJFullListener;
import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.listener.CJNativeExpressListener;
import cj.mobile.listener.CJSplashListener;
import cj.mobile.listener.CJVideoContentListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;

import java.util.ArrayList;
import java.util.List;

public class KsAdLoader {
    public KsRewardVideoAd rewardVideoAd;
    public KsFullScreenVideoAd fullScreenVideoAd;
    public KsInterstitialAd interstitialAd;
    public View splashView;
    public boolean reportRewardOnShow;
    public String rewardUserId;
    public String rewardExtend;

    /**
     * Initializes the SDK and stores appId globally. Each load method calls this again with the
     * stored value, so the id must be stored by a call here before the first load.
     */
    public void init(Context context, String appId) {
        SdkConfig config = new SdkConfig.Builder()
                .appId(appId)
                .showNotification(true)
                .build();
        KsAdSDK.init(context, config);
        // Fully qualified to tell this global holder apart from the imported kwad SdkConfig used
        // just above.
        cj.mobile.util.SdkConfig.ksAppId = appId;
        Logger.logVerbose("init-ks", "version-" + KsAdSDK.getSDKVersion());
    }

    public void loadSplashAd(final Activity activity, final String advertId, final String requestId, String mPosId, final CJSplashListener listener, final SimpleCallback callback) {
        init(activity, cj.mobile.util.SdkConfig.ksAppId);
        // Long.valueOf throws NumberFormatException when mPosId is not a decimal long, for example
        // "123abc". In that case it throws before the start report is sent.
        KsScene scene = new KsScene.Builder(Long.valueOf(mPosId)).build();
        ApiClient.reportRequestStart(activity, 1, "ks", requestId, advertId);
        // The loader is passed in so the load listener can store the created view in splashView.
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsSplashLoadListener(this, activity, requestId, advertId, callback, listener));
    }

    public void loadInterstitialAd(final Activity activity, final String advertId, final String requestId, String mPosId, final CJInterstitialListener listener, final SimpleCallback callback) {
        init(activity, cj.mobile.util.SdkConfig.ksAppId);
        // Requests a single interstitial, and the load listener keeps only element 0.
        KsScene scene = new KsScene.Builder(Long.valueOf(mPosId))
                .adNum(1)
                .build();
        ApiClient.reportRequestStart(activity, 3, "ks", requestId, advertId);
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsInterstitialLoadListener(this, activity, requestId, advertId, callback, listener));
    }

    /**
     * Same argument order as AdConfig.loadFullScreenAd: requestId, mPosId, advertId.
     */
    public void loadFullScreenAd(final Activity activity, final String requestId, String mPosId, final String advertId, final CJFullListener cjFullLoadListener, final SimpleCallback callback){
        init(activity, cj.mobile.util.SdkConfig.ksAppId);
        KsScene scene = new KsScene.Builder(Long.valueOf(mPosId))
                .build();
        ApiClient.reportRequestStart(activity, 4, "ks", requestId, advertId);
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsFullVideoLoadListener(this, activity, requestId, advertId, callback, cjFullLoadListener));
    }

    public void loadNativeExpressAd(final Activity activity, final String advertId, final String requestId, String mPosId, int mWidth, int mHeight, int num, final CJNativeExpressListener listener, final SimpleCallback callback) {
        init(activity, cj.mobile.util.SdkConfig.ksAppId);
        KsScene.Builder builder = new KsScene.Builder(Long.valueOf(mPosId));
        // A width or height of zero means unset, so the SDK default is kept. For example, width 0
        // with height 300 sets only the height.
        if (mWidth != 0) {
            builder.width(mWidth);
        }
        if (mHeight != 0) {
            builder.height(mHeight);
        }
        // num is passed through unchecked as the number of ads requested.
        KsScene scene = builder.adNum(num)
                .build();
        ApiClient.reportRequestStart(activity, 6, "ks", requestId, advertId);
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                ApiClient.reportError(activity, 6, "ks", requestId, advertId, code);
                Logger.logInfo("NativeExpress", "ks" + code + "---" + msg);
                callback.onDone();
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> res) {
                // Success is reported before the list is checked, so an empty result is recorded
                // as a success and then ends in callback.onDone without reaching loadSuccess.
                ApiClient.reportRequestSuccess(activity, 6, "ks", requestId, advertId);
                if (res != null && res.size() != 0) {
                    List<View> viewList = new ArrayList<>();
                    for (int i = 0; i < res.size(); i++) {
                        View view = res.get(i).getFeedView(activity);
                        // Each view is tagged with its position as a string, "0", "1", and so on,
                        // which matches its index in viewList.
                        view.setTag(i + "");
                        // The listener is bound to the same View object that goes into viewList,
                        // so events passed back carry a view the caller already holds.
                        bindFeedAdListener(activity, requestId, advertId, view, res.get(i), listener);
                        viewList.add(view);
                    }
                    listener.loadSuccess(viewList);
                } else {
                    Logger.logInfo("NativeExpress", "ks---list.size()=0");
                    callback.onDone();
                }
            }
        });
    }

    /**
     * Forwards one feed ad's click, show and dislike events to the listener together with its view
     * v, so a caller holding several views can tell which one fired. Only the show event is also
     * reported to ApiClient.
     */
    public final void bindFeedAdListener(final Activity activity, final String requestId, final String advertId, final View v, KsFeedAd data, final CJNativeExpressListener listener) {
        data.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                listener.onClick(v);
            }

            @Override
            public void onAdShow() {
                ApiClient.reportShow(activity, 6, "ks", requestId, advertId);
                listener.onShow(v);
            }

            @Override
            public void onDislikeClicked() {
                listener.onClose(v);
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
    }

    public void loadContentPage(final Activity activity, String mPosId, final CJVideoContentListener listener) {
        init(activity, cj.mobile.util.SdkConfig.ksAppId);
        KsScene scene = new KsScene.Builder(Long.valueOf(mPosId))
                .build();
        // The content page is not reported and uses no SimpleCallback. Its fragment reaches the
        // caller synchronously at the end, after both listeners are set.
        KsContentPage contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        contentPage.setAddSubEnable(true);
        contentPage.setPageListener(new KsContentPage.PageListener() {

            @Override
            public void onPageEnter(KsContentPage.ContentItem item) {

            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem item) {

            }

            @Override
            public void onPageResume(KsContentPage.ContentItem item) {
                // The SDK is initialized again with the stored id when the page resumes and when a
                // video starts.
                init(activity, cj.mobile.util.SdkConfig.ksAppId);
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem item) {

            }
        });
        contentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem item) {
                init(activity, cj.mobile.util.SdkConfig.ksAppId);
                listener.startVideo(item);
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {

            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
                listener.endVideo(item);
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem item) {
                listener.pauseVideo(item);
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem item) {
                listener.resumeVideo(item);
            }
        });
        listener.onLoad(contentPage.getFragment());
    }

}
