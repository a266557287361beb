package cj.mobile.listener;

/**
 * Events of a CJRewardVideo ad (error codes as CJSplashListener's). onReward is called when the
 * reward is earned, with md5(requestId + deviceId) for the app to check.
 */
public interface CJRewardListener {
    void onError(String code, String msg);

    void onLoad();

    void onShow();

    void onClick();

    void onClose();

    void onVideoStart();

    void onVideoEnd();

    void onReward(String sign);
}
