/*
 * Requests GDT ads in five formats (native express, banner, full-screen video, interstitial and
 * splash) and passes each SDK callback on to the matching CJ listener. Along the way it reports
 * request start, success, error and show through ApiClient. Each load method follows the same
 * path: report the start, build the SDK object with an anonymous listener, keep it in a public
 * field, then start the load. On failure the SimpleCallback gets onDone. On success, banner,
 * full-screen, interstitial and splash call callback.onResult("gdt") before listener.onLoad, while
 * native express hands its views to listener.loadSuccess instead. The three reward fields are not
 * read here; GdtRewardListener reads them.
 */
package cj.mobile.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cj.mobile.dialog.DownloadConfirmHelper;
import cj.mobile.listener.CJBannerListener;
import cj.mobile.listener.CJFullListener;
import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.listener.CJNativeExpressListener;
import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;
import cj.mobile.util.StorageUtil;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 广点通各广告类型加载器。
 */
public class GdtAdLoader {
    // 全屏视频
    public UnifiedInterstitialAD fullScreenAd;
    // 插屏
    public UnifiedInterstitialAD interstitialAd;
    // 激励视频
    public RewardVideoAD rewardVideoAd;
    // 开屏
    public SplashAD splashAd;
    // 模板广告视图
    public List<NativeExpressADView> expressViews = new ArrayList<>();
    // Banner
    public UnifiedBannerView bannerView;
    // 激励视频上报用
    public String rewardUserId;
    /**
     * Passed unchanged into the server reward report that GdtRewardListener sends, alongside
     * rewardUserId.
     */
    public String rewardExtend;
    /**
     * Chooses where GdtRewardListener sends the reward report: true sends it in onADShow, false
     * sends it in onReward, so only one of the two paths sends it.
     */
    public boolean reportRewardOnShow;

    /**
     * 模板广告。
     */
    public void loadNativeExp(final Activity act, final String advertId, final String requestId, int width, int height, int count,
                       final String posId, final CJNativeExpressListener listener, final SimpleCallback callback) {
        // Sizes arrive in dp and are converted to pixels first. A 0 in either dimension is then
        // replaced by WRAP_CONTENT, so width 0 and height 300 requests an auto-width ad 300 dp
        // tall.
        int widthPx = StorageUtil.dpToPx(act, width);
        int heightPx = StorageUtil.dpToPx(act, height);
        if (width == 0) {
            // 自适应宽高
            widthPx = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        if (height == 0) {
            heightPx = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        // 上报请求
        ApiClient.reportRequestStart(act, 6, "gdt", requestId, advertId);

        // Every report in this method passes type code 6 with the tag "gdt", so requestId and
        // advertId are always reported under that code.
        NativeExpressAD ad = new NativeExpressAD(act, new ADSize(widthPx, heightPx), posId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError error) {
                // A failure reports the SDK error code and ends the attempt through
                // callback.onDone; the express listener itself gets no call.
                ApiClient.reportError(act, 6, "gdt", requestId, advertId, error.getErrorCode());
                Logger.logInfo("NativeExpress", "gdt" + error.getErrorCode() + "---" + error.getErrorMsg());
                callback.onDone();
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // 上报请求成功
                ApiClient.reportRequestSuccess(act, 6, "gdt", requestId, advertId);
                // A load that returns no views is treated like a failure: the callback gets onDone
                // and listener.loadSuccess is not called.
                if (list == null || list.size() == 0) {
                    Logger.logInfo("NativeExpress", "gdt" + "---list.size()=0");
                    callback.onDone();
                } else {
                    List<View> views = new ArrayList<>();
                    // Each view is appended to the shared expressViews list, asked to render, and
                    // tagged with its position as a string ("0", "1", ...). The batch is then
                    // delivered in load order.
                    for (int i = 0; i < list.size(); i++) {
                        NativeExpressADView view = list.get(i);
                        expressViews.add(view);
                        view.render();
                        view.setTag("" + i);
                        views.add(view);
                    }
                    // The views reach the app right after render() is requested; onRenderSuccess
                    // and onRenderFail do nothing, so the listener is not told how rendering
                    // turned out.
                    listener.loadSuccess(views);
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            // Show is reported once per exposure callback, so each exposed view in a batch is
            // reported on its own.
            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                // 上报广告展示
                ApiClient.reportShow(act, 6, "gdt", requestId, advertId);
                listener.onShow(nativeExpressADView);
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                listener.onClick(nativeExpressADView);
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                listener.onClose(nativeExpressADView);
                // The listener is notified before the view is destroyed, so it must not keep using
                // the view after onClose returns.
                nativeExpressADView.destroy();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }
        });

        // Video options are applied before loadAD; videos in these ads start muted.
        ad.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());

        // count is passed to the SDK as the number of ads requested; the empty-list branch above
        // handles a result with none.
        ad.loadAD(count);
    }

