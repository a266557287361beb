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
    public final String slotId;
    public final String adId;
    public final SimpleCallback loadCallback;
    public final CJRewardListener listener;

    public SigRewardListener(AdConfig adConfig, Activity activity, String slotId, String adId, SimpleCallback loadCallback, CJRewardListener listener) {
        this.adConfig = adConfig;
        this.activity = activity;
        this.slotId = slotId;
        this.adId = adId;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    @Override
    public void onRewardAdLoadError(WindAdError windAdError, String s) {
        ApiClient.reportError(activity,5,"sig",slotId,adId,windAdError.getErrorCode());
        Logger.logInfo("reward","sig"+windAdError.getErrorCode()+"---"+windAdError.getMessage());
        loadCallback.onDone();
    }

    @Override
    public void onRewardAdLoadSuccess(String s) {
        ApiClient.reportRequestSuccess(activity,5,"sig",slotId,adId);
        loadCallback.onResult("sig");
        listener.onLoad();
    }

    @Override
    public void onRewardAdPreLoadSuccess(String s) {

    }

    @Override
    public void onRewardAdPreLoadFail(String s) {

    }

    @Override
    public void onRewardAdPlayStart(String s) {
        ApiClient.reportShow(activity,5,"sig",slotId,adId);
        if(adConfig.reportRewardOnShow){
            String rewardUserId = adConfig.rewardUserId;
            if(!(rewardUserId==null||rewardUserId.equals(""))){
                long timeMillis = System.currentTimeMillis() / 1000;
                String sign = StorageUtil.md5(adId + slotId + timeMillis + adConfig.rewardUserId + SdkConfig.deviceId);
                new ApiClient().reportReward(timeMillis, adId, adConfig.rewardUserId, adConfig.rewardExtend, slotId, sign);
            }
        }
        listener.onShow();
        listener.onVideoStart();
    }

    @Override
    public void onRewardAdPlayError(WindAdError windAdError, String s) {
        ApiClient.reportError(activity,5,"sig",slotId,adId,windAdError.getErrorCode());
        Logger.logInfo("reward","sig"+windAdError.getErrorCode()+"---"+windAdError.getMessage());
        loadCallback.onDone();
    }

    @Override
    public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String s) {
        if(!adConfig.reportRewardOnShow){
            String rewardUserId = adConfig.rewardUserId;
            if(!(rewardUserId==null||rewardUserId.equals(""))){
                long timeMillis = System.currentTimeMillis() / 1000;
                String sign = StorageUtil.md5(adId + slotId + timeMillis + adConfig.rewardUserId + SdkConfig.deviceId);
                new ApiClient().reportReward(timeMillis, adId, adConfig.rewardUserId, adConfig.rewardExtend, slotId, sign);
            }
        }
        listener.onReward(StorageUtil.md5(slotId+SdkConfig.deviceId));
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
