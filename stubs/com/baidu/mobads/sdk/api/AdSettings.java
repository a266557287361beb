// Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api (not served by any registry): the SDK's version.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    public static final int NO_FILL = 3040000;

    public static String getSDKVersion() {
        return "stand-in";
    }

    /** Runs a load's no-fill answer on the main thread, as the SDK's loads answer. */
    static void noFill(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
