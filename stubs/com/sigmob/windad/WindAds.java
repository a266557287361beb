// Stand-in for the Sigmob ad SDK, com.sigmob.windad (not served by any registry): the SDK. Starting it succeeds; its
// ads' views and shows report as view and play do (see WindAdError for loads).
package com.sigmob.windad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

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

    /** A plain view that reports shown on attach to a window, clicked on a tap and closed on a long press (its close control). */
    public static View view(Context context, Runnable shown, Runnable clicked, Runnable closed) {
        View view = new View(context);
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
