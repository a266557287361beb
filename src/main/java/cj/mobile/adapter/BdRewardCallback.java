/*
 * Turns Baidu rewarded-video callbacks for one request into app listener events and server
 * reports. Reward reporting reads the helper's shared fields. With reportRewardOnShow set, the
 * server report is sent in onAdShow, otherwise in onRewardVerify; either way, only for a non-empty
 * rewardUserId. Load success tells the provider callback before listener.onLoad; failure reports
 * the error, logs it and calls onDone.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJRewardListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.SimpleCallback;
import cj.mobile.util.StorageUtil;

import com.baidu.mobads.sdk.api.RewardVideoAd;

public class BdRewardCallback implements RewardVideoAd.RewardVideoAdListener {
    public final BaiduFullScreenHelper adLoader;
    public final Activity activity;
    public final String advertId;
    public final String requestId;
    public final CJRewardListener listener;
    public final SimpleCallback callback;

    /**
     * requestId comes before advertId here, the reverse of BaiduNativeExpressListener's
     * constructor, so callers must pass them in this order.
     */
    public BdRewardCallback(BaiduFullScreenHelper adLoader, Activity activity, String requestId, String advertId, CJRewardListener listener, SimpleCallback callback) {
        this.adLoader = adLoader;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onAdShow() {
        ApiClient.reportShow(activity, 5, "bd", requestId, advertId);
        // Reports on show only when the helper is set to; onRewardVerify covers the other setting,
        // so each setting uses a single report point.
        if (adLoader.reportRewardOnShow) {
            if (adLoader.rewardUserId != null && !adLoader.rewardUserId.equals("")) {
                // Unix seconds; the same value goes into the signature and into the request.
                long nt=System.currentTimeMillis() / 1000;
                // MD5 over advertId, requestId, the time, the user id and the device id,
                // concatenated in that order, matching WebActivity.
                String sign = StorageUtil.md5(advertId + requestId + nt + adLoader.rewardUserId + SdkConfig.deviceId);
                new ApiClient().reportReward(nt, advertId, adLoader.rewardUserId, adLoader.rewardExtend, requestId, sign);
            }
        }
        listener.onShow();
        listener.onVideoStart();
    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void playCompletion() {
        listener.onVideoEnd();
    }

    @Override
    public void onAdSkip(float arg0) {
    }

    @Override
    public void onAdFailed(String arg0) {
        ApiClient.reportError(activity, 5, "bd", requestId, advertId, arg0);
        Logger.logInfo("reward", "bd--" + arg0);
        callback.onDone();
    }

    @Override
    public void onAdLoaded() {
        ApiClient.reportRequestSuccess(activity, 5, "bd", requestId, advertId);
        callback.onResult("bd");
        listener.onLoad();
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void onAdClose(float arg0) {
        listener.onClose();
    }

    @Override
    public void onAdClick() {
        listener.onClick();
    }

    @Override
    public void onRewardVerify(boolean arg0) {
        // Skipped when the report was already sent in onAdShow.
        if (!adLoader.reportRewardOnShow) {
            if (adLoader.rewardUserId != null && !adLoader.rewardUserId.equals("")) {
                long nt=System.currentTimeMillis() / 1000;
                String sign = StorageUtil.md5(advertId + requestId + nt + adLoader.rewardUserId + SdkConfig.deviceId);
                new ApiClient().reportReward(nt, advertId, adLoader.rewardUserId, adLoader.rewardExtend, requestId, sign);
            }
        }
        // onReward fires even when no server report is made; the token is the MD5 of requestId
        // followed by the device id.
        listener.onReward(StorageUtil.md5(requestId + SdkConfig.deviceId));
    }
}
