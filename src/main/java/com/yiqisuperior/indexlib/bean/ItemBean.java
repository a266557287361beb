package com.yiqisuperior.indexlib.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a multi-type list: a title with an amount (the finance page's settlement tiles), the
 * view type it is drawn with, and the rows a banner entry pages through.
 */
public class ItemBean {
    public String title;
    public double amount;
    public int itemType;
    private final List<JSONObject> listData = new ArrayList<>();

    public ItemBean(String title, double amount) {
        this.title = title;
        this.amount = amount;
    }

    public List<JSONObject> getListData() {
        return listData;
    }
}
