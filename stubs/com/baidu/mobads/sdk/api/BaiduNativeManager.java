// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the native (express) ad
// loader. Loading answers
// the listener as AdSettings.load does, with one ad whose view reports as AdSettings.view does.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        AdSettings.load(adPlaceId, () -> listener.onNativeLoad(Collections.singletonList(new ExpressResponse() {
            private ExpressInteractionListener interaction;
            private ExpressDislikeListener dislike;
            private final View view = AdSettings.view(context, () -> interaction.onAdExposed(), () -> interaction.onAdClick(),
                    () -> dislike.onDislikeItemClick());

            @Override
            public void render() {
                interaction.onAdRenderSuccess(view, 0, 0);
            }

            @Override
            public View getExpressAdView() {
                return view;
            }

            @Override
            public void setInteractionListener(ExpressInteractionListener listener) {
                interaction = listener;
            }

            @Override
            public void setAdDislikeListener(ExpressDislikeListener listener) {
                dislike = listener;
            }
        })), () -> listener.onNoAd(AdSettings.NO_FILL, "no ad for " + adPlaceId));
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
