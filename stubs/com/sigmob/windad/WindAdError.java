// Stand-in for the Sigmob ad SDK, com.sigmob.windad (not served by any registry): a load's error, and the
// no-fill error every load here ends with.
package com.sigmob.windad;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class WindAdError {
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

    /** Runs onError with the no-fill error on the main thread, as the SDK's loads answer. */
    public static void noFill(String placementId, Consumer<WindAdError> onError) {
        new Handler(Looper.getMainLooper()).post(() -> onError.accept(new WindAdError(200000, "no ad for " + placementId)));
    }
}
