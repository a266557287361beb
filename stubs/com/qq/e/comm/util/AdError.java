// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): a load's error, and the
// no-fill error every load here ends with.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }

    /** Runs onNoAd with the no-fill error (5004) on the main thread, as the SDK's loads answer. */
    public static void noFill(String posId, java.util.function.Consumer<AdError> onNoAd) {
        new Handler(Looper.getMainLooper()).post(() -> onNoAd.accept(new AdError(5004, "no ad for " + posId)));
    }
}
