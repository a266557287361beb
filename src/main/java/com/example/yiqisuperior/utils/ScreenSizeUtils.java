/*
 * Reads the screen width in pixels from the given context's display metrics.
 */
package com.example.yiqisuperior.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenSizeUtils {

    private final Context context;

    private ScreenSizeUtils(Context context) {
        this.context = context;
    }

    public static ScreenSizeUtils getInstance(Context context) {
        // Creates a new wrapper on each call; nothing is cached.
        return new ScreenSizeUtils(context);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
