/*
 * Loads Baidu splash, full-screen video, interstitial and native express ads, and turns each Baidu
 * callback into app listener events and server reports. Each load method first re-runs init with
 * SdkConfig.bdAppId. The splash, full-screen and interstitial paths then report the request start,
 * create the Baidu ad object with a listener and call load(). On success they report it, call
 * callback.onResult with "bd" and then listener.onLoad; on failure they report the error and call
 * callback.onDone. Every report in a method carries that method's number: 1 for splash, 4 for full
 * screen, 3 for interstitial and 6 for native express. BdRewardCallback reads the reward fields.
 */
package cj.mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cj.mobile.listener.CJFullListener;
import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.listener.CJNativeExpressListener;
import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.SimpleCallback;
import cj.mobile.util.StorageUtil;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

/**
 * <p>
 * 百度广告加载辅助类
 * </p>
 * <p>
 * 提供百度广告平台的全屏视频、插屏、原生模板和开屏广告的加载相关操作。
 * 封装了与百度广告 SDK 交互的逻辑。
 * </p>
 */
public class BaiduFullScreenHelper {

    /**
     * 激励视频奖励上报的用户 ID
     */
    public String rewardUserId;
    /**
     * 激励视频奖励上报的 extend
     */
    public String rewardExtend;
    /**
     * 标记是否在显示时上报奖励
     */
    public boolean reportRewardOnShow;
    /**
     * 百度插屏广告对象
     */
    public ExpressInterstitialAd interstitialAd;
    /**
     * 百度开屏广告对象
     */
    public SplashAd splashAd;
    /**
     * 百度激励视频广告对象
     */
    public RewardVideoAd rewardVideoAd;
    /**
     * 百度全屏视频广告对象
     */
    public FullScreenVideoAd fullScreenVideoAd;

