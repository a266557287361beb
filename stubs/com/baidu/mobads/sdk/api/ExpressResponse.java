// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): a loaded native express ad
// (see BaiduNativeManager).
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface ExpressResponse {
    void render();

    View getExpressAdView();

    void setInteractionListener(ExpressInteractionListener listener);

    void setAdDislikeListener(ExpressDislikeListener listener);

    interface ExpressInteractionListener {
        void onAdClick();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdUnionClick();
    }

    interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeWindowClose();

        void onDislikeItemClick();
    }
}
