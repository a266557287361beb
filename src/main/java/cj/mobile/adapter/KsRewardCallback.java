/*
 * Handles the kwad rewarded video load for one request and forwards the loaded ad's playback
 * events to a CJRewardListener. For a non-empty list it stores the first ad in the loader's
 * rewardVideoAd and attaches an inline interaction listener before calling onResult and onLoad.
 * The loader's reward fields decide when a reward report goes out: at play start if
 * reportRewardOnShow is true, otherwise at reward verification. Either way the report is sent only
 * when rewardUserId is non-null and non-empty.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJRewardListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;
import cj.mobile.util.StorageUtil;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

public class KsRewardCallback implements KsLoadManager.RewardVideoAdListener{
    public final KsAdLoader adHelper;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final SimpleCallback loadCallback;
    public final CJRewardListener rewardListener;

    public KsRewardCallback(KsAdLoader adHelper, Activity activity, String requestId, String advertId, SimpleCallback loadCallback, CJRewardListener rewardListener) {
        this.adHelper = adHelper;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onError(int i, String s) {
        ApiClient.reportError(activity, 5, "ks", requestId, advertId, i);
        Logger.logInfo("reward", "ks" + i + "---" + s);
        loadCallback.onDone();
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        // Reported before the list is checked, so an empty list counts as a reported success and
        // then ends in onDone.
        ApiClient.reportRequestSuccess(activity, 5, "ks", requestId, advertId);
        if (list!=null&&list.size()>0) {
            adHelper.rewardVideoAd=list.get(0);
            adHelper.rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onVideoSkipToEnd(long arg0) {

                }

                @Override
                public void onVideoPlayStart() {
                    ApiClient.reportShow(activity, 5, "ks", requestId, advertId);
                    // This is the show-time branch. onRewardVerify tests the opposite flag, so for
                    // one play at most one of the two places sends the report, and a null or empty
                    // user id skips both.
                    if (adHelper.reportRewardOnShow&&adHelper.rewardUserId!=null&&!adHelper.rewardUserId.equals("")){
                        // Seconds, not milliseconds: 1234567 ms becomes 1234. The same value goes
                        // into both the sign and the request so the two agree.
                        long timestamp=System.currentTimeMillis()/1000;
                        // The sign is the MD5 of advertId, requestId, timestamp, user id and
                        // device id joined with no separators. For example, "a", "r", 1234, "u",
                        // "d" hash the string "ar1234ud".
                        String sign=StorageUtil.md5(advertId+requestId+timestamp+adHelper.rewardUserId+cj.mobile.util.SdkConfig.deviceId);
                        new ApiClient().reportReward(timestamp,advertId,adHelper.rewardUserId,adHelper.rewardExtend,requestId,sign);
                    }
                    rewardListener.onShow();
                    rewardListener.onVideoStart();
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    // A playback error is logged and ends the attempt through onDone, with no
                    // ApiClient report.
                    Logger.logInfo("reward", "ks" + i + "---" + i1);
                    loadCallback.onDone();
                }

                @Override
                public void onVideoPlayEnd() {
                    rewardListener.onVideoEnd();
                }

                @Override
                public void onRewardVerify() {
                    if (!adHelper.reportRewardOnShow&&adHelper.rewardUserId!=null&&!adHelper.rewardUserId.equals("")){
                        long timestamp=System.currentTimeMillis()/1000;
                        String sign=StorageUtil.md5(advertId+requestId+timestamp+adHelper.rewardUserId+cj.mobile.util.SdkConfig.deviceId);
                        new ApiClient().reportReward(timestamp,advertId,adHelper.rewardUserId,adHelper.rewardExtend,requestId,sign);
                    }
                    // onReward runs on every verify, whatever the report branch did. Its argument
                    // is the MD5 of requestId plus device id, so it stays the same for every
                    // verify within one request.
                    rewardListener.onReward(StorageUtil.md5(requestId+ cj.mobile.util.SdkConfig.deviceId));
                }

                @Override
                public void onAdClicked() {
                    rewardListener.onClick();
                }

                @Override
                public void onPageDismiss() {
                    rewardListener.onClose();
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {

                }
            });
            // Called only after the interaction listener is attached, so a show started from
            // onLoad already forwards events.
            loadCallback.onResult("ks");
            rewardListener.onLoad();
        } else {
            loadCallback.onDone();
        }
    }
}
