/*
 * Starts the TTAdSdk ad library and attaches interaction listeners to loaded ads of six kinds.
 * Each SDK event becomes an ApiClient report plus a call on the caller's CJ listener. The Csj load
 * listeners call the bind methods after a load succeeds. Either those listeners or the render
 * callbacks then store the ready ad in this manager's public fields, so one instance holds the
 * latest ad of each kind. Load outcomes reach a SimpleCallback as onResult("csj") when an ad is
 * ready, or as onDone when loading or rendering fails.
 */
package cj.mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cj.mobile.listener.CJBannerListener;
import cj.mobile.listener.CJFullListener;
import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.listener.CJNativeExpressListener;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.listener.CJSplashListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.ArrayList;
import java.util.List;

import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.SimpleCallback;
import cj.mobile.util.StorageUtil;

/**
 * 穿山甲广告统一管理器。
 * 集中管理开屏、Banner、插屏、全屏、激励、信息流广告的回调处理与上报。
 */
public class  CsjAdManager {
    /**
     * Latest ad of each kind, overwritten by each successful load. bannerAd and interstitialAd are
     * written only once rendering succeeds, not when the raw ad arrives.
     */
    public TTSplashAd splashAd;
    public TTNativeExpressAd bannerAd;
    public TTNativeExpressAd interstitialAd;
    public TTFullScreenVideoAd fullScreenAd;
    public TTRewardVideoAd rewardAd;
    /**
     * View from the last successful banner render. CsjDislikeCallback reads it to detach the
     * banner from its parent.
     */
    public View bannerView;
    /**
     * Each native express load appends every returned ad here, so the list accumulates across
     * loads in arrival order.
     */
    public List<TTNativeExpressAd> expressAds = new ArrayList<>();
    /**
     * Reward reporting inputs. bindReward's callbacks read them when they fire, not at bind time,
     * so changing them after a load still affects that ad. With reportRewardOnShow false (the
     * default), the server report is sent on reward verification; with it true, the report is sent
     * on show.
     */
    public String rewardUserId;
    public String rewardExtend;
    public boolean reportRewardOnShow = false;

