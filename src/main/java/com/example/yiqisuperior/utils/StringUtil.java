/*
 * Static text, number and keyboard helpers used across the screens; none of them keep any state
 * between calls.
 */
package com.example.yiqisuperior.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 字符串工具: JSON 判断, 时间戳格式化, 列表倒序, 复投比例, 键盘
 */
public class StringUtil {

    public static boolean isJson(String str) {
        if (str == null) {
            return false;
        }
        try {
            // A successful parse is not enough: a bare number such as "12" parses but fails the
            // bracket check below, so only objects and arrays count.
            JSON.parse(str);
            String s = str.trim();
            return s.startsWith("{") || s.startsWith("[");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The stamp is in seconds, so "1" becomes 1000 ms. It is formatted in the device's default
     * time zone, and anything that is not a number comes back unchanged.
     */
    private static String format(String timeStamp, String pattern) {
        if (CommonUtil.empty(timeStamp)) {
            return "";
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(timeStamp.trim()) * 1000L));
        } catch (NumberFormatException e) {
            return timeStamp;
        }
    }

    /**
     * 秒级时间戳 -> yyyy-MM-dd HH:mm:ss
     */
    public static String timeStampToSecond(String timeStamp) {
        return format(timeStamp, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 秒级时间戳 -> yyyy-MM-dd HH:mm
     */
    public static String timeStampToDate(String timeStamp) {
        return format(timeStamp, "yyyy-MM-dd HH:mm");
    }

    /**
     * 秒级时间戳 -> yyyy-MM-dd
     */
    public static String timeStampToYear(String timeStamp) {
        return format(timeStamp, "yyyy-MM-dd");
    }

    public static <T> List<T> invertOrderList(List<T> list) {
        // Reverses a copy, so the caller's list is left in its original order.
        List<T> inverted = new ArrayList<>(list);
        Collections.reverse(inverted);
        return inverted;
    }

    /**
     * BigDecimal keeps the product exact, with no float rounding. "10" x 0.7 gives 7.0, which
     * stripTrailingZeros makes 7. "100" x 0.3 gives 30.0, which stripTrailingZeros makes 3E+1 and
     * toPlainString turns back into "30". A value that is not a number throws
     * NumberFormatException.
     */
    private static String multiply(String value, String rate) {
        if (CommonUtil.empty(value)) {
            return "0";
        }
        return new BigDecimal(value.trim()).multiply(new BigDecimal(rate)).stripTrailingZeros().toPlainString();
    }

    /**
     * 复投: 通证积分的 70%
     */
    public static String showMultiplySeventy(String value) {
        return multiply(value, "0.7");
    }

    /**
     * 复投: 消费积分的 30%
     */
    public static String showMultiplyThirtyty(String value) {
        return multiply(value, "0.3");
    }

    public static void hideSoftHideInputView(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 购物券面额, 最后一项为自定义金额
     */
    public static ArrayList<String> getTicketData() {
        // A new list on each call, so a caller may change it freely.
        ArrayList<String> tickets = new ArrayList<>();
        tickets.add("100");
        tickets.add("500");
        tickets.add("1000");
        tickets.add("2000");
        tickets.add("5000");
        tickets.add("自定义");
        return tickets;
    }
}
