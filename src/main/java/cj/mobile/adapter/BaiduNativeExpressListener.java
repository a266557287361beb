/*
 * Receives the result of one Baidu native express load and passes it on. A non-empty list is
 * rendered ad by ad through the helper's renderExpressAd. The ad views then go to
 * listener.loadSuccess in the order Baidu returned them. A null or empty list, onNoAd and
 * onNativeFail each end with callback.onDone. The last two also report the error code under ad
 * type 6 and log it.
 */
package cj.mobile.adapter;

import android.app.Activity;
import android.view.View;

import cj.mobile.listener.CJNativeExpressListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.Logger;
import cj.mobile.util.SimpleCallback;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度原生广告监听器
 * 实现百度原生广告管理器的监听接口，处理广告加载成功与失败等情况
 */
public class BaiduNativeExpressListener implements BaiduNativeManager.ExpressAdListener {

    /**
     * The helper whose renderExpressAd attaches interaction and dislike listeners to each response
     * and renders it.
     */
    public final BaiduFullScreenHelper adLoader;
    public final Activity activity;
    public final String advertId;
    public final String requestId;
    public final CJNativeExpressListener listener;
    public final SimpleCallback callback;

    /**
     * 构造函数
     *
     * @param adLoader               百度全屏广告辅助类实例
     * @param activity               当前活动的上下文
     * @param advertId                  广告 ID
     * @param requestId                  请求 ID
     * @param listener               CJNativeExpressListener监听器，用于回调广告事件
     * @param callback               广告请求结果的回调
     */
    public BaiduNativeExpressListener(BaiduFullScreenHelper adLoader, Activity activity, String advertId, String requestId, CJNativeExpressListener listener, SimpleCallback callback) {
        this.adLoader = adLoader;
        this.activity = activity;
        this.advertId = advertId;
        this.requestId = requestId;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> list) {
        // 当原生广告加载成功时
        if (list != null && list.size() > 0) {
            // Views are collected after each response is rendered; loadSuccess receives them all
            // in a single call after the loop.
            List<View> resList = new ArrayList<>();
            for (ExpressResponse response : list) {
                adLoader.renderExpressAd(activity, advertId, requestId, listener, response);
                resList.add(response.getExpressAdView());
            }
            listener.loadSuccess(resList);
        } else {
            // 返回的广告列表为空
            Logger.logInfo("NativeExpress", "bd---list.size()=0");
            // The empty case only logs and calls onDone; unlike onNoAd and onNativeFail, it sends
            // no error report.
            callback.onDone();
        }
    }

    @Override
    public void onNoAd(int arg0, String arg1) {
        // 当没有广告时的处理
        ApiClient.reportError(activity, 6, "bd", requestId, advertId, arg0);
        Logger.logInfo("NativeExpress", "bd" + arg0 + "---" + arg1);
        callback.onDone();
    }

    @Override
    public void onNativeFail(int arg0, String arg1) {
        // 当原生广告加载失败时的处理
        ApiClient.reportError(activity, 6, "bd", requestId, advertId, arg0);
        // Handled exactly like onNoAd.
        Logger.logInfo("NativeExpress", "bd" + arg0 + "---" + arg1);
        callback.onDone();
    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onLpClosed() {

    }
}
