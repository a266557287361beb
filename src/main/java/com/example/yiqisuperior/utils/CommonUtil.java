/*
 * Shared helpers cover activity launching with optional extras and request codes, blank checks,
 * and Unix-second formatting. They also cover an input filter that strips spaces, MD5 hex digests,
 * dp-to-pixel conversion, goods-image URLs and masked card numbers. App and device details sit in
 * static fields. init must run with a context before PACKGE_NAME and APP_VERSION hold real values;
 * until then they stay empty and the version code stays 0.
 */
package com.example.yiqisuperior.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import com.example.yiqisuperior.network.Constants;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 公共工具: 页面跳转, 分页大小, 文本与时间处理, 以及请求头里的应用与设备信息
 */
public class CommonUtil {

    /**
     * 每页条数
     */
    public static final int PAGESIZE = 10;

    /**
     * mob.com 银行卡查询的 appkey (发布包里填写)
     */
    public static final String SHARESDK = "";

    /**
     * Written only by init.
     */
    public static String PACKGE_NAME = "";
    public static String APP_VERSION = "";
    public static int APP_VERSION_CODE = 0;
    /**
     * Read from Build once, when the class loads.
     */
    public static final String PHONE_ANDROID_VERSION = Build.VERSION.RELEASE;
    public static final String PHONE_MODE = Build.MODEL;

    /**
     * 读取包名和版本, 供 User-Agent 使用
     */
    public static void init(Context context) {
        PACKGE_NAME = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKGE_NAME, 0);
            // A null versionName is stored as empty, so string concatenation does not print null.
            APP_VERSION = info.versionName == null ? "" : info.versionName;
            APP_VERSION_CODE = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Android requires this flag when the starting context is not an Activity, such as the
        // application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as the four-argument form with no extras, so context must be an Activity.
     */
    public static void openActivity(Context context, Class<?> cls, int requestCode) {
        openActivity(context, cls, null, requestCode);
    }

    /**
     * 带返回结果的跳转; context 须是 Activity (适配器传入的 mContext 即其所在的 Activity)
     */
    public static void openActivity(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        // The cast below throws ClassCastException when context is not an Activity.
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static boolean empty(String str) {
        // Whitespace-only text counts as empty, e.g. "  ".
        return str == null || str.trim().length() == 0;
    }

    /**
     * 秒级时间戳转为 pattern 格式的时间
     */
    public static String timeToStr(String unixTime, String pattern) {
        if (empty(unixTime)) {
            return "";
        }
        try {
            long seconds = Long.parseLong(unixTime.trim());
            // The input is in seconds, so it is scaled by 1000 for Date, and formatting uses the
            // device's default time zone.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
        } catch (NumberFormatException e) {
            // Non-numeric input is returned unchanged rather than failing.
            return unixTime;
        }
    }

    /**
     * 禁止输入空格
     */
    public static InputFilter noSpace() {
        // Runs on each inserted chunk. Returning null keeps the chunk, and returning the text
        // without spaces replaces it, so pasting "a b" inserts "ab".
        return (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            return text.contains(" ") ? text.replace(" ", "") : null;
        };
    }

    /**
     * 32位小写 MD5
     */
    public static String md5(String str) {
        try {
            // MD5 and UTF-8 are required on every Java platform, so the wrapping exception below
            // is not expected for non-null input.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff avoids sign extension, giving two lowercase hex digits per
                // byte and 32 in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static int dip2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest, e.g. 3 dp at density 2.75 is 8.25 + 0.5, truncated to 8.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 商品缩略图地址
     */
    public static String getImageUrl(int goodsId, int width, int height, String lastUpdate) {
        // Builds a path-style URL, e.g. id 12 at 200×200 appends
        // 12/width/200/height/200/last_update/ and then lastUpdate to GOODS_IMAGE_URL.
        return Constants.GOODS_IMAGE_URL + goodsId + "/width/" + width + "/height/" + height + "/last_update/" + lastUpdate;
    }

    /**
     * 银行卡号只显示后四位
     */
    public static String mHandleBankNumber(String number) {
        // Null, empty, or four-or-fewer-character input is returned unchanged.
        if (TextUtils.isEmpty(number) || number.length() <= 4) {
            return number;
        }
        // Always shows three masked groups whatever the length, e.g. 123456789 gives **** ****
        // **** 6789.
        return "**** **** **** " + number.substring(number.length() - 4);
    }
}
