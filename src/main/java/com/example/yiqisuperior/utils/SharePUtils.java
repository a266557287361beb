/*
 * Stores and reads key-value settings in one of two private preference files, chosen by index when
 * an instance is made: 0 for device data and 1 for user data. Each getInstance call builds a new
 * wrapper over the application context, so a caller never holds on to an Activity. Values go
 * through put and come back through get. get takes its type from the default value passed in, so a
 * key has to be read with a default of the same type it was written with.
 */
package com.example.yiqisuperior.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装. 文件 0 存设备数据 (搜索历史, 定位, deviceid), 文件 1 存用户数据
 * (login, token, mobile, user_sn, yibao_money), 退出登录时清空.
 */
public class SharePUtils {

    /**
     * Indexed by the file argument, so only 0 and 1 are valid; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] FILES = {"yiqi_device", "yiqi_user"};
    private final SharedPreferences sp;

    private SharePUtils(Context context, int file) {
        sp = context.getApplicationContext().getSharedPreferences(FILES[file], Context.MODE_PRIVATE);
    }

    public static SharePUtils getInstance(Context context, int file) {
        return new SharePUtils(context, file);
    }

    /**
     * Picks the typed setter from the runtime type; a Double, a String or any other object is
     * stored as its String.valueOf text, so put("k", 3.5) saves "3.5" and must be read back with a
     * String default.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 按默认值的类型读取
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Reached for a String or null default; a default of any other type, such as a Double,
        // fails this cast.
        return sp.getString(key, (String) defaultValue);
    }

    public void clearInfo() {
        // Empties only this instance's file; the other file is left as it was.
        sp.edit().clear().apply();
    }

    /**
     * 页面是否需要刷新 (1 需要)
     */
    public static void set_Fresh_Statu(Context context, int statu) {
        getInstance(context, 0).put("fresh_statu", statu);
    }

    public static int get_Fresh_Statu(Context context) {
        // Unboxes the Integer that get returns because the default is an int.
        return (int) getInstance(context, 0).get("fresh_statu", 0);
    }
}
