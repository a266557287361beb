package com.example.yiqisuperior;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.yiqisuperior.utils.CommonUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

/**
 * The app's Application: keeps itself for the code that has no Context of its own, and tells
 * whether a network is up (BasePresenter sends nothing while it is not).
 */
public class MyApplication extends Application {

    private static MyApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        CommonUtil.init(this);
        ToastUtils.init(this);
    }

    public static Context getContext() {
        return app.getApplicationContext();
    }

    public static MyApplication getApp() {
        return app;
    }

    /**
     * 网络是否可用
     */
    public static boolean isWifiAvailable() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
