// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the splash ad's events.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdClick();

    void onADLoaded();

    void onLpClosed();

    void onAdCacheSuccess();

    void onAdCacheFailed();
}
