package cj.mobile.util;

import android.util.Log;

/**
 * The SDK's log: verbose for data (replies, indexes, versions), info for the calls made and the
 * networks' errors.
 */
public class Logger {
    public static final String TAG = "CJMobile-";

    public static void logVerbose(String tag, String msg) {
        Log.v(TAG + tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(TAG + tag, msg);
    }
}
