// Stand-in for the Sigmob ad SDK, com.sigmob.windad (not served by any registry): the SDK. Starting it succeeds; its
// ads' views and shows report as view and play do (see WindAdError for loads).
package com.sigmob.windad;

import android.content.Context;
import android.view.View;

import adnetwork.PlainAd;

public class WindAds {
    private static final WindAds ADS = new WindAds();

    public static WindAds sharedAds() {
        return ADS;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        return true;
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static View view(Context context, Runnable shown, Runnable clicked, Runnable closed) {
        return PlainAd.view(context, shown, clicked, closed);
    }

    public static void play(Runnable... steps) {
        PlainAd.play(steps);
    }
}
