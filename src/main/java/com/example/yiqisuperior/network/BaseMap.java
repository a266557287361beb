/*
 * Supplies one shared, reusable parameter map, and a fresh header map holding a timestamp and an
 * optional uid.
 */
package com.example.yiqisuperior.network;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 公共map 工具类  包含uid 和其他参数
 */

public class BaseMap {

    private static HashMap map;

    /**
     * 保证map 单例，每次取用前清空
     */
    public static HashMap getMap() {
        if (map == null) {
            map = new HashMap();
        }
        // Every call clears and returns the same object, so a map obtained earlier loses its
        // entries on the next call.
        map.clear();
        return map;
    }

    public static Map<String,String> getHeader(String uid) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("time", new Date().getTime() + "");
        // A null uid throws NullPointerException here; an empty uid leaves only the time entry.
        if(!uid.isEmpty()){
            headMap.put("uid", uid);
        }
        return headMap;
    }

}
