/*
 * Adapts reward video events from the WindAd library to a CJRewardListener and reports each step
 * through ApiClient with the channel "sig". Load success and failure reach the SimpleCallback as
 * onResult("sig") or onDone, and a playback error also ends in onDone. Reward settings come from
 * adConfig and are read when each callback fires. With reportRewardOnShow true, the server reward
 * report is sent at play start; otherwise it is sent when the reward is granted.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJRewardListener;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.SimpleCallback;
import cj.mobile.util.StorageUtil;

public class SigRewardListener implements WindRewardVideoAdListener {
    public final AdConfig adConfig;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final SimpleCallback loadCallback;
    public final CJRewardListener listener;

    public SigRewardListener(AdConfig adConfig, Activity activity, String requestId, String advertId, SimpleCallback loadCallback, CJRewardListener listener) {
        this.adConfig = adConfig;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    @Override
    public void onRewardAdLoadError(WindAdError windAdError, String s) {
        ApiClient.reportError(activity,5,"sig",requestId,advertId,windAdError.getErrorCode());
        Logger.logInfo("reward","sig"+windAdError.getErrorCode()+"---"+windAdError.getMessage());
        loadCallback.onDone();
    }

    /**
     * No ad object is kept here; success only reports, calls onResult("sig") and calls onLoad.
     */
    @Override
    public void onRewardAdLoadSuccess(String s) {
        ApiClient.reportRequestSuccess(activity,5,"sig",requestId,advertId);
        loadCallback.onResult("sig");
        listener.onLoad();
    }

    /**
     * Preload outcomes are ignored; only the load callbacks above notify the caller.
     */
    @Override
    public void onRewardAdPreLoadSuccess(String s) {

    }

    @Override
    public void onRewardAdPreLoadFail(String s) {

    }

    @Override
    public void onRewardAdPlayStart(String s) {
        ApiClient.reportShow(activity,5,"sig",requestId,advertId);
        // The report is skipped when rewardUserId is null or empty. The sign is the MD5 of
        // advertId, requestId, the time in seconds, rewardUserId and the device ID joined as
        // strings. For example, 12345678 ms gives 12345, and the parts "a1", "r9", "u7" and "d"
        // give "a1r912345u7d".
        if(adConfig.reportRewardOnShow){
            String rewardUserId = adConfig.rewardUserId;
            if(!(rewardUserId==null||rewardUserId.equals(""))){
                long timeMillis = System.currentTimeMillis() / 1000;
                String sign = StorageUtil.md5(advertId + requestId + timeMillis + adConfig.rewardUserId + SdkConfig.deviceId);
                new ApiClient().reportReward(timeMillis, advertId, adConfig.rewardUserId, adConfig.rewardExtend, requestId, sign);
            }
        }
        listener.onShow();
        listener.onVideoStart();
    }

    @Override
    public void onRewardAdPlayError(WindAdError windAdError, String s) {
        // A playback failure uses the same error report and onDone as a load failure, so the
        // caller sees both the same way.
        ApiClient.reportError(activity,5,"sig",requestId,advertId,windAdError.getErrorCode());
        Logger.logInfo("reward","sig"+windAdError.getErrorCode()+"---"+windAdError.getMessage());
        loadCallback.onDone();
    }

    @Override
    public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String s) {
        // Counterpart of the play-start branch: the server report is sent here only when it was
        // not tied to showing. listener.onReward always receives the MD5 of requestId plus the
        // device ID, whether or not a report went out.
        if(!adConfig.reportRewardOnShow){
            String rewardUserId = adConfig.rewardUserId;
            if(!(rewardUserId==null||rewardUserId.equals(""))){
                long timeMillis = System.currentTimeMillis() / 1000;
                String sign = StorageUtil.md5(advertId + requestId + timeMillis + adConfig.rewardUserId + SdkConfig.deviceId);
                new ApiClient().reportReward(timeMillis, advertId, adConfig.rewardUserId, adConfig.rewardExtend, requestId, sign);
            }
        }
        listener.onReward(StorageUtil.md5(requestId+SdkConfig.deviceId));
    }

    @Override
    public void onRewardAdPlayEnd(String s) {
        listener.onVideoEnd();
    }

    @Override
    public void onRewardAdClosed(String s) {
        listener.onClose();
    }

    @Override
    public void onRewardAdClicked(String s) {
        listener.onClick();
    }
}
