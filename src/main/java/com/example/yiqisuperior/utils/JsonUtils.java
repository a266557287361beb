/*
 * Turns JSON arrays into Java lists, returning an empty list instead of null when the source or
 * key is missing. fastjson arrays become lists of JSONObject or of GoodsData. Gson parses a JSON
 * string into the Iterable type given.
 */
package com.example.yiqisuperior.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.mvp.model.GoodsData;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON 数组转列表
 */
public class JsonUtils {

    public static List<JSONObject> getListFromFastJson(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getJSONObject(i));
            }
        }
        return list;
    }

    /**
     * object 中 key 对应的数组
     */
    public static List<JSONObject> getListFromFastJson(JSONObject object, String key) {
        // A missing key makes getJSONArray return null, which gives an empty list.
        return getListFromFastJson(object == null ? null : object.getJSONArray(key));
    }

    public static List<GoodsData> getListFromFastJsonData(JSONObject object, String key) {
        JSONArray array = object == null ? null : object.getJSONArray(key);
        // Serialises the array back to text and reparses it to bind each element to GoodsData
        // fields.
        return array == null ? new ArrayList<>() : JSON.parseArray(array.toJSONString(), GoodsData.class);
    }

    /**
     * 用 Gson 按 type 解析数组
     */
    public static <T> Iterable<T> getArrayData(String json, Type type) {
        // type must describe an Iterable, e.g. a TypeToken for List<X>. Gson returns null for null
        // or empty input, and that is replaced with an empty list.
        Iterable<T> data = new Gson().fromJson(json, type);
        return data == null ? new ArrayList<>() : data;
    }
}
