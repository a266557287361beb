/*
 * Stand-in helper shared by the five ad networks' stand-ins (stubs/com/...): the plain ad they deliver.
 * Not any network's code.
 */
package adnetwork;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class PlainAd {

    private PlainAd() {
    }

    /** A plain view that reports shown on attach to a window, clicked on a tap and closed on a long press (its close control). */
    public static View view(Context context, Runnable shown, Runnable clicked, Runnable closed) {
        return track(new View(context), shown, clicked, closed);
    }

    /** Makes the ad's view report shown on attach to a window, clicked on a tap and closed on a long press. */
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

    /** Plays an ad that the network shows itself, on the main thread: the steps in order, shown first, closed last. */
    public static void play(Runnable... steps) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Runnable step : steps) {
                step.run();
            }
        });
    }
}
