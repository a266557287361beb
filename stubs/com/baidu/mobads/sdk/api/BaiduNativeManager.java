// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the native (express) ad
// loader. An ad service
// here has no fill: load() reports it to the listener, on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

public class BaiduNativeManager {
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        AdSettings.noFill(() -> listener.onNoAd(AdSettings.NO_FILL, "no ad for " + adPlaceId));
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNoAd(int code, String msg);

        void onNativeFail(int code, String msg);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void onLpClosed();
    }
}
