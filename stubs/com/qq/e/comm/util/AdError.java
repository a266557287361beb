// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): a load's error, and how
// every load here is answered: one plain ad when the stand-in holds the placement (POS_IDS), else the no-fill error.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

public class AdError {
    /** The placements this stand-in has an ad for. */
    static final List<String> POS_IDS = Arrays.asList("4000000001", "4000000002", "4000000003", "4000000004", "4000000005", "4000000006");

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

    /**
     * Answers a load on the main thread, as the SDK's loads answer: runs onAd when the placement is held,
     * else onNoAd with the no-fill error (5004).
     */
    public static void load(String posId, Runnable onAd, java.util.function.Consumer<AdError> onNoAd) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (POS_IDS.contains(posId)) {
                onAd.run();
            } else {
                onNoAd.accept(new AdError(5004, "no ad for " + posId));
            }
        });
    }
}
