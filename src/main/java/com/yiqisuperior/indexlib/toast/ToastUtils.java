package com.yiqisuperior.indexlib.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows a short toast from anywhere, without a Context: init(Context) is called once by the
 * application. Calls from another thread are posted to the main thread.
 */
public class ToastUtils {

    private static Context context;
    private static Toast toast;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(msg));
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
