// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): starting the SDK, which
// succeeds, and how its ads' views and shows report (see AdError for loads).
package com.qq.e.comm.managers;

import android.content.Context;
import android.view.View;

import adnetwork.PlainAd;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }

    public static <V extends View> V track(V view, Runnable shown, Runnable clicked, Runnable closed) {
        return PlainAd.track(view, shown, clicked, closed);
    }

    public static void play(Runnable... steps) {
        PlainAd.play(steps);
    }
}
