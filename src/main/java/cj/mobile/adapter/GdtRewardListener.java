/*
 * Forwards GDT rewarded-video callbacks to a CJRewardListener. It reports load, show and error
 * through ApiClient with type code 5, and ends the SimpleCallback with onResult("gdt") on load or
 * onDone on error. The server reward report goes out from only one of onADShow or onReward, chosen
 * by the loader's reportRewardOnShow flag. It is sent only when the loader holds a non-empty
 * rewardUserId.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJRewardListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.SimpleCallback;
import cj.mobile.util.StorageUtil;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * 广点通激励视频回调。
 */
public class GdtRewardListener implements RewardVideoADListener {

    /**
     * The loader's flag, user id and extend value are read at callback time, so values set on the
     * loader after construction still apply.
     */
    public final GdtAdLoader loader;
    public final Activity act;
    public final String requestId;
    public final String advertId;
    public final SimpleCallback callback;
    public final CJRewardListener listener;

    public GdtRewardListener(GdtAdLoader loader, Activity act, String requestId, String advertId,
                      SimpleCallback callback, CJRewardListener listener) {
        this.loader = loader;
        this.act = act;
        this.requestId = requestId;
        this.advertId = advertId;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onADLoad() {
        // 上报请求成功
        ApiClient.reportRequestSuccess(act, 5, "gdt", requestId, advertId);
        callback.onResult("gdt");
        listener.onLoad();
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADShow() {
        // reportRewardOnShow 为 true 时在展示时上报奖励
        if (loader.reportRewardOnShow) {
            String rewardUserId = loader.rewardUserId;
            if (rewardUserId != null && !rewardUserId.equals("")) {
                long ts = System.currentTimeMillis() / 1000;
                // ts is whole seconds (12345678 ms gives 12345). The signature is the MD5 of
                // advertId, requestId, ts, the user id and the device id joined without
                // separators, in the same order as in onReward.
                String cjSign = StorageUtil.md5(advertId + requestId + ts + loader.rewardUserId + SdkConfig.deviceId);
                new ApiClient().reportReward(ts, advertId, loader.rewardUserId, loader.rewardExtend, requestId, cjSign);
            }
        }
        // 上报广告展示
        ApiClient.reportShow(act, 5, "gdt", requestId, advertId);
        listener.onShow();
    }

    @Override
    public void onADExpose() {
    }

    /**
     * The app listener gets its reward on every call, whatever the flag says. The reward token is
     * the MD5 of requestId followed by the device id.
     */
    @Override
    public void onReward(Map<String, Object> map) {
        // reportRewardOnShow 为 false 时在奖励回调时上报奖励
        if (!loader.reportRewardOnShow) {
            String rewardUserId = loader.rewardUserId;
            if (rewardUserId != null && !rewardUserId.equals("")) {
                long ts = System.currentTimeMillis() / 1000;
                String cjSign = StorageUtil.md5(advertId + requestId + ts + loader.rewardUserId + SdkConfig.deviceId);
                new ApiClient().reportReward(ts, advertId, loader.rewardUserId, loader.rewardExtend, requestId, cjSign);
            }
        }
        // 视频播放成功达到激励条件 在这里给用户奖励
        listener.onReward(StorageUtil.md5(requestId + SdkConfig.deviceId));
    }

    @Override
    public void onADClick() {
        listener.onClick();
    }

    @Override
    public void onVideoComplete() {
        listener.onVideoEnd();
    }

    @Override
    public void onADClose() {
        listener.onClose();
    }

    @Override
    public void onError(AdError adError) {
        ApiClient.reportError(act, 5, "gdt", requestId, advertId, adError.getErrorCode());
        Logger.logInfo("reward", "gdt" + adError.getErrorCode() + "---" + adError.getErrorMsg());
        callback.onDone();
    }
}
