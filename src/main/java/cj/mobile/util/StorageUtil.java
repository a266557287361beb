package cj.mobile.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SDK's stored values (SharedPreferences "cj_mobile"), the per-advert start index of the
 * network rotation, size conversions and md5.
 */
public class StorageUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("cj_mobile", Context.MODE_PRIVATE);
    }

    /** The stored string, "" when none. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Where the next load of this advert starts in its network list (0 at first). */
    public static int getSavedIndex(Context context, String advertId) {
        return prefs(context).getInt("index-" + advertId, 0);
    }

    public static void saveIndex(Context context, String advertId, int index) {
        prefs(context).edit().putInt("index-" + advertId, index).apply();
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Lower-case hex md5 of the UTF-8 bytes. */
    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
