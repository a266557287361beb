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

    public final GdtAdLoader loader;
    public final Activity act;
    public final String posId;
    public final String userId;
    public final SimpleCallback callback;
    public final CJRewardListener listener;

    public GdtRewardListener(GdtAdLoader loader, Activity act, String posId, String userId,
                      SimpleCallback callback, CJRewardListener listener) {
        this.loader = loader;
        this.act = act;
        this.posId = posId;
        this.userId = userId;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onADLoad() {
        // 上报请求成功
        ApiClient.reportRequestSuccess(act, 5, "gdt", posId, userId);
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
                String cjSign = StorageUtil.md5(userId + posId + ts + loader.rewardUserId + SdkConfig.deviceId);
                new ApiClient().reportReward(ts, userId, loader.rewardUserId, loader.rewardExtend, posId, cjSign);
            }
        }
        // 上报广告展示
        ApiClient.reportShow(act, 5, "gdt", posId, userId);
        listener.onShow();
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // reportRewardOnShow 为 false 时在奖励回调时上报奖励
        if (!loader.reportRewardOnShow) {
            String rewardUserId = loader.rewardUserId;
            if (rewardUserId != null && !rewardUserId.equals("")) {
                long ts = System.currentTimeMillis() / 1000;
                String cjSign = StorageUtil.md5(userId + posId + ts + loader.rewardUserId + SdkConfig.deviceId);
                new ApiClient().reportReward(ts, userId, loader.rewardUserId, loader.rewardExtend, posId, cjSign);
            }
        }
        // 视频播放成功达到激励条件 在这里给用户奖励
        listener.onReward(StorageUtil.md5(posId + SdkConfig.deviceId));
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
        ApiClient.reportError(act, 5, "gdt", posId, userId, adError.getErrorCode());
        Logger.logInfo("reward", "gdt" + adError.getErrorCode() + "---" + adError.getErrorMsg());
        callback.onDone();
    }
}
