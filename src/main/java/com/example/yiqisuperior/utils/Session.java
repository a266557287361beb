/*
 * Holds the logged-in user in a single enum instance. saveUserInfo keeps the user in memory,
 * stores it as fastjson text in private preferences, and copies mobile, user_sn and yibao_money
 * into SharePUtils. getUserInfo reads memory first and falls back to the stored text. clear
 * empties both the memory copy and the session preferences.
 */
package com.example.yiqisuperior.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.yiqisuperior.mvp.model.UserInfo;

/**
 * 当前登录用户的信息, 内存中一份, 并存入 SharedPreferences 以便重启后读取
 */
public enum Session {
    INSTANCE;

    private static final String FILE = "yiqi_session";
    private static final String KEY = "user_info";
    private UserInfo userInfo;

    public void saveUserInfo(Context context, UserInfo info) {
        // info must not be null, since its getters are called below.
        userInfo = info;
        context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putString(KEY, JSON.toJSONString(info)).apply();
        // These copies live outside the session file, and clear below does not remove them.
        SharePUtils prefs = SharePUtils.getInstance(context, 1);
        prefs.put("mobile", info.getMobile());
        prefs.put("user_sn", info.getUser_sn());
        prefs.put("yibao_money", info.getYibao_money());
    }

    /**
     * 未登录时返回 null
     */
    public UserInfo getUserInfo(Context context) {
        // Preferences are read once per process while a user is stored. After clear, each call
        // rereads them and gets null.
        if (userInfo == null) {
            String json = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null);
            userInfo = json == null ? null : JSON.parseObject(json, UserInfo.class);
        }
        return userInfo;
    }

    public void clear(Context context) {
        userInfo = null;
        // apply updates the in-memory preferences at once and writes to disk later, so a following
        // getUserInfo already finds nothing.
        context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