    /**
     * 处理百度广告回调的方法
     * <p>
     * 为信息流广告设置交互监听和不喜欢监听，然后进行渲染。
     * </p>
     *
     * @param activity        上下文
     * @param advertId           广告 ID
     * @param requestId           请求 ID
     * @param listener        广告回调的监听器
     * @param response        百度返回的广告响应
     */
    public final void renderExpressAd(final Activity activity, final String advertId, final String requestId, final CJNativeExpressListener listener, final ExpressResponse response) {
        // Listeners are attached before render() is called. A click passes the ad's view to
        // listener.onClick. Exposure, not render success, counts as the show: it reports with 6
        // and "bd", then calls listener.onShow with the same view. Render success, render failure
        // and union clicks are ignored.
        response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {

            @Override
            public void onAdClick() {
                listener.onClick(response.getExpressAdView());
            }

            @Override
            public void onAdRenderSuccess(View view, float v, float v1) {
                // 广告渲染成功
            }

            @Override
            public void onAdExposed() {
                ApiClient.reportShow(activity, 6, "bd", requestId, advertId);
                listener.onShow(response.getExpressAdView());
            }

            @Override
            public void onAdRenderFail(View view, String s, int i) {
                // 广告渲染失败
            }

            @Override
            public void onAdUnionClick() {
                // 广告联盟点击
            }
        });
        // Dislike events go to BaiduDislikeListener, which also receives this helper.
        response.setAdDislikeListener(new BaiduDislikeListener(this, activity, listener, response));
        // Called once per response; BaiduNativeExpressListener invokes this method for each ad in
        // a load result.
        response.render();
    }

    /**
     * 加载百度开屏广告的方法
     * <p>
     * 初始化百度广告 SDK，设置请求参数，上报请求开始，并请求开屏广告。
     * </p>
     *
     * @param activity     上下文
     * @param advertId        广告 ID
     * @param requestId        请求 ID
     * @param providerId   提供商ID
     * @param width        广告宽度
     * @param height       广告高度
     * @param listener     广告回调的监听器
     * @param callback     广告提供商回调
     */
    public void loadSplash(final Activity activity, final String advertId, String requestId, final String providerId, int width, int height, final CJSplashListener listener, final SimpleCallback callback) {
        // Re-initialises the Baidu SDK with the app id already held in SdkConfig.bdAppId, which
        // init writes back unchanged.
        init(activity, SdkConfig.bdAppId);
        // Width and height arrive in dp and are converted to pixels for the request; the extras
        // are passed to Baidu as strings.
        RequestParameters parameters = new RequestParameters.Builder()
                .setHeight(StorageUtil.dpToPx(activity, height))
                .setWidth(StorageUtil.dpToPx(activity, width))
                .addExtra("timeout", "3000")
                .addExtra("fetchAd", "false")
                .addExtra("use_dialog_frame", "true")
                .build();
        ApiClient.reportRequestStart(activity, 1, "bd", requestId, advertId);
        // onAdFailed reads the splashAd field. The field is set when this constructor returns,
        // before load() starts the request.
        splashAd = new SplashAd(activity.getApplicationContext(), providerId, parameters, new SplashInteractionListener() {
            @Override
            public void onAdDismissed() {
                listener.onClose();
            }

            @Override
            public void onAdFailed(String arg0) {
                // 广告加载失败，回调广告提供商
                callback.onDone();
                // Here callback.onDone runs before the error report, whereas the full-screen path
                // reports first. biddingFail then passes the failure message back to the splash
                // ad.
                ApiClient.reportError(activity, 1, "bd", requestId, advertId, arg0);
                splashAd.biddingFail(arg0);
                Logger.logInfo("splash", "bd---" + arg0);
            }

            @Override
            public void onAdPresent() {
                // Here the app's onShow runs before the show report; the other ad types report
                // first.
                listener.onShow();
                ApiClient.reportShow(activity, 1, "bd", requestId, advertId);
            }

            @Override
            public void onAdClick() {
                listener.onClick();
            }

            @Override
            public void onADLoaded() {
                // The success report comes first, then the provider callback gets "bd", and only
                // then does the app listener's onLoad run.
                ApiClient.reportRequestSuccess(activity, 1, "bd", requestId, advertId);
                callback.onResult("bd");
                listener.onLoad();
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onAdCacheSuccess() {
                Logger.logInfo("splash", "bd---onAdCacheSuccess");
            }

            @Override
            public void onAdCacheFailed() {
                Logger.logInfo("splash", "bd---onAdCacheFailed");
            }
        });
        splashAd.load();
    }

    /**
     * 加载百度全屏视频广告的方法
     * <p>
     * 初始化百度广告 SDK，上报请求开始，并请求全屏视频广告。
     * </p>
     *
     * @param activity       上下文
     * @param requestId          请求 ID
     * @param providerId     提供商ID
     * @param advertId          广告 ID
     * @param listener       广告回调的监听器
     * @param callback       广告提供商回调
     */
    public void loadFullScreen(final Activity activity, final String requestId, final String providerId, final String advertId, final CJFullListener listener, final SimpleCallback callback) {
        init(activity, SdkConfig.bdAppId);
        ApiClient.reportRequestStart(activity, 4, "bd", requestId, advertId);
        // FullScreenVideoAd receives the activity itself, while SplashAd receives the application
        // context.
        fullScreenVideoAd = new FullScreenVideoAd(activity, providerId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void playCompletion() {
                listener.onVideoEnd();
            }

            @Override
            public void onAdSkip(float arg0) {

            }

            @Override
            public void onAdShow() {
                ApiClient.reportShow(activity, 4, "bd", requestId, advertId);
                listener.onShow();
            }

            @Override
            public void onAdLoaded() {
                ApiClient.reportRequestSuccess(activity, 4, "bd", requestId, advertId);
                callback.onResult("bd");
                listener.onLoad();
            }

            @Override
            public void onAdFailed(String arg0) {
                ApiClient.reportError(activity, 4, "bd", requestId, advertId, arg0);
                callback.onDone();
                Logger.logInfo("full", "bd---" + arg0);
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            // The float passed on close is ignored; closing only calls listener.onClose.
            @Override
            public void onAdClose(float arg0) {
                listener.onClose();
            }

            @Override
            public void onAdClick() {
                listener.onClick();
            }
        });
        fullScreenVideoAd.load();
    }

    /**
     * 加载百度插屏广告的方法
     * <p>
     * 初始化百度广告 SDK，上报请求开始，并请求插屏广告。
     * </p>
     *
     * @param activity      上下文
     * @param providerId    提供商ID
     * @param requestId         请求 ID
     * @param advertId         广告 ID
     * @param listener      广告回调的监听器
     * @param callback      广告提供商回调
     */
    public void loadInterstitial(final Activity activity, final String providerId, final String requestId, final String advertId, final CJInterstitialListener listener, final SimpleCallback callback) {
        init(activity, SdkConfig.bdAppId);
        // interstitialAd is assigned before the listener is set and before load(), so onAdFailed
        // can call biddingFail on it.
        interstitialAd = new ExpressInterstitialAd(activity, providerId);
        ApiClient.reportRequestStart(activity, 3, "bd", requestId, advertId);
        interstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                ApiClient.reportRequestSuccess(activity, 3, "bd", requestId, advertId);
                callback.onResult("bd");
                listener.onLoad();
            }

            @Override
            public void onAdFailed(final int arg0, final String arg1) {
                // Error reports here pass the integer code; the message goes only to biddingFail
                // and the log.
                ApiClient.reportError(activity, 3, "bd", requestId, advertId, arg0);
                callback.onDone();
                interstitialAd.biddingFail(arg1);
                Logger.logInfo("interstitial", "bd" + arg0 + "---" + arg1);
            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onAdClick() {
                listener.onClick();
            }

            @Override
            public void onAdClose() {
                listener.onClose();
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNoAd(final int arg0, final String arg1) {
                // Handled like onAdFailed, except that biddingFail is not called.
                ApiClient.reportError(activity, 3, "bd", requestId, advertId, arg0);
                callback.onDone();
                Logger.logInfo("interstitial", "bd" + arg0 + "---" + arg1);
            }

            @Override
            public void onADExposed() {
                ApiClient.reportShow(activity, 3, "bd", requestId, advertId);
                listener.onShow();
            }

            @Override
            public void onADExposureFailed() {

            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }
        });
        interstitialAd.load();
    }

    /**
     * 加载百度信息流广告的方法
     * <p>
     * 初始化百度广告 SDK，设置请求参数，创建百度原生管理器并加载信息流广告。
     * </p>
     *
     * @param activity            上下文
     * @param advertId               广告 ID
     * @param requestId               请求 ID
     * @param providerId          提供商ID
     * @param listener            广告回调的监听器
     * @param callback            广告提供商回调
     */
    public void loadNativeExpress(final Activity activity, final String advertId, final String requestId, final String providerId, final CJNativeExpressListener listener, final SimpleCallback callback) {
        init(activity, SdkConfig.bdAppId);
        RequestParameters parameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .build();
        // The manager is only a local variable. BaiduNativeExpressListener holds this helper so it
        // can call back into renderExpressAd for each returned ad; this path sends no
        // request-start report.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(activity, providerId);
        baiduNativeManager.loadExpressAd(parameters, new BaiduNativeExpressListener(this, activity, advertId, requestId, listener, callback));
    }

    /**
     * 初始化百度广告 SDK 的方法
     * <p>
     * 设置权限、配置广告请求参数并初始化百度广告 SDK。
     * </p>
     *
     * @param activity   上下文
     * @param appId      发起广告请求的应用ID
     */
    public void init(Context activity, String appId) {
        // Turns on Baidu's read-device-ID permission setting before the SDK config is built and
        // started.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        BDAdConfig baiduAdConfig = new BDAdConfig.Builder()
                .setAppsid(appId)
                .setDialogParams(new BDDialogParams.Builder().setDlDialogType
                        (0).setDlDialogAnimStyle
                        (0).build()).build(activity);
        // Same SDK settings as AdPlatformInitTask's Baidu setup, which unlike this method also
        // sets SdkConfig.bdStarted.
        baiduAdConfig.init();
        // Stores the id so later loads re-initialise with it.
        SdkConfig.bdAppId = appId;
        Logger.logVerbose("init-bd", "version-" + AdSettings.getSDKVersion());
    }
}
