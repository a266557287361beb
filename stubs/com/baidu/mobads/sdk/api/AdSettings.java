// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the SDK's version, and
// how its loads, views and shows answer.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import adnetwork.PlainAd;

public class AdSettings {
    public static final int NO_FILL = 3040000;
    /** The ad places this stand-in has an ad for. */
    static final List<String> AD_PLACE_IDS = Arrays.asList("7000001", "7000003", "7000004", "7000005", "7000006");

    public static String getSDKVersion() {
        return "stand-in";
    }

    /** Answers a load on the main thread, as the SDK's loads answer: ad when the ad place is held, else noFill. */
    static void load(String adPlaceId, Runnable ad, Runnable noFill) {
        play(AD_PLACE_IDS.contains(adPlaceId) ? ad : noFill);
    }

    static void play(Runnable... steps) {
        PlainAd.play(steps);
    }

    static View view(Context context, Runnable shown, Runnable clicked, Runnable closed) {
        return PlainAd.view(context, shown, clicked, closed);
    }
}
