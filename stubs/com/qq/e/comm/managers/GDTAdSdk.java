// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): starting the SDK, which
// succeeds, and how its ads' views and shows report (see AdError for loads).
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }

    /** Makes the ad's view report shown on attach to a window, clicked on a tap and closed on a long press (its close control). */
    public static <V extends View> V track(V view, Runnable shown, Runnable clicked, Runnable closed) {
        view.setOnClickListener(v -> clicked.run());
        view.setOnLongClickListener(v -> {
            closed.run();
            return true;
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** Plays an ad that the SDK shows itself, on the main thread: the steps in order, shown first, closed last. */
    public static void play(Runnable... steps) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Runnable step : steps) {
                step.run();
            }
        });
    }
}
