/*
 * Handles the dislike menu of one Baidu express ad. Showing or closing the menu does nothing.
 * Choosing a dislike option runs DislikeClickTask, built with this listener, on the activity's UI
 * thread. The activity, the app listener and the ad response are fixed at construction and kept as
 * public final fields.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJNativeExpressListener;

import com.baidu.mobads.sdk.api.ExpressResponse;

/**
 * 百度广告不喜欢监听器
 * 用于处理百度原生广告的不喜欢相关事件
 */
public class BaiduDislikeListener implements ExpressResponse.ExpressDislikeListener {
    public final Activity activity;
    public final CJNativeExpressListener listener;
    public final ExpressResponse response;

    /**
     * 构造函数
     *
     * @param baiduFullScreenHelper 百度全屏广告辅助类实例
     * @param activity              当前活动的上下文
     * @param listener              CJNativeExpressListener监听器，用于回调广告事件
     * @param response              百度原生广告响应对象
     */
    public BaiduDislikeListener(BaiduFullScreenHelper baiduFullScreenHelper, Activity activity, CJNativeExpressListener listener, ExpressResponse response) {
        this.activity = activity;
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void onDislikeWindowShow() {
        // 当不喜欢窗口展示时的回调，这里没有具体操作
    }

    @Override
    public void onDislikeWindowClose() {
        // 当不喜欢窗口关闭时的回调，这里没有具体操作
    }

    @Override
    public void onDislikeItemClick() {
        // 当点击不喜欢选项时，在主线程中执行以下操作
        activity.runOnUiThread(new DislikeClickTask(this));
    }
}