    public void loadBanner(final Activity act, final String advertId, final String requestId, final String posId, final CJBannerListener listener,
                    final SimpleCallback callback) {
        // 上报请求
        ApiClient.reportRequestStart(act, 2, "gdt", requestId, advertId);
        // The callbacks read the bannerView field, which is assigned here, before loadAD starts
        // the request.
        bannerView = new UnifiedBannerView(act, posId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                ApiClient.reportError(act, 2, "gdt", requestId, advertId, error.getErrorCode());
                Logger.logInfo("banner", "gdt" + error.getErrorCode() + "---" + error.getErrorMsg());
                callback.onDone();
            }

            @Override
            public void onADReceive() {
                // 上报请求成功
                ApiClient.reportRequestSuccess(act, 2, "gdt", requestId, advertId);
                // The download-confirm listener is attached only once an ad has arrived, using the
                // same shared helper as the other formats.
                bannerView.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                // The SimpleCallback sees the "gdt" result before the app listener hears that the
                // banner loaded.
                callback.onResult("gdt");
                listener.onLoad();
            }

            @Override
            public void onADExposure() {
                // 上报广告展示
                ApiClient.reportShow(act, 2, "gdt", requestId, advertId);
                listener.onShow();
            }

            @Override
            public void onADClosed() {
                // Banner close only notifies the listener; the view is not destroyed here.
                listener.onClose();
            }

            @Override
            public void onADClicked() {
                listener.onClick();
            }

            @Override
            public void onADLeftApplication() {
            }
        });
        bannerView.loadAD();
        bannerView.setRefresh(0);
    }

    /**
     * 全屏视频（播放完成回调 onVideoEnd）。
     */
    public void loadFullVideo(final Activity act, final String requestId, final String posId, final String advertId,
                       final CJFullListener listener, final SimpleCallback callback) {
        // 上报请求
        ApiClient.reportRequestStart(act, 4, "gdt", requestId, advertId);
        // Type code 4 is used for every report. The field is assigned before loadFullScreenAD, so
        // the callbacks can reach it.
        fullScreenAd = new UnifiedInterstitialAD(act, posId, new UnifiedInterstitialADListener() {
            @Override
            public void onNoAD(AdError error) {
                ApiClient.reportError(act, 4, "gdt", requestId, advertId, error.getErrorCode());
                callback.onDone();
                Logger.logInfo("full", "gdt" + error.getErrorCode() + "---" + error.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                // 上报请求成功
                ApiClient.reportRequestSuccess(act, 4, "gdt", requestId, advertId);
                fullScreenAd.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                callback.onResult("gdt");
                listener.onLoad();
            }

            @Override
            public void onVideoCached() {

            }

            // Show is reported from onADOpened, while onADExposure stays empty, so each opening is
            // reported once.
            @Override
            public void onADOpened() {
                // 上报广告展示
                ApiClient.reportShow(act, 4, "gdt", requestId, advertId);
                listener.onShow();
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {
                listener.onClick();
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                listener.onClose();
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {
            }
        });

        // 设置视频播放相关的回调
        UnifiedInterstitialMediaListener mediaListener = new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long l) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            // This is the only media callback with any behavior: the end of playback is forwarded
            // as CJFullListener.onVideoEnd.
            @Override
            public void onVideoComplete() {
                listener.onVideoEnd();
            }

            @Override
            public void onVideoError(AdError adError) {

            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {

            }
        };

        // The media listener and the unmuted video option must be in place before loadFullScreenAD
        // starts the request.
        fullScreenAd.setMediaListener(mediaListener);
        fullScreenAd.setVideoOption(new com.qq.e.ads.cfg.VideoOption.Builder()
                .setAutoPlayMuted(false)
                .build());

        fullScreenAd.loadFullScreenAD();
    }

    public void loadInterstitial(final Activity act, final String posId, final String requestId, final String advertId,
                          final CJInterstitialListener listener, final SimpleCallback callback) {
        // 上报请求
        ApiClient.reportRequestStart(act, 3, "gdt", requestId, advertId);
        // This follows the same pattern as the full-screen ad, but with type code 3, a plain
        // loadAD, no media listener, and teardown on close.
        interstitialAd = new UnifiedInterstitialAD(act, posId, new UnifiedInterstitialADListener() {
            @Override
            public void onNoAD(AdError error) {
                ApiClient.reportError(act, 3, "gdt", requestId, advertId, error.getErrorCode());
                Logger.logInfo("interstitial", "gdt" + error.getErrorCode() + "---" + error.getErrorMsg());
                callback.onDone();
            }

            @Override
            public void onADReceive() {
                // 上报请求成功
                ApiClient.reportRequestSuccess(act, 3, "gdt", requestId, advertId);
                interstitialAd.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                callback.onResult("gdt");
                listener.onLoad();
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADOpened() {
                // 上报广告展示
                ApiClient.reportShow(act, 3, "gdt", requestId, advertId);
                listener.onShow();
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {
                listener.onClick();
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                // The interstitialAd object is closed and destroyed here, so showing another
                // interstitial takes a new loadInterstitial call.
                listener.onClose();
                // 插屏关闭时调用 close 和 destroy
                interstitialAd.close();
                interstitialAd.destroy();
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {
            }
        });
        interstitialAd.loadAD();
    }

    /**
     * 开屏广告。
     */
    public void loadSplashAd(final Activity act, final String advertId, final String posId, final String requestId,
                      final CJSplashListener listener, final SimpleCallback callback) {
        // 上报请求
        ApiClient.reportRequestStart(act, 1, "gdt", requestId, advertId);
        // Type code 1 is used for every report. Success is reported from onADLoaded and show from
        // onADPresent, while onADExposure and onADTick are ignored.
        splashAd = new SplashAD(act, posId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                // Dismissal maps to the listener's onClose and sends no report.
                listener.onClose();
            }

            @Override
            public void onNoAD(AdError adError) {
                ApiClient.reportError(act, 1, "gdt", requestId, advertId, adError.getErrorCode());
                Logger.logInfo("splash", "gdt" + adError.getErrorCode() + "---" + adError.getErrorMsg());
                callback.onDone();
            }

            @Override
            public void onADPresent() {
                // 上报广告展示
                ApiClient.reportShow(act, 1, "gdt", requestId, advertId);
                listener.onShow();
            }

            @Override
            public void onADClicked() {
                listener.onClick();
            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADLoaded(long l) {
                // 上报请求成功
                ApiClient.reportRequestSuccess(act, 1, "gdt", requestId, advertId);
                splashAd.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                callback.onResult("gdt");
                listener.onLoad();
            }
        }, 2500);
        // fetchAdOnly takes no container; the result arrives in onADLoaded or onNoAD.
        splashAd.fetchAdOnly();
    }
}