    /**
     * 初始化穿山甲 SDK。
     *
     * @param context 调用上下文。
     * @param appId   在穿山甲后台申请的 App ID，将写入 SdkConfig。
     */
    public void initCsj(Context context, String appId) {
        // Kept in SdkConfig because updateConfig rebuilds the configuration from
        // SdkConfig.csjAppId, so this must run first for that call to carry the ID.
        SdkConfig.csjAppId = appId;
        // Both init callbacks are empty, so neither success nor failure reaches the caller. Debug
        // logging is on here, and updateConfig later sets it to false.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //测试阶段打开，可以通过日志排查问题
                .asyncInit(true)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int i, String s) {

            }
        });
        Logger.logVerbose("init-csj","version-"+TTAdSdk.getAdManager().getSDKVersion());
    }

    /**
     * 刷新穿山甲配置。
     *
     * @param context 需要获取应用信息的上下文，用于设置应用名称。
     */
    public void updateConfig(Context context) {
        // Builds a fresh configuration rather than patching the init one. It repeats the app ID
        // and the shared options, adds the app name from the application's label plus the
        // lock-screen and download settings, and turns debug off.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .appId(SdkConfig.csjAppId)
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false)
                .directDownloadNetworkType(4, 5) //允许直接下载的网络状态集合
                .supportMultiProcess(true) //是否支持多进程
                .needClearTaskReset()
                .build());
    }

    /**
     * 绑定穿山甲开屏广告的交互事件，向 CJSplashListener 转发生命周期反馈并上报。
     *
     * @param activity 宿主 Activity，用于统一上报。
     * @param ad       穿山甲返回的开屏对象。
     * @param requestId   请求 ID。
     * @param advertId     广告 ID。
     * @param listener 外部页面监听器，负责 UI 层反馈。
     */
    public final void bindSplash(Activity activity, TTSplashAd ad, String requestId, String advertId, CJSplashListener listener) {
        // Skip and natural timeout both end in listener.onClose, so the caller cannot tell them
        // apart. Only onAdShow sends a report, and it does so before notifying the listener.
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                listener.onClick();
            }

            @Override
            public void onAdShow(View view, int type) {
                ApiClient.reportShow(activity,1,"csj",requestId,advertId);
                listener.onShow();
            }

            @Override
            public void onAdSkip() {
                listener.onClose();
            }

            @Override
            public void onAdTimeOver() {
                listener.onClose();
            }
        });
    }

    /**
     * 为穿山甲返回的 Banner 对象绑定交互监听与 dislike 回调。
     *
     * @param activity     宿主 Activity，dislike 回调需要依赖。
     * @param ad           穿山甲 Banner 广告对象。
     * @param requestId       请求 ID。
     * @param advertId         广告 ID。
     * @param listener     生命周期监听器，统一透出前端。
     * @param loadCallback 加载结果回调。
     */
    public final void bindBanner(Activity activity, TTNativeExpressAd ad, String requestId, String advertId, CJBannerListener listener, SimpleCallback loadCallback){
        // A banner counts as loaded only after rendering. On render success, the ad and its view
        // are stored, then onResult("csj") and listener.onLoad are called. On render failure, only
        // onDone is called and the earlier banner fields stay as they were.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                listener.onClick();
            }

            @Override
            public void onAdShow(View view, int type) {
                ApiClient.reportShow(activity,2,"csj",requestId,advertId);
                listener.onShow();
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                loadCallback.onDone();
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // Stored here so that CsjDislikeCallback can later find and detach this view. A
                // later banner render overwrites both fields.
                bannerAd = ad;
                bannerView = view;
                loadCallback.onResult("csj");
                listener.onLoad();
            }
        });
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(activity,new CsjDislikeCallback(this,activity,listener,ad));
    }

    /**
     * 绑定穿山甲插屏广告的交互事件，并在渲染结果回调时通知加载结果。
     *
     * @param activity     宿主 Activity，统一上下文。
     * @param advertId         广告 ID，上报主键之一。
     * @param requestId       请求 ID，提供给上报方法。
     * @param ad           穿山甲插屏广告实例。
     * @param listener     业务监听器，回调到 UI。
     * @param loadCallback 加载结果回调。
     */
    public final void bindInterstitial(Activity activity, String advertId, String requestId, TTNativeExpressAd ad, CJInterstitialListener listener, SimpleCallback loadCallback){
        // Unlike bindBanner, this method takes advertId before requestId, so callers must pass
        // them in that order. Render success stores interstitialAd before calling onResult("csj")
        // and listener.onLoad, so a caller reacting to either call can read the ready ad.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                listener.onClose();
            }

            @Override
            public void onAdClicked(View view, int type) {
                listener.onClick();
            }

            @Override
            public void onAdShow(View view, int type) {
                ApiClient.reportShow(activity,3,"csj",requestId,advertId);
                listener.onShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int errorCode) {
                loadCallback.onDone();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                interstitialAd = ad;
                loadCallback.onResult("csj");
                listener.onLoad();
            }
        });
    }

    /**
     * 申请穿山甲全屏视频广告。
     *
     * @param activity     宿主 Activity。
     * @param codeId       穿山甲广告位代码。
     * @param advertId         广告 ID。
     * @param requestId       请求 ID。
     * @param listener     CJFullListener。
     * @param loadCallback 加载结果回调。
     */
    public void loadFullScreen(Activity activity, String codeId, String advertId, String requestId, CJFullListener listener, SimpleCallback loadCallback) {
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setOrientation(1).setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // Sent before the SDK call, so each attempt is counted as started even if neither onError
        // nor the load callback ever fires.
        ApiClient.reportRequestStart(activity,4,"csj",requestId,advertId);
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Reports the SDK error code, logs it, then calls onDone so the caller learns the
                // attempt ended without an ad.
                ApiClient.reportError(activity,4,"csj",requestId,advertId,code);
                Logger.logInfo("Full","csj"+code+"---"+message);
                loadCallback.onDone();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is stored and its interaction listener attached before onResult("csj")
                // and listener.onLoad. A caller that shows fullScreenAd right away therefore gets
                // its events through bindFullScreen.
                ApiClient.reportRequestSuccess(activity,4,"csj",requestId,advertId);
                fullScreenAd = ad;
                bindFullScreen(activity, requestId, advertId, ad, listener);
                loadCallback.onResult("csj");
                listener.onLoad();
            }

            // Cache notifications are ignored; the ad is treated as ready as soon as it loads.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    /**
     * 绑定穿山甲全屏视频广告的交互事件。
     *
     * @param activity 宿主 Activity，用于上报。
     * @param requestId   请求 ID。
     * @param advertId     广告 ID。
     * @param ad       穿山甲全屏广告实例。
     * @param listener CJFullListener。
     */
    public final void bindFullScreen(Activity activity,String requestId, String advertId, TTFullScreenVideoAd ad, CJFullListener listener){
        // Skipping the video produces no listener call of its own. Only show, video completion,
        // close and the video bar click are forwarded.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                ApiClient.reportShow(activity,4,"csj",requestId,advertId);
                listener.onShow();
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {
                listener.onVideoEnd();
            }

            @Override
            public void onAdClose() {
                listener.onClose();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }
        });
    }

    /**
     * 绑定穿山甲激励视频广告的交互事件，并在奖励回传时统一通知到 UI。
     *
     * @param activity     宿主 Activity。
     * @param advertId         广告 ID。
     * @param requestId       请求 ID。
     * @param ad           穿山甲激励视频广告实例。
     * @param listener     CJRewardListener。
     * @param loadCallback 加载结果回调。
     */
    public final void bindReward(Activity activity, String advertId, String requestId, TTRewardVideoAd ad, CJRewardListener listener, SimpleCallback loadCallback) {
        // The server reward report is sent from onAdShow when reportRewardOnShow is true, and from
        // onRewardVerify when it is false. In either case it is skipped when rewardUserId is null
        // or empty.
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                ApiClient.reportShow(activity,5,"csj",requestId,advertId);
                if(reportRewardOnShow){
                    if(!(rewardUserId==null||rewardUserId.equals(""))){
                        // This value is in seconds: 12345678 ms becomes 12345. The sign is the MD5
                        // of advertId, requestId, this value, rewardUserId and the device ID
                        // joined as strings. For example, "a1", "r9", 12345, "u7" and "d" are
                        // hashed as "a1r912345u7d".
                        long timeMillis = System.currentTimeMillis() / 1000;
                        String sign = StorageUtil.md5(advertId + requestId + timeMillis + rewardUserId + SdkConfig.deviceId);
                        new ApiClient().reportReward(timeMillis, advertId, rewardUserId, rewardExtend, requestId, sign);
                    }
                }
                listener.onShow();
                listener.onVideoStart();
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                // Mirror of the onAdShow branch. When reporting is not tied to show, the server
                // report is sent here with the same signing scheme.
                if(!reportRewardOnShow){
                    if(!(rewardUserId==null||rewardUserId.equals(""))){
                        long timeMillis = System.currentTimeMillis() / 1000;
                        String sign = StorageUtil.md5(advertId + requestId + timeMillis + rewardUserId + SdkConfig.deviceId);
                        new ApiClient().reportReward(timeMillis, advertId, rewardUserId, rewardExtend, requestId, sign);
                    }
                }
                // The listener receives the MD5 of requestId followed by the device ID. This value
                // does not depend on rewardUserId, so it is delivered even when no server report
                // was sent.
                listener.onReward(StorageUtil.md5(requestId+SdkConfig.deviceId));
            }

            // Reward delivery is handled only in onRewardVerify; this callback and onSkippedVideo
            // are left empty.
            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {
                listener.onVideoEnd();
            }

            @Override
            public void onVideoError() {
                // A playback error ends the attempt through onDone, the same signal used for load
                // failures.
                loadCallback.onDone();
            }

            @Override
            public void onAdClose() {
                listener.onClose();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }
        });
    }

    /**
     * 绑定穿山甲信息流原生广告的交互事件：转发展示/点击/渲染结果，并处理 dislike 关闭。
     *
     * @param activity 宿主 Activity。
     * @param requestId   请求 ID。
     * @param advertId     广告 ID。
     * @param ad       TTNativeExpressAd。
     * @param listener CJNativeExpressListener。
     */
    public final void bindNativeExpress(Activity activity, String requestId, String advertId, TTNativeExpressAd ad, CJNativeExpressListener listener) {
        // Events carry the ad view so the caller can tell which of several native ads fired.
        // Render failure is only logged and render success does nothing here; the views reach the
        // caller through CsjNativeExpressListener. Dislike handling goes to
        // CsjNativeDislikeCallback, built with this manager, the listener and the ad.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                listener.onClick(view);
            }

            @Override
            public void onAdShow(View view, int type) {
                ApiClient.reportShow(activity,6,"csj",requestId,advertId);
                listener.onShow(view);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Logger.logInfo("NativeExpress","csj"+code+"---"+msg);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {

            }
        });
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(activity,new CsjNativeDislikeCallback(this,listener,ad));
    }

}
