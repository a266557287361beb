// Stand-in for the Sigmob ad SDK, com.sigmob.windad (not served by any registry): a load's error, and how every load
// here is answered: one plain ad when the stand-in holds the placement (PLACEMENT_IDS), else the no-fill error.
package com.sigmob.windad;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class WindAdError {
    /** The placements this stand-in has an ad for. */
    static final List<String> PLACEMENT_IDS = Arrays.asList("e000000001", "e000000004", "e000000005");

    private final int code;
    private final String message;

    public WindAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** Answers a load on the main thread, as the SDK's loads answer: onAd when the placement is held, else onError. */
    public static void load(String placementId, Runnable onAd, Consumer<WindAdError> onError) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (PLACEMENT_IDS.contains(placementId)) {
                onAd.run();
            } else {
                onError.accept(new WindAdError(200000, "no ad for " + placementId));
            }
        });
    }
}
